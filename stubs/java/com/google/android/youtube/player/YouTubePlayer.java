// Stand-in for the YouTube Android Player API: the player the app controls (see YouTubePlayerView).
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** The player turns the screen to landscape in fullscreen and back after. */
    int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;
    /** The app lays out fullscreen itself; the player only reports the change. */
    int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 2;

    enum PlayerStyle { DEFAULT, CHROMELESS }

    enum ErrorReason { NOT_PLAYABLE }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }

    void setPlayerStyle(PlayerStyle style);

    void loadVideo(String videoId);

    void loadVideo(String videoId, int startMillis);

    void play();

    void pause();

    void seekToMillis(int millis);

    int getCurrentTimeMillis();

    int getDurationMillis();

    void addFullscreenControlFlag(int flag);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);
}
