/*
 * Hosts one batch's screen, with three tabs (live classes, notes, downloads) that share a single
 * frame, plus dialogs for the batch description and for sending a batch query. The activity gets
 * its BatchParam from the launching intent. It picks the starting tab by whether the device is
 * online, and each select method restyles the tab strip and replaces the frame's fragment with a
 * new one built from the batch id. onPage records the current tab, and onBackPressed uses it to
 * step back: first to the live class tab, then out to a screen chosen by comingFrom. A
 * NetworkChangeReceiver is registered in onCreate and unregistered in onDestroy; while registered,
 * it reports connection changes through handleConnection.
 */
package com.elsazo.kaksha.liveClassDetail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.ActivityLiveClassDetailBinding
import com.elsazo.kaksha.liveClassDetail.downloadList.DownloadsFragment
import com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListFrag
import com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListViewModel
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchDetailResponse
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchDetailSubModel
import com.elsazo.kaksha.liveClassDetail.notesList.NotesFragment
import com.elsazo.kaksha.myBatch.MyBatch
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.invisible
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.startNewActivityWithFinish
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.util.HashMap

/**
 * Annotated for Hilt injection. It acts as the click listener for its own header and tab views,
 * and as the receiver's internet-dialog callback.
 */
@AndroidEntryPoint
class LiveClassDetail : Hilt_LiveClassDetail(), View.OnClickListener,
    NetworkChangeReceiver.HandleInternetDialog {
    var catPosition: String? = null
    lateinit var detailModel: BatchDetailSubModel
    /** False until the batch detail has loaded (offline, or a batch with no class topics). */
    val detailLoaded get() = ::detailModel.isInitialized
    lateinit var batchDetailModel: BatchDetailResponse.BatchDetailModel
    private lateinit var kProgressHUD: KProgressHUD
    var liveClassListFrag: LiveClassListFrag? = null
    var notes: NotesFragment? = null
    private lateinit var liveClassViewModel: LiveClassListViewModel
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    /**
     * Current tab: 0 is live classes, 1 is notes, 2 is downloads. Only the select methods set it,
     * and onBackPressed reads it to decide what back does.
     */
    private var onPage = 0
    /**
     * Set in initListeners from the "param" extra, so every use of it must come after that call in
     * onCreate.
     */
    private lateinit var param: BatchParam

    /**
     * Travels as the "param" extra. comingFrom values "myBatches" and "notification" change where
     * back leads. isPurchased is forwarded as a string to the live class list fragment.
     */
    @Parcelize
    data class BatchParam(
        var batchId: String,
        var batchName: String,
        var comingFrom: String,
        var isPurchased: String,
    ) : Parcelable

    companion object {
        /**
         * Puts the param under the same "param" key that initListeners reads, so starting the
         * activity through this method keeps that lookup from failing.
         */
        fun launch(context: Context, param: BatchParam) {
            context.startActivity(
                Intent(context, LiveClassDetail::class.java).putExtra(
                    "param", param
                )
            )
        }
    }

    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    lateinit var binding: ActivityLiveClassDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityLiveClassDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        kProgressHUD = CommonMethod.initializeLoader(this)
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Paired with the unregister in onDestroy. Until then, connection changes reach
        // handleConnection.
        CommonMethod.registerReceiver(this, networkChangeReceiver)
        liveClassViewModel = ViewModelProvider(this)[LiveClassListViewModel::class.java]
        // Has to run before the header text is set, because it is what assigns param.
        initListeners()
        binding.tvHeader.text = param.batchName
        // Online opens the live class tab. Offline opens the downloads tab, which does not depend
        // on the network to list content.
        if (CommonMethod.isOnlineBrightcove(this)) {
            selectLiveClasses()
        } else {
            selectDownloadClasses()
        }


    }

    private fun initListeners() {
        // The !! throws if the activity was started without a "param" extra.
        param = intent.getParcelableExtra("param")!!
        binding.refreshIv.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.liveClass.setOnClickListener(this)
        binding.myNotes.setOnClickListener(this)
        binding.myDownloads.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.refresh_Iv -> {
                // detailModel is lateinit, so this needs it assigned first; detailLoaded reports
                // whether it is.
                batchDetailDialog(detailModel.batchDescription)
            }

            R.id.myDownloads -> selectDownloadClasses()

            R.id.myNotes -> selectMyNotes()

            R.id.liveClass -> selectLiveClasses()

            R.id.ivBack -> onBackPressed()
        }
    }


    /**
     * Builds a dialog that cannot be cancelled, so only Cancel or a valid Submit closes it.
     */
    private fun batchQueryDialog(batchId: String) {
        val etQuery: EditText
        val cancel: TextView
        val submit: TextView
        val dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_batch_query)
        etQuery = dialog.findViewById(R.id.etQuery)
        cancel = dialog.findViewById(R.id.ivCancel)
        submit = dialog.findViewById(R.id.tvSubmit)
        // Keep the parent from stealing touches while the query field is being scrolled
        etQuery.setOnTouchListener { view1, event ->
            if (etQuery.hasFocus()) {
                view1.parent.requestDisallowInterceptTouchEvent(true)
                // A scroll action hands interception back to the parent and consumes the event.
                // Other touches on a focused field keep the parent from intercepting and fall
                // through to the EditText.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                    view1.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
            false
        }
        submit.setOnClickListener {
            // Both the batch id and the typed text must be non-empty. Otherwise a toast is shown
            // and the dialog stays open.
            if (batchId.isNotEmpty()) {
                if (etQuery.text.toString().isNotEmpty()) {
                    addBatchQuery(etQuery.text.toString().trim(), batchId)
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        this@LiveClassDetail,
                        "Please Enter Your Feedback.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }

            } else {
                Toast.makeText(this@LiveClassDetail, "No batch found", Toast.LENGTH_SHORT).show()
            }
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun addBatchQuery(queryBatch: String, batchId: String) {
        val map = HashMap<String, String>()
        map["query"] = queryBatch
        liveClassViewModel.makeBatchQueryRequest(batchId, map)
        // Observed with this activity as lifecycle owner. Loading shows the HUD and Success
        // dismisses it with a toast.
        liveClassViewModel.getBatchQuery.observe(this) { it ->
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    Toast.makeText(
                        this@LiveClassDetail,
                        "Your Feedback Submitted Successfully.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                is Resource.Error -> {
                    // A "401" message is treated as an expired session: the loader is closed and
                    // the logout alert is shown.
                    if (it.msg == "401") {
                        kProgressHUD.dismiss()
                        CommonMethod.showLogoutAlert("Session expired!!!", this)
                    }
                }
            }
        }
    }

    /**
     * Shows the given text in a non-cancellable dialog with the policy banner hidden. Only the
     * close view dismisses it.
     */
    private fun batchDetailDialog(batchPolicyDescription: String) {
        val text1: TextView
        val text3: TextView
        val banner: ImageView
        val dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_batch)
        text1 = dialog.findViewById(R.id.tvBatchDetails)
        text3 = dialog.findViewById(R.id.ivCancel)
        banner = dialog.findViewById(R.id.ivBatchPolicyBanner)
        banner.hide()
        // The Montserrat font is loaded from the app's assets folder on each call.
        val typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        text1.setTypeface(typeface)
        text1.text = batchPolicyDescription
        text3.setOnClickListener { //Perform action on click
            dialog.dismiss()
        }
        //show the dialog on screen
        dialog.show()
    }

    /**
     * Marks the live class tab as selected (filled background, app colour text), resets the other
     * two tabs to transparent with white text, and hides notesIc and refreshIv.
     */
    private fun selectLiveClasses() {
        onPage = 0
        binding.firstView.invisible()
        binding.secondView.show()
        binding.rlLiveClass.setBackgroundResource(R.drawable.test_box_background_fill)
        binding.liveClass.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.AppColour,
            ),
        )
        binding.rlNotes.setBackgroundResource(android.R.color.transparent)
        binding.myNotes.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.rlDownload.setBackgroundResource(android.R.color.transparent)
        binding.myDownloads.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.notesIc.hide()
        binding.refreshIv.hide()
        // A new fragment is built on every selection, so its arguments always reflect the current
        // param.
        val frag = LiveClassListFrag()
        val bundle = Bundle()
        bundle.putString(
            "batchId",
            param.batchId,
        )
        bundle.putString(
            "comingFrom",
            param.comingFrom,
        )
        // The purchase flag goes under the key "isPurchasedData", not "isPurchased".
        bundle.putString("isPurchasedData", param.isPurchased)

        frag.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        // replace without addToBackStack drops the previous tab's fragment. Because of this, the
        // system back stack never returns to a tab, and onBackPressed handles tab navigation
        // through onPage instead.
        ft.replace(R.id.frameLiveClass, frag)
        ft.commit()
    }

    /**
     * Same pattern as the live class tab, except both indicator views become invisible and the
     * notes fragment receives only the batch id.
     */
    private fun selectMyNotes() {
        onPage = 1
        binding.firstView.invisible()
        binding.secondView.invisible()
        binding.rlNotes.setBackgroundResource(R.drawable.test_box_background_fill)
        binding.myNotes.setTextColor(ContextCompat.getColor(this, R.color.AppColour))
        binding.rlLiveClass.setBackgroundResource(android.R.color.transparent)
        binding.liveClass.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.rlDownload.setBackgroundResource(android.R.color.transparent)
        binding.myDownloads.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.notesIc.hide()
        binding.refreshIv.hide()
        val frag = NotesFragment()
        val bundle = Bundle()
        bundle.putString(
            "batchId",
            param.batchId,
        )
        frag.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.frameLiveClass, frag)
        ft.commit()
    }

    /**
     * Same pattern again: firstView is shown, secondView is hidden, and the downloads fragment is
     * loaded.
     */
    private fun selectDownloadClasses() {
        onPage = 2

        binding.firstView.show()
        binding.secondView.invisible()
        binding.rlDownload.setBackgroundResource(R.drawable.test_box_background_fill)
        binding.myDownloads.setTextColor(ContextCompat.getColor(this, R.color.AppColour))
        binding.rlLiveClass.setBackgroundResource(android.R.color.transparent)
        binding.liveClass.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.rlNotes.setBackgroundResource(android.R.color.transparent)
        binding.myNotes.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.notesIc.hide()
        binding.refreshIv.hide()
        val frag = DownloadsFragment()
        val bundle = Bundle()
        bundle.putString(
            "batchId",
            param.batchId,
        )
        // Stores an explicit null, so getString("videoId") in the fragment returns null.
        bundle.putString("videoId", null)

        frag.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.frameLiveClass, frag)
        ft.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Closes any loader left showing from before the activity was paused.
        kProgressHUD.dismiss()
    }

    override fun onPause() {
        super.onPause()
        kProgressHUD.dismiss()
    }

    override fun handleConnection(isConnected: Boolean) {
        // Animates the no-internet text according to the connection state reported by the
        // receiver.
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
    }

    /**
     * Back is resolved in order. On the notes tab, a visible notes search is hidden first;
     * otherwise the live class tab is selected. On the downloads tab, the live class tab is
     * selected. On the live class tab, a visible video search is hidden. Only after all of these
     * does comingFrom choose the next screen.
     */
    override fun onBackPressed() {
        if (onPage == 1) {
            if (notes != null) {
                // notes is only consulted when not null; if it is null, back goes straight to the
                // live class tab.
                if (notes!!.binding.notesSearch.visibility == View.VISIBLE) {
                    notes!!.binding.notesSearch.hide()
                } else {
                    selectLiveClasses()
                }

            } else {
                selectLiveClasses()
            }
            return
        }
        if (onPage == 2) {
            selectLiveClasses()
            return
        }
        if (liveClassListFrag != null) {
            if (liveClassListFrag?.binding?.videoSearch?.visibility == View.VISIBLE) {
                liveClassListFrag?.binding?.videoSearch!!.hide()
                return
            }
        }
        // catPosition is cleared before leaving for another screen.
        catPosition = null
        if (param.comingFrom.isNotEmpty()) {
            // From "myBatches", the batch list is started and this activity finishes, instead of
            // simply popping back.
            if (param.comingFrom == "myBatches") { //from myBatches
                this.startNewActivityWithFinish(this, MyBatch::class.java)
                return
            }
        }
        if (param.comingFrom.isNotEmpty()) {
            if (param.comingFrom == "notification") {
                // For a notification launch, ParamUtils.PREFS_NAME is set to "MyBatch" before the
                // dashboard starts and this activity finishes.
                ParamUtils.PREFS_NAME = "MyBatch"
                this.startNewActivityWithFinish(this, DashboardActivity::class.java)
                return
            }
        }
        // Any other comingFrom, including an empty one, falls through to default back handling.
        super.onBackPressed()
    }
}
