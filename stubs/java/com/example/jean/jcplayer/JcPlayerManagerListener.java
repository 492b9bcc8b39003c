// Stand-in for the jcplayer library (com.github.jeancsanchez:jcplayer): told when the playlist has played out.
package com.example.jean.jcplayer;

public interface JcPlayerManagerListener {
    void onCompletedAudio();
}
