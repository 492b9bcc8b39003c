/*
 * Shows a paged list of doubts with a horizontal strip of subject categories and an optional
 * date-range filter opened from the dashboard toolbar. Categories come from the fragment arguments
 * or, when none are passed, from the view model; the first category is then selected and page 1 is
 * requested. getDoubtsListing builds one of four Retrofit calls from catPosition,
 * fromDate/tillDate and offset, and its callback appends results to PaginationBaseAdapter;
 * scrolling to the bottom raises offset and asks for the next page. Choosing a category, applying
 * the filter or clearing it all reset offset, isReachedLast and both lists before reloading.
 * isApiInBackground, listingRequestId and the _binding checks keep overlapping requests and late
 * callbacks from mixing up the list or touching a destroyed view.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.allDoubt

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.commentSection.AttachmentActivity
import com.elsazo.kaksha.commentSection.DoubtsComments
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel
import com.elsazo.kaksha.dashboard.ui.doubts.adapter.PaginationBaseAdapter
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtSubjectParser
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtsListParser
import com.elsazo.kaksha.databinding.DoubtItemBinding
import com.elsazo.kaksha.databinding.FragmentAllDoubtBinding
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.networkManager.ApiClient
import com.elsazo.kaksha.network.networkManager.RestManager
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.CommonMethod.changeDateToMilliSecFormat
import com.elsazo.kaksha.utils.CommonMethod.changeDoubtDateFormatApi
import com.elsazo.kaksha.utils.CommonMethod.isOnline
import com.elsazo.kaksha.utils.CommonMethod.showAlert
import com.elsazo.kaksha.utils.CommonMethod.showErrors
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.elsazo.kaksha.utils.glideLoadDrawable
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.bumptech.glide.Glide
import com.example.jean.jcplayer.model.JcAudio
import com.example.jean.jcplayer.view.JcPlayerView
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * Marks the fragment as a Hilt entry point, which lets the by viewModels() delegate below obtain
 * DoubtFragmentViewModel.
 */
@AndroidEntryPoint
class AllDoubtFrag : Hilt_AllDoubtFrag() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentAllDoubtBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; it throws when _binding is null, so network
     * callbacks check _binding before touching views.
     */
    private val binding get() = _binding!!

    /**
     * True while a listing request is in flight. The scroll listener does not start another page
     * while it is set.
     */
    private var isApiInBackground: Boolean = false
    /**
     * Set when a page returns no doubts. After that, reaching the bottom shows the end message
     * instead of requesting more.
     */
    private var isReachedLast: Boolean = false
    /**
     * Incremented on every getDoubtsListing call. Each callback compares its captured id with this
     * value, so only the newest request can change offset or the list.
     */
    private var listingRequestId = 0

    private val doubtFragViewModel: DoubtFragmentViewModel by viewModels()
    private lateinit var doubtAdapter: PaginationBaseAdapter
    private var isFirstTime = false
    /**
     * fromDate and tillDate hold the text picked in the filter dialog. The filtered endpoints are
     * used only when both are non-null. They live on the fragment instance, so they outlast a
     * recreated view.
     */
    private var fromDate: String? = null
    private var tillDate: String? = null
    /**
     * Categories for the title strip. The same list object backs titleAdapter, so
     * getDoubtCatListing refills it in place.
     */
    private var doubtSubjectList: ArrayList<DoubtSubjectParser> = ArrayList()
    /**
     * Last successful listing response. Its isAccess values are stored in preferences and passed
     * on when a doubt's comments are opened.
     */
    lateinit var doubtListingResponse: DoubtsListParser
    /**
     * Id of the selected category, kept as a string. The starting value "20000", like "-1", makes
     * getDoubtsListing use the endpoints that send no category.
     */
    private var catPosition: String = "20000"
    /**
     * 1-based page number sent with each request. Page 1 replaces the list, and higher pages
     * append to it.
     */
    private var offset = 1
    /**
     * Every doubt loaded for the current category and filter, in page order. It is cleared on each
     * reset.
     */
    private var doubtsList = ArrayList<Any>()
    private var allDoubtsList : ArrayList<DoubtsListParser.Data.Doubt> = arrayListOf()
    private lateinit var titleAdapter: GenericArrayAdapter<DoubtSubjectParser>
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When arguments are present they must carry the category list under "doubtSubjectList";
        // otherwise the !! below throws.
        arguments?.let {
            val list = it.getParcelableArrayList<DoubtSubjectParser>("doubtSubjectList")
            doubtSubjectList = list!!
        }

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAllDoubtBinding.inflate(
            inflater,
            container,
            false
        )
        // Writes "ALL_DOUBT" into the shared ParamUtils holder each time this view is created.
        ParamUtils.DOUBT_TYPE = "ALL_DOUBT"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        // Adapter for the category strip. Each row is bound by TitleViewHolder, which highlights
        // the row whose id equals catPosition.
        titleAdapter = object :
            GenericArrayAdapter<DoubtSubjectParser>(requireActivity(), doubtSubjectList) {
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
        // The doubt list adapter starts empty and is filled only through addItems in the listing
        // callbacks. The fragment itself is passed as binder.
        doubtAdapter = PaginationBaseAdapter(
            activity = requireActivity(),
            itemList = ArrayList(),
            layoutId = R.layout.doubt_item,
            binder = this,
            from = "All Doubt"
        )
        binding.recyclerDoubt.adapter = doubtAdapter
        // With no categories, they are fetched first, but only when online, and getDoubtCatListing
        // then loads the doubts. Otherwise the first category is selected and page 1 is requested
        // directly.
        if (doubtSubjectList.isEmpty()) {
            if (isOnline(requireActivity())) {
                getDoubtCatListing()
            }
        } else{
            catPosition = doubtSubjectList[0].id
            getDoubtsListing()
        }


        // Implements load-more. Each time scrolling stops, the listener checks whether the list
        // can still move down.
        binding.recyclerDoubt.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false when the last row is fully shown, which means
                // the bottom of the list has been reached.
                if (!recyclerView.canScrollVertically(1)) {

                    // Nothing is done while a request is running, so one scroll cannot queue two
                    // pages.
                    if (!isApiInBackground) {
                        if (!isReachedLast) {
                            binding.relativeLoader.show()
                            binding.progressBarLoadComment.hide()
                            binding.textAllComment.hide()
                            if (isOnline(requireActivity())) {
                                // offset is raised before the call, so page 2 follows page 1. If
                                // that request fails, the callbacks lower offset again and the
                                // next bottom scroll retries the same page.
                                offset++
                                getDoubtsListing()
                            }
                        } else {
                            // Once isReachedLast is set, reaching the bottom shows only the
                            // end-of-list text and sends no request.
                            binding.relativeLoader.show()
                            binding.progressBarLoadComment.hide()
                            binding.textAllComment.show()
                            binding.textAllComment.text = "End of Doubts"
                        }
                    }
                } else {
                    // The footer loader is hidden whenever the list is not at its bottom.
                    binding.relativeLoader.hide()
                }
            }
        })
        // The toolbar filter icon is shown with a tick when a date range is still active on this
        // instance, for example after the view was recreated.
        if (fromDate != null && tillDate != null) {
            (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.glideLoadDrawable(
                R.drawable.filter_doubt_tick
            )
        } else {
            (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.glideLoadDrawable(
                R.drawable.filter_doubt
            )
        }
        (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.setOnClickListener {
            // The toolbar belongs to the activity and can be clicked after this view is gone. The
            // dialog's buttons use binding, so it is opened only while _binding is set.
            if (_binding != null) showDateFilterDialog()
        }
    }

    /**
     * Builds the date filter dialog. Apply and clear both reset paging state and reload page 1,
     * and they differ only in whether the picked range is kept or dropped.
     */
    private fun showDateFilterDialog() {
        val dialog = Dialog(requireActivity(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so it is left through the cancel, apply or clear controls.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_doubt_filter)
        val selectStartDate = dialog.findViewById(R.id.selectStartDate) as TextView
        val selectEndDate = dialog.findViewById(R.id.selectEndDate) as TextView
        val applyFilter = dialog.findViewById(R.id.applyFilter) as TextView
        val clearFilter = dialog.findViewById(R.id.clearFilter) as TextView
        val erMsg = dialog.findViewById(R.id.erMsg) as TextView
        val ivCancel = dialog.findViewById(R.id.ivCancel) as TextView
        Typeface.createFromAsset(requireActivity().assets, "fonts/Montserrat-Regular.ttf").apply {
            selectStartDate.typeface = this
            selectEndDate.typeface = this
            applyFilter.typeface = this
        }

        // Pre-fills both fields with the active range so that reopening the dialog shows the
        // current filter.
        if (fromDate != null) {
            selectStartDate.text = fromDate
        }
        if (tillDate != null) {
            selectEndDate.text = tillDate
        }
        selectStartDate.setOnClickListener {
            selectDate(
                selectStartDate,
                selectEndDate,
                "startDate"
            )
        }
        selectEndDate.setOnClickListener {
            selectDate(
                selectStartDate,
                selectEndDate,
                "endDate"
            )
        }
        applyFilter.setOnClickListener {
            // Apply needs both dates. If either is missing, the dialog stays open with an error
            // message.
            if (selectStartDate.text.isNotEmpty() && selectEndDate.text.isNotEmpty()) {
                if (selectStartDate.text.isNotEmpty() && selectEndDate.text.isNotEmpty()) {
                    erMsg.hide()
                    if (isOnline(requireActivity())) {
                        fromDate = selectStartDate.text.toString()
                        tillDate = selectEndDate.text.toString()
                        binding.textAllComment.hide()
                        binding.textAllComment.text = "View More Doubts"
                        binding.textAllComment.isClickable = true
                        // Resets the paging state and empties both lists before the reload.
                        // getDoubtsListing on page 1 adds items without clearing the adapter, so
                        // the adapter must already be empty.
                        offset = 1
                        isReachedLast = false
                        isFirstTime = false
                        doubtsList.clear()
                        doubtAdapter.clear()
                        binding.errorMsg.hide()
                        binding.progressBarLoadComment.hide()
                        (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.glideLoadDrawable(
                            R.drawable.filter_doubt_tick
                        )
                        getDoubtsListing()
                    }
                    // The dialog closes even when offline, but in that case the range is not
                    // stored and nothing is reloaded.
                    dialog.dismiss()
                }
            } else {
                erMsg.show()
                erMsg.text = "Please Select both date for Date filter"
            }
        }
        // Drops the range and reloads the current category without a date filter. When offline,
        // only the dialog is closed.
        clearFilter.setOnClickListener {
            if (isOnline(requireActivity())) {
                fromDate = null
                tillDate = null
                binding.textAllComment.hide()
                binding.textAllComment.text = "View More Doubts"
                binding.textAllComment.isClickable = true
                offset = 1
                isReachedLast = false
                isFirstTime = false
                doubtsList.clear()
               doubtAdapter.clear()
                binding.errorMsg.hide()
                binding.progressBarLoadComment.hide()
                (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.glideLoadDrawable(
                    R.drawable.filter_doubt
                )
                getDoubtsListing()
            }
            dialog.dismiss()
        }

        ivCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens a date picker for the field named by date ("startDate" or "endDate"), starting at
     * today. The picked date is written into that field after passing through
     * changeBirthDateFormat.
     */
    private fun selectDate(selectStartDate: TextView, selectEndDate: TextView, date: String) {
        val instance = Calendar.getInstance()
        val year = instance[Calendar.YEAR]
        val month = instance[Calendar.MONTH]
        val day = instance[Calendar.DAY_OF_MONTH]
        if (date == "startDate") {
            // DatePickerDialog gives a 0-based month, so +1 is added. Month index 2 becomes 3 in
            // the "year-month-day" string.
            val dialog =
                DatePickerDialog(
                    requireActivity(),
                    R.style.MyDialogTheme,
                    { _, year1, month1, dayOfMonth ->
                        val date = "${year1}-${month1 + 1}-${dayOfMonth}"
                        selectStartDate.text = CommonMethod.changeBirthDateFormat(date)
                    },
                    year,
                    month,
                    day
                )
            // The start date is limited to the range from the fixed lower bound parsed from the
            // literal up to now.
            dialog.datePicker.minDate = changeDateToMilliSecFormat("01-JAN-2019")
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        } else if (date == "endDate") {
            val dialog =
                DatePickerDialog(
                    requireActivity(),
                    R.style.MyDialogTheme,
                    { _, year1, month1, dayOfMonth ->
                        val date = "${year1}-${month1 + 1}-${dayOfMonth}"
                        selectEndDate.text = CommonMethod.changeBirthDateFormat(date)
                    },
                    year,
                    month,
                    day
                )

            // The end date cannot be earlier than the chosen start date
            val fromDate = selectStartDate.text.toString().trim()
            // The start field's text must be in a form changeDateToMilliSecFormat can parse. It is
            // skipped when empty, leaving no lower bound.
            if (fromDate.isNotEmpty()) dialog.datePicker.minDate = changeDateToMilliSecFormat(fromDate)
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        }
    }

    /**
     * Plays a remote audio attachment in a non-cancelable dialog. Non-URL paths produce only a
     * toast.
     */
    fun playAudioFile(filePath: String?) {
        // The permission request is made only when both the RECORD_AUDIO and
        // WRITE_EXTERNAL_STORAGE checks fail. It is asynchronous, so the code below runs without
        // waiting for the user's answer.
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {

            val permission = arrayOf(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(requireActivity(), permission, 0)
        }
        // URLUtil.isValidUrl returns false for null, so the !! below is reached only with a
        // non-null path.
        if (URLUtil.isValidUrl(filePath)) {
            val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.play_audio_dialog)
            val jcPlayerView = dialog.findViewById(R.id.jcplayer) as JcPlayerView
            val ivClose = dialog.findViewById(R.id.ivClose) as ImageView

            val jcAudios = java.util.ArrayList<JcAudio>()
            // A one-item playlist titled "All Doubt" is built from the URL.
            jcAudios.add(JcAudio.createFromURL("All Doubt", filePath!!))

            jcPlayerView.initPlaylist(jcAudios, null)
            // createNotification shows a media notification for the player. ivClose calls kill so
            // that playback and that notification end before the dialog closes.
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
     * Loads page offset for the current category and date range. Callers reset offset and both
     * lists first when starting over, and the scroll listener raises offset for the next page.
     */
    private fun getDoubtsListing() {
        isApiInBackground = true
        // This request's id. Any later call to this method makes the callbacks below return early.
        val requestId = ++listingRequestId
        binding.relativeLoader.show()
        binding.progressBarLoadComment.show()
        binding.textAllComment.hide()
        // A Retrofit client is created for each call. The page size is always "25".
        val apiClientInterface = RestManager.createRetrofit(requireActivity()).create(ApiClient::class.java)
        var call: Call<DoubtsListParser>
        // Category ids "20000" and "-1" are requested without a category
        call = if (fromDate != null && tillDate != null) {
            if (catPosition != "20000" && catPosition != "-1") {
                // Filtered call with a category. The picked dates are converted with
                // changeDoubtDateFormatApi before sending.
                apiClientInterface.requestDoubtsListDataFiltered(
                    offset,
                    catPosition,
                    "25",
                    changeDoubtDateFormatApi(fromDate!!).toString(),
                    changeDoubtDateFormatApi(tillDate!!).toString(),
                    MyApp.sharedPref.interfaceId.toString()
                )
            } else {
                // Filtered call without a category, used for the "20000" and "-1" ids.
                apiClientInterface.requestDoubtsListDataFiltered(offset,
                    "25",
                    changeDoubtDateFormatApi(fromDate!!).toString(),
                    changeDoubtDateFormatApi(tillDate!!).toString(),
                    MyApp.sharedPref.interfaceId.toString())
            }

        } else {
            if (catPosition != "20000" && catPosition != "-1") {
                // Unfiltered call with a category.
                apiClientInterface.requestDoubtsListData(
                    offset,
                    catPosition,
                    "25",
                    MyApp.sharedPref.interfaceId.toString()
                )
            } else {
                // Unfiltered call without a category.
                apiClientInterface.requestDoubtsListData(offset,
                    "25",
                    MyApp.sharedPref.interfaceId.toString())
            }
        }
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they may update views directly.
        call.enqueue(object : Callback<DoubtsListParser> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<DoubtsListParser>,
                response: Response<DoubtsListParser>
            ) {
                // Responses to superseded requests are ignored; a failed later page is asked for again.
                if (requestId != listingRequestId) return
                // A failed later page lowers offset, so offset 3 becomes 2 and the next bottom
                // scroll requests page 3 again. Page 1 is never lowered.
                if (!response.isSuccessful && offset > 1) offset--
                // The callback can arrive after onDestroyView has nulled _binding; the whole UI update
                // is then skipped.
                if (_binding != null) {
                    binding.relativeLoader.hide()
                    // 401, 405 and any 5xx response go to showErrors, which receives the code and
                    // the error body's "responseMessage".
                    if (when (response.code()) {
                            401, 405 -> true
                            in 500..599 -> true
                            else -> false
                        }
                    ) {
                        isApiInBackground = false
                        val jObjError = CommonMethod.errorJson(response.errorBody())
                        showErrors(
                            requireActivity(),
                            response.code(),
                            jObjError.optString("responseMessage")
                        )
                    } else {
                        when (response.code()) {
                            200 -> {
                                if (response.body() != null) {
                                    // Access values from every successful page are written to
                                    // preferences under "IS_ACCESS" and "IS_ACCESS_MSG".
                                    doubtListingResponse = response.body()!!
                                    sharedPreferenceHelper.setInt(
                                        "IS_ACCESS",
                                        doubtListingResponse.data.isAccess.access
                                    )
                                    sharedPreferenceHelper.setString(
                                        "IS_ACCESS_MSG",
                                        doubtListingResponse.data.isAccess.msg
                                    )
                                    // An empty page marks the end of the list. The "No Doubts
                                    // available" message appears only when page 1 itself is empty.
                                    if (response.body()!!.data.doubts.isEmpty()) {
                                        binding.relativeLoader.hide()
                                        if (offset == 1) {
                                            binding.errorMsg.show()
                                            binding.errorMsg.text = "No Doubts available"
                                        }
                                        isReachedLast = true
                                    } else {
                                        binding.errorMsg.hide()
                                        binding.relativeLoader.hide()
                                        // Page 1 replaces doubtsList and hands the whole list to
                                        // the adapter. Later pages append to doubtsList and pass
                                        // only the new items to addItems, so no item is added
                                        // twice.
                                        if (offset == 1) {
                                            Log.d(
                                                ContentValues.TAG,
                                                "onResponse: before1 ========= " + doubtsList.size
                                            )
                                            doubtsList.clear()
                                            doubtsList.addAll(response.body()!!.data.doubts)
                                            doubtAdapter.addItems(doubtsList)
                                            Log.d(ContentValues.TAG, "onResponse: after1 ========= " + doubtsList.size)
                                        } else {
                                            Log.d(ContentValues.TAG, "onResponse: before ========= " + doubtsList.size)
                                            doubtsList.addAll(response.body()!!.data.doubts)
                                            doubtAdapter.addItems(doubtsList = response.body()!!.data.doubts as ArrayList<Any>)
                                            Log.d(ContentValues.TAG, "onResponse: after ========= " + doubtsList.size)
                                        }
                                        isReachedLast = false
                                    }
                                }
                                // Reached for every 200 response, including one with a null body,
                                // so paging is unblocked.
                                isApiInBackground = false
                            }

                            else -> {
                                isApiInBackground = false
                                val jObjError = CommonMethod.errorJson(response.errorBody())
                                // Any other status, such as a 4xx not listed above, shows an alert
                                // with the error body's message.
                                showAlert(
                                    jObjError.optString("responseMessage"),
                                    requireActivity()
                                )
                            }
                        }
                    }
                }
            }

            // Network failure or conversion failure. A stale request is ignored, and otherwise
            // offset is rolled back the same way as an unsuccessful response.
            override fun onFailure(call: Call<DoubtsListParser>, t: Throwable) {
                if (requestId != listingRequestId) return
                if (offset > 1) offset--
                if (_binding != null) {
                    binding.relativeLoader.hide()
                }
                isApiInBackground = false
            }
        })
    }





    /**
     * Binds one doubt row with its text, author, date, expert badge, comment label and
     * attachments. Clicks open the comments, the image viewer or the audio dialog.
     */
    inner class DoubtViewHolder(private val itemBinding: DoubtItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(item: DoubtsListParser.Data.Doubt?) {
            item?.let {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    itemBinding.textQues.text = item.doubtCode
                } else {
                    itemBinding.textQues.text = item.doubtCode
                }
                // The expert badge is shown only when expertReplied is exactly "1".
                if (item.expertReplied == "1") {
                    itemBinding.ivExpertStatus.show()
                } else {
                    itemBinding.ivExpertStatus.hide()
                }
                itemBinding.userName.text = item.created_by
                // doubtText is treated as HTML, and CSS colours in it are kept.
                itemBinding.textDesc.text =
                    HtmlCompat.fromHtml(item.doubtText, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                itemBinding.statusDoubt.hide()
                itemBinding.ivComment.show()
                itemBinding.commentCountDoubt.show()
                // The label depends on commentCount: "0" gives "Comment Here", "1" gives "1
                // Comment", and "7" gives "7 Comments". An empty count leaves the label unchanged.
                if (item.commentCount.isNotEmpty()) {
                    if (item.commentCount == "0")
                        itemBinding.commentCountDoubt.text = "Comment Here"
                    else if (item.commentCount == "1")
                        itemBinding.commentCountDoubt.text = "${item.commentCount} Comment"
                    else itemBinding.commentCountDoubt.text = "${item.commentCount} Comments"
                }
                if (item.commentCount.isNotEmpty()) {
                    if (item.commentCount == "0")
                        itemBinding.commentCountDoubt.text = "Comment Here"
                    else if (item.commentCount == "1")
                        itemBinding.commentCountDoubt.text = "${item.commentCount} Comment"
                    else itemBinding.commentCountDoubt.text = "${item.commentCount} Comments"
                }
                // Both attachment views are hidden first. Only one or two attachments show
                // anything, so any other count leaves both hidden.
                if (item.attachment.isNotEmpty()) {
                    itemBinding.imgDoubt.hide()
                    itemBinding.rlAudio.hide()
                    if (item.attachment.size == 1) {
                        val docUrl = item.attachment[0].doc_url
                        // The extension is taken from the last "." in the URL, so
                        // ".../a.b/clip.wav" gives ".wav".
                        val last = docUrl.substring(docUrl.lastIndexOf("."))
                        // A single ".wav" attachment shows the audio row. Any other single
                        // attachment is shown as an image.
                        if (last == ".wav") {
                            itemBinding.rlAudio.show()
                            itemBinding.rlAudio.setOnClickListener {
                                playAudioFile(item.attachment[0].doc_url)
                            }
                        } else {
                            // The image is loaded with Glide, and tapping it opens
                            // AttachmentActivity with the same URL.
                            itemBinding.imgDoubt.show()
                            Glide.with(context!!)
                                .load(item.attachment[0].doc_url)
                                .into(itemBinding.imgDoubt)
                            itemBinding.imgDoubt.setOnClickListener {
                                AttachmentActivity.launch(
                                    requireActivity(),
                                    AttachmentActivity.AttachParam(item.attachment[0].doc_url)
                                )
                            }
                        }
                    }
                    else if (item.attachment.size == 2) {
                        // With two attachments, the first is always shown as the image and the
                        // second is always played as audio, whatever their extensions.
                        itemBinding.rlAudio.show()
                        itemBinding.imgDoubt.show()
                        Glide.with(context!!)
                            .load(item.attachment[0].doc_url)
                            .into(itemBinding.imgDoubt)
                        itemBinding.imgDoubt.setOnClickListener {
                            AttachmentActivity.launch(
                                requireActivity(),
                                AttachmentActivity.AttachParam(item.attachment[0].doc_url)
                            )
                        }
                        itemBinding.rlAudio.setOnClickListener {
                            playAudioFile(item.attachment[1].doc_url)
                        }
                    }
                } else {
                    itemBinding.imgDoubt.hide()
                    itemBinding.rlAudio.hide()
                }
                // created_at is shown exactly as received. An empty value leaves the previous text
                // in the row.
                if (item.created_at.isNotEmpty()) {
                    val date_created = item.created_at
                    itemBinding.postDate.text = date_created
                }
                // The comment screen gets this doubt's id and code together with the access values
                // from doubtListingResponse, which is the most recently loaded page.
                itemBinding.commentCountDoubt.setOnClickListener {
                    DoubtsComments.launch(requireActivity(), DoubtsComments.DoubtParam(item.id,
                        item.doubtCode,
                        doubtListingResponse.data.isAccess.access,
                        doubtListingResponse.data.isAccess.msg))
                }
            }
        }
    }


    /**
     * Binds one category chip. The selected one, where catPosition equals the item id, gets the
     * highlighted background and white text.
     */
    inner class TitleViewHolder(private val itemMoreBinding: TitleRowLiveClassBinding) :
        RecyclerView.ViewHolder(itemMoreBinding.root) {
        fun bindData(item: DoubtSubjectParser?) {
            item?.let {
                if (catPosition == item.id) {
                    itemMoreBinding.tvTitle.setBackgroundResource(
                        R.drawable.selected_bg_comment
                    )
                    itemMoreBinding.tvTitle.setTextColor(Color.WHITE)
                } else {
                    itemMoreBinding.tvTitle.setBackgroundResource(R.drawable.bg_comment)
                    itemMoreBinding.tvTitle.setTextColor(Color.BLACK)
                }
                itemMoreBinding.tvTitle.text = item.categoryName
            }
            itemView.setOnClickListener {
                // notifyDataSetChanged only schedules a rebind for the next layout pass. That pass
                // runs after catPosition is updated below, so the tapped chip is the one
                // highlighted.
                binding.rvTitles.adapter?.notifyDataSetChanged()
                // catPosition changes even when offline, but the list is reloaded only when
                // online.
                catPosition = item?.id.toString()
                // Selecting a category resets paging and empties both lists before loading page 1.
                if (isOnline(requireActivity())) {
                    binding.textAllComment.hide()
                    binding.textAllComment.text = "View More Doubts"
                    binding.textAllComment.isClickable = true
                    offset = 1
                    isReachedLast = false
                    isFirstTime = false
                    doubtsList.clear()
                    doubtAdapter.clear()
                    binding.errorMsg.hide()
                    binding.progressBarLoadComment.hide()
                    // A category change also drops any date range and resets the toolbar icon to
                    // the plain filter.
                    fromDate = null
                    tillDate = null
                    (activity as DashboardActivity).binding.appBarDashboard.filterDoubt.glideLoadDrawable(
                        R.drawable.filter_doubt
                    )
                    doubtAdapter.notifyDataSetChanged()
                    getDoubtsListing()
                }
            }
        }
    }


    /**
     * Loads a page through the view model instead of Retrofit directly, with the same offset,
     * category and date range. The LiveData states drive the same loader, list and error handling
     * as getDoubtsListing.
     */
    private fun getDoubtListing() {
        doubtFragViewModel.makeRequestForDoubts(offset, catPosition, fromDate, tillDate)
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates once the view
        // is destroyed.
        doubtFragViewModel.getDoubtsListDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Loading blocks further paging, the same way isApiInBackground does in
                    // getDoubtsListing.
                    isApiInBackground = true
                    binding.relativeLoader.show()
                    binding.progressBarLoadComment.show()
                    binding.textAllComment.hide()
                }
                is Resource.Success -> {
                    binding.relativeLoader.hide()
                    // Success follows the same rules as the 200 branch above: access values are
                    // stored, an empty page ends paging, page 1 replaces the list and later pages
                    // append.
                    doubtListingResponse = it.data
                    sharedPreferenceHelper.setInt("IS_ACCESS", doubtListingResponse.data.isAccess.access)
                    sharedPreferenceHelper.setString("IS_ACCESS_MSG", doubtListingResponse.data.isAccess.msg)
                    if (it.data.data.doubts.isEmpty()) {
                        binding.relativeLoader.hide()
                        if (offset == 1) {
                            binding.errorMsg.show()
                            binding.errorMsg.text = "No Doubts available"
                        }
                        isReachedLast = true
                    } else {
                        binding.errorMsg.hide()
                        binding.relativeLoader.hide()
                        if (offset == 1) {
                            doubtsList.clear()
                            doubtsList.addAll(it.data.data.doubts)
                            doubtAdapter.addItems(doubtsList)
                        } else {
                            doubtsList.addAll(it.data.data.doubts)
                            doubtAdapter.addItems(doubtsList = it.data.data.doubts as ArrayList<Any>)
                        }
                        isReachedLast = false
                    }

                    isApiInBackground = false
                }
                is Resource.Error -> {
                    // On error the loader is hidden, paging is unblocked and showErrors receives
                    // the code and message.
                    binding.relativeLoader.hide()
                    isApiInBackground = false
                    showErrors(requireActivity(), it.code, it.msg)
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here is what the _binding checks in the callbacks and the toolbar
        // click rely on.
        _binding = null
    }

    /**
     * Fetches the categories when none were passed in the arguments, then loads the first page of
     * doubts.
     */
    private fun getDoubtCatListing(){
        doubtFragViewModel.makeDoubtCatRequest()
        doubtFragViewModel.getDoubtCatDetail.observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading -> {
                }
                is Resource.Success ->{
                    // The notification badge is updated only if the activity has already created
                    // its menu.
                    val menu = (activity as DashboardActivity).mMenu
                    if (menu != null) {
                        (activity as DashboardActivity).setupBadge(menu,it.data.unreadNotiCount)
                    }
                    // A non-empty result replaces the categories in place and selects the first
                    // one. An empty result keeps catPosition at its current value.
                    if (it.data.data.doubt_cat.isNotEmpty()) {
                        doubtSubjectList.clear()
                        doubtSubjectList.addAll(it.data.data.doubt_cat as ArrayList<DoubtSubjectParser>)
                        catPosition = doubtSubjectList[0].id
                        // Reassigning the adapter makes the strip redraw with the refilled list.
                        binding.rvTitles.adapter = titleAdapter
                    }
                    // Called for every successful result, so doubts load even when there are no
                    // categories.
                    getDoubtsListing()
                }
                is Resource.Error ->{
                    // On error only the message is shown, and no doubt listing is requested.
                    showErrors(requireActivity(),it.code,it.msg)
                }
            }
        }
    }
}
