// Stand-in for the Brightcove player SDK: the display of a video view (ExoPlayer settings, bitrate cap, DRM).
package com.brightcove.player.display;

import android.content.Context;

import com.brightcove.player.drm.BrightcoveDrmSession;
import com.brightcove.player.model.Video;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.HashMap;
import java.util.Map;

public class ExoPlayerVideoDisplayComponent {

    private final Context context;
    private final Map<String, Object> videoDisplayProperties = new HashMap<>();
    private ExoPlayer exoPlayer;
    private int peakBitrate;
    private BrightcoveDrmSession drmSession;

    public ExoPlayerVideoDisplayComponent(Context context) {
        this.context = context;
    }

    /** The player whose playback parameters (speed) and track selection the display uses. */
    public ExoPlayer getExoPlayer() {
        if (exoPlayer == null) exoPlayer = new ExoPlayer.Builder(context).build();
        return exoPlayer;
    }

    /** Frees the ExoPlayer, if one was made. */
    public void release() {
        if (exoPlayer != null) exoPlayer.release();
    }

    /** Playback speed; 1 until the ExoPlayer is given other parameters. */
    public float getSpeed() {
        return exoPlayer == null ? 1f : exoPlayer.getPlaybackParameters().speed;
    }

    public int getPeakBitrate() {
        return peakBitrate;
    }

    /** Caps the video bitrate (bits per second) the player may select; 0 is no cap. */
    public void setPeakBitrate(int bitrate) {
        peakBitrate = bitrate;
        ExoPlayer player = getExoPlayer();
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setMaxVideoBitrate(bitrate > 0 ? bitrate : Integer.MAX_VALUE).build());
    }

    /** Settings (such as "securityLevel") given to the DRM session of each protected source. */
    public Map<String, Object> getVideoDisplayProperties() {
        return videoDisplayProperties;
    }

    /** The session of the current protected source, or null for clear content. */
    public BrightcoveDrmSession getBrightcoveDrmSession() {
        return drmSession;
    }

    /** Opens the source of video: a new DRM session, set from the display properties, if it is protected. */
    public void setSource(Video video) {
        drmSession = null;
        if (video == null || video.isClearContent()) return;
        drmSession = new BrightcoveDrmSession();
        for (Map.Entry<String, Object> e : videoDisplayProperties.entrySet()) {
            if (e.getValue() != null) drmSession.setPropertyString(e.getKey(), String.valueOf(e.getValue()));
        }
    }
}
