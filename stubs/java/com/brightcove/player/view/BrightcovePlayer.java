// Stand-in for the Brightcove player SDK: the activity that hosts a BrightcoveExoPlayerVideoView.
package com.brightcove.player.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.event.EventType;

import java.util.HashMap;
import java.util.Map;

public class BrightcovePlayer extends Activity {

    public static final String TAG = BrightcovePlayer.class.getSimpleName();

    /** The video view of the content, found when the content is set. */
    protected BrightcoveExoPlayerVideoView brightcoveVideoView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Here the video view is found by a depth-first search of the window for the first
        // BrightcoveExoPlayerVideoView after each content change; with the SDK, the subclass
        // assigns it itself.
        brightcoveVideoView = find(getWindow().getDecorView());
    }

    /** Emits configurationChanged so the app can rebuild its controls. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (brightcoveVideoView == null) return;
        Map<String, Object> properties = new HashMap<>();
        properties.put("configuration", newConfig);
        brightcoveVideoView.getEventEmitter().emit(EventType.CONFIGURATION_CHANGED, properties);
    }

    @Override
    protected void onDestroy() {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.stopPlayback();
            brightcoveVideoView.getVideoDisplay().release();
        }
        super.onDestroy();
    }

    private static BrightcoveExoPlayerVideoView find(View view) {
        if (view instanceof BrightcoveExoPlayerVideoView) return (BrightcoveExoPlayerVideoView) view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            BrightcoveExoPlayerVideoView found = find(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
