// Stand-in for the Brightcove player SDK: a video of the catalog, streamed or as an offline copy.
package com.brightcove.player.model;

import java.util.Date;
import java.util.Map;

public class Video {

    private final String id;
    private final String name;
    private final int duration;
    private final Map<DeliveryType, String> sourceCollections;
    private final boolean clearContent;
    private final boolean offlinePlaybackAllowed;
    private final boolean offlineCopy;
    private final boolean owned;
    private final Date licenseExpiryDate;

    /** duration is in ms (-1 for live, 0 when unknown); sources map each delivery type to its URL. */
    public Video(String id, String name, int duration, Map<DeliveryType, String> sources, boolean clearContent,
                 boolean offlinePlaybackAllowed, boolean offlineCopy, boolean owned, Date licenseExpiryDate) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.sourceCollections = sources;
        this.clearContent = clearContent;
        this.offlinePlaybackAllowed = offlinePlaybackAllowed;
        this.offlineCopy = offlineCopy;
        this.owned = owned;
        this.licenseExpiryDate = licenseExpiryDate;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    public Map<DeliveryType, String> getSourceCollections() {
        return sourceCollections;
    }

    /** False for DRM-protected content. */
    public boolean isClearContent() {
        return clearContent;
    }

    public boolean isOfflinePlaybackAllowed() {
        return offlinePlaybackAllowed;
    }

    public boolean isOfflineCopy() {
        return offlineCopy;
    }

    /** A purchase licence is held (it never expires). */
    public boolean isOwned() {
        return owned;
    }

    /** A rental licence, which expires, is held. */
    public boolean isRented() {
        return licenseExpiryDate != null;
    }

    public Date getLicenseExpiryDate() {
        return licenseExpiryDate;
    }
}
