/*
 * Builds a home feed screen: a strip of category chips, a list of posters, a one-time popup, a
 * referral batch picker and an optional in-app update prompt. onViewCreated starts the category
 * and poster requests through HomePosterViewModel; each LiveData observer handles Resource
 * Loading, Success and Error states, and on success builds the adapters whose inner view holders
 * read and write fragment state such as catPosition, refBatchId, selectedItem and postersList. One
 * shared KProgressHUD is shown on Loading, dismissed on results and again in onStop, onPause and
 * onDestroyView. Poll votes go through Retrofit directly and patch postersList in place. Network
 * changes come back through handleConnection, which reloads both lists when the connection
 * returns.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.commentSection.HomeComment
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.homePoster.adapter.SliderPagerAdapter
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterCatParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterDataParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterDataParser.HomePostersDetailParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.PollUpdatedModel
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.ReferralBatchModel
import com.elsazo.kaksha.databinding.BatchListItemsBinding
import com.elsazo.kaksha.databinding.FragmentHomePosterBinding
import com.elsazo.kaksha.databinding.NewHomeItemBinding
import com.elsazo.kaksha.databinding.PollOptionsBinding
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.networkManager.ApiClient
import com.elsazo.kaksha.network.networkManager.RestManager
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.glideLoadImage
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.kaopiz.kprogresshud.KProgressHUD

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.floor

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class HomePosterFragment : Hilt_HomePosterFragment(), View.OnClickListener,
    NetworkChangeReceiver.HandleInternetDialog {
    private var _binding: FragmentHomePosterBinding? = null

    /**
     * Non-null view of _binding; it throws once _binding is nulled in onDestroyView, so only code
     * that runs while the view exists may use it, which is why the poll response handler uses
     * _binding with safe calls instead.
     */
    private val binding get() = _binding!!
    /**
     * Shared with every request below; each request method triggers a call on it and then observes
     * the matching LiveData it exposes.
     */
    private val homePosterViewModel: HomePosterViewModel by viewModels()
    /**
     * Created in onViewCreated and reused by every request; every Loading branch shows it only if
     * it is not already showing, so overlapping requests do not stack loaders.
     */
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    /**
     * Created in onCreateView and used for the flexible update check, listener registration and
     * completeUpdate from the snackbar.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    /**
     * Guards the download toast so it appears once per download; FAILED or CANCELED reset it so a
     * later retry toasts again.
     */
    private var isDownloadStart = false
    private var isForceUpdateAvail = false
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Category list as last received, with the synthetic "All" entry at index 0.
     */
    private var batchTitle: MutableList<HomePosterCatParser> = mutableListOf()
    /**
     * Installed version code, compared with the server's androidVersion.version; it stays 0 if the
     * package lookup fails.
     */
    private var verCode = 0

    /**
     * Id of the selected category, sent with every poster request and compared by TitleViewHolder
     * to highlight the selected chip.
     */
    private lateinit var catPosition: String

    private var updateProfilePercent = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomePosterBinding.inflate(inflater, container, false)
        // Needs the activity only for its application context, so the manager can outlive this
        // view.
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity().applicationContext)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The helper, loader and receiver must be created here before any request runs, since the
        // observers and handleConnection use them.
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT, "HomePoster")
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Unregistered in onDestroyView, so each onViewCreated and onDestroyView pair registers
        // and removes the receiver once.
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)
        // If the lookup throws, verCode stays 0, so any server version of 1 or more counts as
        // newer and leads to the update check.
        try {
            val pInfo: PackageInfo =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            verCode = pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Despite its name, the only lasting effect is wiring the update banner's two buttons to
        // onClick.
        getTodayDate()

        // "2000" is the id given to the "All" chip in getBatchCategory, so the first poster
        // request and the first highlighted chip both mean all categories.
        catPosition = "2000"
        MyApp.sharedPref.setInterfaceId("1")
        // Offline at start nothing is requested; handleConnection loads both lists once the
        // receiver reports a connection.
        if (CommonMethod.isOnline(requireActivity())) {
            getBatchCategory()
            getHomePosters()
        }
    }

    /**
     * Requests posters for catPosition and renders the result; called at start, on every chip tap
     * and on every reconnect.
     */
    private fun getHomePosters() {
        homePosterViewModel.makeHomePosterRequest(catPosition)
        // Dropping earlier observers first keeps one observer however many times this runs, so a
        // single response is not handled twice.
        homePosterViewModel.getHomePosterDetail.removeObservers(viewLifecycleOwner)
        homePosterViewModel.getHomePosterDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // Only the first one-time popup in the list is shown.
                    if (it.data.data.onetimepopup.isNotEmpty()) {
                        getLinkPopUp(it.data.data.onetimepopup[0])
                    }
                    if (sharedPreferenceHelper.getBoolean("first") == false) {
                        sharedPreferenceHelper.setBoolean("first", true)
                    }
                    // The server version must parse as an integer. Example: verCode 40, version
                    // "42" and forceUpdate "0" go on to register the listener and check for a
                    // flexible update; with forceUpdate "1" this block does nothing.
                    if (it.data.androidVersion.version.isNotEmpty() && verCode < it.data.androidVersion.version.toInt()) {
                        if (it.data.androidVersion.forceUpdate != "1") {
                            // Each success replaces the listener, so the previous one is
                            // unregistered first; otherwise repeated poster loads would leave
                            // several listeners reacting to one install.
                            installStateUpdatedListener?.let { old -> appUpdateManager?.unregisterListener(old) }
                            installStateUpdatedListener = InstallStateUpdatedListener { state ->
                                if (state.installStatus() == InstallStatus.DOWNLOADING) {
                                    if (!isDownloadStart) {
                                        isDownloadStart = true
                                        requireActivity().showToastLong("App Downloading Started.")
                                    }
                                } else if (state.installStatus() == InstallStatus.FAILED) {
                                    isDownloadStart = false
                                } else if (state.installStatus() == InstallStatus.CANCELED) {
                                    isDownloadStart = false
                                } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
                                    // Once the download finishes, the user is asked to restart
                                    // through the snackbar.
                                    this@HomePosterFragment.popupSnackBarForCompleteUpdate()
                                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                                    // After installation the listener has nothing left to track.
                                    removeInstallStateUpdateListener()
                                }
                            }

                            appUpdateManager!!.registerListener(installStateUpdatedListener!!)
                            checkFlexibleUpdate()
                            // The flexible Play flow takes over from the in-layout update banner,
                            // so the banner is hidden.
                            binding.updateLinearLayout.hide()

                        }
                    }
                    // A refbatch of 1 in the poster response opens the referral batch picker.
                    if (it.data.refbatch == 1) {
                        getReferralBatchList()
                    }
                    // Host must be a DashboardActivity; the badge is updated only once its menu
                    // exists, since mMenu may still be null.
                    val mainActivity = activity as DashboardActivity
                    mainActivity.mMenu?.let { menu ->
                        mainActivity.setupBadge(menu, it.data.unreadNotiCount)
                    }

                    if (it.data.data.homePosterDetails.isNotEmpty()) {
                        binding.rvData.show()
                        binding.errorMsz.hide()
                        // Kept in the field because selectPolls looks posts up in it by id and
                        // replaces their poll data.
                        postersList = it.data.data.homePosterDetails as ArrayList
                        // The adapter receives this same list, so changes made in selectPolls show
                        // after a notify.
                        val posterListAdapter =
                            PosterListAdapter(
                                this@HomePosterFragment,
                                requireActivity(),
                                postersList
                            )
                        binding.rvData.adapter = posterListAdapter
                    } else {
                        // An empty list hides the feed and shows the error message view instead.
                        binding.rvData.hide()
                        binding.errorMsz.show()
                    }
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }

                else -> {}
            }
        }


    }

    /**
     * Batch chosen in the referral dialog; 0 means none has been picked, which blocks Proceed.
     * ReferralViewHolder sets it on tap.
     */
    private var refBatchId: Int? = 0

    /**
     * Fetches referral batches and shows them in a non-cancelable dialog where one batch can be
     * picked and enrolled.
     */
    private fun getReferralBatchList() {
        homePosterViewModel.makeReferralPopUpRequest()
        homePosterViewModel.getReferralDetail.removeObservers(viewLifecycleOwner)
        homePosterViewModel.getReferralDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // Referral id from the response, sent with the chosen batch id on enrollment.
                    val data = it.data.data.refId
                    val inflater = requireActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                    val dialogLayout = inflater.inflate(R.layout.dialog_referral_batch, null)
                    val builder = AlertDialog.Builder(requireActivity())

                    builder.setView(dialogLayout)
                    builder.setCancelable(false)
                    val recyclerView = dialogLayout.findViewById<RecyclerView>(R.id.recyclerView)
                    val buttonProceed =
                        dialogLayout.findViewById<TextView>(R.id.buttonProceed)
                    val titleDialog =
                        dialogLayout.findViewById<TextView>(R.id.titleDialog)
                    val titleMz =
                        dialogLayout.findViewById<TextView>(R.id.msgRefer)
                    val ivCancel =
                        dialogLayout.findViewById<TextView>(R.id.ivCancel)
                    titleDialog.text = "Referral Batches"
                    titleMz.text =
                        "You can select the one batch as referral bonus from the following : \n"

                    // Copied into a mutable list for ReferralAdapter, whose rows are
                    // ReferralViewHolder.
                    val batchData = it.data.data.batchData.toMutableList()

                    recyclerView.adapter = ReferralAdapter(
                        this@HomePosterFragment,
                        requireActivity(), batchData
                    )


                    val dialog = builder.create()
                    dialog.show()

                    buttonProceed.setOnClickListener {

                        if (CommonMethod.isOnlineBrightcove(requireActivity())) {
                            // Proceed enrolls only after a row tap has set refBatchId; otherwise
                            // it only asks the user to pick one.
                            if (refBatchId != 0) {

                                enrollForBatch(data, refBatchId!!, dialog)
                            } else {
                                requireActivity().showToastLong("Please Select a batch to continue.")
                            }
                        } else {
                            // Without a connection the dialog is closed after the alert, so the
                            // user must reopen it through a later poster load.
                            CommonMethod.showAlert("No Internet Available !", requireActivity())
                            dialog.dismiss()
                        }
                    }
                    ivCancel.setOnClickListener {
                        dialog.dismiss()

                    }


                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }

                else -> {}
            }
        }


    }

    /**
     * Sends the enrollment and closes the referral dialog on success, showing the server's
     * responseMessage as a toast.
     */
    private fun enrollForBatch(data: String, refBatchId: Int, dialog: AlertDialog) {
        homePosterViewModel.makeRequestForReferralEnroll(data, refBatchId)
        homePosterViewModel.getReferralEnroll.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    dialog.dismiss()
                    requireActivity().showToastLong(it.data.responseMessage)
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }

                else -> {}
            }
        }


    }

    /**
     * Indefinite snackbar that stays until the user taps Install; completeUpdate then applies the
     * downloaded flexible update.
     */
    private fun popupSnackBarForCompleteUpdate() {
        // Anchored to posterMainLayout looked up in the host activity, so that id must exist in
        // the activity's view tree.
        Snackbar.make(
            requireActivity().findViewById(R.id.posterMainLayout),
            "New app is ready!", Snackbar.LENGTH_INDEFINITE
        )
            .setAction("Install") {
                appUpdateManager?.completeUpdate()
            }.setActionTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                )
            )
            .show()
    }


    /**
     * Asks Play for update info asynchronously and acts only in the success listener.
     */
    private fun checkFlexibleUpdate() {
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                startUpdateFlow(appUpdateInfo, AppUpdateType.FLEXIBLE)

            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // After the update is downloaded, show a notification
                // and request user confirmation to restart the app.
                popupSnackBarForCompleteUpdate()
            }
        }
    }

    /**
     * Only AppUpdateType.FLEXIBLE is acted on; any other type passed in does nothing.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, appUpdateType: Int) {
        if (appUpdateType == AppUpdateType.FLEXIBLE) {
            try {
                // The result arrives with flexibleAppUpdateRequestCode, which onActivityResult
                // checks.
                appUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    requireActivity(),
                    flexibleAppUpdateRequestCode
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Request code that ties the update flow's result to the branch in onActivityResult.
     */
    private val flexibleAppUpdateRequestCode = 123
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes for other requests skip the update branch and go straight to the superclass.
        if (requestCode == flexibleAppUpdateRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    requireActivity().showToastLong("Update successfully installed!")
                }

                Activity.RESULT_CANCELED -> {
                    requireActivity().showToastLong("Update canceled by user! Result Code: $resultCode")
                }

                else -> {
                    requireActivity().showToastLong("Update Failed! Result Code: $resultCode")
                    checkFlexibleUpdate()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Called from the listener on INSTALLED, where installStateUpdatedListener has already been
     * set.
     */
    private fun removeInstallStateUpdateListener() {
        appUpdateManager?.unregisterListener(installStateUpdatedListener!!)
    }

    /**
     * Posters of the current category, replaced on each poster load and updated in place by
     * selectPolls.
     */
    var postersList = arrayListOf<HomePostersDetailParser>()
    /**
     * Sends the chosen option id as pollId for post postId and, on 200, puts the returned poll
     * data into the matching post and redraws the list.
     */
    private fun selectPolls(postId: String, id: String) {
        val hashMap = HashMap<String?, String?>()
        hashMap["pollId"] = id
        kProgressHUD.show()
        // Goes straight through Retrofit rather than the view model, so the result arrives in the
        // Callback below instead of LiveData.
        RestManager.createRetrofit(requireActivity()).create(ApiClient::class.java)
            .getPollSectionDataDetail(postId, hashMap)
            .enqueue(object : Callback<PollUpdatedModel> {
                override fun onResponse(
                    call: Call<PollUpdatedModel>,
                    response: Response<PollUpdatedModel>
                ) {
                    kProgressHUD.dismiss()
                    when (response.code()) {
                        200 -> {
                            // Every post whose id equals postId gets the new poll.
                            for (post in postersList) {
                                if (postId == post.id) {
                                    Log.d("ContentValues", "selectPolls: ${postId} and post.id == ${post.id}")
                                    val model = response.body()
                                    post.poll = model!!.data
                                }
                            }
                            // Safe calls because the response can arrive after onDestroyView has
                            // nulled the binding; the full redraw rebuilds each poll's PollAdapter
                            // with the new selection.
                            _binding?.rvData?.adapter?.notifyDataSetChanged()
                        }

                        // For 405 the error body must be JSON; in the default branch a non-JSON
                        // body gives an empty message. A missing responseMessage gives an empty
                        // string from optString.
                        405 -> {
                            val errorBody = response.errorBody()!!.string()
                            val obj = JSONObject(errorBody)
                            val responseMessage = obj.optString("responseMessage")
                            CommonMethod.showAlertForUpdateApp(responseMessage, requireActivity())
                        }

                        401 -> {
                            // A 401 means the session has ended; the logout alert is shown instead
                            // of a message from the body.
                            CommonMethod.showLogoutAlert(
                                "Session expired!!!",
                                requireActivity()
                            )
                        }

                        else -> {
                            val obj = CommonMethod.errorJson(response.errorBody())
                            val responseMessage = obj.optString("responseMessage")
                            CommonMethod.showAlert(
                                responseMessage,
                                requireActivity()
                            )
                        }
                    }
                }

                // Network failure only clears the loader; no message is shown.
                override fun onFailure(call: Call<PollUpdatedModel>, t: Throwable) {
                    kProgressHUD.dismiss()
                }

            })
    }
    /**
     * Builds the one-time popup dialog from the dialog_quality_speed layout, hiding its list and
     * showing the poster image, title and message.
     */
    private fun getLinkPopUp(onetimePopup: HomePosterDataParser.OneTimePopUp) {
        val inflater = activity!!.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_quality_speed, null)
        val builder = AlertDialog.Builder(activity!!)

        builder.setView(dialogLayout)
        // Not cancelable by back or outside tap; it closes only through the cancel or proceed
        // buttons.
        builder.setCancelable(false)
        val recyclerView = dialogLayout.findViewById<RecyclerView>(R.id.recyclerView)
        val buttonProceed =
            dialogLayout.findViewById<TextView>(R.id.buttonProceed)
        val titleDialog =
            dialogLayout.findViewById<TextView>(R.id.titleDialog)
        val titlePopUp =
            dialogLayout.findViewById<TextView>(R.id.titlePopUp)
        val ivPosterPopUp =
            dialogLayout.findViewById<ImageView>(R.id.popUpPoster)
        val ivCancel =
            dialogLayout.findViewById<TextView>(R.id.ivCancel)
        val linearPopUp =
            dialogLayout.findViewById<LinearLayout>(R.id.linearPopUp)
        linearPopUp.show()

        recyclerView.hide()
        // close_option "1" shows the cancel control; any other value leaves Proceed as the only
        // way out when a media_link is set.
        if (onetimePopup.close_option == "1") {
            ivCancel.show()
        } else {
            ivCancel.hide()
        }
        if (onetimePopup.poster.isNotEmpty()) {
            ivPosterPopUp.show()
            if (activity != null) {
                glideLoadImage(ivPosterPopUp, onetimePopup.poster)
            }
        } else {
            ivPosterPopUp.hide()
        }
        // Proceed appears only when there is a link to open.
        if (onetimePopup.media_link.isNotEmpty()) {
            buttonProceed.show()
        } else {
            buttonProceed.hide()
        }
        // The title is HTML and rendered as styled text; the message is set as plain text.
        titleDialog.text = HtmlCompat.fromHtml(onetimePopup.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        titlePopUp.text = onetimePopup.message


        val dialog = builder.create()
        dialog.show()
        // The popup is marked read and its link opened only when online; the dialog is dismissed
        // either way.
        buttonProceed.setOnClickListener {
            if (CommonMethod.isOnline(requireActivity())) {
                readHomePosterData(onetimePopup, dialog, false)
            }
            dialog.dismiss()
        }
        // Cancel marks the popup read and closes the dialog only after the server confirms.
        ivCancel.setOnClickListener {
            readHomePosterData(onetimePopup, dialog, true)
        }
    }

    /**
     * Tells the server the popup was read; on success it either closes the dialog
     * (isCloseOptionAvail true) or opens media_link in an ACTION_VIEW activity (false).
     */
    private fun readHomePosterData(
        onetimePopup: HomePosterDataParser.OneTimePopUp,
        dialog: AlertDialog,
        isCloseOptionAvail: Boolean
    ) {
        homePosterViewModel.makeRequestForPopupRead(onetimePopup.id)
        homePosterViewModel.getHomePosterPopupRead.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    if (isCloseOptionAvail) {
                        dialog.dismiss()
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(onetimePopup.media_link))
                        startActivity(intent)
                    }
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }

                else -> {
                    kProgressHUD.dismiss()
                }
            }
        }
    }

    /**
     * Loads categories and fills the chip strip, putting an "All" chip with id "2000" first.
     */
    private fun getBatchCategory() {
        homePosterViewModel.makeBatchCategoryRequest()
        homePosterViewModel.getHomeCatDetail.removeObservers(viewLifecycleOwner)
        homePosterViewModel.getHomeCatDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!kProgressHUD.isShowing) {
                        kProgressHUD.show()
                    }
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // With no categories the strip is hidden, and posters stay on whatever
                    // catPosition already holds.
                    if (it.data.data.posterCatDetail.isEmpty()) {
                        binding.rvTitles.hide()

                    } else {
                        binding.rvTitles.show()

                        batchTitle.clear()
                        // Example: server categories (5, Maths) and (7, Physics) become All,
                        // Maths, Physics, with ids 2000, 5 and 7.
                        val list = arrayListOf<HomePosterCatParser>()
                        list.add(HomePosterCatParser("2000", "All"))
                        for (i in it.data.data.posterCatDetail) {
                            list.add(HomePosterCatParser(i.id, i.name))
                        }
                        batchTitle = list
                        val titlesAdapter = TitleAdapter(
                            this@HomePosterFragment, requireActivity(),
                            batchTitle.toMutableList()
                        )
                        binding.rvTitles.adapter = titlesAdapter
                        // Nested scrolling off for the chip strip, so it does not take part in
                        // nested scrolling with the parent.
                        ViewCompat.setNestedScrollingEnabled(binding.rvTitles, false)
                    }
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(
                        requireActivity(),
                        it.code,
                        it.msg
                    )
                }

                else -> {
                    kProgressHUD.dismiss()
                }
            }
        }
    }

    private fun getTodayDate() {
        val dtf = SimpleDateFormat("EEEE")
        val day = dtf.format(Date())
        val now = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        val date = sdf.format(now.time)
        binding.textUpdateLater.setOnClickListener(this)
        binding.textUpdateNow.setOnClickListener(this)
    }

    /**
     * Both buttons hide the update banner with an animation; Update Now also opens the store
     * listing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textUpdateLater -> {
                startViewAnimation()
            }
            R.id.textUpdateNow -> {
                startViewAnimation()
                openGooglePlay()
            }


        }
    }

    /**
     * Plays bottom_to_top on the update banner and hides it when the animation ends, so it does
     * not stay on screen afterwards.
     */
    private fun startViewAnimation() {
        val animFromBottom = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top)
        animFromBottom.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.updateLinearLayout.hide()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.updateLinearLayout.startAnimation(animFromBottom)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Binds one poster row: share and comment actions, and either a poll or an image slider with a
     * description.
     */
    inner class PosterViewHolder(private val newHomeItemBinding: NewHomeItemBinding) :
        RecyclerView.ViewHolder(newHomeItemBinding.root) {

        fun bindData(item: HomePostersDetailParser) {

            // The share icon is loaded fresh on every bind.
            Glide.with(requireActivity()).load(R.drawable.whatsapp_ic)
                .into(newHomeItemBinding.ivShare)
            if (item.views.isNotEmpty()) {
                newHomeItemBinding.tvViews.show()
                newHomeItemBinding.tvViews.text = (item.views)
            } else {
                newHomeItemBinding.tvViews.hide()
            }
            // Opens comments only when commentEnableStatus is "1" and commentType is "1"; enabled
            // posts with another commentType ignore the tap.
            newHomeItemBinding.tvComments.setOnClickListener {
                val b = item.commentEnableStatus == "1"
                if (b) {
                    if (item.commentType.isNotEmpty() && item.commentType == "1") {
                        HomeComment.launch(
                            requireActivity(),
                            HomeComment.HomeParam(item.id , item.commentInactiveMsg , "HOME_POSTER")
                        )

                    }
                } else {
                    Toast.makeText(context, "Comment disabled.", Toast.LENGTH_SHORT).show()
                }
            }

            newHomeItemBinding.ivShare.setOnClickListener {
                // Taps are ignored while item.isSharable is true. It is set true right after the
                // share intent is sent and reset a second later, so a double tap does not open
                // two share sheets.
                if (!item.isSharable) {
                    val sequence =
                        (HtmlCompat.fromHtml(
                            item.posterDescription,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ))

                    val trim = CommonMethod.trimTrailingWhitespace(sequence)
                    // When share_deeplink is set, it is added after the app link.
                    val string = if (item.share_deeplink.isNotEmpty()) {
                        "\n\n Hey check out Study Hub App at: \nhttps://link.example/StudyHub\n ${item.share_deeplink}"
                    } else {
                        "\n\nHey check out Study Hub App at: \nhttps://link.example/StudyHub"
                    }
                    when {
                        // Poll posts share the question text with a fixed prompt and no
                        // attachment.
                        item.posterType.isNotEmpty() && item.posterType == "poll" -> {
                            CommonMethod.shareItem(
                                "",
                                "*What do you think about this poll?* \n\n $trim $string".trimIndent(),
                                requireActivity()
                            )

                        }
                        // The share branches read item.posters at the slider's current page only
                        // when that index exists. Image pages attach docUrl; other non-poll posts
                        // share text only.
                        item.posters.size > newHomeItemBinding.vpSlider.currentItem && item.posters[newHomeItemBinding.vpSlider.currentItem].docType.isNotEmpty() && item.posters[newHomeItemBinding.vpSlider.currentItem].docType == "image" -> {


                            CommonMethod.shareItem(
                                item.posters[newHomeItemBinding.vpSlider.currentItem].docUrl,
                                "$trim $string",
                                requireActivity()
                            )

                        }

                        // For youtube pages docUrl is treated as a video id and turned into a
                        // watch URL; the post description is not included.
                        item.posters.size > newHomeItemBinding.vpSlider.currentItem && item.posters[newHomeItemBinding.vpSlider.currentItem].docType.isNotEmpty() && item.posters[newHomeItemBinding.vpSlider.currentItem].docType == "youtube" -> {

                            CommonMethod.shareItem(
                                "",
                                "https://www.youtube.com/watch?v=${item.posters[newHomeItemBinding.vpSlider.currentItem].docUrl} $string".trimIndent(),
                                requireActivity()
                            )

                        }
                        else -> {
                            CommonMethod.shareItem(
                                "",
                                "$trim $string".trimIndent(),
                                requireActivity()
                            )
                        }
                    }


                    item.isSharable = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        item.isSharable = false
                    }, 1000)
                }
            }


            // Description HTML becomes styled text with trailing whitespace trimmed, used as the
            // poll title or the text under the image.
            val sequence =
                (HtmlCompat.fromHtml(item.posterDescription, HtmlCompat.FROM_HTML_MODE_LEGACY))

            val trim = CommonMethod.trimTrailingWhitespace(sequence)

            // Poll posts swap the slider, tab, caption and comment row for the poll layout and
            // vote total.
            if (item.posterType == "poll") {
                newHomeItemBinding.rlPollLayout.show()
                newHomeItemBinding.vpSlider.hide()
                newHomeItemBinding.rlTab.hide()
                newHomeItemBinding.tvUnderImage.hide()
                newHomeItemBinding.rlCommentCount.hide()


                newHomeItemBinding.pollCount.show()

                newHomeItemBinding.pollCount.text = "Total Votes: " + item.poll.tselected
                newHomeItemBinding.pollTitle.text = trim
                val options = item.poll.options.toMutableList()

                // Each option row is a PollViewHolder that gets the post's poll state and calls
                // selectPolls on tap.
                val adapter = PollAdapter(
                    this@HomePosterFragment,
                    item,
                    requireActivity(), options
                )
                newHomeItemBinding.rvPolls.adapter = adapter


            } else {
                newHomeItemBinding.tvUnderImage.show()
                newHomeItemBinding.rlPollLayout.hide()
                newHomeItemBinding.pollCount.hide()
                newHomeItemBinding.rlCommentCount.show()
                newHomeItemBinding.tvUnderImage.text = trim
                // Below Android N the caption gets LinkMovementMethod so links in the HTML can be
                // tapped.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    newHomeItemBinding.tvUnderImage.movementMethod =
                        LinkMovementMethod.getInstance() // Make the textView clickable
                }
                // Only "file" posts with at least one poster show the slider and its dot
                // indicator; a "file" post with no posters keeps whatever slider visibility the
                // recycled row had.
                if (item.posterType == "file") {
                    if (item.posters.isNotEmpty()) {
                        newHomeItemBinding.vpSlider.show()
                        newHomeItemBinding.rlTab.show()

                        // With isPosterVisible other than "1" the slider shows but gets an empty
                        // list, so no pages are shown.
                        val item1 = if (item.isPosterVisible.isNotEmpty() && item.isPosterVisible == "1") {
                            item.posters
                        } else {
                            arrayListOf<HomePosterDataParser.HomePostersDetailParser.PosterDataParser>()
                        }
                        val pagerAdapter = SliderPagerAdapter(requireActivity(),
                            item1
                        )
                        newHomeItemBinding.vpSlider.adapter = pagerAdapter
                        newHomeItemBinding.vpSlider.measure(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        // Links the dot indicator to the slider so the dots follow the current
                        // page.
                        newHomeItemBinding.dot2.attachToPager(newHomeItemBinding.vpSlider)


                    }
                } else {
                    newHomeItemBinding.vpSlider.hide()
                    newHomeItemBinding.rlTab.hide()

                    newHomeItemBinding.rlPollLayout.hide()
                }
                // The comment row shows only when comments are enabled; commentCount must then be
                // empty or numeric, since a non-empty value goes through toInt.
                if (item.commentEnableStatus.isNotEmpty() && item.commentEnableStatus == "1") {
                    newHomeItemBinding.rlCommentCount.show()

                    // Example: "1" gives "1 Comment", "5" gives "5 Comments", and "0" also gives
                    // "0 Comments" through the last branch.
                    if (item.commentCount.isNotEmpty() && item.commentCount.toInt() > 0) {
                        if (item.commentCount == "1") {
                            newHomeItemBinding.tvComments.text = item.commentCount + " Comment"
                        } else {
                            newHomeItemBinding.tvComments.text = item.commentCount + " Comments"
                        }
                    } else {
                        newHomeItemBinding.tvComments.text = item.commentCount + " Comments"

                    }
                } else {
                    newHomeItemBinding.rlCommentCount.hide()
                }
            }
        }
    }


    /**
     * Sends the user to the home screen, then opens this app's store page with the market scheme
     * and falls back to the web store URL when no app handles it.
     */
    private fun openGooglePlay() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            // The home intent needs a new task because it leaves this app's task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

            val appPackageName: String = requireActivity().packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The loader is dismissed on stop so it does not stay on screen while the fragment is not
     * visible.
     */
    override fun onStop() {
        super.onStop()
        kProgressHUD.dismiss()
    }


    /**
     * Binds one category chip; the chip whose id equals catPosition gets the selected background
     * and white text.
     */
    inner class TitleViewHolder(private val itemMoreBinding: TitleRowLiveClassBinding) :
        RecyclerView.ViewHolder(itemMoreBinding.root) {

        fun bindData(item: HomePosterCatParser?) {
            if (catPosition == item?.id) {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.selected_bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.WHITE)
            } else {
                itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.bg_comment)
                itemMoreBinding.tvTitle.setTextColor(Color.BLACK)
            }

            itemMoreBinding.tvTitle.text = item?.name
            itemView.setOnClickListener {
                // The rebind happens on the next layout pass, after catPosition is updated below,
                // so the tapped chip is drawn as selected and the old one as normal.
                binding.rvTitles.adapter?.notifyDataSetChanged()
                // A null item gives the string "null" as the category.
                catPosition = item?.id.toString()
                if (CommonMethod.isOnline(requireActivity())) {
                    getHomePosters()
                }
            }
        }
    }


    /**
     * Binds one poll option. uselected is the option id the user already voted for, or empty when
     * they have not voted; tselected is the total vote count used for percentages.
     */
    inner class PollViewHolder(
        private val itemMoreBinding: PollOptionsBinding,
        val uselected: String,
        val tselected: String,
        val postId: String
    ) :
        RecyclerView.ViewHolder(itemMoreBinding.root) {
        fun bindData(item: PollUpdatedModel.Data.Option?) {

            // The user's own option shows a right or wrong icon and track, depending on whether
            // poll_valid marks it as the valid answer.
            if (uselected == item?.id) {

                    if (item!!.poll_valid == "1") {
                        itemMoreBinding.pollButton.show()
                        itemMoreBinding.pollButton.setImageResource(R.drawable.right_icon)
                        itemMoreBinding.seekBarPoll.progressDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.right_progress_track
                            )


                    } else {
                        itemMoreBinding.pollButton.show()
                        itemMoreBinding.pollButton.setImageResource(R.drawable.wrong_icon)
                        itemMoreBinding.seekBarPoll.progressDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.wrong_progress_track
                            )
                    }


            }else {

                // Other options show the right icon when valid, a hidden icon and neutral track
                // when poll_valid is "0", and a neutral track otherwise; this branch also runs
                // before any vote, since an empty uselected matches no option id.
                if (item?.poll_valid == "1") {
                        itemMoreBinding.pollButton.show()
                        itemMoreBinding.pollButton.setImageResource(R.drawable.right_icon)
                        itemMoreBinding.seekBarPoll.progressDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.right_progress_track
                            )


                    } else if (item?.poll_valid == "0") {
                    itemMoreBinding.pollButton.visibility = View.INVISIBLE
                    itemMoreBinding.seekBarPoll.progressDrawable =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.nutral_progress_track
                        )
                    } else {
                    itemMoreBinding.pollButton.show()
                    itemMoreBinding.seekBarPoll.progressDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.nutral_progress_track)
                }

            }


            // Returning true consumes every touch, so the seek bar only displays the result and
            // cannot be dragged.
            itemMoreBinding.seekBarPoll.setOnTouchListener { v, event -> true }
            itemMoreBinding.tvOption.text = item!!.poll_option

            // Percentages appear only after a vote. Example: ans_count "3" and tselected "8" give
            // 37.5, floored to 37, shown as "37%" with progress 37.
            if (uselected.isNotEmpty()) {
                val progress =
                    item.ans_count.toDouble() / tselected.toDouble() * 100
                val percent = "%.0f%%".format(floor(progress))
                itemMoreBinding.tvPercent.text = percent
                itemMoreBinding.seekBarPoll.progress =
                    floor(progress).toInt()
            }

            // Tapping the option text or the button votes once: already answered shows a toast,
            // otherwise selectPolls runs when online.
            itemMoreBinding.tvOption.setOnClickListener {
                if (uselected.isNotEmpty()) {
                    requireActivity().showToastLong("Poll already answered !!")
                } else {
                    if (CommonMethod.isOnline(requireActivity())) {
                        selectPolls(postId, item.id)
                    }
                }
            }
            itemMoreBinding.pollButton.setOnClickListener {
                if (uselected.isNotEmpty()) {
                    requireActivity().showToastLong("Poll already answered !!")
                } else {
                    if (CommonMethod.isOnline(requireActivity())) {
                        selectPolls(postId, item.id)
                    }
                }


            }

        }
    }

    /**
     * Hides the filter icon in the dashboard app bar whenever this screen is shown; the host must
     * be a DashboardActivity.
     */
    override fun onResume() {
        super.onResume()
        val dashboard = activity as DashboardActivity?
        val filterDoubt: ImageView = dashboard!!.binding.appBarDashboard.filterDoubt
        filterDoubt.hide()

    }

    /**
     * Like onStop, clears the loader when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        kProgressHUD.dismiss()
    }


    /**
     * Undoes what onViewCreated and the poster observer set up: the network receiver, the install
     * listener and the view binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        kProgressHUD.dismiss()
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        installStateUpdatedListener?.let { appUpdateManager?.unregisterListener(it) }
        _binding = null
    }

    /**
     * Adapter position of the highlighted referral row; -1 highlights none.
     */
    private var selectedItem = -1

    /**
     * Binds one referral batch row; only the row at selectedItem gets the tinted card and the
     * arrow.
     */
    inner class ReferralViewHolder(private val batchListItemsBinding: BatchListItemsBinding) :
        RecyclerView.ViewHolder(batchListItemsBinding.root) {

        fun bindData(item: ReferralBatchModel.Data.BatchData?) {
            batchListItemsBinding.arrow.setImageResource(R.drawable.right_icon)
            if (selectedItem == bindingAdapterPosition) {
                batchListItemsBinding.cardBatch.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.light_app_color
                    )
                )
                batchListItemsBinding.arrow.show()
            } else {
                batchListItemsBinding.cardBatch.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                batchListItemsBinding.arrow.hide()
            }
            batchListItemsBinding.tvTitle.text = item?.batchName
            batchListItemsBinding.tvBatchCode.text = item?.instructorName
            batchListItemsBinding.statusLiveNew.hide()
            batchListItemsBinding.purchasedIc.hide()
            // Online rows load the batch image URL; offline rows show the app icon.
            if (CommonMethod.isOnlineBrightcove(requireActivity())) {
                Glide.with(requireActivity()).load(item?.imageUrl)
                    .into(batchListItemsBinding.ivLogo)
            } else {
                Glide.with(requireActivity()).load(R.drawable.app_icon)
                    .into(batchListItemsBinding.ivLogo)
            }
            // A tap records the batch id for Proceed and the row position, then redraws all rows
            // so the earlier highlight is cleared.
            itemView.setOnClickListener {

                if (item != null) {
                    refBatchId = item.id
                    selectedItem = bindingAdapterPosition
                    bindingAdapter?.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Called by NetworkChangeReceiver; when the connection returns both lists reload, and the
     * no-internet banner animates in either case.
     */
    override fun handleConnection(b: Boolean) {
        if (b) {
            getBatchCategory()
            getHomePosters()
        }
        CommonMethod.handleAnimation(b, binding.textNoInternet, requireContext())

    }

}
