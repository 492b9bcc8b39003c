// Stand-in for the Brightcove player SDK: receives events from an EventEmitter.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
