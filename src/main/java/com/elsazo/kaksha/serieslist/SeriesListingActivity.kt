/*
 * Lists the tests of one subject's series. It reads a parcelled parameter from the launch intent,
 * requests the list through a view model on every resume, and observes the Resource result to
 * drive the loader, the empty message, the share button and the adapter. Adapter callbacks index
 * into the most recently received page of tests to open the instruction, question/answer or result
 * screen. readParams must run before testSeries because both the request and the adapter read
 * param, and the callbacks rely on a Success having filled seriesList.
 */
package com.elsazo.kaksha.serieslist

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.databinding.ActivitySeriesListingBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.quizinstruction.QuizInstructionActivity
import com.elsazo.kaksha.quizquesans.QuesAnsActivity
import com.elsazo.kaksha.serieslist.adapter.SeriesAdapter
import com.elsazo.kaksha.serieslist.data.model.Series
import com.elsazo.kaksha.serieslist.data.model.SeriesListResponse
import com.elsazo.kaksha.serieslist.viewmodel.SeriesListViewModel
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.viewquizresult.ViewQuizResult
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * This value matches the literal extra key used by launch and readParams.
 */
const val PARAM = "param"

@AndroidEntryPoint
class SeriesListingActivity : Hilt_SeriesListingActivity(), NetworkChangeReceiver.HandleInternetDialog,
    SeriesAdapter.SeriesItemClickListener {

    private lateinit var binding: ActivitySeriesListingBinding
    private lateinit var param: SeriesListParam
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var seriesListViewModel: SeriesListViewModel
    private lateinit var seriesAdapter: SeriesAdapter
    /**
     * Page index sent with the request. Value 1 means the first page, which clears the accumulated
     * list and may show the no-tests message.
     */
    private var offset: Int = 1
    /**
     * Set true when a response has no tests and false when it has some.
     */
    private var isReachedLast = false
    /**
     * Holds only the tests from the latest response and is read by the adapter callbacks. It is
     * assigned on Success, so reading it earlier throws.
     */
    private lateinit var seriesList: List<Series>
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Collects tests across responses and is the list the adapter displays.
     */
    private var allSeriesList: ArrayList<Series> = ArrayList()
    /**
     * Filled from a response only when its deeplink is non-empty, and used to build the share
     * text.
     */
    private var seriesName: String = ""
    private var shareDeeplink: String = ""
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriesListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before testSeries, which onResume triggers after onCreate, because param is
        // lateinit.
        readParams()
        kProgressHUD = CommonMethod.initializeLoader(this)
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Registered here and unregistered in onDestroy, so the pair spans the activity's whole
        // lifetime.
        CommonMethod.registerReceiver(this, networkChangeReceiver)
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        seriesListViewModel = ViewModelProvider(this).get(SeriesListViewModel::class.java)
        clickHandler()
    }

    private fun clickHandler() {
        binding.rlLoad.hide()
        binding.ivBack.apply {
            setOnClickListener {
                finish()
            }
        }
        binding.rlLoad.hide()

        binding.shareTest.apply {
            setOnClickListener {
              // The share text is the series name, a fixed promotional line and the deeplink,
              // separated by newlines; the first argument is passed empty.
              CommonMethod.shareItem(
                    "",
                    seriesName + "\n" +
                            "Check out this Test Series from Careerwill App and get enrolled to crack the Govt exams with India's Best Educators."
                            + "\n" +
                            shareDeeplink, this@SeriesListingActivity
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so coming back from a test screen reloads the list.
        testSeries()
    }

    private fun testSeries() {
        // A fresh adapter is built on each call and attached only on Success.
        seriesAdapter = SeriesAdapter(this, param, this)
        seriesListViewModel.sendSeriesListRequest(param.subject_id, offset)

        seriesListViewModel.getSeriesList.apply {
            // Drops observers added by earlier resumes so that one response is not handled several
            // times.
            removeObservers(this@SeriesListingActivity)
            observe(this@SeriesListingActivity) {
                when (it) {
                    is Resource.Loading -> kProgressHUD.show()

                    is Resource.Success -> {
                        kProgressHUD.dismiss()
                        seriesList = it.data.data.seriesList
                        binding.tvHeader.text = it.data.data.seriesDetail.name
                        // For an empty response, hide the loader row and share button and mark the
                        // end, showing the no-tests text only for the first page.
                        if (it.data.data.seriesList.isEmpty()) {
                            binding.rlLoad.hide()
                            if (offset == 1) binding.tvNoTests.show()
                            isReachedLast = true
                            binding.shareTest.hide()
                        } else {
                            binding.tvNoTests.hide()

                            // The share button appears only when a deeplink is present; an empty
                            // share_deeplink keeps it hidden even when tests exist.
                            if(it.data.data.seriesDetail.share_deeplink.isNotEmpty()){
                                binding.shareTest.show()
                                seriesName = it.data.data.seriesDetail.name
                                shareDeeplink = it.data.data.seriesDetail.share_deeplink
                            }
                            else{
                                binding.shareTest.hide()
                            }

                            // The first page replaces the accumulated tests and later pages append
                            // to them, so pages of 10 and then 5 give 15 rows.
                            if (offset == 1) {
                                allSeriesList.clear()
                                allSeriesList.addAll(it.data.data.seriesList)
                            } else {
                                allSeriesList.addAll(it.data.data.seriesList)
                            }
                            // The adapter is reattached and given the whole accumulated list on
                            // each success.
                            binding.quizRecyclerView.adapter = seriesAdapter
                            seriesAdapter.submitList(allSeriesList)
                            isReachedLast = false
                        }
                    }

                    is Resource.Error -> {
                        kProgressHUD.dismiss()
                        // Errors only dismiss the loader and pass the code and message to
                        // CommonMethod.showErrors.
                        CommonMethod.showErrors(this@SeriesListingActivity, it.code, it.msg)
                    }

                    else -> {
                        0
                    }
                }
            }
        }

    }

    private fun readParams() {
        // The non-null assertion throws if the activity starts without the parcel extra, so start
        // it through launch.
        param = intent.getParcelableExtra("param")!!
    }

    /**
     * Invoked through the NetworkChangeReceiver.HandleInternetDialog interface that this activity
     * hands to the receiver in onCreate.
     */
    override fun handleConnection(isConnected: Boolean) {
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
    }

    @Parcelize
    data class SeriesListParam(
        var title: String,
        var subject_id: String,
        var selectedType: String
    ) : Parcelable

    companion object {
        fun launch(context: Context, param: SeriesListParam) {
            context.startActivity(
                Intent(context, SeriesListingActivity::class.java).putExtra(
                    "param",
                    param
                )
            )
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. Yes opens the instruction screen
     * for the test at position only when MyApp.networkStatus is true, and otherwise shows a toast.
     */
    override fun showAlterConfirmationMessage(position: Int, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                if (MyApp.networkStatus) {
                    dialog.cancel()
                    QuizInstructionActivity.launch(
                        QuizInstructionActivity.QuizInstructionParam(
                            seriesList[position].id,
                            seriesList[position].heading,
                            seriesList[position].durationMins,
                            seriesList[position].pqpMark,
                            seriesList[position].pqnMark,
                            seriesList[position].typeStatus,
                            seriesList[position].tMarks.toString(),
                            param.selectedType
                        ), this
                    )
                } else {
                    Toast.makeText(this, "No Internet.", Toast.LENGTH_LONG).show()
                }
            }
            .setNegativeButton("No") { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Opens the question screen with resume flag "1", zero counts, the test's consumed minutes and
     * the chosen language; typeStatus is passed empty.
     */
    override fun launchQuesAnsActivity(position: Int, language: String) {
        QuesAnsActivity.launch(
            this,
            QuesAnsActivity.QuesAnsParams(
                title = seriesList[position].heading,
                id = seriesList[position].id,
                duration = seriesList[position].durationMins,
                typeStatus = "",
                comingFrom = "TEST",
                positiveMarkPerQuestion = seriesList[position].pqpMark,
                negativeMarkPerQuestion = seriesList[position].pqnMark,
                resumeTest = "1",
                minConsumed = seriesList[position].tConsumed,
                selectedType = param.selectedType,
                correct = 0,
                incorrect = 0,
                unattempted = 0,
                language = language
            )
        )
    }

    /**
     * Same instruction launch as the dialog's Yes path, but without asking first; tMarks is an Int
     * turned into text for the parameter.
     */
    override fun launchQuizInstructionActivity(position: Int) {
        if (MyApp.networkStatus) {
            QuizInstructionActivity.launch(
                QuizInstructionActivity.QuizInstructionParam(
                    seriesList[position].id,
                    seriesList[position].heading,
                    seriesList[position].durationMins,
                    seriesList[position].pqpMark,
                    seriesList[position].pqnMark,
                    seriesList[position].typeStatus,
                    seriesList[position].tMarks.toString(),
                    param.selectedType
                ), this
            )
        } else {
            Toast.makeText(this, "No Internet.", Toast.LENGTH_LONG).show()
        }
    }

    override fun launchViewQuizResultActivity(position: Int) {
        // Stores ATTEMPTED as "1" when lastAttempt is non-empty and "0" otherwise before the
        // result screen launches; for example, lastAttempt "" gives "0".
        if (seriesList[position].lastAttempt.isNotEmpty()) {
            sharedPreferenceHelper.setString(
                "ATTEMPTED",
                "1"
            )
        } else {
        sharedPreferenceHelper.setString(
            "ATTEMPTED",
            "0"
        )
        }
        ViewQuizResult.launch(this,
            ViewQuizResult.ViewQuizResultParam(
                seriesList[position].id,
                seriesList[position].heading,
                seriesList[position].durationMins
            )
        )
    }

}
