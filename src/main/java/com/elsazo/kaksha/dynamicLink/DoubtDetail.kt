/*
 * Shows one doubt, fetched by the id in the launching intent, as a single card with author, HTML
 * text, comment count and an optional image or audio attachment. onCreate sets up the binding,
 * view model, loader and network receiver, and asks for the detail at once only when the device is
 * online. Otherwise handleConnection asks once connectivity returns, and the detailRequested flag
 * limits each activity instance to one request. The view model's LiveData then moves the card
 * through its Loading, Success and Error states. Back navigation sets a shared preference name and
 * starts the dashboard.
 */
package com.elsazo.kaksha.dynamicLink

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.AttachmentActivity
import com.elsazo.kaksha.commentSection.DoubtsComments
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.ActivityDoubtDetailBinding
import com.elsazo.kaksha.databinding.DynamicDoubtItemBinding
import com.elsazo.kaksha.dynamicLink.data.model.DynamicDoubtDetailModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.startNewActivityWithFinish
import com.bumptech.glide.Glide
import com.example.jean.jcplayer.model.JcAudio
import com.example.jean.jcplayer.view.JcPlayerView
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * The activity acts as the NetworkChangeReceiver's HandleInternetDialog, so connectivity changes
 * arrive through handleConnection.
 */
@AndroidEntryPoint
class DoubtDetail: Hilt_DoubtDetail(), NetworkChangeReceiver.HandleInternetDialog {
    lateinit var binding: ActivityDoubtDetailBinding
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var dynamicLinkViewModel: DynamicLinkViewModel
    /**
     * Wraps the included card view, so the card's widgets are reached through the item binding
     * rather than the activity binding.
     */
    private lateinit var subBinding: DynamicDoubtItemBinding
    private lateinit var param: DoubtParam
    private lateinit var kProgressHUD: KProgressHUD
    lateinit var includedView: View
    /**
     * Set at the start of getDoubtPostDetail, so a later reconnect in handleConnection does not
     * fetch again or attach a second observer.
     */
    private var detailRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is set before any content is attached, so the doubt's text and attachments
        // cannot be captured in screenshots or shown in the recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding =  ActivityDoubtDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        includedView = binding.newDoubtView.root
        // The card stays hidden until a Success result fills it, so a loading or failed request
        // never shows an empty template.
        includedView.hide()
        subBinding = DynamicDoubtItemBinding.bind(includedView)

        // Launching without the "param" extra throws here; the companion launch method is what
        // puts it under that key.
        param = intent.getParcelableExtra<DoubtParam>("param")!!
        dynamicLinkViewModel = ViewModelProvider(this).get(DynamicLinkViewModel::class.java)
        kProgressHUD = CommonMethod.initializeLoader(this)
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Registered for the activity's whole life and released again in onDestroy.
        CommonMethod.registerReceiver(this, networkChangeReceiver)

        // The detail is requested here if the device is online at creation. Otherwise
        // handleConnection requests it once the connection returns.
        if (CommonMethod.isOnlineBrightcove(this)) {
            getDoubtPostDetail()
        }

    }

    private fun getDoubtPostDetail() {
        detailRequested = true
        // The request is started before observing; the activity is the lifecycle owner, so updates
        // stop reaching it once it is destroyed.
        dynamicLinkViewModel.makeDoubtPostDetail(param.doubtId)
        dynamicLinkViewModel.getDoubtPostDetail.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    // The check keeps repeated Loading emissions from showing the same HUD again.
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    includedView.show()
                    val data: DynamicDoubtDetailModel.Data.DoubtDetail = it.data.data.doubtDetail
                    // access and msg are not shown on this card; they are passed on to the
                    // comments screen when the count is tapped.
                    val access =   it.data.data.isAccess.access
                    val msg =  it.data.data.isAccess.msg
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        subBinding.textQues!!.text = data.doubtCode
                    } else {
                        subBinding.textQues!!.text = data.doubtCode
                    }

                    // Only the string "1" shows the expert badge; any other value hides it.
                    if (data.expertReplied.equals("1")){
                        subBinding.ivExpertStatus!!.show()
                    }else{
                        subBinding.ivExpertStatus!!.hide()
                    }

                    subBinding.userName!!.text = data.created_by

                    // The doubt text is stored as HTML and rendered as styled text, not shown as
                    // raw markup.
                    subBinding.textDesc!!.text =
                        HtmlCompat.fromHtml(data.doubtText, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    subBinding.statusDoubt!!.hide()

                    subBinding.ivComment!!.show()
                    subBinding.commentCountDoubt!!.show()
                    // The count arrives as a string: "0" gives a prompt, "1" gives "1 Comment",
                    // and any other value such as "5" gives "5 Comments". An empty count leaves
                    // the layout's text unchanged.
                    if (data.commentCount.isNotEmpty()) {
                        if(data.commentCount == "0"){
                            subBinding.commentCountDoubt!!.text = "Comment Here"
                        }else if(data.commentCount == "1"){
                            subBinding.commentCountDoubt!!.text = data.commentCount + " Comment"

                        }else {
                            subBinding.commentCountDoubt!!.text = data.commentCount + " Comments"
                        }
                    }

                    // Both attachment views are hidden first, and each size case then shows what
                    // it needs. With three or more attachments, both stay hidden.
                    if (data.attachment.isNotEmpty()){
                        subBinding.imgDoubt!!.hide()
                        subBinding.rlAudio!!.hide()
                        if (data.attachment.size == 1){
                            // The type comes from the text after the last dot, so ".../note.wav"
                            // yields ".wav" and opens the audio player. Any other extension is
                            // treated as an image.
                            if (data.attachment[0].doc_url.substring( data.attachment[0].doc_url.lastIndexOf(".")) == ".wav"){
                                subBinding.rlAudio!!.show()
                                subBinding.rlAudio!!.setOnClickListener {
                                    playAudioFile(data.attachment[0].doc_url)
                                }
                            }else{
                                subBinding.imgDoubt!!.show()
                                Glide.with(this).load(data.attachment[0].doc_url).into(
                                    subBinding.imgDoubt!!
                                )
                                subBinding.imgDoubt!!.setOnClickListener {
                                    AttachmentActivity.launch(this, AttachmentActivity.AttachParam(data.attachment[0].doc_url))
                                }
                            }
                        }else if (data.attachment.size == 2){
                            // With two attachments, the first is taken as the image and the second
                            // as the audio clip.
                            subBinding.rlAudio!!.show()
                            subBinding.imgDoubt!!.show()

                            Glide.with(this).load(data.attachment[0].doc_url).into(
                                subBinding.imgDoubt!!
                            )
                            subBinding.imgDoubt!!.setOnClickListener {
                                AttachmentActivity.launch(this, AttachmentActivity.AttachParam(data.attachment[0].doc_url)
                                )
                            }

                            subBinding.rlAudio!!.setOnClickListener {
                                playAudioFile(data.attachment[1].doc_url)
                            }
                        }
                    }
                    else{
                        subBinding.imgDoubt!!.hide()
                        subBinding.rlAudio!!.hide()
                    }
                    // An empty date leaves the layout's default text in place.
                    if (data.created_at.isNotEmpty()){
                        subBinding.postDate!!.text = data.created_at
                    }

                    subBinding.commentCountDoubt!!.setOnClickListener {
                        // The comments screen receives the doubt id, its code, the access flag
                        // converted to Int, and the access message.
                        DoubtsComments.launch(this,
                           DoubtsComments.DoubtParam(data.id, data.doubtCode, access.toInt(), msg)
                        )
                    }




                }
                is Resource.Error -> {
                    // On error the card stays hidden, and the code and message go to the shared
                    // error display.
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
            }
        }
    }

    /**
     * Plays a clip in a dialog that cannot be cancelled. The player gets a one-item playlist
     * titled "All Doubt", and the close icon is the only way to dismiss the dialog. A URL that
     * URLUtil rejects shows a toast instead.
     */
    private fun playAudioFile(filePath: String) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED) {
            // Request the permissions when neither RECORD_AUDIO nor WRITE_EXTERNAL_STORAGE is granted.
            val permissionlist = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // The permission request does not block, so the URL check and dialog below run
            // straight after it.
            ActivityCompat.requestPermissions(this, permissionlist, 0)
        }
        if (URLUtil.isValidUrl(filePath)){
            val dialog = Dialog(this, R.style.Theme_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.play_audio_dialog)
            val jcplayerAudio = dialog.findViewById<View>(R.id.jcplayer) as JcPlayerView
            val close = dialog.findViewById<View>(R.id.ivClose) as ImageView

            val jcAudios: ArrayList<JcAudio> = ArrayList()
            jcAudios.add(JcAudio.createFromURL("All Doubt", filePath))
            jcplayerAudio.initPlaylist(jcAudios, null)
            jcplayerAudio.createNotification()
            close.setOnClickListener {
                // The player is killed before the dialog is dismissed, so audio and its
                // notification do not outlive the dialog.
                jcplayerAudio.kill()
                dialog.dismiss()
            }
            dialog.show()
        }else{
            Toast.makeText(this, "It is not a valid audio.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun handleConnection(isConnected: Boolean) {
        // The no-internet banner is updated on every change, whether or not a fetch follows.
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, this)
        // Only the first reconnect after an offline start triggers the fetch; later reconnects
        // just update the banner.
        if (isConnected && !detailRequested) {
            getDoubtPostDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so the receiver is not left attached to a
        // destroyed activity.
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so both exits follow the same
            // dashboard path.
            android.R.id.home -> onBackPressed()
            else -> { }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The shared PREFS_NAME is set to "Doubts" before the dashboard starts, and then the
        // default back handling also runs.
        ParamUtils.PREFS_NAME = "Doubts"
        this.startNewActivityWithFinish(this, DashboardActivity::class.java)
        super.onBackPressed()
    }

    /**
     * Parcelable so it can travel as the "param" intent extra that onCreate reads back.
     */
    @Parcelize
    data class DoubtParam(
        var doubtId: String
    ) : Parcelable

    companion object {
        /**
         * Entry point for opening a doubt; the extra key used here must match the one read in
         * onCreate.
         */
        fun launch(
            context: Context,
            param: DoubtParam
        ) {
            context.startActivity(
                Intent(
                    context,
                    DoubtDetail::class.java
                ).putExtra("param",param)
            )
        }
    }
}
