// Stand-in for the maple recorder library (com.maple.recorder): records PCM with AudioRecord to a WAV file.
package com.maple.recorder.recording;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

class WavRecorder implements Recorder {

    private static final int HEADER = 44;

    private final File file;
    private final AudioRecordConfig config;
    private final PullTransport transport;
    private AudioRecord audioRecord;
    private Thread thread;

    WavRecorder(File file, AudioRecordConfig config, PullTransport transport) {
        this.file = file;
        this.config = config;
        this.transport = transport;
    }

    @Override
    public void startRecording() {
        record(false);
    }

    @Override
    public void pauseRecording() {
        halt();
    }

    @Override
    public void resumeRecording() {
        record(true);
    }

    @Override
    public void stopRecording() {
        halt();
        try {
            writeHeader();
        } catch (IOException e) {
            Log.e("WavRecorder", "Cannot finish " + file, e);
        }
    }

    @SuppressLint("MissingPermission")
    private synchronized void record(boolean append) {
        if (thread != null) return;
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig,
                config.audioFormat), 2048);
        audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig,
                config.audioFormat, bufferSize);
        audioRecord.startRecording();
        AudioRecord source = audioRecord;
        thread = new Thread(() -> {
            try (OutputStream out = new FileOutputStream(file, append)) {
                if (!append) out.write(new byte[HEADER]);
                transport.transmit(source, bufferSize, config.bitsPerSample(), out);
            } catch (IOException e) {
                Log.e("WavRecorder", "Cannot write " + file, e);
            }
        }, "WavRecorder");
        thread.start();
    }

    private synchronized void halt() {
        if (thread == null) return;
        audioRecord.stop();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.release();
        audioRecord = null;
        thread = null;
    }

    /** Fills in the RIFF/WAVE header now that the data length is known. */
    private void writeHeader() throws IOException {
        try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
            long dataLength = Math.max(0, wav.length() - HEADER);
            int channels = config.channels();
            int bits = config.bitsPerSample();
            int byteRate = config.sampleRate * channels * bits / 8;
            wav.seek(0);
            wav.writeBytes("RIFF");
            wav.writeInt(Integer.reverseBytes((int) (dataLength + 36)));
            wav.writeBytes("WAVEfmt ");
            wav.writeInt(Integer.reverseBytes(16));
            wav.writeShort(Short.reverseBytes((short) 1));
            wav.writeShort(Short.reverseBytes((short) channels));
            wav.writeInt(Integer.reverseBytes(config.sampleRate));
            wav.writeInt(Integer.reverseBytes(byteRate));
            wav.writeShort(Short.reverseBytes((short) (channels * bits / 8)));
            wav.writeShort(Short.reverseBytes((short) bits));
            wav.writeBytes("data");
            wav.writeInt(Integer.reverseBytes((int) dataLength));
        }
    }
}
