// Stand-in for the maple recorder library (com.maple.recorder): one buffer of recorded PCM.
package com.maple.recorder.recording;

public class AudioChunk {

    private final byte[] data;
    private final int length;
    private final int bitsPerSample;

    AudioChunk(byte[] data, int length, int bitsPerSample) {
        this.data = data;
        this.length = length;
        this.bitsPerSample = bitsPerSample;
    }

    /** The largest absolute sample value in the chunk (8-bit samples are unsigned around 128). */
    public double maxAmplitude() {
        int max = 0;
        if (bitsPerSample == 8) {
            for (int i = 0; i < length; i++) max = Math.max(max, Math.abs((data[i] & 0xff) - 128));
        } else {
            for (int i = 0; i + 1 < length; i += 2) {
                max = Math.max(max, Math.abs((short) ((data[i] & 0xff) | (data[i + 1] << 8))));
            }
        }
        return max;
    }
}
