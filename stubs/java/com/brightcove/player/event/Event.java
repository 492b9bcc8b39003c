// Stand-in for the Brightcove player SDK: one event with its properties.
package com.brightcove.player.event;

import java.util.Map;

public class Event {

    public static final String VIDEO = "video";
    public static final String ERROR = "error";

    private final String type;
    public final Map<String, Object> properties;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties;
    }

    public String getType() {
        return type;
    }
}
