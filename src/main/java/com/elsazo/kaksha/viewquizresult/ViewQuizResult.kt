/*
 * Shows one quiz's result. It reads a parcelled param from the launching intent, asks the view
 * model for the result by quiz id, and observes a Resource stream that drives a progress spinner.
 * On success it stores the response data in quizResult and fills the screen in one of three ways:
 * full stats with a bar chart when given marks exist, a not-attempted notice when the "ATTEMPTED"
 * preference is "0", or stats with empty counts shown as zero and the graph card gone. A network
 * receiver is registered in onCreate and unregistered in onDestroy, and it toggles a no-internet
 * banner. The solutions link opens QuesAnsActivity with the counts and closes this screen.
 */
package com.elsazo.kaksha.viewquizresult

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.databinding.ActivityViewQuizResultBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.quizquesans.QuesAnsActivity
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.viewquizresult.adapter.ViewQuizTopRankerAdapter
import com.elsazo.kaksha.viewquizresult.data.model.GetMCQResultResponse
import com.elsazo.kaksha.viewquizresult.viewmodel.ViewQuizResultViewModel
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat

@AndroidEntryPoint
class ViewQuizResult : Hilt_ViewQuizResult(), NetworkChangeReceiver.HandleInternetDialog {
    private lateinit var binding: ActivityViewQuizResultBinding
    private lateinit var param: ViewQuizResultParam
    companion object{
        /**
         * The extra key "param" must match the key readParams reads back.
         */
        fun launch(context: Context,param: ViewQuizResultParam){
            context.startActivity(Intent(context,ViewQuizResult::class.java).putExtra("param",param))
        }
    }

    /**
     * Parcelize generates the Parcelable code so the param can travel as an intent extra.
     */
    @Parcelize
    data class ViewQuizResultParam(var quizId:String,var quizTitle:String,var quizDuration:String): Parcelable

    private val viewQuizResultViewModel: ViewQuizResultViewModel by viewModels()
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var adapter: ViewQuizTopRankerAdapter
    /**
     * It is assigned only in the Success branch of getResult, so setDataToUI, chart, setData and
     * the solutions click all depend on a result having arrived first.
     */
    private lateinit var quizResult: GetMCQResultResponse.Data
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityViewQuizResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The later setCancellable(false) overrides the earlier true, so the user cannot dismiss
        // the spinner; only the observer's dismiss calls close it.
        kProgressHUD = KProgressHUD(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .setCancellable(false)
            .setBackgroundColor(Color.TRANSPARENT)
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(this, networkChangeReceiver)
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        // This must run after inflation because readParams hides binding.parent and starts
        // observing.
        readParams()

        clickHandler()
    }

    private fun clickHandler() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.textSolutions.setOnClickListener {
            // The counts arrive as strings and are turned into Ints with toInt, which throws
            // NumberFormatException on non-numeric text. An empty correct_count sends zero counts
            // instead.
            if(quizResult.correct_count.isNotEmpty()){
                QuesAnsActivity.launch(
                    this, QuesAnsActivity.QuesAnsParams(param.quizTitle, param.quizId,param.quizDuration,"RESULT",
                        "", "", "", "", "", "",quizResult.correct_count.toInt(),quizResult.incorrect_count.toInt(),quizResult.unattempt_count.toInt(),
                       "English")
                )
            }else{
                QuesAnsActivity.launch(
                    this, QuesAnsActivity.QuesAnsParams(param.quizTitle, param.quizId,"","",
                        "RESULT", "", "", "", "", "",0,0,0,
                        "English")
                )
            }

            // Closing this activity means going back from the solutions screen skips this result
            // screen.
            finish()

        }
    }

    private fun readParams() {
       // The !! throws if the activity is started without the extra; launch always supplies one.
       param= intent.getParcelableExtra("param")!!
        // The content stays hidden until the Success branch shows it, so half-filled views are
        // never visible.
        binding.parent.hide()
        getResult()
    }
    private fun getResult() {
        viewQuizResultViewModel.setMCQOneTimeAnsRequest(param.quizId)
        // The observer is tied to this activity's lifecycle. Loading shows the spinner, Success
        // fills the screen, and Error reports the code and message while the content stays hidden.
        viewQuizResultViewModel.getMCQOneTimeAns.observe(this) { event ->
            when (event) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    binding.parent.show()
                    quizResult=event.data.data
                    setDataToUI(event.data.responseMessage)

                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this,event.code,event.msg)
                }
            }
        }
    }
    private fun setDataToUI(responseMessage:String) {
        // A resultShow of "0" hides the rank views and shows the announcement card with resultOut.
        // There is no return here, so the checks below still run.
        if(quizResult.resultShow.equals("0")){
            binding.textSolutions.hide()
            binding.llRank.hide()
            binding.viewRank.hide()
            binding.llTopRankers.hide()
            binding.cvRank.show()
            binding.tvResultDate.text="will be announced on ${quizResult.resultOut}"
        }
        // This preference is consulted only when given_marks is empty.
        val data=sharedPreferenceHelper.getString("ATTEMPTED")
        if(quizResult.given_marks.isNotEmpty()&&quizResult.given_marks.length>0) {
                binding.llResult.show()
                binding.llGraph.show()
                binding.llTopRanker.show()
                binding.tvNotAttempted.hide()
                binding.tvQuizTitle.text=quizResult.testName+" Stats"
                // For example, given_marks "12" and total_marks "20" produce "12/20Marks", with no
                // space before Marks.
                binding.tvScore.text="${quizResult.given_marks}"+"/"+"${quizResult.total_marks}"+"Marks"
                binding.tvCorrect.text=quizResult.correct_count
                binding.tvWrong.text=quizResult.incorrect_count
                binding.tvUnandswered.text=quizResult.unattempt_count
                binding.tvRank.text=quizResult.given_rank
                // The chart is built only in this branch, where the counts are expected to be
                // filled, because setData parses them with toFloat.
                chart()

        } else if(data.equals("0")){
            // In the not-attempted case, only the title and the notice remain visible.
            binding.llResult.hide()
            binding.llGraph.hide()
            binding.llTopRanker.hide()
            binding.tvNotAttempted.show()
            binding.tvQuizTitle.text=quizResult.testName+" Stats"

        }
        else{
            // The fallback branch writes "0" for each empty field and removes the graph card
            // instead of charting blank counts.
            binding.tvQuizTitle.text=quizResult.testName+" Stats"
            if(quizResult.given_marks.isEmpty()){
                binding.tvScore.text="${0}"+"/"+"${quizResult.total_marks}"+"Marks"
            }else{
                binding.tvScore.text="${quizResult.given_marks}"+"/"+"${quizResult.total_marks}"+"Marks"
            }
            if(quizResult.correct_count.isEmpty()){
                binding.tvCorrect.text="0"
            }else{
                binding.tvCorrect.text=quizResult.correct_count
            }
            if (quizResult.incorrect_count.isEmpty()){
                binding.tvWrong.text="0"
            }else{
                binding.tvWrong.text=quizResult.incorrect_count
            }
            if(quizResult.unattempt_count.isEmpty()){
                binding.tvUnandswered.text="0"
            }else{
                binding.tvUnandswered.text=quizResult.unattempt_count
            }
            if(quizResult.given_rank.isEmpty()){
                binding.tvRank.text="0"
            } else{
                binding.tvRank.text=quizResult.given_rank
            }
            binding.cvGraph.visibility=View.GONE

        }


        // A new adapter is built on every Success, whichever branch ran above. It receives
        // total_marks for showing the rankers' scores, and total_rank supplies the list.
        adapter = ViewQuizTopRankerAdapter(quizResult.total_marks)
        binding.topRankersRecyclerView.adapter = adapter
        adapter.submitList(quizResult.total_rank)
    }
    /**
     * Sets up a bar chart with three bars and no legend, description, grid lines or axis labels,
     * so only the bars and their value texts are drawn.
     */
    private fun chart() {
        val legend: Legend = binding.answersChart.legend
        val description: Description = binding.answersChart.description // Hide the description
        description.text = ""
        legend.isEnabled = false
        val leftAxis: YAxis = binding.answersChart.axisLeft
        val rightAxis: YAxis = binding.answersChart.axisRight
        // change the position of x-axis to the bottom
        val xAxis: XAxis = binding.answersChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(false)

        val xValues = ArrayList<String>()
        xValues.add("Correct Questions")
        xValues.add("Incorrect Questions")
        xValues.add("Unattempted Questions")

        // This maps the bar x positions 0, 1 and 2 to names in the same order as setData. Labels
        // are switched off above, so the names are not rendered, and any x outside 0–2 would throw
        // IndexOutOfBoundsException.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                return xValues[value.toInt()]
            }
        }


        leftAxis.textSize = 20f

        leftAxis.setDrawLabels(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)


        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)

        // The bars sit one x unit apart, so a width of 0.9 leaves a gap of 0.1 between them.
        val barData = BarData(setData())
        barData.setBarWidth(0.9f)
        binding.answersChart.data = barData
        binding.answersChart.setFitBars(true)
        binding.answersChart.invalidate()

        binding.answersChart.setScaleEnabled(false)

        binding.answersChart.setDoubleTapToZoomEnabled(false)
        binding.answersChart.setBackgroundColor(Color.rgb(255, 255, 255))
        // The X axis animates over 2000 ms and the Y axis over 3000 ms.
        binding.answersChart.animateXY(2000, 3000)
        binding.answersChart.setDrawBorders(false)
        binding.answersChart.description = description
        binding.answersChart.setDrawValueAboveBar(true)

    }

    /**
     * Builds the three entries from the string counts. For example, correct_count "7" becomes
     * BarEntry(0f, 7f), and an empty or non-numeric string makes toFloat throw.
     */
    private fun setData(): BarDataSet {
        val yVals1 = java.util.ArrayList<BarEntry>()
        yVals1.add(BarEntry(0f, quizResult.correct_count.toFloat()))
        yVals1.add(BarEntry(1f, quizResult.incorrect_count.toFloat()))
        yVals1.add(BarEntry(2f, quizResult.unattempt_count.toFloat()))

        val formatter: ValueFormatter = MyDecimalValueFormatter()

        val set1: BarDataSet
        set1 = BarDataSet(yVals1, "")
        set1.valueFormatter = formatter
        set1.valueTextSize = 15f
        set1.color = Color.parseColor("#00a7c6")
        set1.valueTextColor = Color.BLACK
        return set1
    }

    /**
     * NetworkChangeReceiver calls this on connectivity changes, and it animates the no-internet
     * text in or out.
     */
    override fun handleConnection(isConnected: Boolean) {
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registerReceiver call in onCreate, so the receiver does not outlive
        // the activity.
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
    }
    inner class MyDecimalValueFormatter : ValueFormatter() {

        /**
         * The pattern "#" prints whole numbers with the default half-even rounding. For example,
         * 7.0 prints as "7" and 2.5 as "2", so the count labels show no decimals.
         */
        private val mFormat = DecimalFormat("#")

            override fun getFormattedValue(value: Float): String {
                return mFormat.format(value.toDouble())
            }
    }
}
