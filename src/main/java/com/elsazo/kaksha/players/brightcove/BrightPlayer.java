/*
 * Plays one lecture video with the Brightcove player, either streamed with a freshly fetched
 * authorization token or from a downloaded offline copy, and also runs that video's offline
 * download and shows the lesson's comment list. onCreate reads the intent extras in initData,
 * builds the offline catalog in setUpPlayer, then either plays the offline copy through
 * getDownloadedStream or, after a short delay, fetches a token that leads into updateVideoList.
 * Download events and catalog status lookups mostly end in handleViewState and
 * updateDownloadStatus. These set cancelButtonStatus and pauseResumeButtonStatus, which onClick
 * later reads to decide whether the download buttons start, pause, resume or delete. Leaving
 * through the exit dialog saves the lesson id and playback position in shared preferences, and
 * updateVideoList reads them to resume at that point next time.
 */
package com.elsazo.kaksha.players.brightcove;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.format.Formatter;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.elsazo.kaksha.R;
import com.elsazo.kaksha.database.model.DownloadedLectureModel;
import com.elsazo.kaksha.database.viewModel.LectureListViewModel;
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding;
import com.elsazo.kaksha.databinding.FileVideoCommentsRowBinding;
import com.elsazo.kaksha.databinding.VideoCommentItemsBinding;
import com.elsazo.kaksha.network.javaNetworkManager.MyApiClient;
import com.elsazo.kaksha.network.javaNetworkManager.MyRestManager;
import com.elsazo.kaksha.players.brightcove.interfaces.VideoListListener;
import com.elsazo.kaksha.players.brightcove.model.BrightQuality;
import com.elsazo.kaksha.players.brightcove.model.TokenResponseParser;
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel;
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel;
import com.elsazo.kaksha.players.webPlayer.data.model.FirebaseChat;
import com.elsazo.kaksha.utils.customcontrols.EmojiExcludeFilter;
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter;
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper;
import com.elsazo.kaksha.utils.javaCommonMethods.JavaCommonMethod;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.drm.BrightcoveDrmSession;
import com.brightcove.player.edge.OfflineCallback;
import com.brightcove.player.edge.OfflineCatalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.MediaFormat;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.ConnectivityMonitor;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.offline.MediaDownloadable;
import com.brightcove.player.view.BrightcovePlayer;
import com.brightcove.player.view.RenderView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener for four views registered in onCreate (public and private
 * toggles, pause/resume card, download/delete card), and onClick switches on the view id to tell
 * them apart.
 */
public class BrightPlayer extends BrightcovePlayer implements View.OnClickListener {
    /**
     * Taken from the video view in setUpPlayer and used to build the catalog and register every
     * player event handler. It stays null until setUpPlayer runs, and initButtons passes it on, so
     * initButtons must not run earlier.
     */
    private EventEmitter eventEmitter;
    /**
     * One spinner shared by the comment calls, the rendition lookup started from the download
     * card, and the license flow. licenseEventListener dismisses it on any license event, whatever
     * the outcome.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Built once in setUpPlayer. Every lookup, status query, download, pause, resume and delete
     * goes through it, so nothing that touches it may run before setUpPlayer in onCreate.
     */
    private OfflineCatalog catalog;
    private ActivityBrightcoveBinding binding;
    /**
     * Set to true once handleViewState or updateDownloadStatus sees a finished offline copy.
     * updateVideoList reads it to play the stored copy instead of the streamed one.
     */
    private boolean isOfflineDownloaded = false;
    private ConnectivityMonitor connectivityMonitor;
    /**
     * Read by onClick for the download card: 0 starts the download flow and 1 opens the delete
     * confirmation. updateDownloadStatus and removeVideo set it to match the icon they show.
     */
    private int cancelButtonStatus = 0;
    /**
     * Read by onClick for the pause/resume card: 0 resumes, 1 pauses, and 2 (any other value) does
     * nothing. It always changes together with the icon set in updateDownloadStatus.
     */
    private int pauseResumeButtonStatus = 0;
    /**
     * Holds the video chosen by getVideo when a download starts. receiveUpdatedToken hands this
     * same object to rentVideo once a token for the "rent" source arrives.
     */
    private Video mVideo;
    /**
     * Bitrate of the last rendition with a height of 360 seen on a download tap. If no such
     * rendition exists it keeps its earlier value, and it starts at 0, which notifyVideoDownload
     * treats as "do not set a bitrate".
     */
    private int bitrate = 0;
    /**
     * Cleared and refilled with one entry per rendition each time the download card starts a
     * download.
     */
    private ArrayList<BrightQuality> urls = new ArrayList<>();
    /**
     * Text label of the current speed. initButtons and the offline playback paths write it back to
     * speedTv, so it survives the controller being rebuilt.
     */
    private String batchId, videoUrl, userId, playSpeed = "1x", startDateTime, timeDuration, classNo, commentFrom,
            commentEnableStatus, batchName, posterUrl, lessonId, catId, passToken, commentType, uniqueId, live,
            videoDownloadStatus, offlineDownloadStatus;
    /**
     * Defaults to 0 when the extra is missing, and 0 hides the whole comment area in initData and
     * shows a blocked message instead.
     */
    private int isAccess;
    private SharedPreferenceHelper sharedPreferenceHelper;
    private RelativeLayout qualityLayout;
    private TextView speedTv, qualityTv;
    /**
     * Row preselected in the quality dialog. If the current peak bitrate matches none of the five
     * ceilings, it keeps the value from the previous dialog.
     */
    private int pos = 0;
    private Point size;
    /**
     * Set only by onConfigurationChanged from the new orientation. makeWidthFullscreen reads it to
     * pick between filling the screen and the 16:9 portrait box.
     */
    private boolean isFullScreen = false;
    private int width = 0;
    private LectureListViewModel lectureListViewModel;
    private String isAccessMsg, fromAct;
    /**
     * Backing list for classListAdapter below. onClick clears it whenever the public/private
     * toggle changes.
     */
    private final ArrayList<FirebaseChat> privateCommentList = new ArrayList<>();
    /**
     * Field-level adapter for chat rows. loadCommentFromServer builds a separate local adapter
     * with the same name and attaches that one to rvComments instead.
     */
    private final GenericArrayAdapter<FirebaseChat> classListAdapter = new GenericArrayAdapter<FirebaseChat>
            (BrightPlayer.this, privateCommentList) {
        @Override
        public RecyclerView.ViewHolder setViewHolder(ViewGroup parent) {
            return new CommentViewHolder
                    (LayoutInflater.from(BrightPlayer.this).inflate(R.layout.video_comment_items, parent, false));
        }

        @Override
        public void onBindData(RecyclerView.ViewHolder holder, FirebaseChat model) {
            ((CommentViewHolder) holder).bindData(model);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the window as secure, which on Android keeps its contents out of screenshots,
        // screen recordings and non-secure displays. It is set before any content is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        try {
            // requestWindowFeature throws if it runs after content has been added, so it must stay
            // ahead of setContentView. The surrounding try keeps a thrown exception from stopping
            // creation.
            requestWindowFeature(Window.FEATURE_NO_TITLE);//Remove title bar
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        binding = ActivityBrightcoveBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The order matters: initData fills videoUrl, fromAct and offlineDownloadStatus, which
        // setUpPlayer reads through initButtons, and setUpPlayer creates the catalog used in the
        // branches below.
        lectureListViewModel = new LectureListViewModel();
        initData();
        setUpPlayer();
        getWindowManager().getDefaultDisplay().getSize(size = new Point());
        width = size.x;

        // Sizes the player to a 16:9 box across the full display width. For example, a width of
        // 1080 gives a height of 1080*9/16 = 607 after integer division.
        binding.brightcoveVideoView.setLayoutParams(new LinearLayout.LayoutParams(width, (width * 9) / 16));
        binding.rlCommentLl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.classTitle.setVisibility(View.VISIBLE);
        binding.viewTitle.setVisibility(View.VISIBLE);
        binding.classTitle.setText(batchName);

        //Downloadable layout
        if (!live.isEmpty() && live.equals("1")) {
            binding.rlDownloadableLayout.setVisibility(View.GONE);
        } else {
            if (!videoDownloadStatus.isEmpty() && videoDownloadStatus.equals("1")) {
                // Rewrites a catId of "20000" to "2000" before it is written into the
                // downloaded-lecture records. Whichever case runs, the download layout is set
                // visible right after the switch.
                switch (catId) {
                    case "20000":
                        catId = "2000";
                        binding.rlDownloadableLayout.setVisibility(View.GONE);
                        break;

                    case "2000":
                        binding.rlDownloadableLayout.setVisibility(View.GONE);
                        catId = "2000";
                        binding.rlDownloadableLayout.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }

                binding.rlDownloadableLayout.setVisibility(View.VISIBLE);
                // When online, the catalog lookup feeds updateVideoStatus to draw the current
                // download state. When offline, getDownloadedStream draws that state and also
                // starts the stored copy.
                if (JavaCommonMethod.isOnline(BrightPlayer.this))
                    catalog.findVideoByID(videoUrl, new VideoListener() {
                        @Override
                        public void onVideo(Video video) {
                            updateVideoStatus(video);
                        }
                    });
                else
                    getDownloadedStream();
            } else {
                binding.rlDownloadableLayout.setVisibility(View.GONE);
            }
        }

        // Empty text brings up an alert. Non-empty text is sent only when commentFrom is "1" and
        // the device is online, and any other commentFrom value makes the tap do nothing.
        binding.ivShare.setOnClickListener(view -> {
            if (binding.etComments.getText().length() == 0) {
                JavaCommonMethod.showAlert("Please enter comment.", BrightPlayer.this);
            } else {
                if (!commentFrom.isEmpty() && commentFrom.equals("1")) {
                    if (JavaCommonMethod.isOnline(BrightPlayer.this))
                        sendCommentToFileServer();
                    else
                        JavaCommonMethod.showAlert(getString(R.string.networkError_Message), BrightPlayer.this);
                }
            }
        });

        binding.textPublic.setOnClickListener(this);
        binding.textPrivate.setOnClickListener(this);
        binding.cardPauseResume.setOnClickListener(this);
        binding.cardDownloadCancel.setOnClickListener(this);

        // Returning false from onCreateActionMode cancels the selection action mode, so no
        // cut/copy/paste bar appears. Together with the disabled long-click and selection below,
        // this keeps text from being pasted into the comment box.
        binding.etComments.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Do nothing
            }
        });

        binding.etComments.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        binding.etComments.setLongClickable(false);
        binding.etComments.setTextIsSelectable(false);

        // Any fromAct other than "lecture" plays the offline copy directly. "lecture" waits 500 ms
        // and then refreshes the token when online, or calls updateVideoList when offline, which
        // in turn falls through to its own offline-copy branch.
        if (fromAct.isEmpty() || !fromAct.equals("lecture")) {
            getDownloadedStream();
        } else {
            // The no-argument Handler binds to the current thread's looper, which here is the main
            // thread, so the delayed work can touch views.
            new Handler().postDelayed(() -> {
                if (JavaCommonMethod.isOnline(BrightPlayer.this))
                    receiveUpdatedToken("startScreen");
                else {
                    updateVideoList();
                }
            }, 500);
        }
    }

    private void getDownloadedStream() {
        // Binds qualityLayout and speedTv before the async callback below uses them, because the
        // callback hides one and sets the other.
        initButtons();
        catalog.findOfflineVideoById(videoUrl, new OfflineCallback<Video>() {
            @Override
            public void onSuccess(Video video) {
                // Status drawing is wrapped so that a failure there cannot prevent the found copy
                // from being added and played.
                try {
                    updateVideoStatus(video);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.brightcoveVideoView.add(video);
                binding.progressBar.setVisibility(View.GONE);

                // The quality picker is hidden for offline playback, and the saved speed label is
                // restored on the controller.
                qualityLayout.setVisibility(View.GONE);
                speedTv.setText(playSpeed);
                brightcoveVideoView.start();
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(BrightcovePlayer.TAG, "Error fetching all videos downloaded: ", throwable);
            }
        });
    }

    /**
     * Fetches a new authorization token for this lesson into passToken. A source of "rent" then
     * continues the license request for mVideo, and any other source starts streaming through
     * updateVideoList.
     */
    private void receiveUpdatedToken(String source) {
        MyApiClient api = MyRestManager.getClient(BrightPlayer.this).create(MyApiClient.class);
        api.getUpdatedTokenForBrightcove("brightcove", lessonId).enqueue(new Callback<TokenResponseParser>() {
            @Override
            public void onResponse(Call<TokenResponseParser> call, Response<TokenResponseParser> response) {
                switch (response.code()) {
                    case 200:
                        // An HTTP 200 whose body is missing or carries a responseCode other than
                        // 200 does nothing, so playback never starts on that path.
                        if (response.body() != null && response.body().getResponseCode() == 200) {
                            passToken = response.body().getData().getToken();

                            if (!source.isEmpty() && source.equals("rent")) {
                                videoListListener.rentVideo(mVideo);
                            } else {
                                updateVideoList();
                            }
                        }
                        break;

                    case 401:
                        JavaCommonMethod.showLogoutAlert("Session expired!!!", BrightPlayer.this);
                        break;

                    case 405:
                        JavaCommonMethod.showAlertForUpdateApp(BrightPlayer.this);
                        break;

                    default:
                        // Error text is read from the JSON field responseMessage of the error
                        // body. It is shown through this class's own showAlert, whose OK button
                        // saves the position and closes the player.
                        try {
                            String result = response.errorBody().string();
                            JSONObject reader = new JSONObject(result);
                            showAlert(reader.optString("responseMessage"), BrightPlayer.this);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                }
            }

            // A network failure is silently dropped, leaving the screen without a started video.
            @Override
            public void onFailure(Call<TokenResponseParser> call, Throwable t) {
            }
        });
    }

    private void updateVideoList() {
        // Online playback sends the token in the request config. Without a connection, the else
        // branch plays the stored offline copy and redraws the download state.
        if (connectivityMonitor.isConnected()) {
            HttpRequestConfig config = new HttpRequestConfig.Builder()
                    .setBrightcoveAuthorizationToken(passToken)
                    .build();

            catalog.findVideoByID(videoUrl, config, new VideoListener() {
                @Override
                public void onVideo(Video video) {
                    // Even with a connection, a finished download is played from the offline copy
                    // instead of the stream that was just fetched.
                    if (isOfflineDownloaded) {
                        catalog.findOfflineVideoById(videoUrl, new OfflineCallback<Video>() {
                            @Override
                            public void onSuccess(Video video) {
                                binding.brightcoveVideoView.add(video);
                                binding.progressBar.setVisibility(View.GONE);

                                qualityLayout.setVisibility(View.GONE);
                                speedTv.setText(playSpeed);

                                try {
                                    String audioId = sharedPreferenceHelper.getString("video_id");

                                    // Resume applies only when the saved video_id equals this
                                    // lesson. The seek is deferred to SET_VIDEO so it runs once
                                    // the player holds the video.
                                    if (audioId != null && !audioId.isEmpty() && audioId.equals(lessonId)) {
                                        brightcoveVideoView.getEventEmitter().on(EventType.SET_VIDEO, event -> {
                                            String currentPosition = sharedPreferenceHelper.getString("current_player_position");

                                            if (currentPosition != null && !currentPosition.isEmpty()) {

                                                // A saved position equal to the full duration counts
                                                // as finished and restarts at 0. Otherwise the saved
                                                // string, written by showAlert from
                                                // getCurrentPosition, is parsed; for example
                                                // "125000" becomes seekTo(125000).
                                                if (brightcoveVideoView.getCurrentPosition() == brightcoveVideoView.getCurrentVideo().getDuration()) {
                                                    brightcoveVideoView.seekTo(0);
                                                } else {
                                                    brightcoveVideoView.seekTo(Integer.parseInt(currentPosition));
                                                }
                                            } else {
                                                brightcoveVideoView.seekTo(0);
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                binding.brightcoveVideoView.start();
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // no implementation
                            }
                        });
                    } else {
                        // A duration of -1 selects one set of bitrate ceilings and adds the video
                        // as is, without the HLS filter or any resume seek. Any other duration
                        // selects the second set. The ceilings are shared static fields that
                        // initButtons and showQualityOptions compare against, so the quality
                        // labels follow whichever set was written last.
                        if (video.getDuration() == -1) {
                            JavaCommonMethod.VIDEO_QUALITY_720p = 1250000;
                            JavaCommonMethod.VIDEO_QUALITY_480p = 920000;
                            JavaCommonMethod.VIDEO_QUALITY_360p = 710000;
                            JavaCommonMethod.VIDEO_QUALITY_240p = 510000;
                            JavaCommonMethod.VIDEO_QUALITY_144p = 400000;
                            binding.brightcoveVideoView.add(video);
                        } else {
                            JavaCommonMethod.VIDEO_QUALITY_720p = 1250000;
                            JavaCommonMethod.VIDEO_QUALITY_480p = 950000;
                            JavaCommonMethod.VIDEO_QUALITY_360p = 700000;
                            JavaCommonMethod.VIDEO_QUALITY_240p = 450000;
                            JavaCommonMethod.VIDEO_QUALITY_144p = 300000;

                            // Runs before add so the player only sees the HLS sources whenever an
                            // HLS source exists.
                            sourceSelectionFilter(video);

                            binding.brightcoveVideoView.add(video);

                            try {
                                String audioId = sharedPreferenceHelper.getString("video_id");

                                if (audioId != null) {
                                    if (audioId.equals(lessonId)) {
                                        // Registers a SET_VIDEO seek and also seeks right away, so
                                        // the saved position is applied whether or not the video
                                        // is already set when this code runs.
                                        binding.brightcoveVideoView.getEventEmitter().on(EventType.SET_VIDEO, event -> {
                                            String currentPosition = sharedPreferenceHelper.getString("current_player_position");

                                            if (currentPosition != null && !currentPosition.isEmpty()) {
                                                if (binding.brightcoveVideoView.getCurrentPosition() == binding.brightcoveVideoView.getCurrentVideo().getDuration()) {
                                                    binding.brightcoveVideoView.seekTo(0);
                                                } else {
                                                    binding.brightcoveVideoView.seekTo(Integer.parseInt(currentPosition));
                                                }
                                            } else {
                                                binding.brightcoveVideoView.seekTo(0);
                                            }
                                        });

                                        // Same rule as the SET_VIDEO handler: a position equal to
                                        // the duration restarts at 0, an empty or missing value
                                        // starts at 0, and anything else is parsed as an integer.
                                        String currentPosition = sharedPreferenceHelper.getString("current_player_position");

                                        if (currentPosition != null && !currentPosition.isEmpty()) {
                                            if (binding.brightcoveVideoView.getCurrentPosition() == binding.brightcoveVideoView.getCurrentVideo().getDuration()) {
                                                binding.brightcoveVideoView.seekTo(0);
                                            } else {
                                                binding.brightcoveVideoView.seekTo(Integer.parseInt(currentPosition));
                                            }
                                        } else {
                                            binding.brightcoveVideoView.seekTo(0);
                                        }
                                    }
                                }
                            } catch (Exception exception) {
                                // Exceptions from the resume logic are logged as Gson-serialized
                                // JSON and otherwise ignored, so streaming still continues.
                                Gson gson = new Gson();
                                Log.e(BrightcovePlayer.TAG, "onError: " + gson.toJson(exception));
                            }
                        }
                    }
                }
            });
        } else {
            // Matches getDownloadedStream. It rebinds the controller views, draws the download
            // state and plays the offline copy.
            initButtons();
            catalog.findOfflineVideoById(videoUrl, new OfflineCallback<Video>() {
                @Override
                public void onSuccess(Video video) {
                    try {
                        updateVideoStatus(video);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    binding.brightcoveVideoView.add(video);
                    binding.progressBar.setVisibility(View.GONE);

                    qualityLayout.setVisibility(View.GONE);
                    speedTv.setText(playSpeed);
                    binding.brightcoveVideoView.start();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.e(BrightcovePlayer.TAG, "Error fetching all videos downloaded: ", throwable);
                }
            });
        }
    }

    /**
     * Changes the video's source map in place. When an HLS collection exists, every other delivery
     * type is removed; with no HLS entry the sources stay as they are.
     */
    private void sourceSelectionFilter(Video video) {
        if (video.getSourceCollections().containsKey(DeliveryType.HLS)) {
            for (DeliveryType type : DeliveryType.values()) {
                if (type != DeliveryType.HLS) {
                    video.getSourceCollections().remove(type);
                }
            }
        }
    }

    private void updateVideoStatus(Video video) {
        // Queries the catalog for the current download status and passes it to handleViewState. A
        // failed query changes nothing on screen.
        catalog.getVideoDownloadStatus(video, new OfflineCallback<DownloadStatus>() {
            @Override
            public void onSuccess(DownloadStatus downloadStatus) {
                handleViewState(video, downloadStatus);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // no implementation
            }
        });
    }

    //Update UI with Status
    private void handleViewState(Video video, DownloadStatus status) {

        // Videos that do not allow offline playback leave the download controls exactly as they
        // were.
        if (!video.isOfflinePlaybackAllowed()) {
            return;
        }

        // A stored offline copy shows the delete state: status 1 on the card opens the delete
        // dialog, status 2 disables pause/resume, comments and quality are hidden, and the lecture
        // record is marked completed.
        if (video.isOfflineCopy()) {
            //Offline Available
            binding.rlDownloadableLayout.setVisibility(View.VISIBLE);
            binding.cardDownloadCancel.setVisibility(View.VISIBLE);
            binding.downloadCancel.setVisibility(View.VISIBLE);
            cancelButtonStatus = 1;
            pauseResumeButtonStatus = 2;
            binding.downloadCancel.setBackgroundColor(ContextCompat.getColor(this, R.color.light_red));
            binding.downloadCancel.setPadding(5, 5, 5, 5);
            binding.downloadCancel.setImageResource(R.drawable.delete_forever);
            binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255));

            binding.cardPauseResume.setVisibility(View.GONE);
            binding.rlComment.setVisibility(View.GONE);
            binding.rvComments.setVisibility(View.GONE);
            binding.errMsgVideo.setVisibility(View.GONE);

            qualityLayout.setVisibility(View.GONE);

            isOfflineDownloaded = true;
            lectureListViewModel.update(BrightPlayer.this, new DownloadedLectureModel(lessonId,
                    catId, batchName, posterUrl, videoUrl, "completed", startDateTime, timeDuration, classNo));
        } else {
            // A null status, as passed by the download event handlers and resume, triggers a fresh
            // catalog query. A given status is drawn directly.
            if (status == null) {
                catalog.getVideoDownloadStatus(video, new OfflineCallback<DownloadStatus>() {
                    @Override
                    public void onSuccess(DownloadStatus downloadStatus) {
                        updateDownloadStatus(downloadStatus, video);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.e(BrightcovePlayer.TAG, "Error fetching VideoDownloadStatus $status & error is ========= ", throwable);
                    }
                });
            } else {
                Log.e(TAG, "fetching VideoDownloadStatus $status");
                updateDownloadStatus(status, video);
            }
        }
    }

    private void updateDownloadStatus(DownloadStatus status, Video video) {
        // Each listed code sets its own combination of status text, icons, progress views and the
        // two button statuses. Codes not listed leave the screen unchanged.
        int statusCode = status.getCode();

        switch (statusCode) {
            // Shows the paused state with status 0, so the next tap on the pause/resume card
            // resumes. Progress is truncated to an int, so 42.7 shows as "42 %", and the lecture
            // record is set to paused.
            case -4:
                binding.downloadStatus.setVisibility(View.VISIBLE);
                binding.downloadStatus.setText("Video Paused.");

                binding.cardDownloadCancel.setVisibility(View.VISIBLE);
                binding.downloadCancel.setVisibility(View.VISIBLE);
                cancelButtonStatus = 1;
                pauseResumeButtonStatus = 0;
                binding.downloadCancel.setImageResource(R.drawable.cancel_download);
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255));

                binding.cardPauseResume.setVisibility(View.VISIBLE);
                binding.pauseResumeButton.setVisibility(View.VISIBLE);
                binding.pauseResumeButton.setImageResource(R.drawable.resume_download);
                binding.pauseResumeButton.setColorFilter(Color.argb(255, 255, 255, 255));

                binding.progressDownload.setVisibility(View.VISIBLE);
                int progress = (int) status.getProgress();
                binding.progressDownload.setProgress(progress);

                binding.downloadPer.setVisibility(View.VISIBLE);
                binding.downloadPer.setText(progress + " %");

                Toast.makeText(this, "Download Paused.", Toast.LENGTH_SHORT).show();
                lectureListViewModel.update(BrightPlayer.this, new DownloadedLectureModel(lessonId,
                        catId, batchName, posterUrl, videoUrl, "paused", startDateTime, timeDuration, classNo));
                break;

            // Codes 0 and 16 both offer a fresh download: cancel status 0 starts one and pause
            // status 2 disables pause/resume.
            case 0:
            case 16:
                binding.downloadStatus.setVisibility(View.VISIBLE);
                binding.downloadStatus.setText("Download the Video to View offline.");

                binding.cardDownloadCancel.setVisibility(View.VISIBLE);
                binding.downloadCancel.setVisibility(View.VISIBLE);
                cancelButtonStatus = 0;
                pauseResumeButtonStatus = 2;
                binding.downloadCancel.setImageResource(R.drawable.download_offline);
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255));

                binding.pauseResumeButton.setVisibility(View.GONE);
                binding.progressDownload.setVisibility(View.GONE);
                break;

            // Shows the in-progress state: status 1 on both cards, so a tap pauses the download or
            // opens the delete dialog, and the percentage comes from the same int truncation as
            // the paused case.
            case 2:
                binding.downloadStatus.setVisibility(View.VISIBLE);
                binding.downloadStatus.setText("Downloading in Progress...");

                binding.cardDownloadCancel.setVisibility(View.VISIBLE);
                binding.downloadCancel.setVisibility(View.VISIBLE);
                cancelButtonStatus = 1;
                pauseResumeButtonStatus = 1;
                binding.downloadCancel.setImageResource(R.drawable.cancel_download);
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255));

                binding.cardPauseResume.setVisibility(View.VISIBLE);
                binding.pauseResumeButton.setVisibility(View.VISIBLE);
                binding.pauseResumeButton.setImageResource(R.drawable.pause_download);
                binding.pauseResumeButton.setColorFilter(Color.argb(255, 255, 255, 255));

                binding.progressDownload.setVisibility(View.VISIBLE);
                int percent = (int) status.getProgress();
                binding.progressDownload.setProgress(percent);
                binding.downloadPer.setVisibility(View.VISIBLE);
                binding.downloadPer.setText(percent + "%");
                break;

            // Shows the same delete-ready state as an offline copy in handleViewState, hides the
            // progress views, sets isOfflineDownloaded and marks the lecture completed.
            case 8:
                binding.cardDownloadCancel.setVisibility(View.VISIBLE);
                binding.downloadCancel.setVisibility(View.VISIBLE);
                cancelButtonStatus = 1;
                pauseResumeButtonStatus = 2;
                binding.downloadCancel.setBackgroundColor(ContextCompat.getColor(this, R.color.light_red));
                binding.downloadCancel.setPadding(5, 5, 5, 5);
                binding.downloadCancel.setImageResource(R.drawable.delete_forever);
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255));

                binding.cardPauseResume.setVisibility(View.GONE);
                binding.progressDownload.setVisibility(View.GONE);
                binding.downloadPer.setVisibility(View.GONE);
                binding.downloadStatus.setVisibility(View.VISIBLE);
                binding.downloadStatus.setText("Video Downloaded.");

                qualityLayout.setVisibility(View.GONE);

                isOfflineDownloaded = true;
                lectureListViewModel.update(BrightPlayer.this, new DownloadedLectureModel(lessonId,
                        catId, batchName, posterUrl, videoUrl, "completed", startDateTime, timeDuration, classNo));
                break;

            // Offers the download again with the same button statuses as codes 0 and 16, but
            // leaves the text on downloadPer untouched.
            case -3:
                binding.cardDownloadCancel.setVisibility(View.VISIBLE);
                binding.downloadCancel.setVisibility(View.VISIBLE);
                cancelButtonStatus = 0;
                pauseResumeButtonStatus = 2;
                binding.downloadStatus.setVisibility(View.VISIBLE);
                binding.downloadStatus.setText("Download the Video to View offline.");
                binding.downloadCancel.setImageResource(R.drawable.download_offline);
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255));

                binding.cardPauseResume.setVisibility(View.GONE);
                binding.progressDownload.setVisibility(View.GONE);
                break;

            // Codes -1 and 1 show a queued state. The card shows the cancel icon with status 1, so
            // a tap goes to the delete confirmation, and pause/resume is hidden.
            case -1:
            case 1:
                binding.cardDownloadCancel.setVisibility(View.VISIBLE);
                binding.downloadCancel.setVisibility(View.VISIBLE);
                cancelButtonStatus = 1;
                binding.downloadCancel.setImageResource(R.drawable.cancel_download);
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255));

                pauseResumeButtonStatus = 2;
                binding.cardPauseResume.setVisibility(View.GONE);
                binding.progressDownload.setVisibility(View.GONE);
                binding.downloadStatus.setText("Download in queue.");
                break;
        }
    }

    /**
     * Prefers the stored offline copy when offline playback is allowed and one is found. A null
     * result or a lookup failure falls back to the video that was passed in. Every path calls
     * onSuccess, and this method never calls onFailure.
     */
    private void getVideo(Video video, OfflineCallback<Video> callback) {
        if (video.isOfflinePlaybackAllowed()) {
            catalog.findOfflineVideoById(video.getId(), new OfflineCallback<Video>() {
                @Override
                public void onSuccess(Video offlineVideo) {
                    if (offlineVideo != null) {
                        callback.onSuccess(offlineVideo);
                    } else {
                        callback.onSuccess(video);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onSuccess(video);
                }
            });
        } else {
            callback.onSuccess(video);
        }
    }

    private void setUpPlayer() {
        // Swaps in a media controller built from the custom controller layout. initButtons later
        // finds the speed and quality views inside it.
        binding.brightcoveVideoView.setMediaController(new BrightcoveMediaController(
                brightcoveVideoView, R.layout.act_bright_cove_controller));

        eventEmitter = binding.brightcoveVideoView.getEventEmitter();

        // Builds the catalog from the account and policy resource strings, then stores a
        // securityLevel property. The DID_SET_SOURCE handler copies that property into the DRM
        // session.
        catalog = new OfflineCatalog.Builder(BrightPlayer.this, eventEmitter, getString(R.string.account))
                .setBaseURL("https://edge.api.brightcove.com/playback/v1").setPolicy(getString(R.string.policy)).build();
        catalog.getProperties().put("securityLevel", "L3");

        // Downloads are allowed on mobile data but not on metered or roaming connections.
        catalog.setMobileDownloadAllowed(true);
        catalog.setMeteredDownloadAllowed(false);
        catalog.setRoamingDownloadAllowed(false);

        brightcoveVideoView.getAnalytics().setAccount(getString(R.string.account));

        initButtons();

        // Entering full screen forces sensor landscape and leaving it forces portrait.
        // onConfigurationChanged then recomputes the layout for the new orientation.
        eventEmitter.on(EventType.ENTER_FULL_SCREEN, event -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE));
        eventEmitter.on(EventType.EXIT_FULL_SCREEN, event -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        // The controller views are bound again after every configuration change.
        eventEmitter.on(EventType.CONFIGURATION_CHANGED, event -> initButtons());

        //Player listener
        eventEmitter.on(EventType.VIDEO_SIZE_KNOWN, event -> makeWidthFullscreen());
        eventEmitter.on(EventType.BUFFERING_STARTED, event -> binding.progressBar.setVisibility(View.VISIBLE));
        eventEmitter.on(EventType.BUFFERING_COMPLETED, event -> binding.progressBar.setVisibility(View.GONE));
        // Once a source is set, copies the catalog's securityLevel property into the DRM session,
        // if one exists, and logs the value the session then reports. A failed set is logged and
        // playback continues. The cast assumes the video display is the ExoPlayer-based component.
        eventEmitter.on(EventType.DID_SET_SOURCE, event -> {
            ExoPlayerVideoDisplayComponent exoPlayerVideoDisplayComponent = (ExoPlayerVideoDisplayComponent) brightcoveVideoView.getVideoDisplay();
            BrightcoveDrmSession brightcoveDrmSession = exoPlayerVideoDisplayComponent.getBrightcoveDrmSession();

            if (brightcoveDrmSession != null) {
                try {
                    Log.d(TAG, "brightcoveDrmSession is not null, setting WVSec to " +
                            (String) catalog.getProperties().get("securityLevel"));
                    brightcoveDrmSession.setPropertyString("securityLevel",
                            (String) catalog.getProperties().get("securityLevel"));
                } catch (Exception exception) {
                    String errorMessage = String.format("An error occurred attempting to set WVSec to %s: %s",
                            catalog.getProperties().get("securityLevel"), exception.getLocalizedMessage());
                    Log.e(TAG, errorMessage);
                }

                String secLevel = brightcoveDrmSession.getPropertyString("securityLevel");
                Log.d(TAG, "WVSec in brightcoveDrmSession: " + secLevel);
            } else {
                Log.d(TAG, "brightcoveDrmSession is null, WVSec should be unset");
            }

        });
    }

    //Init All buttons
    private void initButtons() {
        // Binds the speed and quality views inside the controller. It must run before any code
        // that uses qualityLayout or speedTv, and it runs again from the offline paths and after
        // configuration changes.
        RelativeLayout speedLayout = binding.brightcoveVideoView.findViewById(R.id.speedLayout);

        qualityLayout = binding.brightcoveVideoView.findViewById(R.id.qualityLayout);
        speedTv = binding.brightcoveVideoView.findViewById(R.id.speedTv);
        qualityTv = binding.brightcoveVideoView.findViewById(R.id.qualityTv);

        speedLayout.setOnClickListener(view -> selectSpeed());
        // Passes the emitter to the shared television-mode setup.
        JavaCommonMethod.setupTelevisionMode(eventEmitter);

        speedTv.setText(playSpeed);

        // Quality option is hidden for offline copies and completed downloads
        catalog.findVideoByID(videoUrl, new VideoListener() {
            @Override
            public void onVideo(Video video) {
                // The lookup is asynchronous, so the quality picker may briefly keep its old
                // visibility until this callback decides.
                if (video.isOfflineCopy() ||
                        (fromAct != null && fromAct.equals("download")) ||
                        (offlineDownloadStatus != null && offlineDownloadStatus.equals("completed"))) {
                    qualityLayout.setVisibility(View.GONE);
                } else {
                    qualityLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        //Quality
        qualityLayout.setOnClickListener(view -> showQualityOptions());

        // The label is chosen by matching the ExoPlayer peak bitrate exactly against the five
        // shared ceilings. If none match, the label keeps its previous text.
        if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_144p) {
            qualityTv.setText("144p");
        } else if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_240p) {
            qualityTv.setText("240p");
        } else if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_360p) {
            qualityTv.setText("360p");
        } else if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_480p) {
            qualityTv.setText("480p");
        } else if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_720p) {
            qualityTv.setText("720p");
        }
    }

    //Playback speed
    private void selectSpeed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BrightPlayer.this);

        builder.setTitle("Select Playback Speed");
        // The row index chooses the speed. The "Normal" row is stored as the label "1x".
        String[] typesOfSpeeds = {"0.75x", "Normal", "1.25x", "1.5x", "2x"};
        builder.setItems(typesOfSpeeds, (dialog, position) -> {

            switch (position) {
                case 0:
                    playbackSpeed(0.75f, "0.75x");
                    break;
                case 1:
                    playbackSpeed(1f, "1x");
                    break;
                case 2:
                    playbackSpeed(1.25f, "1.25x");
                    break;
                case 3:
                    playbackSpeed(1.5f, "1.5x");
                    break;
                case 4:
                    playbackSpeed(2f, "2x");
                    break;
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void playbackSpeed(float speed, String speedString) {
        ExoPlayerVideoDisplayComponent exoPlayerVideoDisplayComponent = (ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay();

        // Changes only the speed, with pitch held at 1, and this is applied directly to the
        // ExoPlayer instance. The label is kept in playSpeed so it can be shown again when the
        // controller is rebound.
        exoPlayerVideoDisplayComponent.getExoPlayer().setPlaybackParameters(new PlaybackParameters(speed, 1f));

        playSpeed = speedString;
        speedTv.setText(speedString);
    }

    //Quality selection
    private void showQualityOptions() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(BrightPlayer.this);

        TextView textView = new TextView(this);
        textView.setText("Select Video Quality");
        textView.setBackgroundColor(getResources().getColor(R.color.AppColour));
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(18);
        builder.setCustomTitle(textView);

        String[] listItems = new String[]{"144p", "240p", "360p", "480p", "720p"};

        // Preselects the row whose ceiling equals the current peak bitrate, using the same exact
        // match as initButtons.
        if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_144p)
            pos = 0;
        else if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_240p)
            pos = 1;
        else if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_360p)
            pos = 2;
        else if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_480p)
            pos = 3;
        else if (((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getPeakBitrate() == JavaCommonMethod.VIDEO_QUALITY_720p)
            pos = 4;

        // Each choice caps the ExoPlayer peak bitrate at the matching shared ceiling and updates
        // the label. The dialog is dismissed even when the video view is null.
        builder.setSingleChoiceItems(listItems, pos, (dialog, which) -> {
            if (brightcoveVideoView != null) {
                switch (which) {
                    case 0:
                        // 144p
                        ((ExoPlayerVideoDisplayComponent) brightcoveVideoView.getVideoDisplay()).setPeakBitrate(JavaCommonMethod.VIDEO_QUALITY_144p);
                        qualityTv.setText("144p");
                        break;
                    case 1:
                        // 240p
                        ((ExoPlayerVideoDisplayComponent) brightcoveVideoView.getVideoDisplay()).setPeakBitrate(JavaCommonMethod.VIDEO_QUALITY_240p);
                        qualityTv.setText("240p");
                        break;
                    case 2:
                        // 360p
                        ((ExoPlayerVideoDisplayComponent) brightcoveVideoView.getVideoDisplay()).setPeakBitrate(JavaCommonMethod.VIDEO_QUALITY_360p);
                        qualityTv.setText("360p");
                        break;
                    case 3:
                        // 480p
                        ((ExoPlayerVideoDisplayComponent) brightcoveVideoView.getVideoDisplay()).setPeakBitrate(JavaCommonMethod.VIDEO_QUALITY_480p);
                        qualityTv.setText("480p");
                        break;
                    case 4:
                        //720p
                        ((ExoPlayerVideoDisplayComponent) brightcoveVideoView.getVideoDisplay()).setPeakBitrate(JavaCommonMethod.VIDEO_QUALITY_720p);
                        qualityTv.setText("720p");
                        break;
                }
            }
            dialog.dismiss();
        });

        android.app.AlertDialog mDialog = builder.create();
        mDialog.show();
    }

    private final ConnectivityMonitor.Listener connectivityListener = (isConnected, networkInfo) -> {
    };

    VideoListListener videoListListener = new VideoListListener() {
        @Override
        public void rentVideo(Video video) {
            // Look up the video, then request its license with the auth token
            catalog.findVideoByID(videoUrl, new FindVideoListener(video) {
                @Override
                public void onVideo(Video video) {
                    HttpRequestConfig config = new HttpRequestConfig.Builder()
                            .setBrightcoveAuthorizationToken(passToken).build();

                    catalog.requestPurchaseLicense(video, licenseEventListener, config);
                }
            });
        }

        @Override
        public void buyVideo(Video video) {
            //No implementation
        }

        @Override
        public void loadVideo(Video video) {
            //No implementation
        }

        @Override
        public void downloadVideo(Video video) {
            // A successful start inserts a pending lecture record. All later progress is drawn by
            // downloadEventListener.
            catalog.downloadVideo(video, new OfflineCallback<DownloadStatus>() {
                @Override
                public void onSuccess(DownloadStatus status) {

                    lectureListViewModel.insertToLectureList(BrightPlayer.this, new DownloadedLectureModel(lessonId,
                            catId, batchName, posterUrl, videoUrl, "pending", startDateTime, timeDuration, classNo));

                    Toast.makeText(BrightPlayer.this, "Download Started.", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.e(BrightcovePlayer.TAG, "Error initializing video download: ", throwable);
                }
            });
        }

        @Override
        public void pauseVideoDownload(Video video) {
            Log.v(BrightcovePlayer.TAG, "Calling pauseVideoDownload.");
            // Success needs no UI work here because onDownloadPaused redraws the paused state.
            catalog.pauseVideoDownload(video, new OfflineCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    //No implementation
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.e(BrightcovePlayer.TAG, "Error pausing video download: ", throwable);
                }
            });
        }

        @Override
        public void resumeVideoDownload(Video video) {
            Log.v(BrightcovePlayer.TAG, "Calling resumeVideoDownload.");
            // After a successful resume, the record goes back to pending and
            // handleViewState(video, null) queries a fresh status to redraw the buttons.
            catalog.resumeVideoDownload(video, new OfflineCallback<Integer>() {
                @Override
                public void onSuccess(Integer i) {
                    lectureListViewModel.update(BrightPlayer.this, new DownloadedLectureModel(lessonId,
                            catId, batchName, posterUrl, videoUrl, "pending", startDateTime, timeDuration, classNo));
                    Toast.makeText(BrightPlayer.this, "Download Resumed.", Toast.LENGTH_SHORT).show();
                    handleViewState(video, null);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.e(BrightcovePlayer.TAG, "Error resuming video download: ", throwable);
                }
            });
        }

        @Override
        public void deleteVideo(Video video) {
            // After a successful delete, onDownloadRemoved resets the UI and closes the player.
            catalog.deleteVideo(video, new OfflineCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    onDownloadRemoved(video);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.e(BrightcovePlayer.TAG, "Error deleting video: ", throwable);
                }
            });
        }
    };

    /**
     * Registered in onStart and removed in onPause only when the activity is finishing. Most
     * callbacks redraw through handleViewState, and showToast only formats text for the log
     * without displaying anything.
     */
    private final MediaDownloadable.DownloadEventListener downloadEventListener = new MediaDownloadable.DownloadEventListener() {
        @Override
        public void onDownloadRequested(Video video) {
            Log.i(BrightcovePlayer.TAG, String.format("Starting to process '%s' video download request", video.getName()));
            handleViewState(video, null);
        }

        @Override
        public void onDownloadStarted(Video video, long itemsToDownload, Map<String, Serializable> selectedProperties) {
            handleViewState(video, null);

            String message = showToast("Started to download '%s' video. Estimated = %s, width = %s, height = %s, mimeType = %s",
                    video.getName(), Formatter.formatFileSize(BrightPlayer.this, itemsToDownload),
                    selectedProperties.get("renditionWidth"),
                    selectedProperties.get("renditionHeight"),
                    selectedProperties.get("renditionMimeType"));
            Log.i(BrightcovePlayer.TAG, message);
        }

        @Override
        public void onDownloadProgress(Video video, DownloadStatus status) {
            Log.i(BrightcovePlayer.TAG, String.format("Downloaded %s out of %s of '%s' video. Progress %3.2f",
                    Formatter.formatFileSize(BrightPlayer.this, status.getBytesDownloaded()),
                    Formatter.formatFileSize(BrightPlayer.this, status.getMaxSize()), video.getName(),
                    status.getProgress()));
            handleViewState(video, status);
        }

        @Override
        public void onDownloadPaused(Video video, DownloadStatus status) {
            Log.i(BrightcovePlayer.TAG, String.format("Paused download of '%s' video: Reason #%d", video.getName(),
                    status.getReason()));
            handleViewState(video, status);
        }

        @Override
        public void onDownloadCompleted(Video video, DownloadStatus status) {
            // A completed download arrives with its status, so the code-8 branch or the
            // offline-copy branch draws the delete-ready state.
            handleViewState(video, status);

            String message = showToast("Successfully saved '%s' video", video.getName());
            Log.i(BrightcovePlayer.TAG, message);
        }

        @Override
        public void onDownloadCanceled(Video video) {
            String message = showToast("Cancelled download of '%s' video removed", video.getName());
            Log.i(BrightcovePlayer.TAG, message);

            // Cancel, delete and failure all go through onDownloadRemoved. When online, that
            // deletes the lecture record and finishes the activity.
            onDownloadRemoved(video);
        }

        @Override
        public void onDownloadDeleted(Video video) {
            String message = showToast("Offline copy of '%s' video removed", video.getName());
            Log.i(BrightcovePlayer.TAG, message);

            onDownloadRemoved(video);
        }

        @Override
        public void onDownloadFailed(Video video, DownloadStatus status) {
            // The failure state is drawn first. onDownloadRemoved then resets the UI and, when
            // online, closes the player.
            handleViewState(video, status);

            String message = showToast("Failed to download '%s' video: Error #%d", video.getName(), status.getReason());
            Log.e(BrightcovePlayer.TAG, message);

            onDownloadRemoved(video);
        }
    };

    private final EventListener licenseEventListener = new EventListener() {
        @Override
        public void processEvent(Event event) {
            String message;
            String eventType = event.getType();
            // The video is read from the event properties. The spinner shown by the download card
            // is dismissed before any branch runs, so it never stays on screen after a license
            // reply.
            Video video = (Video) event.properties.get(Event.VIDEO);

            if (kProgressHUD.isShowing()) {
                kProgressHUD.dismiss();
            }

            switch (eventType) {
                // The download starts only on a successful license, using the bitrate captured
                // from the 360-height rendition on the last download tap.
                case EventType.ODRM_LICENSE_ACQUIRED: {
                    message = showToast("Successfully downloaded license for '%s' video", video.getName());
                    Log.i(BrightcovePlayer.TAG, "license acc.====== " + message);
                    notifyVideoDownload(video, bitrate);
                    break;
                }
                case EventType.ODRM_PLAYBACK_NOT_ALLOWED:
                case EventType.ODRM_SOURCE_NOT_FOUND: {
                    message = showToast("Failed to downloaded license for '%s' video: %s", video.getName(), eventType);
                    Log.i(BrightcovePlayer.TAG, message);
                    break;
                }
                case EventType.ODRM_LICENSE_ERROR: {
                    // The try guards the cast of the ERROR property and the formatting, so a
                    // malformed event only prints a stack trace.
                    try {
                        message = showToast("Error encountered while downloading license for '%s' video.", video.getName());
                        Log.i(BrightcovePlayer.TAG, message, (Throwable) event.properties.get(Event.ERROR));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
    };

    private void initData() {
        // This must run after the binding is inflated, because it styles and hides comment views
        // at the end.
        connectivityMonitor = ConnectivityMonitor.getInstance(BrightPlayer.this);
        sharedPreferenceHelper = new SharedPreferenceHelper(BrightPlayer.this);

        kProgressHUD = new KProgressHUD(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(Color.TRANSPARENT);

        userId = sharedPreferenceHelper.getString("USER_ID");

        Intent intent = getIntent();
        batchId = intent.getStringExtra("batchId");
        catId = intent.getStringExtra("catId");
        batchName = intent.getStringExtra("batchName");
        lessonId = intent.getStringExtra("lessonId");
        posterUrl = intent.getStringExtra("posterUrl");
        videoUrl = intent.getStringExtra("videoUrl");
        startDateTime = intent.getStringExtra("startDateTime");
        timeDuration = intent.getStringExtra("timeDuration");
        classNo = intent.getStringExtra("classNo");
        commentEnableStatus = intent.getStringExtra("commentEnableStatus");
        commentFrom = intent.getStringExtra("commentFrom");
        commentType = intent.getStringExtra("commentType");
        uniqueId = intent.getStringExtra("uniqueId");
        // Missing isAccess defaults to 0, and the other extras stay null if absent. Only
        // offlineDownloadStatus is assigned conditionally, which leaves it null when the extra is
        // missing.
        isAccess = intent.getIntExtra("isAccess", 0);
        isAccessMsg = intent.getStringExtra("isAccessMsg");
        fromAct = intent.getStringExtra("fromAct");
        live = intent.getStringExtra("live");
        videoDownloadStatus = intent.getStringExtra("videoDownloadStatus");
        if (intent.getStringExtra("offlineDownloadStatus") != null) {
            offlineDownloadStatus = intent.getStringExtra("offlineDownloadStatus");
        }

        binding.textPublic.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour));

        // isAccess 0 blocks the comment area. An empty isAccessMsg or the exact text "Not Allowed"
        // shows the built-in blocked message, and anything else is shown as given.
        if (isAccess == 0) {
            binding.rlComment.setVisibility(View.GONE);
            binding.privateOrPublic.setVisibility(View.GONE);
            binding.rvComments.setVisibility(View.GONE);
            binding.errMsgVideo.setVisibility(View.VISIBLE);

            if (isAccessMsg.isEmpty() || isAccessMsg.equals("Not Allowed")) {
                binding.errMsgVideo.setText(HtmlCompat.fromHtml("<font color='#00A7C6'>Repeated/Irrelevant Comment During Live Class." +
                        "<br/>Status - </font><font color='#FF0000'>Blocked</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                binding.errMsgVideo.setText(HtmlCompat.fromHtml("<font color='#00A7C6'>" + isAccessMsg + " </font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        } else {
            // Comments are shown only when commentEnableStatus is "1". They are fetched
            // immediately only when commentFrom is also "1" and the device is online.
            if (!commentEnableStatus.isEmpty() && commentEnableStatus.equals("1")) {
                binding.rlComment.setVisibility(View.VISIBLE);
                binding.privateOrPublic.setVisibility(View.GONE);
                binding.rvComments.setVisibility(View.VISIBLE);
                binding.errMsgVideo.setVisibility(View.GONE);

                if (!commentFrom.isEmpty()) {
                    if (commentFrom.equals("1")) {
                        if (JavaCommonMethod.isOnline(BrightPlayer.this)) {
                            loadCommentFromServer();
                        }
                    }
                }
            } else {
                binding.rlComment.setVisibility(View.GONE);
                binding.privateOrPublic.setVisibility(View.GONE);
                binding.rvComments.setVisibility(View.GONE);
                binding.errMsgVideo.setVisibility(View.VISIBLE);
                binding.errMsgVideo.setText("Comment Section Available During Live Class Only.");
            }
        }
    }

    private void sendCommentToFileServer() {
        // Whitespace-only text counts as empty, focuses the box and shows an inline error without
        // a request.
        if (binding.etComments.getText().toString().trim().equals("") && binding.etComments.getText().toString().trim().isEmpty()) {
            binding.etComments.requestFocus();
            binding.etComments.setError("Empty comment can't be sent.");
        } else {
            Map<String, String> commentMap = new HashMap<>();
            commentMap.put("user_id", userId);
            commentMap.put("commentData", binding.etComments.getText().toString().trim());
            // Every comment sent from here carries isPrivate "1", and the body is keyed to the
            // lesson id.
            commentMap.put("isPrivate", "1");
            hideSoftKeyboard();
            kProgressHUD.show();

            MyApiClient api = MyRestManager.getClient(BrightPlayer.this).create(MyApiClient.class);
            Call<AddCommentModel> call = api.requestBatchCommentSubmit(lessonId, commentMap);

            call.enqueue(new Callback<AddCommentModel>() {
                @Override
                public void onResponse(Call<AddCommentModel> call, Response<AddCommentModel> response) {
                    kProgressHUD.dismiss();

                    switch (response.code()) {
                        // On success, the box is cleared, the server message is toasted and the
                        // list is reloaded so the new comment appears.
                        case 200:
                            binding.etComments.setText("");
                            Toast.makeText(BrightPlayer.this, response.body().getResponseMessage(), Toast.LENGTH_SHORT).show();

                            if (JavaCommonMethod.isOnline(BrightPlayer.this)) {
                                loadCommentFromServer();
                            } else {
                                JavaCommonMethod.showAlert(getString(R.string.networkError_Message), BrightPlayer.this);
                            }

                            break;

                        case 401:
                            JavaCommonMethod.showLogoutAlert("Session expired!!!", BrightPlayer.this);
                            break;

                        case 405:
                            JavaCommonMethod.showAlertForUpdateApp(BrightPlayer.this);
                            break;

                        default:
                            try {
                                String result = response.errorBody().string();
                                JSONObject reader = new JSONObject(result);
                                JavaCommonMethod.showAlert(reader.optString("responseMessage"), BrightPlayer.this);
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }

                @Override
                public void onFailure(Call<AddCommentModel> call, Throwable t) {
                    kProgressHUD.dismiss();
                    JavaCommonMethod.showAlert(getString(R.string.networkError_Message), BrightPlayer.this);
                }
            });
        }
    }

    private void loadCommentFromServer() {
        kProgressHUD.show();
        MyApiClient api = MyRestManager.getClient(BrightPlayer.this).create(MyApiClient.class);
        Call<FileCommentModel> call = api.requestBatchCommentData(lessonId);

        call.enqueue(new Callback<FileCommentModel>() {
            @Override
            public void onResponse(Call<FileCommentModel> call, Response<FileCommentModel> response) {
                kProgressHUD.dismiss();

                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            // An empty comment list keeps whatever adapter is already attached.
                            // Otherwise the comments are split by isPin and rejoined with unpinned
                            // first and pinned last, so [A pinned, B, C pinned, D] becomes [B, D,
                            // A, C].
                            if (!response.body().getData().getCommentDetails().isEmpty()) {
                                ArrayList<FileCommentModel.Data.CommentDetail> dataItemArrayList = new ArrayList<>();
                                List<FileCommentModel.Data.CommentDetail> pinCommentArrayList = new ArrayList<>();
                                List<FileCommentModel.Data.CommentDetail> simpleCommentArrayList = new ArrayList<>();

                                for (FileCommentModel.Data.CommentDetail dataItemList : response.body().getData().getCommentDetails()) {
                                    if (dataItemList.isPin() == 1) {
                                        pinCommentArrayList.add(dataItemList);
                                    } else {
                                        simpleCommentArrayList.add(dataItemList);
                                    }
                                }

                                dataItemArrayList.addAll(simpleCommentArrayList);
                                dataItemArrayList.addAll(pinCommentArrayList);

                                // A new adapter is built on every load and replaces the previous
                                // one. The scroll target is the list size, one past the last
                                // index, which places the list at its end.
                                GenericArrayAdapter<FileCommentModel.Data.CommentDetail> classListAdapter = new GenericArrayAdapter<FileCommentModel.Data.CommentDetail>
                                        (BrightPlayer.this, dataItemArrayList) {
                                    @Override
                                    public RecyclerView.ViewHolder setViewHolder(ViewGroup parent) {
                                        return new FileCommentViewHolder(LayoutInflater.from(BrightPlayer.this)
                                                .inflate(R.layout.file_video_comments_row, parent, false));
                                    }

                                    @Override
                                    public void onBindData(RecyclerView.ViewHolder holder, FileCommentModel.Data.CommentDetail model) {
                                        ((FileCommentViewHolder) holder).bindData(model);
                                    }
                                };

                                binding.rvComments.setAdapter(classListAdapter);
                                binding.rvComments.smoothScrollToPosition(dataItemArrayList.size());
                            }
                        }

                        break;

                    case 401:
                        JavaCommonMethod.showLogoutAlert("Session expired!!!", BrightPlayer.this);
                        break;

                    case 405:
                        JavaCommonMethod.showAlertForUpdateApp(BrightPlayer.this);
                        break;

                    default:
                        try {
                            String result = response.errorBody().string();
                            JSONObject reader = new JSONObject(result);
                            JavaCommonMethod.showAlert(reader.optString("responseMessage"), BrightPlayer.this);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onFailure(Call<FileCommentModel> call, Throwable t) {
                kProgressHUD.dismiss();
            }
        });
    }

    class FileCommentViewHolder extends RecyclerView.ViewHolder {
        FileVideoCommentsRowBinding videoCommentsRowBinding;

        public FileCommentViewHolder(View v) {
            super(v);
            videoCommentsRowBinding = FileVideoCommentsRowBinding.bind(v);
        }

        void bindData(FileCommentModel.Data.CommentDetail dataItemList) {
            if (dataItemList != null) {

                // Both branches set typeface and background because RecyclerView reuses holders.
                // Without the explicit reset, a row recycled from a pinned comment would stay bold
                // and highlighted.
                if (dataItemList.isPin() == 1) {
                    videoCommentsRowBinding.tvName.setTypeface(Typeface.DEFAULT_BOLD);
                    videoCommentsRowBinding.tvComment.setTypeface(Typeface.DEFAULT_BOLD);
                    videoCommentsRowBinding.timeComment.setTypeface(Typeface.DEFAULT_BOLD);

                    videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(ContextCompat.getColor(BrightPlayer.this, R.color.light_app_color));
                } else {
                    videoCommentsRowBinding.tvName.setTypeface(Typeface.DEFAULT);
                    videoCommentsRowBinding.tvComment.setTypeface(Typeface.DEFAULT);
                    videoCommentsRowBinding.timeComment.setTypeface(Typeface.DEFAULT);

                    videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(ContextCompat.getColor(BrightPlayer.this, android.R.color.transparent));
                }

                videoCommentsRowBinding.tvName.setText(dataItemList.getFirst_name());
                videoCommentsRowBinding.tvComment.setText(dataItemList.getCommentText());

                videoCommentsRowBinding.timeComment.setText(dataItemList.getCreated_at());

                extractNameDigit(dataItemList.getFirst_name(), videoCommentsRowBinding.ivUserImage);
            }
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        VideoCommentItemsBinding videoCommentItemsBinding;

        public CommentViewHolder(View v) {
            super(v);
            videoCommentItemsBinding = VideoCommentItemsBinding.bind(v);
        }

        /**
         * Fills a chat row and draws its initials avatar. A null chat leaves the recycled row's
         * old contents in place.
         */
        void bindData(FirebaseChat chat) {
            if (chat != null) {
                videoCommentItemsBinding.commentUserName.setText(chat.getName());
                videoCommentItemsBinding.commentDesc.setText(chat.getMessage());
                videoCommentItemsBinding.timeComment.setText(chat.getTime());

                extractNameDigit(chat.getName(), videoCommentItemsBinding.iconUser);
            }
        }
    }

    private void extractNameDigit(String senderName, ImageView iconUser) {
        // A null or empty name leaves the avatar as it was, so a reused holder keeps its previous
        // image.
        if (senderName != null && !senderName.isEmpty()) {
            String fullName = senderName.trim();
            // Splits on single spaces and takes the first character of each non-empty token, then
            // keeps at most two. For example, "alpha  beta gamma" becomes "abg" and then "ab", and
            // the empty token from the double space is skipped.
            String[] firstLetters = fullName.split(" ");
            StringBuilder autoName = new StringBuilder();

            for (String firstLetter : firstLetters) {
                if (!firstLetter.isEmpty())
                    autoName.append(firstLetter.charAt(0));
            }

            String image = autoName.toString();

            if (image.length() >= 2)
                image = image.substring(0, 2);

            ColorGenerator generator = ColorGenerator.MATERIAL;
            // The circle colour is picked at random on every bind, so the same name can change
            // colour when its row is rebound.
            int color = generator.getRandomColor();

            TextDrawable textDrawable = TextDrawable.builder().buildRound(image, color);

            iconUser.setImageDrawable(textDrawable);
        }
    }

    //Hide Keyboard
    private void hideSoftKeyboard() {
        // The keyboard is hidden through the focused view's window token. Without a focused view
        // there is no token, so nothing is hidden.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textPublic:
                binding.textPublic.setTextColor(ContextCompat.getColor(BrightPlayer.this, R.color.white));
                binding.textPublic.setBackgroundColor(ContextCompat.getColor(BrightPlayer.this, R.color.AppColour));
                binding.textPrivate.setTextColor(ContextCompat.getColor(BrightPlayer.this, R.color.dark_grey));
                binding.textPrivate.setBackground(ContextCompat.getDrawable(BrightPlayer.this, R.drawable.gray_square_button_background));
                // The toggle stores commentType ("0" public, "1" private) and empties the chat
                // list behind the field adapter.
                commentType = "0";
                privateCommentList.clear();
                classListAdapter.notifyDataSetChanged();
                binding.rvComments.scrollToPosition(privateCommentList.size() - 1);
                break;

            case R.id.textPrivate:
                binding.textPrivate.setTextColor(ContextCompat.getColor(BrightPlayer.this, R.color.white));
                binding.textPrivate.setBackgroundColor(ContextCompat.getColor(BrightPlayer.this, R.color.AppColour));
                binding.textPublic.setTextColor(ContextCompat.getColor(BrightPlayer.this, R.color.dark_grey));
                binding.textPublic.setBackground(ContextCompat.getDrawable(BrightPlayer.this, R.drawable.gray_square_button_background));
                commentType = "1";
                privateCommentList.clear();
                classListAdapter.notifyDataSetChanged();
                binding.rvComments.scrollToPosition(privateCommentList.size() - 1);
                break;

            case R.id.cardPauseResume:
                // Looks up the video and then acts on pauseResumeButtonStatus: 0 resumes, 1
                // pauses, and any other value does nothing.
                catalog.findVideoByID(videoUrl, new VideoListener() {
                    @Override
                    public void onVideo(Video video) {
                        if (pauseResumeButtonStatus == 0) {
                            videoListListener.resumeVideoDownload(video);
                        } else {
                            if (pauseResumeButtonStatus == 1) {
                                videoListListener.pauseVideoDownload(video);
                            }
                        }
                    }
                });
                break;

            case R.id.cardDownloadCancel:
                if (cancelButtonStatus == 0) {
                    if (!kProgressHUD.isShowing())
                        kProgressHUD.show();

                    if (!videoUrl.isEmpty()) {
                        catalog.findVideoByID(videoUrl, new VideoListener() {
                            @Override
                            public void onVideo(Video video) {
                                // The rendition list drives the bitrate choice. With renditions at
                                // heights 240, 360 and 720, bitrate becomes the 360 one; if
                                // several have height 360, the last one wins. A null list returns
                                // after dismissing the spinner and starts nothing.
                                catalog.getMediaFormatTracksAvailable(video, (downloadable, bundle) -> {
                                    List<MediaFormat> mediaFormatList = bundle.getParcelableArrayList("VIDEO_RENDITIONS");

                                    if (kProgressHUD.isShowing()) {
                                        kProgressHUD.dismiss();
                                    }

                                    if (mediaFormatList != null) {
                                        urls.clear();

                                        for (MediaFormat mediaFormat : mediaFormatList) {
                                            urls.add(new BrightQuality(mediaFormat.width, mediaFormat.height, mediaFormat.bitrate));

                                            if (mediaFormat.height == 360) {
                                                bitrate = mediaFormat.bitrate;
                                            }
                                        }

                                        catalog.setVideoBitrate(bitrate);

                                        getVideo(video, new OfflineCallback<Video>() {
                                            @Override
                                            public void onSuccess(Video video) {
                                                mVideo = video;

                                                // Clear content downloads at once. Protected content
                                                // with no license expiry first fetches a token and
                                                // goes through rentVideo. With an expiry date, it
                                                // downloads only if the video is owned or rented,
                                                // and otherwise nothing happens.
                                                if (mVideo.isClearContent())
                                                    notifyVideoDownload(mVideo, bitrate);
                                                else {
                                                    if (mVideo.getLicenseExpiryDate() == null) {
                                                        receiveUpdatedToken("rent");
                                                    } else {
                                                        if (mVideo.isOwned() || mVideo.isRented()) {
                                                            notifyVideoDownload(mVideo, bitrate);
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Throwable throwable) {
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else {
                        if (kProgressHUD.isShowing())
                            kProgressHUD.dismiss();
                    }
                } else {
                    // Status 1 asks for confirmation first. OK looks the video up and deletes it
                    // through videoListListener, and Cancel only closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(BrightPlayer.this);

                    builder.setMessage("Do you want to delete the video?.").setTitle("Video Download")
                            .setCancelable(false).setPositiveButton("OK", (dialogInterface, i) -> {

                        catalog.findVideoByID(videoUrl, new VideoListener() {
                            @Override
                            public void onVideo(Video video) {
                                videoListListener.deleteVideo(video);
                            }
                        });

                        dialogInterface.dismiss();
                    }).setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());

                    builder.create();
                    builder.show();
                }
                break;

            default:
                break;
        }
    }

    private void notifyVideoDownload(Video video, int bitrate) {
        // A bitrate of 0 keeps the catalog's current setting and the download starts anyway.
        if (bitrate != 0) {
            catalog.setVideoBitrate(bitrate);
        }

        videoListListener.downloadVideo(video);
    }

    //Format message
    private String showToast(String message, Object... arguments) {
        // Only formats the text and never shows a toast; callers display or log the result
        // themselves. A null argument array returns the pattern unchanged.
        if (arguments != null) {
            message = String.format(message, arguments);
        }

        return message;
    }

    private void onDownloadRemoved(Video video) {
        // Without a connection nothing happens: the lecture record stays, the UI is not reset and
        // the player stays open. When online, both a found video and a lookup error lead to
        // removeVideo.
        if (connectivityMonitor.isConnected()) {
            catalog.findVideoByID(video.getId(), new FindVideoListener(video) {
                @Override
                public void onVideo(Video video) {
                    handleViewState(video, null);

                    removeVideo();
                }

                @Override
                public void onError(String error) {
                    Toast.makeText(BrightPlayer.this, showToast("Cannot find '%s' video: %s", video.getName(), error), Toast.LENGTH_SHORT).show();
                    removeVideo();
                }
            });
        }
    }

    private void removeVideo() {
        // Deletes the lesson's download record, resets both button statuses to the start-download
        // state, releases the player and closes the activity.
        lectureListViewModel.deleteLecture(BrightPlayer.this, lessonId);
        Toast.makeText(this, "Video Deleted.", Toast.LENGTH_SHORT).show();
        cancelButtonStatus = 0;
        pauseResumeButtonStatus = 2;
        binding.downloadStatus.setVisibility(View.VISIBLE);
        binding.downloadStatus.setText("Download the Video to View offline.");
        binding.downloadCancel.setImageResource(R.drawable.download_offline);
        binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255));
        binding.cardPauseResume.setVisibility(View.GONE);
        binding.progressDownload.setVisibility(View.GONE);
        releasePlayer();
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // These registrations are paired with removal in onPause, which runs only when the
        // activity is finishing.
        ConnectivityMonitor.getInstance(this).addListener(connectivityListener);
        catalog.addDownloadEventListener(downloadEventListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape counts as full screen and portrait does not. Any other orientation keeps the
        // previous isFullScreen value before the layout is recomputed.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            isFullScreen = true;
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            isFullScreen = false;

        makeWidthFullscreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keep-screen-on is set here and cleared in onPause, so the screen may sleep only while
        // the activity is not in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses on every pause, and the download and connectivity listeners are removed
        // only when the activity is finishing.
        binding.brightcoveVideoView.pause();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (isFinishing()) {
            ConnectivityMonitor.getInstance(this).removeListener(connectivityListener);
            catalog.removeDownloadEventListener(downloadEventListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding.brightcoveVideoView.isPlaying())
            binding.brightcoveVideoView.pause();
    }

    private void makeWidthFullscreen() {
        // Reads the current display width again because rotation changes it. Full screen fills the
        // parent; otherwise the view is set to the same 16:9 box as onCreate.
        getWindowManager().getDefaultDisplay().getSize(size = new Point());
        width = size.x;
        if (isFullScreen) {
            RenderView view = (RenderView) binding.brightcoveVideoView.getRenderView();
            view.setVideoSize(width, -1);
            binding.brightcoveVideoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            binding.brightcoveVideoView.setLayoutParams(new LinearLayout.LayoutParams(width, (width * 9) / 16));
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            binding.rlCommentLl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the display rotation, not isFullScreen. Emitting EXIT_FULL_SCREEN reaches the
        // setUpPlayer handler, which forces portrait.
        int orientation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();

        // Rotations 90 and 270 are treated as full screen and only leave it. Every other rotation
        // shows the exit dialog.
        if (orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270)
            binding.brightcoveVideoView.getEventEmitter().emit(EventType.EXIT_FULL_SCREEN);
        else {
            showAlert("Are you sure, You want to exit?", BrightPlayer.this);
        }
    }

    //AlertDialog
    private void showAlert(String alertMessage, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(alertMessage).setCancelable(false).setPositiveButton("OK",
                (dialog, which) -> {
                    // OK saves the lesson id and current position that updateVideoList reads to
                    // resume, then pauses, releases the player and finishes. Cancel only closes
                    // the dialog.
                    sharedPreferenceHelper.setString("video_id", lessonId);
                    sharedPreferenceHelper.setString("current_player_position", String.valueOf(binding.brightcoveVideoView.getCurrentPosition()));

                    if (binding.brightcoveVideoView.isPlaying()) {
                        binding.brightcoveVideoView.pause();
                    }

                    releasePlayer();
                    finish();
                }).setNegativeButton("Cancel", null);

        // Creating or showing the dialog can throw, for example when the activity is already going
        // away, and the try keeps that from crashing.
        try {
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        // Stops playback, clears the playlist and releases the ExoPlayer instance. Any exception
        // is swallowed so that the finish() calls after it still run.
        try {
            binding.brightcoveVideoView.stopPlayback();
            binding.brightcoveVideoView.clear();
            ((ExoPlayerVideoDisplayComponent) binding.brightcoveVideoView.getVideoDisplay()).getExoPlayer().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * VideoListener base that keeps the video it was created for, so onError can name it in the
     * log. Subclasses supply onVideo, and onDownloadRemoved also overrides onError.
     */
    private abstract class FindVideoListener extends VideoListener {

        private final Video video;

        FindVideoListener(Video video) {
            this.video = video;
        }

        @Override
        public void onError(String error) {
            String message = showToast("Cannot find '%s' video: %s", video.getName(), error);
            Log.e(BrightcovePlayer.TAG, message);
        }
    }
}
