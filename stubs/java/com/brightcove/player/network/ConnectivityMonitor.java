// Stand-in for the Brightcove player SDK: reports whether the device is online, and changes to it.
package com.brightcove.player.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class ConnectivityMonitor {

    public interface Listener {
        void onConnectivityChanged(boolean connected, NetworkInfo networkInfo);
    }

    private static ConnectivityMonitor instance;

    private final Context context;
    private final ConnectivityManager manager;
    private final List<Listener> listeners = new ArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            boolean connected = isConnected();
            NetworkInfo info = manager.getActiveNetworkInfo();
            for (Listener listener : new ArrayList<>(listeners)) listener.onConnectivityChanged(connected, info);
        }
    };

    private ConnectivityMonitor(Context context) {
        this.context = context;
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) instance = new ConnectivityMonitor(context.getApplicationContext());
        return instance;
    }

    public boolean isConnected() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void addListener(Listener listener) {
        if (listeners.contains(listener)) return;
        if (listeners.isEmpty()) {
            ContextCompat.registerReceiver(context, receiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) context.unregisterReceiver(receiver);
    }
}
