// Stand-in for the maple recorder library (com.maple.recorder): the AudioRecord settings of a recording.
package com.maple.recorder.recording;

import android.media.AudioFormat;

public class AudioRecordConfig {

    final int audioSource;
    final int sampleRate;
    final int channelConfig;
    final int audioFormat;

    /** Takes MediaRecorder.AudioSource, Hz, AudioFormat.CHANNEL_IN_* and AudioFormat.ENCODING_PCM_8BIT/16BIT. */
    public AudioRecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
    }

    int channels() {
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    int bitsPerSample() {
        return audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
}
