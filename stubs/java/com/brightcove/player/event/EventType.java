// Stand-in for the Brightcove player SDK: the names of the events the player, catalog and app emit.
package com.brightcove.player.event;

/**
 * This stub defines only these event names; the SDK's EventType has many more, such as play and
 * completed.
 */
public final class EventType {
    public static final String SET_VIDEO = "setVideo";
    public static final String DID_SET_SOURCE = "didSetSource";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
    public static final String CONFIGURATION_CHANGED = "configurationChanged";
    public static final String ENTER_FULL_SCREEN = "enterFullScreen";
    public static final String EXIT_FULL_SCREEN = "exitFullScreen";
    public static final String SEEK_CONTROLLER_CONFIGURATION = "seekControllerConfiguration";
    public static final String ODRM_LICENSE_ACQUIRED = "odrmLicenseAcquired";
    public static final String ODRM_LICENSE_ERROR = "odrmLicenseError";
    public static final String ODRM_SOURCE_NOT_FOUND = "odrmSourceNotFound";
    public static final String ODRM_PLAYBACK_NOT_ALLOWED = "odrmPlaybackNotAllowed";

    private EventType() {
    }
}
