// Stand-in for the YouTube Android Player API: the activity that hosts YouTubePlayerViews.
package com.google.android.youtube.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class YouTubeBaseActivity extends Activity {

    private final List<YouTubePlayerView> players = new ArrayList<>();

    void register(YouTubePlayerView view) {
        if (!players.contains(view)) players.add(view);
    }

    @Override
    protected void onDestroy() {
        for (YouTubePlayerView view : players) view.release();
        players.clear();
        super.onDestroy();
    }
}
