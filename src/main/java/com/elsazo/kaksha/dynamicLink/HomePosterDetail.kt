/*
 * Shows one home poster, fetched by the id in the intent extra, in a window that blocks
 * screenshots, with a loader, sharing, comments and either a file slider or a poll. onCreate reads
 * BatchParam, builds the view models, loader and network receiver, and starts getHomePosterDetail
 * only when online; otherwise handleConnection starts it once the connection returns, and
 * detailRequested keeps that from happening twice. The Success branch fills the included
 * NewHomeItem layout and picks poll or file display from posterType. Each poll option row is a
 * PollViewHolder; tapping an unanswered option calls selectPolls, whose success reloads the whole
 * detail so marks and percentages are redrawn from fresh data. Back navigation always goes to the
 * dashboard.
 */
package com.elsazo.kaksha.dynamicLink

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.HomeComment
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterViewModel
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.PollUpdatedModel
import com.elsazo.kaksha.databinding.ActivityHomePosterDetailBinding
import com.elsazo.kaksha.databinding.NewHomeItemBinding
import com.elsazo.kaksha.databinding.PollOptionsBinding
import com.elsazo.kaksha.dynamicLink.adapter.DynamicSliderPagerAdapter
import com.elsazo.kaksha.dynamicLink.data.model.DynamicHomePosterModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.generics.GenericAdapter
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.elsazo.kaksha.utils.startNewActivityWithFinish
import com.bumptech.glide.Glide
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class HomePosterDetail : Hilt_HomePosterDetail(), NetworkChangeReceiver.HandleInternetDialog {
    lateinit var binding: ActivityHomePosterDetailBinding
    private lateinit var param: BatchParam
    private lateinit var dynamicLinkViewModel: DynamicLinkViewModel
    private lateinit var homePosterViewModel: HomePosterViewModel
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var includedView: View
    private lateinit var newHomeItem: NewHomeItemBinding
    /**
     * Set true on the first detail request so a later reconnect in handleConnection does not fetch
     * again; the reload after a vote calls getHomePosterDetail directly and does not check it.
     */
    private var detailRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps view.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityHomePosterDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        includedView = binding.newHomeView.root
        // The poster layout stays hidden until the first Success shows it, so empty views are not
        // seen while loading or after an error.
        includedView.hide()
        newHomeItem = NewHomeItemBinding.bind(includedView)

        // The non-null assertion throws if the activity is started without a "param" extra; launch
        // below puts it under this same key.
        param = intent.getParcelableExtra<BatchParam>("param")!!

        dynamicLinkViewModel =  ViewModelProvider(this)[DynamicLinkViewModel::class.java]
        homePosterViewModel = ViewModelProvider(this)[HomePosterViewModel::class.java]
        kProgressHUD = CommonMethod.initializeLoader(this)
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        CommonMethod.registerReceiver(this, networkChangeReceiver)
        // The request runs here when online at creation. Otherwise handleConnection runs it once
        // the connection returns.
        if (CommonMethod.isOnlineBrightcove(this))
            getHomePosterDetail()

    }

    private fun getHomePosterDetail() {
        detailRequested = true
        // The request is started first and its Loading, Success and Error states arrive through
        // the LiveData observed below, tied to this activity's lifecycle.
        dynamicLinkViewModel.makeHomePosterRequest(param.posterId)
        dynamicLinkViewModel.getHomePosterDetail.observe(this) { response ->
            when (response) {
                is Resource.Loading -> {
                    // The check keeps repeated Loading states from calling show on a loader that
                    // is already visible.
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    includedView.show()
                    val homePosterDetail = response.data.data.homePosterDetail
                    binding.tvHeader.text =  homePosterDetail.posterText

                    newHomeItem.apply {
                        Glide.with(this@HomePosterDetail).load(R.drawable.whatsapp_ic).into(ivShare)
                        // An empty views string hides the counter instead of leaving a blank
                        // label.
                        if (homePosterDetail.views.isNotEmpty()) {
                            tvViews.text = homePosterDetail.views
                        } else {
                            tvViews.hide()
                        }

                        // A tap opens HomeComment only when commentEnableStatus and commentType
                        // are both "1", passing the poster id, the inactive message and
                        // "HOME_POSTER". Status "1" with any other type does nothing; any other
                        // status shows the disabled toast.
                        tvComments.setOnClickListener {
                            if (homePosterDetail.commentEnableStatus == "1") {
                                if (homePosterDetail.commentType.isNotEmpty()) {
                                    if (homePosterDetail.commentType == "1") {
                                        HomeComment.launch(this@HomePosterDetail, HomeComment.HomeParam(homePosterDetail.id, homePosterDetail.commentInactiveMsg,"HOME_POSTER"))
                                    }
                                }
                            } else {
                                Toast.makeText(this@HomePosterDetail,"Comment disabled.", Toast.LENGTH_SHORT).show()
                            }
                        }

                        ivShare.setOnClickListener {
                            if (!homePosterDetail.isSharable) {
                                // The HTML description becomes styled text, and trailing
                                // whitespace is trimmed so the appended app text follows it
                                // directly.
                                val postDescription = HtmlCompat.fromHtml(
                                    homePosterDetail.posterDescription,
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )

                                val dynamicText =
                                    CommonMethod.trimTrailingWhitespace(postDescription)

                                // The first poster's docType chooses what is shared. For "image",
                                // its docUrl is shared with the text. For "youtube", docUrl is
                                // treated as a video id in a watch link. No poster, or any other
                                // or empty type, shares the text alone.
                                if (homePosterDetail.posters.isNotEmpty() && homePosterDetail.posters[0].docType.isNotEmpty()) {
                                    if (homePosterDetail.posters[0].docType == "image") {
                                        CommonMethod.shareItem(
                                            homePosterDetail.posters[0].docUrl,
                                            "$dynamicText \n\nNo. 1 App for online preparation of govt. job exams like SSC/ BANK/ Railway/ Defence/ CTET & other state exams, Under the guidence of Arjun Mehta Sir. \nGet the app: https://play.google.com/store/apps/details?id=com.example.app",
                                            this@HomePosterDetail
                                        )
                                    } else if (homePosterDetail.posters[0].docType == "youtube") {
                                        // For "youtube" the description is left out, so only the
                                        // watch link and the app text are shared, with no file.
                                        CommonMethod.shareItem(
                                            "",
                                            "https://www.youtube.com/watch?v=${homePosterDetail.posters[0].docUrl} \n\nNo. 1 App for online preparation of govt. job exams like SSC/ BANK/ Railway/ Defence/ CTET & other state exams, Under the guidence of Arjun Mehta Sir. \nGet the app: https://play.google.com/store/apps/details?id=com.example.app".trimIndent(),
                                            this@HomePosterDetail
                                        )
                                    } else {
                                        CommonMethod.shareItem(
                                            "",
                                            "$dynamicText \n\nNo. 1 App for online preparation of govt. job exams like SSC/ BANK/ Railway/ Defence/ CTET & other state exams, Under the guidence of Arjun Mehta Sir. \nGet the app: https://play.google.com/store/apps/details?id=com.example.app".trimIndent(),
                                            this@HomePosterDetail
                                        )
                                    }
                                } else {
                                    CommonMethod.shareItem(
                                        "",
                                        "$dynamicText \n\nNo. 1 App for online preparation of govt. job exams like SSC/ BANK/ Railway/ Defence/ CTET & other state exams, Under the guidence of Arjun Mehta Sir. \nGet the app: https://play.google.com/store/apps/details?id=com.example.app".trimIndent(),
                                        this@HomePosterDetail
                                    )
                                }

                                // Setting isSharable to true makes any further tap that arrives
                                // before the delayed reset runs fail the check above and do
                                // nothing. The reset runs a second later, so a double tap does not
                                // open two share sheets.
                                homePosterDetail.isSharable = true
                                Handler(Looper.getMainLooper()).postDelayed({
                                    homePosterDetail.isSharable = false
                                }, 1000)
                            }
                        }

                        // The same HTML conversion is repeated here for the on-screen text,
                        // separate from the one inside the share listener.
                        val postDescription = HtmlCompat.fromHtml(
                            homePosterDetail.posterDescription,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                        val dynamicText =
                            CommonMethod.trimTrailingWhitespace(postDescription)

                        // A "poll" poster shows the poll layout, hides the slider, tab dots and
                        // text under the image, and uses the description as the poll title.
                        if (homePosterDetail.posterType == "poll") {
                            rlPollLayout.show()
                            vpSlider.hide()
                            rlTab.hide()
                            tvUnderImage.hide()
                            pollTitle.text = dynamicText

                            // toMutableList gives the adapter its own copy of the option list.
                            val adapter = object : GenericAdapter<PollUpdatedModel.Data.Option>(
                                this@HomePosterDetail, homePosterDetail.poll.options.toMutableList()
                            ) {
                                override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                                    val binding = PollOptionsBinding.bind(
                                        LayoutInflater.from(this@HomePosterDetail)
                                            .inflate(R.layout.poll_options, parent, false)
                                    )
                                    // Each holder gets the poll's uselected, tselected and poster
                                    // id as they were at this Success; they change only when a
                                    // later reload builds a new adapter.
                                    return PollViewHolder(binding, homePosterDetail.poll.uselected, homePosterDetail.poll.tselected, homePosterDetail.id)
                                }

                                override fun onBindData(
                                    holder: RecyclerView.ViewHolder, item: PollUpdatedModel.Data.Option
                                ) {
                                    (holder as PollViewHolder).bindData(item)
                                }
                            }

                            rvPolls.adapter = adapter
                        } else {
                            tvUnderImage.show()
                            rlPollLayout.hide()
                            tvUnderImage.text = dynamicText

                            // Below API 24 a LinkMovementMethod is set so links in the description
                            // can be tapped; on newer versions none is set here.
                            if (Build.VERSION.SDK_INT < 24) {
                                tvUnderImage.movementMethod = LinkMovementMethod.getInstance()
                            }

                            // Only a "file" poster with at least one poster entry shows the slider
                            // and tab dots; with an empty list this branch neither shows nor hides
                            // them.
                            if (homePosterDetail.posterType == "file") {
                                if (homePosterDetail.posters.isNotEmpty()) {
                                    vpSlider.show()
                                    rlTab.show()
                                    // The slider gets an empty list unless isPosterVisible is
                                    // exactly "1", so it can be shown with no pages.
                                    var dynamicTabImageOptimaList: List<DynamicHomePosterModel.Data.HomePosterDetail.Poster> = ArrayList()
                                    //if homePosterDetail isPosterVisible is 0 do not show the Posters data
                                    if (homePosterDetail.isPosterVisible.isNotEmpty()) {
                                        if (homePosterDetail.isPosterVisible == "1") {
                                            dynamicTabImageOptimaList = homePosterDetail.posters
                                        }
                                    }

                                    val dynamicSliderPagerAdapter = DynamicSliderPagerAdapter(this@HomePosterDetail, dynamicTabImageOptimaList)
                                    vpSlider.adapter = dynamicSliderPagerAdapter
                                    vpSlider.measure(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )

                                    // The dot indicator is attached after the adapter is set, so
                                    // it follows the slider's pages.
                                    dot2.attachToPager(vpSlider)
                                }
                            }
                            else{
                                // Any other posterType hides the slider, tabs and poll, leaving
                                // only the text under the image.
                                vpSlider.hide()
                                rlTab.hide()
                                rlPollLayout.hide()
                            }

                        }

                        // The comment row appears only for status "1". Examples: count "1" gives
                        // "1 Comment", "5" gives "5 Comments", and "0" falls to the else branch
                        // and gives "0 Comments".
                        if (homePosterDetail.commentEnableStatus.isNotEmpty()) {
                            if (homePosterDetail.commentEnableStatus == "1") {
                                rlCommentCount.show()
                                if (homePosterDetail.commentCount.isNotEmpty() && homePosterDetail.commentCount.toInt() > 0) {
                                    if (homePosterDetail.commentCount == "1") {
                                        tvComments.text = homePosterDetail.commentCount + " Comment"
                                    } else {
                                        tvComments.text = homePosterDetail.commentCount + " Comments"
                                    }
                                } else {
                                    tvComments.text = homePosterDetail.commentCount + " Comments"
                                }
                            } else {
                                rlCommentCount.hide()
                            }
                        } else {
                            rlCommentCount.hide()
                        }
                    }
                }
                is Resource.Error -> {
                    // The loader is dismissed and the error code and message go to showErrors; the
                    // poster layout stays hidden if no Success came before.
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, response.code, response.msg)
                }
            }
        }
    }

    /**
     * One poll option row. uselected is compared with each option id, and when it is empty the
     * poll counts as unanswered; tselected is the divisor for every option's percentage.
     */
    inner class PollViewHolder(
        private val itemMoreBinding: PollOptionsBinding,
        val uselected: String,
        val tselected: String,
        val postId: String
    ) : RecyclerView.ViewHolder(itemMoreBinding.root) {
        init {
            // Disable Seekbar Touch Listener
            itemMoreBinding.seekBarPoll.setOnTouchListener { _, _ -> true }
        }

        fun bindData(item: PollUpdatedModel.Data.Option?) {
            with(itemMoreBinding) {
                // For Set Progress
                if (uselected == item?.id) {
                    if (item.poll_valid == "1") {
                        pollButton.show()
                        pollButton.setImageResource(R.drawable.right_icon)
                        seekBarPoll.progressDrawable = ContextCompat.getDrawable(
                            this@HomePosterDetail, R.drawable.right_progress_track
                        )
                    } else {
                        pollButton.show()
                        pollButton.setImageResource(R.drawable.wrong_icon)
                        seekBarPoll.progressDrawable = ContextCompat.getDrawable(
                            this@HomePosterDetail, R.drawable.wrong_progress_track
                        )
                    }
                } else if (item?.poll_valid == "1") {
                    pollButton.show()
                    pollButton.setImageResource(R.drawable.right_icon)
                    seekBarPoll.progressDrawable = ContextCompat.getDrawable(
                        this@HomePosterDetail, R.drawable.right_progress_track
                    )
                } else if (item?.poll_valid == "0") {
                    pollButton.visibility = View.INVISIBLE
                    seekBarPoll.progressDrawable = ContextCompat.getDrawable(
                        this@HomePosterDetail, R.drawable.nutral_progress_track
                    )
                } else {
                    pollButton.show()
                    seekBarPoll.progressDrawable = ContextCompat.getDrawable(
                        this@HomePosterDetail, R.drawable.nutral_progress_track
                    )
                }

                tvOption.text = item!!.poll_option

                // Percentages are shown only after a vote. Example: ans_count "3" and tselected
                // "12" give 25.0, shown as "25%" with progress 25; 33.33 shows "33%" because
                // "%.0f" rounds, while toInt truncates the progress.
                if (uselected.isNotEmpty()) {
                    val selectedCount = item.ans_count.toDouble()
                    val totalCount = tselected.toDouble()

                    val percentage = (selectedCount / totalCount) * 100
                    tvPercent.text = "%.0f%%".format(percentage)
                    seekBarPoll.progress = percentage.toInt()
                }

                // A tap on the option text votes only when uselected is empty and the device is
                // online; otherwise it shows the already-answered toast, or sends nothing when
                // offline.
                tvOption.setOnClickListener {
                    if (uselected != "" && uselected.isNotEmpty()) {
                        this@HomePosterDetail.showToastLong("Poll already answered !!")
                    }
                    else {
                        if (CommonMethod.isOnline(this@HomePosterDetail))
                            selectPolls(postId, item.id)
                    }
                }
                // The icon button follows the same rule as the option text, so either one can cast
                // the vote.
                pollButton.setOnClickListener {
                    if (uselected != "" && uselected.isNotEmpty()) {
                        this@HomePosterDetail.showToastLong("Poll already answered !!")
                    }
                    else {
                        if (CommonMethod.isOnline(this@HomePosterDetail))
                            selectPolls(postId, item.id)
                    }
                }
            }
        }
    }

    /**
     * Sends the chosen option id as the "pollId" field for the poster given by postId.
     */
    private fun selectPolls(postId: String, id: String) {
        val fields = HashMap<String, String>()
        fields["pollId"] = id

        homePosterViewModel.makePollSectionRequest(postId, fields)
        // Earlier observers on this LiveData are removed first, so repeated votes do not stack
        // handlers that would each react to the same response.
        homePosterViewModel.getPollSectionDetail.removeObservers(this)
        homePosterViewModel.getPollSectionDetail.observe(this) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // On success the detail is fetched again when online, which builds a new
                    // adapter with the updated uselected and tselected.
                    if (CommonMethod.isOnlineBrightcove(this@HomePosterDetail)) {
                        getHomePosterDetail()
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@HomePosterDetail, response.code, response.msg)
                }
            }
        }
    }

    override fun handleConnection(b: Boolean) {
        // The no-internet banner is animated on every change; a fetch starts only on a connect
        // when none has been requested yet.
        CommonMethod.handleAnimation(b, binding.textNoInternet, this)
        if (b && !detailRequested) {
            getHomePosterDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
    }

    /**
     * Parcelize generates the Parcelable code so the poster id can travel as an intent extra.
     */
    @Parcelize
    data class BatchParam(
        var posterId: String
    ) : Parcelable

    /**
     * The toolbar home button goes through onBackPressed, so it also returns to the dashboard.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // startNewActivityWithFinish opens DashboardActivity before the default back handling
        // runs.
        startNewActivityWithFinish(this, DashboardActivity::class.java)
        super.onBackPressed()
    }

    companion object{
        /**
         * Puts BatchParam under the "param" key that onCreate reads with a non-null assertion.
         */
        fun launch(context: Context, param: BatchParam) {
            context.startActivity(Intent(context, HomePosterDetail::class.java).putExtra("param", param))
        }
    }
}
