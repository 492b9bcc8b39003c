// Stand-in for the maple recorder library (com.maple.recorder): makes recorders.
package com.maple.recorder.recording;

import java.io.File;

public final class MsRecorder {

    private MsRecorder() {
    }

    /** A recorder that writes the PCM from the transport to file as a WAV. */
    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new WavRecorder(file, config, transport);
    }
}
