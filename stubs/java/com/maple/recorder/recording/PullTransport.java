// Stand-in for the maple recorder library (com.maple.recorder): pulls PCM from AudioRecord into the output.
package com.maple.recorder.recording;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

public interface PullTransport {

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    /** Copies chunks from the started AudioRecord to out, no faster than real time, until the recorder stops it. */
    void transmit(AudioRecord audioRecord, int bufferSize, int bitsPerSample, OutputStream out) throws IOException;

    class Default implements PullTransport {

        private final Handler main = new Handler(Looper.getMainLooper());
        private OnAudioChunkPulledListener listener;

        /** The listener is called on the main thread with each chunk. */
        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void transmit(AudioRecord audioRecord, int bufferSize, int bitsPerSample, OutputStream out)
                throws IOException {
            byte[] buffer = new byte[bufferSize];
            long bytesPerSecond = (long) audioRecord.getSampleRate() * audioRecord.getChannelCount() * bitsPerSample / 8;
            long start = System.nanoTime();
            long total = 0;
            while (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read <= 0) continue;
                out.write(buffer, 0, read);
                if (listener != null) {
                    AudioChunk chunk = new AudioChunk(buffer.clone(), read, bitsPerSample);
                    main.post(() -> listener.onAudioChunkPulled(chunk));
                }
                total += read;
                long ahead = total * 1000 / bytesPerSecond - (System.nanoTime() - start) / 1_000_000;
                if (ahead > 0) {
                    try {
                        Thread.sleep(ahead);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }
}
