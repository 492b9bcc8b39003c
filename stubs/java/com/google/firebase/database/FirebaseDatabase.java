// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): an in-memory tree of the app's process.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Application app = ActivityThread.currentApplication();
    private final Map<String, TreeMap<String, Object>> children = new HashMap<>();
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private long lastPushTime;

    /** The database of the running application: a new application (a new process, as each test starts) finds it empty. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null || instance.app != ActivityThread.currentApplication()) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path, null);
    }

    /** A key that sorts after every earlier push. */
    synchronized String newPushKey() {
        lastPushTime = Math.max(lastPushTime + 1, System.currentTimeMillis());
        return String.format("-%016d", lastPushTime);
    }

    /** Stores a map as HashMap, as Firebase hands it back, and tells the listeners of path that a child was added. */
    synchronized void setChild(String path, String key, Object value) {
        TreeMap<String, Object> node = children.computeIfAbsent(path, p -> new TreeMap<>());
        node.put(key, value instanceof Map ? new HashMap<>((Map<?, ?>) value) : value);
        for (ChildEventListener l : listeners.getOrDefault(path, List.of())) added(l, node.get(key), node.lowerKey(key));
    }

    /** Replays the children already stored at path as added, in key order, then reports each new one. */
    synchronized void addChildEventListener(String path, ChildEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        String previous = null;
        for (Map.Entry<String, Object> e : children.getOrDefault(path, new TreeMap<>()).entrySet()) {
            added(listener, e.getValue(), previous);
            previous = e.getKey();
        }
    }

    synchronized void removeChildEventListener(String path, ChildEventListener listener) {
        listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
    }

    private void added(ChildEventListener listener, Object value, String previous) {
        DataSnapshot snapshot = new DataSnapshot(value);
        main.post(() -> listener.onChildAdded(snapshot, previous));
    }
}
