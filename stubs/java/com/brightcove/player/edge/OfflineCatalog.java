// Stand-in for the Brightcove player SDK: the video catalog and its offline downloads, kept on the device (no network).
package com.brightcove.player.edge;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.MediaFormat;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.offline.MediaDownloadable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OfflineCatalog implements MediaDownloadable {

    private static final String OFFLINE = "offline";
    private static final long TICK_MS = 500;
    private static final double STEP = 10;

    private final Context context;
    private final EventEmitter emitter;
    private final String account;
    private final String baseUrl;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final SharedPreferences store;
    private final Map<String, Object> properties = new HashMap<>();
    private final Map<String, Download> downloads = new HashMap<>();
    private final List<DownloadEventListener> downloadListeners = new ArrayList<>();
    private boolean mobileDownloadAllowed = true;
    private boolean meteredDownloadAllowed = true;
    private boolean roamingDownloadAllowed;
    private int videoBitrate;
    private boolean ticking;

    private static final class Download {
        final Video video;
        int code = DownloadStatus.STATUS_QUEUEING;
        int reason;
        double progress;
        final long size;

        Download(Video video, long size) {
            this.video = video;
            this.size = size;
        }
    }

    public static class Builder {
        private final Context context;
        private final EventEmitter emitter;
        private final String account;
        private String baseUrl = "";
        private String policy = "";

        public Builder(Context context, EventEmitter emitter, String account) {
            this.context = context;
            this.emitter = emitter;
            this.account = account;
        }

        public Builder setBaseURL(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public OfflineCatalog build() {
            return new OfflineCatalog(context, emitter, account, baseUrl, policy);
        }
    }

    private OfflineCatalog(Context context, EventEmitter emitter, String account, String baseUrl, String policy) {
        this.context = context.getApplicationContext();
        this.emitter = emitter;
        this.account = account;
        this.baseUrl = baseUrl;
        store = this.context.getSharedPreferences("brightcove_catalog_" + account, Context.MODE_PRIVATE);
        properties.put("policy", policy);
    }

    /** Settings shared with playback (such as "securityLevel"). */
    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setMobileDownloadAllowed(boolean allowed) {
        mobileDownloadAllowed = allowed;
    }

    /** Metered networks other than mobile data (mobile data has its own switch). */
    public void setMeteredDownloadAllowed(boolean allowed) {
        meteredDownloadAllowed = allowed;
    }

    public void setRoamingDownloadAllowed(boolean allowed) {
        roamingDownloadAllowed = allowed;
    }

    /** The bitrate (bits per second) downloads are made at; it sizes the estimate. */
    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public void addDownloadEventListener(DownloadEventListener listener) {
        if (!downloadListeners.contains(listener)) downloadListeners.add(listener);
    }

    public void removeDownloadEventListener(DownloadEventListener listener) {
        downloadListeners.remove(listener);
    }

    public void findVideoByID(String id, VideoListener listener) {
        // Answers on the main looper with a video built on the device. The library fetches the
        // video from the Playback API with the policy key; here the policy is only stored in the
        // properties and never checked.
        main.post(() -> {
            if (id == null || id.trim().isEmpty()) listener.onError("No video id given");
            else listener.onVideo(video(id, false));
        });
    }

    /** The same lookup, made with the playback token the app's backend issued; without one it fails. */
    public void findVideoByID(String id, HttpRequestConfig config, VideoListener listener) {
        if (!hasToken(config)) main.post(() -> listener.onError("No playback authorization token"));
        else findVideoByID(id, listener);
    }

    /** The downloaded copy of the video, or null if there is none. */
    public void findOfflineVideoById(String id, OfflineCallback<Video> callback) {
        main.post(() -> callback.onSuccess(isOffline(id) ? video(id, true) : null));
    }

    public void getVideoDownloadStatus(Video video, OfflineCallback<DownloadStatus> callback) {
        main.post(() -> callback.onSuccess(statusOf(video.getId())));
    }

    /** Bytes of the video at the download bitrate (0 while its length is unknown). */
    public void estimateSize(Video video, EstimateSizeListener listener) {
        // The size comes only from the download bitrate and the video's duration, where the
        // library sizes the renditions it reads from the manifest. For example, 800000 bits per
        // second over 60000 ms gives 100000 bytes per second times 60, which is 6000000 bytes.
        main.post(() -> listener.onEstimationComplete(sizeOf(video)));
    }

    /** The renditions known for the video (none: the stand-in reads no manifests). */
    public void getMediaFormatTracksAvailable(Video video, MediaFormatListener listener) {
        main.post(() -> {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("VIDEO_RENDITIONS", new ArrayList<MediaFormat>());
            listener.onResult(this, bundle);
        });
    }

    /** Refuses every purchase licence (there is no licence server here): answers the licence error. */
    public void requestPurchaseLicense(Video video, EventListener listener, HttpRequestConfig config) {
        main.post(() -> {
            Map<String, Object> props = new HashMap<>();
            props.put(Event.VIDEO, video);
            props.put(Event.ERROR, new IllegalStateException("No licence server"));
            listener.processEvent(new Event(EventType.ODRM_LICENSE_ERROR, props));
            emitter.emit(EventType.ODRM_LICENSE_ERROR, props);
        });
    }

    public void downloadVideo(Video video, OfflineCallback<DownloadStatus> callback) {
        main.post(() -> {
            Download existing = downloads.get(video.getId());
            if (!video.isOfflinePlaybackAllowed()) {
                callback.onFailure(new IllegalStateException("Offline playback is not allowed for " + video.getId()));
            } else if (isOffline(video.getId()) || existing != null) {
                callback.onFailure(new IllegalStateException("Already downloaded or downloading: " + video.getId()));
            } else {
                // No transfer begins here. The download only enters the map, and tick then moves
                // it on by itself.
                Download download = new Download(video, sizeOf(video));
                downloads.put(video.getId(), download);
                callback.onSuccess(status(download));
                for (DownloadEventListener l : listeners()) l.onDownloadRequested(video);
                tick();
            }
        });
    }

    public void pauseVideoDownload(Video video, OfflineCallback<Integer> callback) {
        main.post(() -> {
            Download d = downloads.get(video.getId());
            if (d == null || d.code == DownloadStatus.STATUS_PAUSED) {
                callback.onFailure(new IllegalStateException("Not downloading: " + video.getId()));
                return;
            }
            d.code = DownloadStatus.STATUS_PAUSED;
            d.reason = DownloadManager.PAUSED_UNKNOWN;
            callback.onSuccess(d.code);
            for (DownloadEventListener l : listeners()) l.onDownloadPaused(d.video, status(d));
        });
    }

    public void resumeVideoDownload(Video video, OfflineCallback<Integer> callback) {
        main.post(() -> {
            Download d = downloads.get(video.getId());
            if (d == null || d.code != DownloadStatus.STATUS_PAUSED) {
                callback.onFailure(new IllegalStateException("Not paused: " + video.getId()));
                return;
            }
            d.code = DownloadStatus.STATUS_PENDING;
            d.reason = 0;
            callback.onSuccess(d.code);
            tick();
        });
    }

    /** Removes the offline copy (onDownloadDeleted) or stops the download (onDownloadCanceled). */
    public void deleteVideo(Video video, OfflineCallback<Boolean> callback) {
        main.post(() -> {
            String id = video.getId();
            boolean offline = isOffline(id);
            boolean downloading = downloads.remove(id) != null;
            if (offline) setOffline(id, false);
            callback.onSuccess(offline || downloading);
            for (DownloadEventListener l : listeners()) {
                if (offline) l.onDownloadDeleted(video);
                else if (downloading) l.onDownloadCanceled(video);
            }
        });
    }

    /** Moves every running download on by one step while the network allows it, every TICK_MS. */
    private void tick() {
        if (ticking) return;
        ticking = true;
        main.postDelayed(() -> {
            ticking = false;
            int blocked = blockedReason();
            boolean running = false;
            for (Download d : new ArrayList<>(downloads.values())) {
                if (d.code == DownloadStatus.STATUS_PAUSED) continue;
                running = true;
                if (blocked != 0) {
                    d.reason = blocked;
                } else if (d.code != DownloadStatus.STATUS_DOWNLOADING) {
                    d.code = DownloadStatus.STATUS_DOWNLOADING;
                    d.reason = 0;
                    Map<String, Serializable> media = new HashMap<>();
                    media.put("renditionMimeType", "application/x-mpegURL");
                    for (DownloadEventListener l : listeners()) l.onDownloadStarted(d.video, d.size, media);
                } else if ((d.progress = Math.min(100, d.progress + STEP)) < 100) {
                    for (DownloadEventListener l : listeners()) l.onDownloadProgress(d.video, status(d));
                } else {
                    downloads.remove(d.video.getId());
                    setOffline(d.video.getId(), true);
                    d.code = DownloadStatus.STATUS_COMPLETE;
                    for (DownloadEventListener l : listeners()) l.onDownloadCompleted(d.video, status(d));
                }
            }
            if (running) tick();
        }, TICK_MS);
    }

    /** 0 if the current network may be used for downloads, else the DownloadManager reason it may not. */
    private int blockedReason() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return DownloadManager.PAUSED_WAITING_FOR_NETWORK;
        boolean mobile = info.getType() == ConnectivityManager.TYPE_MOBILE;
        if ((mobile && !mobileDownloadAllowed) || (info.isRoaming() && !roamingDownloadAllowed)
                || (!mobile && cm.isActiveNetworkMetered() && !meteredDownloadAllowed)) {
            return DownloadManager.PAUSED_QUEUED_FOR_WIFI;
        }
        return 0;
    }

    private DownloadStatus statusOf(String id) {
        if (isOffline(id)) return new DownloadStatus(DownloadStatus.STATUS_COMPLETE, 0, 100, 0);
        Download d = downloads.get(id);
        return d == null ? new DownloadStatus(DownloadStatus.STATUS_NOT_QUEUED, 0, 0, 0) : status(d);
    }

    private static DownloadStatus status(Download d) {
        return new DownloadStatus(d.code, d.reason, d.progress, d.size);
    }

    private long sizeOf(Video video) {
        return (long) videoBitrate / 8 * Math.max(0, video.getDuration()) / 1000;
    }

    /** A catalog video: DRM-protected, downloadable, its HLS source at the playback API of the account. */
    private Video video(String id, boolean offlineCopy) {
        Map<DeliveryType, String> sources = new HashMap<>();
        sources.put(DeliveryType.HLS, baseUrl + "/accounts/" + account + "/videos/" + id);
        return new Video(id, id, 0, sources, false, true, offlineCopy, false, null);
    }

    private boolean hasToken(HttpRequestConfig config) {
        return config != null && config.getBrightcoveAuthorizationToken() != null
                && !config.getBrightcoveAuthorizationToken().trim().isEmpty();
    }

    private boolean isOffline(String id) {
        return store.getStringSet(OFFLINE, new HashSet<>()).contains(id);
    }

    private void setOffline(String id, boolean offline) {
        Set<String> ids = new HashSet<>(store.getStringSet(OFFLINE, new HashSet<>()));
        if (offline) ids.add(id);
        else ids.remove(id);
        store.edit().putStringSet(OFFLINE, ids).apply();
    }

    private List<DownloadEventListener> listeners() {
        return new ArrayList<>(downloadListeners);
    }
}
