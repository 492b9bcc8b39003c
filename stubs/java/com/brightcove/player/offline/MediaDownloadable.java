// Stand-in for the Brightcove player SDK: the download side of the offline catalog and its callbacks.
package com.brightcove.player.offline;

import android.os.Bundle;

import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;

import java.io.Serializable;
import java.util.Map;

public interface MediaDownloadable {

    /** The bundle holds the renditions under "VIDEO_RENDITIONS" (a list of MediaFormat). */
    interface MediaFormatListener {
        void onResult(MediaDownloadable downloadable, Bundle mediaFormats);
    }

    interface EstimateSizeListener {
        void onEstimationComplete(long estimatedSize);
    }

    interface DownloadEventListener {
        void onDownloadRequested(Video video);

        void onDownloadStarted(Video video, long estimatedSize, Map<String, Serializable> mediaProperties);

        void onDownloadProgress(Video video, DownloadStatus status);

        void onDownloadPaused(Video video, DownloadStatus status);

        void onDownloadCompleted(Video video, DownloadStatus status);

        void onDownloadCanceled(Video video);

        void onDownloadDeleted(Video video);

        void onDownloadFailed(Video video, DownloadStatus status);
    }
}
