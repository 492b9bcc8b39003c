// Stand-in for the Brightcove player SDK: the DRM session of a protected source and its settings.
package com.brightcove.player.drm;

import java.util.HashMap;
import java.util.Map;

public class BrightcoveDrmSession {

    private final Map<String, String> properties = new HashMap<>();

    public void setPropertyString(String key, String value) {
        properties.put(key, value);
    }

    public String getPropertyString(String key) {
        return properties.get(key);
    }
}
