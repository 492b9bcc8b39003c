/*
 * Lists the signed-in user's own doubts for one subject at a time, with a horizontal strip of
 * subject chips above a list that loads further pages as it is scrolled to the end. Subjects come
 * from the fragment arguments; if none were passed, they are fetched from the view model's
 * category request, and then the first subject is chosen and its doubts requested. The paging
 * state in offset, isReachedLast, isFirstTime and catPosition is shared by the scroll listener,
 * the LiveData observers and the chip click handler. A chip change resets this state before
 * reloading. Each doubt row adjusts its badges and buttons to the doubt's status and shows an
 * image or audio attachment; deleting a doubt reloads the list from page one.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.myDoubt

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.AttachmentActivity
import com.elsazo.kaksha.commentSection.DoubtsComments
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtSubjectParser
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.MyDoubtsListParser
import com.elsazo.kaksha.databinding.FragmentAllDoubtBinding
import com.elsazo.kaksha.databinding.MyDoubtItemBinding
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.elsazo.kaksha.utils.showToastShort
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.bumptech.glide.Glide
import com.example.jean.jcplayer.model.JcAudio
import com.example.jean.jcplayer.view.JcPlayerView
import com.kaopiz.kprogresshud.KProgressHUD

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyDoubtFrag : Hilt_MyDoubtFrag() {
    private var _binding: FragmentAllDoubtBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared. Any
     * access outside that range throws.
     */
    private val binding get() = _binding!!
    /**
     * Built in onViewCreated over doubtSubjectList. getDoubtCatListing refills that list in place
     * and then reattaches this adapter so the chips are bound again.
     */
    private lateinit var titleAdapter: GenericArrayAdapter<DoubtSubjectParser>
    private val doubtFragViewModel: DoubtFragmentViewModel by viewModels()
    /**
     * Replaced from the arguments in onCreateView. If it is still empty in onViewCreated, the
     * subject categories are fetched instead.
     */
    private var doubtSubjectList = arrayListOf<DoubtSubjectParser>()
    // "20000" marks that no subject has been chosen yet
    private var catPosition = "20000"
    /**
     * Page number, not an item index. It starts at 1, rises by one on each scroll to the end,
     * falls back by one on a failed page, and is reset to 1 when the subject changes or a doubt is
     * deleted.
     */
    private var offset = 1
    /**
     * Holds the most recent successful listing response.
     */
    private var doubtListingResponse: MyDoubtsListParser? = null
    /**
     * Backing list of doubtsListingAdapter. Pages are merged into it with an equals-based
     * duplicate check, and it is cleared on a subject change or a deletion.
     */
    private var myDoubtsList = arrayListOf<MyDoubtsListParser.Data.Doubt>()
    /**
     * Shown only while a deletion request is loading. It is dismissed on errors and in onStop and
     * onDestroy.
     */
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var doubtsListingAdapter: GenericArrayAdapter<MyDoubtsListParser.Data.Doubt>
    /**
     * False until the first non-empty page arrives after a reset; the list is then scrolled to the
     * top once.
     */
    private var isFirstTime = false
    /**
     * Set when a page comes back empty. While it is true, reaching the bottom shows "End of
     * Doubts" instead of requesting another page.
     */
    private var isReachedLast = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a bundle is present it must carry "doubtSubjectList", because the !! throws if that
        // key is missing. An optional "doubtSubjectId" preselects that subject; otherwise
        // catPosition keeps its initial value.
        arguments?.let {
            doubtSubjectList = it.getParcelableArrayList("doubtSubjectList")!!
            if (null != it.getString("doubtSubjectId")) {
                catPosition = (it.getString("doubtSubjectId"))!!
            }
        }
        _binding = FragmentAllDoubtBinding.inflate(inflater, container, false)
        // Writes process-wide values in ParamUtils each time this view is created, so code reading
        // ParamUtils.DOUBT_TYPE sees "MY_DOUBT" as long as this screen was the last to set it.
        ParamUtils.MY_PREF = null
        ParamUtils.DOUBT_TYPE = "MY_DOUBT"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        // Chip adapter. Every chip is bound through TitleViewHolder, which highlights the chip
        // whose id equals catPosition.
        titleAdapter = object : GenericArrayAdapter<DoubtSubjectParser>(
            requireActivity(),
            doubtSubjectList
        ) {
            // Inflates with the RecyclerView as parent but not attached, because the RecyclerView
            // adds the row itself.
            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val view =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.title_row_live_class, parent, false)
                val binding = TitleRowLiveClassBinding.bind(view)
                return TitleViewHolder(binding)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder, item: DoubtSubjectParser) {
                (holder as TitleViewHolder).bindData(item)
            }
        }
        binding.rvTitles.adapter = titleAdapter
        // Doubt list adapter over myDoubtsList. Rows are bound through DoubtViewHolder.
        doubtsListingAdapter =
            object : GenericArrayAdapter<MyDoubtsListParser.Data.Doubt>(requireActivity(), myDoubtsList) {
                override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    val view = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.my_doubt_item, parent, false)
                    val binding = MyDoubtItemBinding.bind(view)
                    return DoubtViewHolder(binding)
                }

                override fun onBindData(
                    holder: RecyclerView.ViewHolder,
                    item: MyDoubtsListParser.Data.Doubt
                ) {
                    (holder as DoubtViewHolder).bindData(item)
                }
            }
        binding.recyclerDoubt.adapter = doubtsListingAdapter
        // There are two ways to start. With no subjects passed, the categories are fetched first,
        // and only when online; offline, both lists stay empty and nothing is requested. With
        // subjects passed, the first one is used when none was preselected. For example, a list
        // [A, B] with no "doubtSubjectId" gives catPosition = A.id and loads page 1 of A.
        if (doubtSubjectList.isNullOrEmpty()) {
            if (CommonMethod.isOnline(requireActivity())) {
                getDoubtCatListing()
            }
        } else {
            if (catPosition == "20000") {
                catPosition = doubtSubjectList[0].id
            }
            getMyDoubtListing()
        }
        // Paging trigger. canScrollVertically(1) is false only when the list cannot scroll further
        // down, meaning the bottom is reached.
        binding.recyclerDoubt.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    if (!isReachedLast) {
                        binding.relativeLoader.show()
                        binding.progressBarLoadComment.show()
                        binding.textAllComment.hide()
                        // A new page is requested only when online and when no request is in
                        // flight. Without the Loading check, repeated scroll-state changes at the
                        // bottom would each advance offset and request more pages. For example,
                        // offset 2 at the bottom becomes 3, and page 3 is requested. The footer
                        // loader is shown even when this check fails.
                        if (CommonMethod.isOnline(requireActivity()) && doubtFragViewModel.getMyDoubtsListDetail.value !is Resource.Loading) {
                            offset += 1
                            getMyDoubtListing()
                        }
                    } else {
                        binding.relativeLoader.show()
                        binding.progressBarLoadComment.hide()
                        binding.textAllComment.show()
                        binding.textAllComment.text = "End of Doubts"
                    }
                } else {
                    // Hides the footer whenever the list is not at its bottom.
                    binding.relativeLoader.hide()
                }
            }
        })

    }

    /**
     * Sends the request for the current offset and catPosition, then registers the observer only
     * if none exists, so repeated calls do not stack observers that would each append the same
     * page. The observer is bound to viewLifecycleOwner, so LiveData removes it when the view is
     * destroyed and the next view registers a fresh one.
     */
    private fun getMyDoubtListing() {
        doubtFragViewModel.makeRequestForMyDoubts(offset, catPosition)
        if (!doubtFragViewModel.getMyDoubtsListDetail.hasObservers()) doubtFragViewModel.getMyDoubtsListDetail.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.relativeLoader.show()
                    binding.progressBarLoadComment.show()
                    binding.textAllComment.hide()
                }
                is Resource.Success -> {
                    binding.relativeLoader.hide()
                    doubtListingResponse = resource.data
                    val dataItem = resource.data.data
                    // An empty page ends paging. On page 1 it also shows "No Doubts available".
                    // For example, if page 3 comes back empty, no message appears, but the next
                    // scroll to the bottom shows "End of Doubts".
                    if (dataItem.doubts.isEmpty()) {
                        binding.relativeLoader.hide()
                        if (offset == 1) {
                            binding.errorMsg.show()
                            binding.errorMsg.text = "No Doubts available"
                        }
                        isReachedLast = true
                    } else {
                        binding.errorMsg.hide()
                        binding.relativeLoader.hide()
                        // Runs only for the first non-empty page after a reset, so later pages do
                        // not jump the list back to the top.
                        if (!isFirstTime) {
                            isFirstTime = true
                            binding.recyclerDoubt.scrollToPosition(0)
                        }
                        // Skips any doubt already present, as judged by equals, so a page
                        // delivered twice does not duplicate rows.
                        dataItem.doubts.forEach { item ->
                            if (!myDoubtsList.contains(item)) {
                                myDoubtsList.add(item)
                            }
                        }
                        // Rebinds every row after the merge, and re-enables paging because this
                        // page had items.
                        doubtsListingAdapter.notifyDataSetChanged()
                        isReachedLast = false
                    }
                }
                is Resource.Error -> {
                    // Dismisses the loader and footer spinner so the screen is not left in a
                    // loading state after the failure.
                    kProgressHUD.dismiss()
                    binding.relativeLoader.hide()
                    binding.progressBarLoadComment.hide()
                    // The failed page is requested again on the next scroll to the end.
                    if (offset > 1) offset -= 1
                    // Shows the failure through CommonMethod, using the response code and message.
                    CommonMethod.showErrors(
                        requireActivity(),
                        resource.code,
                        resource.msg
                    )
                }
            }
        }
    }

    /**
     * Called only from onViewCreated, so it registers its observer once per view. It has no
     * hasObservers guard.
     */
    private fun getDoubtCatListing() {
        doubtFragViewModel.makeDoubtCatRequest()
        doubtFragViewModel.getDoubtCatDetail.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // The host must be DashboardActivity, because the cast throws for any other
                    // activity. The unread count updates the menu badge only when mMenu is set.
                    val mainActivity = activity as DashboardActivity
                    mainActivity.run {
                        mMenu?.let { it1 ->
                            setupBadge(
                                it1,
                                resource.data.unreadNotiCount
                            )
                        }
                    }
                    // Only a non-empty category list replaces the subjects. getMyDoubtListing runs
                    // either way, so with no categories the request goes out with catPosition
                    // still "20000".
                    if (resource.data.data.doubt_cat.isNotEmpty()) {
                        doubtSubjectList.clear()
                        doubtSubjectList.addAll(resource.data.data.doubt_cat as ArrayList<DoubtSubjectParser>)
                        if (catPosition == "20000") {
                            catPosition = doubtSubjectList[0].id
                        }
                        // Setting the adapter again makes the RecyclerView bind every chip afresh
                        // against the refilled list.
                        binding.rvTitles.adapter = titleAdapter
                    }
                    getMyDoubtListing()
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(
                        requireActivity(),
                        resource.code,
                        resource.msg
                    )
                }
            }
        }
    }

    /**
     * Row for one subject chip. Its click switches the doubt list to that subject.
     */
    inner class TitleViewHolder(private val itemMoreBinding: TitleRowLiveClassBinding) :
        RecyclerView.ViewHolder(itemMoreBinding.root) {
        fun bindData(item: DoubtSubjectParser?) {
            item?.run {
                // Exactly one chip is highlighted: the one whose id equals catPosition. All others
                // get the plain background and black text.
                if (catPosition == id) {
                    itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.selected_bg_comment)
                    itemMoreBinding.tvTitle.setTextColor(Color.WHITE)
                } else {
                    itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.bg_comment)
                    itemMoreBinding.tvTitle.setTextColor(Color.BLACK)
                }
                itemMoreBinding.tvTitle.text = categoryName
            }
            itemView.setOnClickListener {
                // The rebind requested here takes place on the next layout pass, after catPosition
                // below has changed, so the tapped chip becomes the highlighted one.
                binding.rvTitles.adapter?.notifyDataSetChanged()
                // A null item gives the string "null" as catPosition.
                catPosition = item?.id.toString()
                // When offline, only catPosition changes. The previous subject's doubts stay
                // listed, and the paging state is not reset.
                if (CommonMethod.isOnline(requireActivity())) {
                    binding.textAllComment.hide()
                    binding.textAllComment.text = "View More Doubts"
                    binding.textAllComment.isClickable = true
                    // Resets all paging state to page 1 of the new subject. The list is cleared
                    // first so that the duplicate-skipping merge does not keep the previous
                    // subject's rows.
                    offset = 1
                    isReachedLast = false
                    isFirstTime = false
                    myDoubtsList.clear()
                    binding.errorMsg.hide()
                    // Setting the adapter again forces a full rebind of the now-empty list before
                    // page 1 arrives.
                    binding.recyclerDoubt.adapter = doubtsListingAdapter
                    binding.progressBarLoadComment.hide()
                    getMyDoubtListing()
                }

            }
        }
    }

    /**
     * Row for one doubt. Rows are recycled, so each bind must set every view state that a previous
     * item may have changed.
     */
    inner class DoubtViewHolder(private val myDoubtItemBinding: MyDoubtItemBinding) :
        RecyclerView.ViewHolder(
            myDoubtItemBinding.root
        ) {
        fun bindData(item: MyDoubtsListParser.Data.Doubt?) {
            item?.run {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    myDoubtItemBinding.textQues.text = doubtCode
                } else {
                    myDoubtItemBinding.textQues.text = doubtCode
                }

                // The doubt text is rendered as HTML with CSS colours. When there is no text, the
                // description is hidden.
                if (doubtText.isNotEmpty()) {
                    myDoubtItemBinding.textDesc.show()
                    myDoubtItemBinding.textDesc.text =
                        HtmlCompat.fromHtml(doubtText, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                } else {
                    myDoubtItemBinding.textDesc.hide()
                }
                // Status codes map to labels: "0" is Pending (delete allowed), "1" is Approved,
                // "2" is Rejected!, and "4" is Approved with the expert badge. Any other value
                // leaves the status views as the previously bound item left them.
                if (status.isNotEmpty()) {
                    when (status) {
                        "0" -> {
                            myDoubtItemBinding.statusDoubt.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.AppColour
                                )
                            )
                            myDoubtItemBinding.statusDoubt.text = "Pending"
                            myDoubtItemBinding.statusDoubt.show()
                            myDoubtItemBinding.removeIv.show()
                            myDoubtItemBinding.ivCommentMy.hide()
                            myDoubtItemBinding.shareMyDoubt.hide()
                            myDoubtItemBinding.commentCountMyDoubt.hide()
                            myDoubtItemBinding.ivExpertStatus.hide()
                            myDoubtItemBinding.ivPendingStatus.setImageResource(R.drawable.clock)
                            myDoubtItemBinding.ivPendingStatus.show()
                        }
                        "1" -> {
                            myDoubtItemBinding.statusDoubt.text = "Approved"
                            myDoubtItemBinding.statusDoubt.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.AppColour
                                )
                            )
                            myDoubtItemBinding.statusDoubt.show()
                            myDoubtItemBinding.ivCommentMy.show()
                            myDoubtItemBinding.commentCountMyDoubt.show()
                            myDoubtItemBinding.removeIv.hide()
                            myDoubtItemBinding.shareMyDoubt.show()
                            myDoubtItemBinding.ivExpertStatus.hide()
                            myDoubtItemBinding.ivPendingStatus.setImageResource(R.drawable.doubt_approved_ic)
                            myDoubtItemBinding.ivPendingStatus.show()
                        }
                        "2" -> {
                            myDoubtItemBinding.statusDoubt.text = "Rejected!"
                            myDoubtItemBinding.statusDoubt.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.light_red
                                )
                            )
                            myDoubtItemBinding.statusDoubt.show()
                            myDoubtItemBinding.ivCommentMy.hide()
                            myDoubtItemBinding.shareMyDoubt.hide()
                            myDoubtItemBinding.commentCountMyDoubt.hide()
                            myDoubtItemBinding.ivExpertStatus.hide()
                            myDoubtItemBinding.ivPendingStatus.setImageResource(R.drawable.i_button)
                            myDoubtItemBinding.ivPendingStatus.show()
                        }
                        "4" -> {
                            myDoubtItemBinding.statusDoubt.text = "Approved"
                            myDoubtItemBinding.statusDoubt.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.AppColour
                                )
                            )
                            myDoubtItemBinding.statusDoubt.show()
                            myDoubtItemBinding.ivCommentMy.show()
                            myDoubtItemBinding.commentCountMyDoubt.show()
                            myDoubtItemBinding.removeIv.hide()
                            myDoubtItemBinding.shareMyDoubt.show()
                            myDoubtItemBinding.ivExpertStatus.show()
                            myDoubtItemBinding.ivPendingStatus.setImageResource(R.drawable.doubt_approved_ic)
                            myDoubtItemBinding.ivPendingStatus.show()
                        }
                    }

                }
                // Pressing the expert badge only shows a short toast.
                myDoubtItemBinding.ivExpertStatus.setOnClickListener {
                    requireActivity().showToastShort("Expert Team Replied this Doubt.")
                }
                // Deletion asks for confirmation first, and OK passes this doubt's id to
                // removeMyDoubt. The dialog cannot be dismissed by tapping outside it.
                myDoubtItemBinding.removeIv.setOnClickListener {
                    try {
                        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                        builder.setMessage("Are You Really Want To Delete Your Doubt?")
                            .setCancelable(false)
                            .setPositiveButton("OK") { dialog, which ->
                                removeMyDoubt(id, position)
                                dialog.dismiss()
                            }
                            .setNegativeButton("Cancel", null)
                        val custom_Dailog: AlertDialog = builder.create()
                        custom_Dailog.show()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // The status icon reacts only for rejected doubts ("2"), where it opens a dialog
                // listing the possible rejection reasons.
                myDoubtItemBinding.ivPendingStatus.setOnClickListener {
                    if (status.isNotEmpty()) {
                        if (status == "2") {
                            try {
                                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                                builder.setTitle(HtmlCompat.fromHtml("<font color='#00a7c6'>Why your doubt rejected?</font>", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS))
                                    .setMessage(HtmlCompat.fromHtml(
                                        "<ul style=\"list-style-type: square;\">\n" +
                                                "                        <li>&nbsp;Doubt Image orientation is not correct.</li>\n" +
                                                "                        <li>&nbsp;Doubt Image pixel is not clear (blur image).</li>\n" +
                                                "                        <li><span style='color: rgb(0, 0, 0); font-family: \"Times New Roman\"; font-size: medium; font-style: normal; font-variant-ligatures: normal; font-variant-caps: normal; font-weight: 400; letter-spacing: normal; orphans: 2; text-align: start; text-indent: 0px; text-transform: none; white-space: normal; widows: 2; word-spacing: 0px; -webkit-text-stroke-width: 0px; text-decoration-style: initial; text-decoration-color: initial; display: inline !important; float: none;'>&nbsp;Wrong Subject Selection During Doubt Post.</span></li>\n" +
                                                "                        <li>&nbsp;Other Platform Logo/ Icon Used.</li>\n" +
                                                "                        <li>&nbsp;Duplicate/ Repeated Doubt Post at Same Time.</li>\n" +
                                                "                    </ul>", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS))
                                    .setCancelable(true).setPositiveButton("OK") { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                builder.show()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // Builds the comment label from the count string: "0" gives "Comment Here", "1"
                // gives "1 Comment", and "7" gives "7 Comments". An empty count leaves the
                // previous label.
                if (commentCount.isNotEmpty()) {
                    if (commentCount == "0") {
                        myDoubtItemBinding.commentCountMyDoubt.text = "Comment Here"
                    } else if (commentCount == "1") {
                        myDoubtItemBinding.commentCountMyDoubt.text = "$commentCount Comment"
                    } else {
                        myDoubtItemBinding.commentCountMyDoubt.text = "$commentCount Comments"
                    }
                }
                // Both media views are hidden first, then each attachment reveals the view for its
                // kind. The kind is the text from the last dot, so ".../a.wav" gives ".wav". With
                // several attachments of the same kind, the last one sets the image and the click
                // target.
                if (attachment.isNotEmpty()) {
                    myDoubtItemBinding.imgDoubt.hide()
                    myDoubtItemBinding.rlAudio.hide()
                    attachment.forEach {

                        val imagePosition = it.doc_url.substring(it.doc_url.lastIndexOf("."))
                        if (imagePosition == ".wav") {
                            myDoubtItemBinding.rlAudio.show()
                            // Permissions are requested only when both the record and write
                            // permissions are denied. Playback starts immediately either way,
                            // without waiting for the user's answer.
                            myDoubtItemBinding.rlAudio.setOnClickListener { view ->
                                if (ContextCompat.checkSelfPermission(
                                        requireContext(),
                                        Manifest.permission.RECORD_AUDIO
                                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                        requireContext(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    val permission = arrayOf(
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                    ActivityCompat.requestPermissions(
                                        requireActivity(),
                                        permission,
                                        0
                                    )
                                }
                                playAudioFile(filePath = it.doc_url)
                            }
                        } else {
                            myDoubtItemBinding.imgDoubt.show()
                            // Any non-.wav attachment is loaded as an image by Glide. Tapping it
                            // opens AttachmentActivity with the same URL.
                            Glide.with(context!!)
                                .load(it.doc_url)
                                .into(myDoubtItemBinding.imgDoubt)
                            myDoubtItemBinding.imgDoubt.setOnClickListener { view ->
                                AttachmentActivity.launch(
                                    requireActivity(),
                                    AttachmentActivity.AttachParam(it.doc_url)
                                )
                            }
                        }
                    }
                } else {
                    myDoubtItemBinding.imgDoubt.hide()
                    myDoubtItemBinding.rlAudio.hide()
                }
                // Sharing works only for approved statuses ("1" or "4") with a deep link. With one
                // attachment, it shares only if that attachment is not audio. With two, the first
                // URL is shared. With none or three or more, only the text and link are shared.
                myDoubtItemBinding.shareMyDoubt.setOnClickListener {
                    if ((status == "1" || status == "4") && share_deeplink.isNotEmpty()) {
                        if (attachment.size == 1) {
                            val imagePosition =
                                attachment[0].doc_url.substring(attachment[0].doc_url.lastIndexOf("."))
                            if (imagePosition != ".wav") {
                                CommonMethod.shareItem(
                                    attachment[0].doc_url,
                                    "$doubtText\n ${share_deeplink}",
                                    context!!
                                )
                            }
                        } else if (attachment.size == 2) {
                            CommonMethod.shareItem(
                                attachment[0].doc_url,
                                "$doubtText\n ${share_deeplink}",
                                context!!
                            )
                        } else {
                            CommonMethod.shareItem("", "$doubtText\n ${share_deeplink}", context!!)
                        }
                    }
                }
                // The timestamp is shown as received. An empty value leaves the previous row's
                // date.
                if (created_at.isNotEmpty()) {
                    myDoubtItemBinding.postDate.text = created_at
                }
                // Opens the comments for this doubt with the access flag and message from
                // preferences. The !! requires "IS_ACCESS_MSG" to be stored.
                myDoubtItemBinding.commentCountMyDoubt.setOnClickListener {
                    val isAccess = sharedPreferenceHelper.getInt("IS_ACCESS")
                    val accessMessage = sharedPreferenceHelper.getString("IS_ACCESS_MSG")!!
                    DoubtsComments.launch(
                        requireActivity(), DoubtsComments.DoubtParam(id, doubtCode, isAccess, accessMessage)
                    )
                }
            }
        }
    }

    /**
     * Plays an attachment URL in a dialog. Anything that URLUtil does not accept as a URL gets a
     * toast instead.
     */
    private fun playAudioFile(filePath: String) {
        if (URLUtil.isValidUrl(filePath)) {
            val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be cancelled, so the close icon is the only way out. That icon
            // kills the player before dismissing, so playback does not continue after the dialog
            // closes.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.play_audio_dialog)
            val jcPlayerView = dialog.findViewById<JcPlayerView>(R.id.jcplayer)
            val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
            val jcAudios: ArrayList<JcAudio> = ArrayList<JcAudio>()
            // The playlist holds just this one file, titled "Doubt".
            jcAudios.add(JcAudio.createFromURL("Doubt", filePath))
            jcPlayerView.initPlaylist(jcAudios, null)
            jcPlayerView.createNotification()
            ivClose.setOnClickListener {
                jcPlayerView.kill()
                dialog.dismiss()
            }
            dialog.show()
        } else {
            Toast.makeText(requireContext(), "It is not a valid audio.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the delete request with the body key "doubtId". As in getMyDoubtListing, the observer
     * is registered only once per view.
     */
    private fun removeMyDoubt(doubtId: String, position: Int) {
        val doubt = HashMap<String, String>()
        doubt["doubtId"] = doubtId
        doubtFragViewModel.makeRequestForMyDoubtsRemove(doubt)
        if (!doubtFragViewModel.getMyDoubtsRemove.hasObservers()) doubtFragViewModel.getMyDoubtsRemove.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    // On success the list is emptied and reloaded from page 1. Only offset is
                    // reset here; isReachedLast and isFirstTime keep their current values.
                    kProgressHUD.dismiss()
                    requireActivity().showToastLong("Doubt deleted successfully.")
                    myDoubtsList.clear()
                    doubtsListingAdapter.notifyDataSetChanged()
                    offset = 1
                    getMyDoubtListing()
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(
                        requireActivity(),
                        resource.code,
                        resource.msg
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the loader so that it does not stay over the screen after the fragment stops
        // being visible.
        kProgressHUD.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the view hierarchy is not held past the view's lifetime. Any
        // later access through binding throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        kProgressHUD.dismiss()
    }
}
