// Stand-in for the maple recorder library (com.maple.recorder): a recording that can be paused and resumed.
package com.maple.recorder.recording;

public interface Recorder {
    void startRecording();

    void pauseRecording();

    void resumeRecording();

    void stopRecording();
}
