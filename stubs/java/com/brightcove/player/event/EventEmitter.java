// Stand-in for the Brightcove player SDK: delivers named events to the listeners registered for them.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public void on(String type, EventListener listener) {
        listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
    }

    public void emit(String type) {
        emit(type, new HashMap<>());
    }

    /** Calls every listener of type, in the order they were added, on the calling thread. */
    public void emit(String type, Map<String, Object> properties) {
        List<EventListener> list = listeners.get(type);
        if (list == null) return;
        Event event = new Event(type, new HashMap<>(properties));
        for (EventListener listener : new ArrayList<>(list)) listener.processEvent(event);
    }
}
