/*
 * Lists the lectures that have been downloaded for one batch, grouped by topic, inside the host
 * LiveClassDetail screen. getBatchCategory reads the batch's topics from the offline database,
 * adds a fixed "Today Class" entry and shows them as selectable titles. The selected topic id is
 * kept in the activity's catPosition, so this fragment and the activity share it. Each time the
 * selection changes, getDownloadedVideos swaps in a new LiveData observer that fills the lecture
 * list, and tapping a lecture opens the Brightcove player. Every call casts activity to
 * LiveClassDetail, so the fragment works only inside that activity.
 */
package com.elsazo.kaksha.liveClassDetail.downloadList

import android.content.ContentValues
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.database.viewModel.BatchTopicViewModel
import com.elsazo.kaksha.databinding.FragmentDownloadsBinding
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.databinding.VideoListItemsBinding
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicSubModel
import com.elsazo.kaksha.players.brightcove.Brightcove
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.elsazo.kaksha.utils.glideLoadImage
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.kaopiz.kprogresshud.KProgressHUD

class DownloadsFragment : Fragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so view code must run
     * only between those two.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreateView and set back to null in onDestroyView, so the fragment never holds its
     * view after the view is gone.
     */
    private var _binding: FragmentDownloadsBinding? = null
    private lateinit var batchId: String
    private var videoId: String? = null
    /**
     * Stays 0 unless a videoId argument is passed, because it is read only inside that branch.
     */
    private var bitrate: Int = 0
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private var kProgressHUD: KProgressHUD? = null

    //viewModel and offline db
    private lateinit var batchTopicViewModel: BatchTopicViewModel
    /**
     * Offline store that supplies both the topic list and the saved playback progress for each
     * video.
     */
    private lateinit var crWillAdapter: CareerwillDbAdapter

    //adapter
    private lateinit var classListAdapter: GenericArrayAdapter<DownloadedLectureModel>

    /**
     * Backs the title adapter and is rebuilt on each getBatchCategory call, with "Today Class"
     * always last.
     */
    private var batchTitle = arrayListOf<BatchTopicSubModel>()
    /**
     * Adapter position of the last lecture the user opened, or -1 before any tap; onResume
     * refreshes that row so its progress bar shows where playback stopped.
     */
    private var lastPosition: Int = -1
    /**
     * Holds the LiveData being observed so getDownloadedVideos can detach it before observing
     * another topic; otherwise an earlier topic's updates could overwrite the list for the current
     * one.
     */
    private var lectureLiveData: LiveData<*>? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both ids come only from the fragment arguments; videoId and bitrate are read only when a
        // videoId is present.
        arguments?.let {
            batchId = it.getString("batchId").toString()
            if (it.getString("videoId") != null) {
                videoId = it.getString("videoId").toString()
                bitrate = it.getInt("bitrate")
            }
        }
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentDownloadsBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the same view model instance outlives this fragment's view
        // being recreated.
        batchTopicViewModel = ViewModelProvider(requireActivity()).get(BatchTopicViewModel::class.java)

        crWillAdapter = CareerwillDbAdapter(requireActivity())
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        kProgressHUD = CommonMethod.initializeLoader(requireContext())
        // Needs binding, so it must run here and not in onCreate.
        getBatchCategory()
        // When online, the share button is shown only if the details have loaded and carry a
        // non-empty deep link; the click listener is attached either way.
        if (CommonMethod.isOnlineBrightcove(requireActivity())) {
            if ((activity as LiveClassDetail).detailLoaded && (activity as LiveClassDetail).detailModel.share_deeplink.isNotEmpty()) {
                (activity as LiveClassDetail).binding.shareBatch.show()
            }
            (activity as LiveClassDetail).binding.shareBatch.setOnClickListener {
                // Read when the button is clicked, not when the listener is attached, so the
                // message uses whatever details the activity holds at that moment.
                val batchName = (activity as LiveClassDetail).detailModel.batchName
                val deepLink = (activity as LiveClassDetail).detailModel.share_deeplink
                CommonMethod.shareItem(
                    "", "Check out this Online course from Example Learning App and get enrolled to crack the Govt exams with India's Best Educators.\n\n" + "$batchName\n" + deepLink, requireActivity()
                )
            }
        } else {
            (activity as LiveClassDetail).binding.shareBatch.hide()
        }
    }

    /**
     * Reloads the lecture list and the last opened row when returning from the player, so its
     * saved progress is shown.
     */
    override fun onResume() {
        super.onResume()
        // Offline with no cached topics there is no topic to list.
        if ((activity as LiveClassDetail).catPosition != null) getDownloadedVideos()
        // classListAdapter is lateinit and is set only after a non-empty lecture list arrives; the
        // catch covers reading it before then.
        try {
            if (lastPosition != -1) {
                classListAdapter.notifyItemChanged(lastPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //get Batch Categories
    private fun getBatchCategory() {
        // The batch's topic categories from the offline database; an empty result shows the "no
        // downloads" text and no titles.
        val batchCatList = crWillAdapter.readLiveClassLecturesCatData(batchId)
        //check if batch category list is empty
        if (batchCatList.isEmpty()) {
            binding.myRvTitles.hide()
            binding.tvNoDownloads.show()
        } else {
            binding.myRvTitles.show()
            binding.tvNoDownloads.hide()
            // A fresh list, so calling this again does not add duplicate topics or a second "Today
            // Class".
            batchTitle = arrayListOf()
            for (item in batchCatList) {
                batchTitle.add(BatchTopicSubModel(item.id, item.topicName))
            }
            // Lectures played from the class list's "Today Class" strip are kept under its id.
            batchTitle.add(BatchTopicSubModel("2000", "Today Class"))
            val myTitleAdapter = object : GenericArrayAdapter<BatchTopicSubModel>(requireActivity(), batchTitle) {
                override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    val view = LayoutInflater.from(requireActivity()).inflate(R.layout.title_row_live_class, parent, false)
                    val binding = TitleRowLiveClassBinding.bind(view)
                    return TitleViewHolder(binding)
                }

                override fun onBindData(holder: RecyclerView.ViewHolder, item: BatchTopicSubModel) {
                    (holder as TitleViewHolder).bindData(item)
                }

            }
            // Picks the starting topic. If there is none, or it is "2000", the first topic is
            // used, so "Today Class" is never preselected here. For any other id the title list
            // scrolls to it. For example, with titles [A, B, Today Class] and catPosition B, it
            // scrolls to index 1.
            if ((activity as LiveClassDetail).catPosition != null) {
                if ((activity as LiveClassDetail).catPosition != "2000") {
                    for (item in batchTitle) {
                        if ((activity as LiveClassDetail).catPosition == item.id) {
                            binding.myRvTitles.scrollToPosition(batchTitle.indexOf(item))
                        }
                    }
                } else {
                    (activity as LiveClassDetail).catPosition = batchTitle[0].id
                }
            } else {
                (activity as LiveClassDetail).catPosition = batchTitle[0].id
            }
            // Set only after catPosition is settled, so the first bind highlights the right title.
            binding.myRvTitles.adapter = myTitleAdapter

            //get Downloaded Videos
            getDownloadedVideos()
        }
    }

    //get downloaded videos
    private fun getDownloadedVideos() {
        // Precondition: catPosition is non-null. onResume checks this, and getBatchCategory sets
        // it before calling.
        lectureLiveData?.removeObservers(viewLifecycleOwner)
        batchTopicViewModel.getLectureListByTopicId(
            requireActivity(), (activity as LiveClassDetail).catPosition!!
        )
            ?.also { lectureLiveData = it }
            ?.observe(viewLifecycleOwner) { itemList ->
                Log.d(
                    "TAG AJE", "getDownloadedVideos: =========================catId: " + (activity as LiveClassDetail).catPosition!! + " itemList : " + itemList
                )
                // A null list and an empty list are handled the same way: the lecture list is
                // hidden and the "no downloads" text is shown.
                if (itemList == null) {
                    binding.rvMyDownloads.hide()
                    binding.tvNoDownloads.show()
                } else if (itemList.isEmpty()) {
                    //hide recyclerview and show No downloads title
                    binding.rvMyDownloads.hide()
                    binding.tvNoDownloads.show()
                } else {
                    binding.rvMyDownloads.show()
                    binding.tvNoDownloads.hide()
                    // Each emission builds a new adapter over the emitted list, which must be an
                    // ArrayList for this cast. lastPosition then points into this new list.
                    classListAdapter = object : GenericArrayAdapter<DownloadedLectureModel>(requireActivity(), itemList as ArrayList<DownloadedLectureModel>) {
                        override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.video_list_items, parent, false)
                            val binding = VideoListItemsBinding.bind(view)
                            return ClassViewHolder(binding)
                        }

                        override fun onBindData(holder: RecyclerView.ViewHolder, item: DownloadedLectureModel) {
                            (holder as ClassViewHolder).bindData(item)
                        }

                    }
                    binding.rvMyDownloads.adapter = classListAdapter
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy can be released while the
        // fragment lives on.
        _binding = null
    }

    //TitleViewHolder class
    inner class TitleViewHolder(private val itemMoreBinding: TitleRowLiveClassBinding) :
        RecyclerView.ViewHolder(itemMoreBinding.root) {
        /**
         * The title whose id equals the activity's catPosition gets the selected background and
         * white text; all others get the plain background and black text.
         */
        fun bindData(item: BatchTopicSubModel) {
            //set selected item
            if ((activity as LiveClassDetail).catPosition == item.id) {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.selected_bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.WHITE)
            } else {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.BLACK)
            }
            itemMoreBinding.tvTitle.text = item.topicName
            itemView.setOnClickListener {
                // notifyDataSetChanged only schedules a rebind, which runs after catPosition is
                // updated below, so the tapped title becomes the highlighted one.
                binding.myRvTitles.adapter?.notifyDataSetChanged()
                (activity as LiveClassDetail).catPosition = item.id
                getDownloadedVideos()
            }
        }
    }


    //ClassViewHolder class
    inner class ClassViewHolder(private val videoListItemsBinding: VideoListItemsBinding) :
        RecyclerView.ViewHolder(videoListItemsBinding.root) {
        fun bindData(item: DownloadedLectureModel?) {
            if (item != null) {
                // Downloaded lectures are never live, so the live indicator is always hidden.
                videoListItemsBinding.lLayoutLive.hide()

                videoListItemsBinding.tvDate.text = item.startDateTime
                videoListItemsBinding.tvTitle.text = item.lectureName

                //load image
                videoListItemsBinding.ivCourse.glideLoadImage(item.posterUrl)
                videoListItemsBinding.tvNumbers.text = item.classNo
                videoListItemsBinding.cardImages.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.AppColour
                    )
                )
                videoListItemsBinding.timeDuration.text = item.timeDuration.trim().toString()

                //show saved playback progress
                try {
                    // Progress is looked up by the video id as an Int. A non-numeric id throws,
                    // the catch below handles it, and the bar is left as it was.
                    val videoProgressData = crWillAdapter.readLiveClassLecturesVideoProgressData(item.videoId.toInt())
                    val videoId = videoProgressData.get("videoId")
                    val videoProgress = videoProgressData.get("videoProgress")
                    val videoDuration = videoProgressData.get("videoDuration")
                    // The bar's max is the stored duration and its progress is the stored
                    // position, in the same units. For example, duration 1200 and progress 300
                    // fill a quarter of the bar.
                    if (videoDuration != null) {
                        videoListItemsBinding.pbProgress.max = videoDuration
                    }

                    if (videoProgress != null) {
                        // Saved progress is applied only when the stored record belongs to this
                        // row's video; otherwise the bar is reset to 0 rather than showing another
                        // video's position.
                        if (videoId != null && videoId == item.videoId.toInt()) {

                            Log.d(
                                ContentValues.TAG, "bind: " + videoProgress + ", videoId =" + item.videoId + " and " + videoId
                            )
                            videoListItemsBinding.pbProgress.progress = videoProgress
                        } else {
                            videoListItemsBinding.pbProgress.progress = 0
                        }
                    } else {
                        videoListItemsBinding.pbProgress.progress = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                itemView.setOnClickListener {
                    // Saved so that onResume can refresh this row after playback.
                    lastPosition = absoluteAdapterPosition
                    // Fields a downloaded entry does not carry are passed as fixed defaults;
                    // fromAct "download" and the item's downloadStatus come from the stored
                    // download.
                    Brightcove.launch(
                        requireActivity(), Brightcove.PlayerParam(
                            batchId = batchId,
                            catId = (activity as LiveClassDetail).catPosition!!,
                            batchName = item.lectureName,
                            lessonId = item.videoId,
                            posterUrl = item.posterUrl,
                            videoUrl = item.lessonUrl,
                            startDateTime = item.startDateTime,
                            timeDuration = item.timeDuration,
                            classNo = item.classNo,
                            commentEnableStatus = "0",
                            commentFrom = "",
                            commentType = "",
                            uniqueId = "",
                            isAccess = 1,
                            isAccessMsg = "",
                            fromAct = "download",
                            live = "0",
                            videoDownloadStatus = "1",
                            offlineDownloadStatus = item.downloadStatus
                        )
                    )
                }
            }
        }
    }
}
