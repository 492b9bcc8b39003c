// Stand-in for the Brightcove player SDK: lays a controls layout over a video view and runs its play, seek and time views.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public class BrightcoveMediaController {

    private final BrightcoveExoPlayerVideoView videoView;
    private final View view;
    private final View play;
    private final SeekBar seekBar;
    private final TextView currentTime;
    private final TextView endTime;
    private long seekStep = 10_000;

    /**
     * The controls here stay on screen while attached and refresh every 500 ms, whereas the SDK's
     * controller hides them after a timeout and shows them again on touch.
     */
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            long position = videoView.getCurrentPositionLong();
            long duration = Math.max(0, videoView.getDurationLong());
            if (play != null) play.setActivated(videoView.isPlaying());
            if (seekBar != null) {
                seekBar.setMax((int) duration);
                seekBar.setProgress((int) position);
            }
            if (currentTime != null) currentTime.setText(DateUtils.formatElapsedTime(position / 1000));
            if (endTime != null) endTime.setText(DateUtils.formatElapsedTime(duration / 1000));
            if (view.isAttachedToWindow()) view.postDelayed(this, 500);
        }
    };

    /** Inflates layout into videoView; controls are found by the ids play, rewind, fast_forward, seek_bar, current_time, end_time. */
    public BrightcoveMediaController(BrightcoveExoPlayerVideoView videoView, int layout) {
        this.videoView = videoView;
        Context context = videoView.getContext();
        int before = videoView.getChildCount();
        LayoutInflater.from(context).inflate(layout, videoView, true);
        view = videoView.getChildAt(before);
        play = control("play");
        seekBar = control("seek_bar");
        currentTime = control("current_time");
        endTime = control("end_time");
        View rewind = control("rewind");
        View fastForward = control("fast_forward");
        if (play != null) play.setOnClickListener(v -> {
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
            update.run();
        });
        if (rewind != null) rewind.setOnClickListener(v -> videoView.seekTo(videoView.getCurrentPositionLong() - seekStep));
        if (fastForward != null) fastForward.setOnClickListener(v -> videoView.seekTo(videoView.getCurrentPositionLong() + seekStep));
        if (seekBar != null) seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) videoView.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        videoView.getEventEmitter().on(EventType.SEEK_CONTROLLER_CONFIGURATION, event -> {
            Object step = event.properties.get("seekDefault");
            if (step instanceof Number) seekStep = ((Number) step).longValue();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(update);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(update);
            }
        });
        if (view.isAttachedToWindow()) view.post(update);
    }

    /** The controls view laid over the video view. */
    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T control(String idName) {
        Context context = videoView.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : (T) view.findViewById(id);
    }
}
