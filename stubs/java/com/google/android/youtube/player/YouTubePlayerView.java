// Stand-in for the YouTube Android Player API: a player view with no decoder; it tracks load, play state and position.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView status;
    private final ImageButton fullscreenButton;
    private Player player;
    private int windowedWidth;
    private int windowedHeight;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setGravity(Gravity.CENTER);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenButton = new ImageButton(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setBackgroundColor(Color.TRANSPARENT);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            if (player != null) player.toggle();
        });
        fullscreenButton.setOnClickListener(v -> {
            if (player != null) player.setFullscreen(!player.fullscreen);
        });
    }

    /** Answers on the main thread; a blank developer key fails. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        for (Context c = getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof YouTubeBaseActivity) ((YouTubeBaseActivity) c).register(this);
        }
        main.post(() -> {
            // Any key that is not blank succeeds here, with no check against the YouTube service,
            // which judges the key itself.
            if (developerKey == null || developerKey.trim().isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                return;
            }
            if (player == null) player = new Player();
            listener.onInitializationSuccess(this, player, false);
        });
    }

    void release() {
        if (player != null) player.pause();
        main.removeCallbacksAndMessages(null);
        player = null;
    }

    private final class Player implements YouTubePlayer {
        private YouTubePlayer.PlayerStateChangeListener stateListener;
        private YouTubePlayer.OnFullscreenListener fullscreenListener;
        private int flags;
        private String videoId;
        private long positionMs;
        private long playingSince = -1;
        private boolean fullscreen;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            fullscreenButton.setVisibility(style == PlayerStyle.CHROMELESS ? GONE : VISIBLE);
        }

        @Override
        public void loadVideo(String id) {
            loadVideo(id, 0);
        }

        /** The video goes loading, loaded, started. */
        @Override
        public void loadVideo(String id, int startMillis) {
            pause();
            videoId = id;
            positionMs = startMillis;
            show();
            main.post(() -> {
                if (stateListener != null) stateListener.onLoading();
                // Only a blank id gives NOT_PLAYABLE; any other id, even one that names no video,
                // goes on to loaded and playing.
                if (id == null || id.trim().isEmpty()) {
                    if (stateListener != null) stateListener.onError(ErrorReason.NOT_PLAYABLE);
                    return;
                }
                if (stateListener != null) stateListener.onLoaded(id);
                play();
                // The start is reported right after loading because nothing buffers; this stub
                // never calls onAdStarted or onVideoEnded, while the YouTube player reports them
                // when an ad plays and when the video ends.
                if (stateListener != null) stateListener.onVideoStarted();
            });
        }

        @Override
        public void pause() {
            positionMs = getCurrentTimeMillis();
            playingSince = -1;
            show();
        }

        @Override
        public void seekToMillis(int millis) {
            positionMs = millis;
            if (playingSince >= 0) playingSince = SystemClock.uptimeMillis();
            show();
        }

        @Override
        public void play() {
            if (playingSince < 0) playingSince = SystemClock.uptimeMillis();
            show();
        }

        void toggle() {
            if (playingSince >= 0) pause();
            else if (videoId != null) play();
        }

        @Override
        public int getCurrentTimeMillis() {
            // Time keeps growing while playing, with no end, since no length is known: a video
            // loaded at 5000 ms and played for 3000 ms of uptime reads 8000, and it runs past the
            // real length, where the YouTube player would stop.
            return (int) (positionMs + (playingSince < 0 ? 0 : SystemClock.uptimeMillis() - playingSince));
        }

        /** No stream is decoded, so the length of the video is unknown (0). */
        @Override
        public int getDurationMillis() {
            return 0;
        }

        @Override
        public void addFullscreenControlFlag(int flag) {
            flags |= flag;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        void setFullscreen(boolean on) {
            fullscreen = on;
            if ((flags & FULLSCREEN_FLAG_CONTROL_ORIENTATION) != 0 && getContext() instanceof Activity) {
                ((Activity) getContext()).setRequestedOrientation(on
                        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            ViewGroup.LayoutParams params = getLayoutParams();
            if ((flags & FULLSCREEN_FLAG_CUSTOM_LAYOUT) == 0 && params != null) {
                if (on) {
                    windowedWidth = params.width;
                    windowedHeight = params.height;
                }
                params.width = on ? ViewGroup.LayoutParams.MATCH_PARENT : windowedWidth;
                params.height = on ? ViewGroup.LayoutParams.MATCH_PARENT : windowedHeight;
                setLayoutParams(params);
            }
            if (fullscreenListener != null) fullscreenListener.onFullscreen(on);
        }

        private void show() {
            status.setText(videoId == null ? "" : videoId + (playingSince < 0 ? " (paused)" : " (playing)"));
        }
    }
}
