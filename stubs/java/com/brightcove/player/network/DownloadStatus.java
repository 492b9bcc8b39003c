// Stand-in for the Brightcove player SDK: where the download of a video stands.
package com.brightcove.player.network;

public class DownloadStatus {

    public static final int STATUS_NOT_QUEUED = 0;
    public static final int STATUS_QUEUEING = -1;
    public static final int STATUS_PAUSED = -4;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_COMPLETE = 8;

    private final int code;
    private final int reason;
    private final double progress;
    private final long maxSize;

    /** progress is a percentage; reason is a DownloadManager PAUSED_* value, or 0. */
    public DownloadStatus(int code, int reason, double progress, long maxSize) {
        this.code = code;
        this.reason = reason;
        this.progress = progress;
        this.maxSize = maxSize;
    }

    public int getCode() {
        return code;
    }

    public int getReason() {
        return reason;
    }

    public double getProgress() {
        return progress;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public long getBytesDownloaded() {
        return (long) (maxSize * progress / 100);
    }
}
