// Stand-in for the Brightcove player SDK: a video view with no decoder; it emits the player events and keeps the clock.
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

public class BrightcoveExoPlayerVideoView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExoPlayerVideoDisplayComponent videoDisplay;
    private final Analytics analytics = new Analytics();
    private final RenderView renderView;
    private EventEmitter eventEmitter = new EventEmitter();
    private BrightcoveMediaController mediaController;
    private Video currentVideo;
    private long positionMs;
    private long lastTick = -1;

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoDisplay = new ExoPlayerVideoDisplayComponent(context);
        renderView = new RenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Makes video the current one: emits setVideo, opens its source and emits didSetSource. */
    public void add(Video video) {
        if (video == null) return;
        pause();
        currentVideo = video;
        positionMs = 0;
        Map<String, Object> properties = new HashMap<>();
        properties.put(Event.VIDEO, video);
        eventEmitter.emit(EventType.SET_VIDEO, properties);
        videoDisplay.setSource(video);
        String source = video.getSourceCollections().get(DeliveryType.HLS);
        properties.put("source", source != null ? source : video.getSourceCollections().values().stream()
                .findFirst().orElse(null));
        eventEmitter.emit(EventType.DID_SET_SOURCE, properties);
    }

    /** Plays the current video: bufferingStarted, then bufferingCompleted once the clock runs. */
    public void start() {
        // Starting emits only the two buffering events here; the SDK's view also emits play and
        // then, once playback runs, didPlay.
        if (currentVideo == null || isPlaying()) return;
        eventEmitter.emit(EventType.BUFFERING_STARTED);
        lastTick = SystemClock.uptimeMillis();
        main.post(() -> eventEmitter.emit(EventType.BUFFERING_COMPLETED));
    }

    /**
     * Pausing emits no event in this stub, unlike the SDK's view, which emits pause and then
     * didPause.
     */
    public void pause() {
        advance();
        lastTick = -1;
    }

    /**
     * Seeking only moves the position here; the SDK's view emits seekTo and didSeekTo around a
     * seek.
     */
    public void seekTo(long ms) {
        advance();
        positionMs = Math.max(0, ms);
        clamp();
    }

    public boolean isPlaying() {
        advance();
        return lastTick >= 0;
    }

    public long getCurrentPositionLong() {
        advance();
        return positionMs;
    }

    public int getCurrentPosition() {
        return (int) getCurrentPositionLong();
    }

    /** The length of the current video in ms (0 if unknown or none, -1 for live). */
    public long getDurationLong() {
        return currentVideo == null ? 0 : currentVideo.getDuration();
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public void stopPlayback() {
        pause();
        positionMs = 0;
    }

    /** Drops the current video. */
    public void clear() {
        stopPlayback();
        currentVideo = null;
        videoDisplay.setSource(null);
    }

    public ExoPlayerVideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setEventEmitter(EventEmitter emitter) {
        eventEmitter = emitter;
    }

    /** Replaces the controller whose controls were laid over this view. */
    public void setMediaController(BrightcoveMediaController controller) {
        if (mediaController != null && mediaController != controller) removeView(mediaController.getView());
        mediaController = controller;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public RenderView getRenderView() {
        return renderView;
    }

    /** Moves the position on by the time played since the last call, at the display's speed. */
    private void advance() {
        if (lastTick < 0) return;
        long now = SystemClock.uptimeMillis();
        positionMs += (long) ((now - lastTick) * videoDisplay.getSpeed());
        lastTick = now;
        clamp();
    }

    private void clamp() {
        long duration = getDurationLong();
        // Reaching the end only stops the clock in this stub; the SDK's player also emits
        // completed.
        if (duration > 0 && positionMs >= duration) {
            positionMs = duration;
            lastTick = -1;
        }
    }
}
