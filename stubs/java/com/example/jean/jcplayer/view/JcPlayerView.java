// Stand-in for the jcplayer library (com.github.jeancsanchez:jcplayer): a playlist player view on MediaPlayer.
package com.example.jean.jcplayer.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JcPlayerView extends LinearLayout {

    private static final String CHANNEL = "jcplayer";
    private static final int NOTIFICATION_ID = 0x4a43;

    private final ImageButton playPause;
    private final TextView title;
    private final SeekBar seekBar;
    private final TextView time;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<JcAudio> playlist = new ArrayList<>();
    private JcPlayerManagerListener listener;
    private MediaPlayer player;
    private int current;
    private boolean prepared;
    private boolean notifying;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null || !prepared) return;
            seekBar.setMax(player.getDuration());
            seekBar.setProgress(player.getCurrentPosition());
            time.setText(DateUtils.formatElapsedTime(player.getCurrentPosition() / 1000));
            if (player.isPlaying()) handler.postDelayed(this, 500);
        }
    };

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playPause = new ImageButton(context);
        playPause.setImageResource(android.R.drawable.ic_media_play);
        playPause.setOnClickListener(v -> togglePlay());
        title = new TextView(context);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player != null && prepared) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        time = new TextView(context);
        time.setText(DateUtils.formatElapsedTime(0));
        // Only a play/pause button, title, seek bar and elapsed time are built; jcplayer's own
        // view also has next and previous buttons among its controls.
        addView(playPause);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        addView(time);
    }

    /** Loads the playlist; the first entry plays when the play button is tapped. */
    public void initPlaylist(List<JcAudio> audios, JcPlayerManagerListener listener) {
        kill();
        playlist.clear();
        playlist.addAll(audios);
        this.listener = listener;
        current = 0;
        title.setText(playlist.isEmpty() ? "" : playlist.get(0).getTitle());
    }

    /** Shows the current title and play state in the notification shade until kill(). */
    public void createNotification() {
        notifying = true;
        updateNotification();
    }

    /** Stops playback, frees the MediaPlayer and removes the notification. */
    public void kill() {
        releasePlayer();
        if (notifying) {
            notifying = false;
            getContext().getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playPause.setImageResource(android.R.drawable.ic_media_play);
    }

    private void togglePlay() {
        if (playlist.isEmpty()) return;
        if (player == null) {
            load(current);
        } else if (prepared && player.isPlaying()) {
            player.pause();
            onStateChanged();
        } else if (prepared) {
            player.start();
            onStateChanged();
        }
    }

    private void load(int index) {
        current = index;
        JcAudio audio = playlist.get(index);
        title.setText(audio.getTitle());
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            onStateChanged();
        });
        player.setOnCompletionListener(mp -> {
            releasePlayer();
            if (current + 1 < playlist.size()) {
                load(current + 1);
            } else {
                current = 0;
                if (notifying) updateNotification();
                if (listener != null) listener.onCompletedAudio();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            releasePlayer();
            title.setText(audio.getTitle() + " (error " + what + ")");
            return true;
        });
        try {
            player.setDataSource(audio.getPath());
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            releasePlayer();
            title.setText(audio.getTitle() + " (" + e.getMessage() + ")");
        }
    }

    private void onStateChanged() {
        boolean playing = player != null && player.isPlaying();
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        handler.removeCallbacks(tick);
        handler.post(tick);
        if (notifying) updateNotification();
    }

    private void updateNotification() {
        Context context = getContext();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Audio player", NotificationManager.IMPORTANCE_LOW));
        }
        boolean playing = player != null && player.isPlaying();
        // This notification shows only the title and play state, with no buttons; jcplayer's own
        // notification carries playback controls.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(title.getText())
                .setContentText(playing ? "Playing" : "Paused")
                .setOngoing(playing)
                .build());
    }
}
