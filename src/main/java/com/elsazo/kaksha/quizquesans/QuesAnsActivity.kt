/*
 * Runs one quiz or test session, or a read-only review of its answers, from a QuesAnsParams passed
 * in the intent. In test mode it loads the question sections and shows one
 * QuesAnsPerSectionFragment per section in a ViewPager2, with a title strip and a side drawer. It
 * also drives a pausable countdown and submits answers either fully or partially. In answer mode
 * it loads the marked results and shows them with a results drawer. The activity and its fragments
 * share state through SharedViewModel (series data, selected language, swipe direction, jump
 * targets) and through the companion's lastQuestionPosition map. Page changes go through one of
 * two page callbacks, which onStop removes and onRestart adds back once flag is "1".
 */
package com.elsazo.kaksha.quizquesans

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.databinding.ActivityQuesAnsBinding
import com.elsazo.kaksha.databinding.TestEndDialogBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.quizquesans.adapter.SectionsPagerAdapter
import com.elsazo.kaksha.quizquesans.adapter.SlideDrawerAnswersAdapter
import com.elsazo.kaksha.quizquesans.adapter.SubjectsQuestionsAdapter
import com.elsazo.kaksha.quizquesans.adapter.TitleAdapter
import com.elsazo.kaksha.quizquesans.customControl.CountDownTimerWithPause
import com.elsazo.kaksha.quizquesans.data.model.GetQuesAnsResponse
import com.elsazo.kaksha.quizquesans.data.model.QuestSeries
import com.elsazo.kaksha.quizquesans.data.model.SwipingToPrevTabModel
import com.elsazo.kaksha.quizquesans.viewmodel.QuesAnsViewModel
import com.elsazo.kaksha.quizquesans.viewmodel.SharedViewModel
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.viewquizresult.ViewQuizResult
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "QuizActivity"
const val STATE_RUNNING="1"
const val STATE_PAUSE="2"

/**
 * Receives network-state changes from NetworkChangeReceiver through handleConnection. It is also
 * the jump target of the drawers through getGoToTheSelectedPosition: SlideDrawerAnswersAdapter
 * calls it, and SubjectsQuestionsAdapter is given this activity as its listener.
 */
@AndroidEntryPoint
class QuesAnsActivity : Hilt_QuesAnsActivity(), NetworkChangeReceiver.HandleInternetDialog,
    SubjectsQuestionsAdapter.SlideDrawerListener {

    lateinit var binding: ActivityQuesAnsBinding
    lateinit var param: QuesAnsParams
    private lateinit var questionCategoryTitleAdapter: TitleAdapter
    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var subjectQuestionsAdapter: SubjectsQuestionsAdapter
    private lateinit var questAnsResponse: GetQuesAnsResponse
    lateinit var answerResult: List<QuestSeries>
    lateinit var questionResult: List<QuestSeries>
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var subjectAnswersAdapter: SlideDrawerAnswersAdapter
    /**
     * Whole minutes left on the countdown, updated every tick. Unlike the local minutes inside
     * onTick it is not reduced modulo 60, so 75 minutes left stores 75.
     */
    private var minutes: Long = 0
    /**
     * Seconds part of the time left, 0 to 59, updated every tick together with minutes.
     */
    private var reminder: Long = 0
    private lateinit var countDownTimer: CountDownTimerWithPause
    /**
     * Seconds left when a test is resumed; used only to compute quizTimer.
     */
    private var quizDurationNew = 0
    /**
     * Index of the current section page. The page callbacks, title taps and resume logic write it,
     * and submitTest sends it as the first half of resumeSec.
     */
    var tabPosition = 0
    /**
     * Page index seen by the last page callback. It is compared with the new index to tell a
     * backward move from a forward one.
     */
    private var previousTab = 0
    val sharedViewModel: SharedViewModel by viewModels()
    private val quesAnsViewModel: QuesAnsViewModel by viewModels()
    /**
     * Seconds taken, computed in submitTest and sent as timeTaken.
     */
    private var finalTimeTaken: Long = 0
    /**
     * Countdown length in milliseconds. setQuizTimer sets it before startCountDown reads it, and
     * it stays 0 outside test mode.
     */
    private var quizTimer: Long = 0
    /**
     * Becomes "1" once a section pager has its adapter and page callback, so onRestart knows a
     * callback can be registered again.
     */
    private var flag = "0"
    private var mTimerRunning = false
    private var timerPause = "0"
    /**
     * True for swipes. A title tap sets it false just before changing the page, and each page
     * callback sets it back to true after reading it.
     */
    private var isPagerScrolled = true
    /**
     * Either "full" or "partial". It is set before showAlert or submitTest and decides whether a
     * successful submission closes the activity or shows the end dialog.
     */
    private var submitType = "full"
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Stored LANG_OPTION preference; it decides whether the translate button may be shown.
     */
    internal var langOption = ""
    /**
     * Language chosen at launch or with the translate button. Sections not named for a language
     * fall back to it.
     */
    internal var quizLangUage = ""


    /**
     * The call order matters. readParam must fill param before any step reads it, and initViews
     * creates the progress HUD that the data observers show. setQuizTimer must set quizTimer
     * before setQuestionData starts the countdown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuesAnsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(this, networkChangeReceiver)
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        langOption = sharedPreferenceHelper.getString("LANG_OPTION").toString()
        // The translate button starts hidden and is shown only when LANG_OPTION is non-empty and
        // not "1"; the answer page callback applies the same rule per section.
        binding.translateButton.hide()
        if (langOption != "") {
            if (langOption == "1") {
                binding.translateButton.hide()
            } else {
                binding.translateButton.show()
            }
        }

        readParam()
        initViews()
        translationClickHandler() //handles translation button action
        setQuizTimer()
        setQuestionData() // set question list and start timer according to test or Quiz
        whenToMoveToNextCategoryObserver()
    }

    private fun readParam() {
        // The activity needs a QuesAnsParams under "param", as put there by launch; without it the
        // non-null assertion throws. Its language sets the starting language that all section
        // fragments observe.
        param = intent.getParcelableExtra("param")!!
        if (param.language == "Hindi") {
            sharedViewModel.setSelectedLanguage(SharedViewModel.Language.Hindi)
            quizLangUage = "Hindi"
        } else {
            sharedViewModel.setSelectedLanguage(SharedViewModel.Language.English)
            quizLangUage = "English"
        }

    }

    /**
     * Launch arguments carried as a Parcelable. Values such as duration, resumeTest, typeStatus
     * and minConsumed stay strings that the activity compares or splits. The first space-separated
     * token of duration is read as minutes.
     */
    data class QuesAnsParams(
        var title: String,
        var id: String,
        var duration: String,
        var typeStatus: String,
        var comingFrom: String,
        var positiveMarkPerQuestion: String,
        var negativeMarkPerQuestion: String,
        var resumeTest: String,
        var minConsumed: String,
        var selectedType: String,
        var correct: Int,
        var incorrect: Int,
        var unattempted: Int,
        var language: String,

        ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: ten strings, three
         * ints, then language. Changing one side without the other mixes up the fields, and a null
         * string fails the non-null assertion.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
        ) {
        }

        /**
         * The write order must match the Parcel constructor field by field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(id)
            parcel.writeString(duration)
            parcel.writeString(typeStatus)
            parcel.writeString(comingFrom)
            parcel.writeString(positiveMarkPerQuestion)
            parcel.writeString(negativeMarkPerQuestion)
            parcel.writeString(resumeTest)
            parcel.writeString(minConsumed)
            parcel.writeString(selectedType)
            parcel.writeInt(correct)
            parcel.writeInt(incorrect)
            parcel.writeInt(unattempted)
            parcel.writeString(language)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The creator the platform uses to rebuild the params from the intent extra.
         */
        companion object CREATOR : Parcelable.Creator<QuesAnsParams> {
            override fun createFromParcel(parcel: Parcel): QuesAnsParams {
                return QuesAnsParams(parcel)
            }

            override fun newArray(size: Int): Array<QuesAnsParams?> {
                return arrayOfNulls(size)
            }
        }
    }


    private fun initViews() {
        binding.apply {
            textHeader.text = param.title
            // Spinner shown while any request of this activity is loading. The later
            // setCancellable(false) overrides the earlier true.
            kProgressHUD = KProgressHUD(this@QuesAnsActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCancellable(false)
                .setBackgroundColor(Color.TRANSPARENT)
        }
        setupNavigationView()

    }

    private fun translationClickHandler() {
        // Switches between English and Hindi, updating param, quizLangUage and the shared language
        // that the section fragments observe. Any other value of param.language makes the tap do
        // nothing.
        binding.translateButton.setOnClickListener {
            if (param.language == "English") {
                param.language = "Hindi"
                quizLangUage = "Hindi"
                Toast.makeText(this, "Language changed to " + "Hindi", Toast.LENGTH_LONG).show()
                sharedViewModel.setSelectedLanguage(SharedViewModel.Language.Hindi)
            } else if (param.language == "Hindi") {
                param.language = "English"
                quizLangUage = "English"
                Toast.makeText(this, "Language changed to " + "English", Toast.LENGTH_LONG).show()
                sharedViewModel.setSelectedLanguage(SharedViewModel.Language.English)
            }
        }
    }

    private fun whenToMoveToNextCategoryObserver() {
        // A fragment posts the next section index when its last question is saved or marked.
        // ViewPager2 clamps the index to its page range, so after the last section the pager stays
        // where it is.
        sharedViewModel.getPositionOfNextTopicFromTheClickOnSaveNextButton.observe(this) {
            binding.vpQuestion.currentItem = it
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTitleAdapter(list: List<QuestSeries>) {
        // A title tap sets isPagerScrolled false before changing the page. The question page
        // callback can then save the old section's question position, and the fragments restore a
        // saved position instead of jumping to the first or last question.
        questionCategoryTitleAdapter = TitleAdapter(this) {
            isPagerScrolled = false
            binding.vpQuestion.currentItem = it
            tabPosition = it
            binding.titleRv.scrollToPosition(it)
        }
        questionCategoryTitleAdapter.submitList(list)
        binding.titleRv.adapter = questionCategoryTitleAdapter
        binding.titleRv.setHasFixedSize(true)
        binding.titleRv.addOnItemTouchListener(
            RecyclerTouchListener(
                applicationContext,
                binding.titleRv,
                SectionTitleClickListener(list, this)
            )
        )
    }

    /**
     * Runs only in test mode. Example: on a resume with duration "30 min" and minConsumed "5:30",
     * consumed time is 330 seconds, quizDurationNew is 1800 − 330 = 1470 and quizTimer is
     * 1,470,000 ms. A fresh test with the same duration gives 30 × 60 × 1000 = 1,800,000 ms.
     */
    private fun setQuizTimer() {
        if (param.comingFrom == "TEST") {
            if (param.resumeTest == "1") {
                val minSec = if (param.minConsumed.contains(":")) {
                    param.minConsumed.split(":")
                } else {
                    // A resumed test whose minConsumed has no colon returns here and leaves
                    // quizTimer at 0.
                    return
                }
                val min = minSec[0]
                val sec = minSec[1]
                val totalTime = param.duration.split(" ")[0]
                val timeConsumed = (min.toInt() * 60) + sec.toInt()
                quizDurationNew = (totalTime.toInt() * 60) - timeConsumed
                quizTimer = quizDurationNew.toLong() * 1000
            } else {
                quizTimer =
                    (param.duration.split(" ")[0]).toLong() * 60 * 1000  //Quiz Time in Miliseconds
                println("quizTimerfinal${quizTimer}")
            }
        }
    }


    private fun setQuestionData() {
        // Test mode starts the countdown, wires the action buttons and then requests the
        // questions. Any other comingFrom value opens the read-only answer view.
        if (param.comingFrom == "TEST") {
            comingFromTestOrAnswer = "TEST"
            startCountDown() // Start Quiz Countdown
            setClickEvents() // Click events for test or quiz
            getQuestion()
            val totalTime = param.duration.split(" ")[0]
            // The progress bar range is set in minutes here; the first onTick replaces it with
            // quizTimer in milliseconds.
            binding.pbTimer.max = totalTime.toInt()
            // With typeStatus "1" the test cannot be paused: the button is hidden here, onPause
            // leaves the timer running, and back asks for a full submission.
            if (param.typeStatus == "1") {
                binding.ivPausePlay.hide()
            }
            if (param.selectedType == "quiz") {
            }
        } else {
            comingFromTestOrAnswer = "Answer"
            // In answer mode the question list is fetched too, for its report categories;
            // getAnswers fills the pager.
            getQuestionData()
            showOnlyAns()
        }
    }

    /**
     * Hides the timer, the bottom actions and the pause controls, centers the header, then fetches
     * answers. The menu button toggles the results drawer and refreshes its adapter before opening
     * it.
     */
    private fun showOnlyAns() {
        binding.vpQuestion.show()
        binding.textTimer.hide()
        binding.bottomRelativeLayout.hide()
        binding.ivPausePlay.hide()
        binding.flPause.hide()
        binding.textHeader.gravity = Gravity.CENTER
        binding.textHeader.text = param.title + " (Answers)"
        getAnswers()
        binding.menuInstruction.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.closeDrawer(Gravity.END)
            } else {
                subjectAnswersAdapter.notifyDataSetChanged()
                binding.drawerLayout.openDrawer(Gravity.END)
            }
        }
    }

    private fun getQuestionData() {
        // Sends "2" for a fresh test and "1" for a resumed one.
        val flag = if (param.resumeTest == "0") "2" else "1"
        quesAnsViewModel.sendQuestListRequest(param.id, flag)
        // Each Resource state drives the HUD. Success stores the response and question list and
        // passes the report categories to the shared view model for the report dialog.
        quesAnsViewModel.getQuestList.observe(this) { questResponse ->
            when (questResponse) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    questAnsResponse = questResponse.data
                    questionResult = questResponse.data.data.quesSeries
                    sharedViewModel.setCategoryForReasonAdapter(questAnsResponse.data.mdrCategory)
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@QuesAnsActivity, questResponse.code, questResponse.msg)
                }
            }
        }
    }

    /**
     * Requests the marked answers for param.id. On success it fills the title strip, the shared
     * series, the pager and the results drawer from data.result.
     */
    private fun getAnswers() {
        quesAnsViewModel.sendMCQAnsRequest(param.id)
        quesAnsViewModel.getMCQResponse.observe(this) { mcqResponse ->
            when (mcqResponse) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    questAnsResponse = mcqResponse.data
                    answerResult = mcqResponse.data.data.result
                    if (answerResult.isNotEmpty()) {
                        setTitleAdapter(answerResult)
                        sharedViewModel.setSeries(answerResult)
                        // Every page gets the tabPosition held at this moment and the same id and
                        // mark values.
                        sectionsPagerAdapter =
                            SectionsPagerAdapter(
                                this,
                                answerResult,
                                tabPosition,
                                param.id.toInt(),
                                param.positiveMarkPerQuestion,
                                param.negativeMarkPerQuestion
                            )
                        binding.vpQuestion.adapter = sectionsPagerAdapter
                        sectionsPagerAdapter.notifyDataSetChanged()
                        // Setting flag to "1" lets onRestart add this callback back after onStop
                        // removes it.
                        binding.vpQuestion.registerOnPageChangeCallback(pagerCallbackForAnswer)
                        flag = "1"
                        sideDrawerForAnswerRole()
                    } else {
                        binding.vpQuestion.hide()
                        binding.bottomRelativeLayout.hide()
                        binding.tvNoTests.show()
                        binding.menuInstruction.hide()
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@QuesAnsActivity, mcqResponse.code, mcqResponse.msg)
                }
            }
        }
    }

    /**
     * Keeps the title strip, the language, the translate button and the fragments in step with the
     * answer page being shown.
     */
    private val pagerCallbackForAnswer: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.titleRv.scrollToPosition(position)
                questionCategoryTitleAdapter.scrolledTabFromViewPager(position)
                tabPosition = position
                val size = answerResult.size - 1
                Log.d("QuizActivity", "onPageScrolled: $size + $position")
                lifecycleScope.launch { AnswerPageSelectedTask(this@QuesAnsActivity, size)() }
                // After 500 ms, and only if the user is still on the last section, a toast is
                // posted 500 ms later. Moving away during the first wait means no toast.
                lifecycleScope.launch {
                    delay(500)
                    if (tabPosition == size) {
                        Looper.myLooper()?.let {
                            android.os.Handler(it).postDelayed({
                                Toast.makeText(
                                    this@QuesAnsActivity,
                                    "You have entered to the next title.",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }, 500)
                        }
                    }
                }
                // A section named for a language forces that language for its questions; for
                // example "Hindi Language" selects Hindi. Other names use quizLangUage. An empty
                // name changes neither the language nor the button.
                val name = answerResult[position].name
                if (name != "") {

                    when (name) {
                        "HINDI", "Hindi", "Hindi Language" -> {
                            param.language = "Hindi"
                            sharedViewModel.setSelectedLanguage(SharedViewModel.Language.Hindi)
                        }
                        "ENGLISH", "English", "English Language" -> {
                            sharedViewModel.setSelectedLanguage(SharedViewModel.Language.English)
                            param.language = "English"
                        }
                        else -> {
                            if (quizLangUage == "Hindi") {
                                sharedViewModel.setSelectedLanguage(SharedViewModel.Language.Hindi)
                                param.language = "Hindi"
                            } else {
                                sharedViewModel.setSelectedLanguage(SharedViewModel.Language.English)
                                param.language = "English"
                            }
                        }

                    }

                    // Language-named sections hide the translate button because their language is
                    // fixed. Other sections follow the LANG_OPTION rule from onCreate.
                    if (name == "ENGLISH" || name == "English" || name == "HINDI" || name == "Hindi" || name == "Hindi Language" || name == "English Language") {
                        binding.translateButton.hide()
                    } else if (langOption != "") {
                        if (langOption == "1") {
                            binding.translateButton.hide()
                        } else {
                            binding.translateButton.show()
                        }
                    } else {
                        binding.translateButton.hide()
                    }
                }

                // On a backward move, a swipe tells the fragments to show their last question and
                // a title tap tells them to restore the saved position. Any other move counts as
                // forward and sends them to question 0. Example: reaching page 2 from page 3 is
                // backward, reaching page 3 from page 2 is forward.
                if (position < previousTab) {
                    if (isPagerScrolled) {
                        sharedViewModel.setIsUserSwipingToPreviousTab(
                            SwipingToPrevTabModel(isSwipingToPrevTab = true, clickedOnTab = false, isMovingForward = false)
                        )
                    } else {
                        sharedViewModel.setIsUserSwipingToPreviousTab(
                            SwipingToPrevTabModel(isSwipingToPrevTab = true, clickedOnTab = true, isMovingForward = false)
                        )
                    }
                } else {
                    // No toast on the first section, which includes the first callback at page 0.
                    if (tabPosition != 0) Toast.makeText(
                        this@QuesAnsActivity,
                        "You have entered to the next category!!", Toast.LENGTH_LONG
                    ).show()
                    sharedViewModel.setIsUserSwipingToPreviousTab(
                        SwipingToPrevTabModel(isSwipingToPrevTab = false, clickedOnTab = false, isMovingForward = true)
                    )
                }
                // Recording the page and resetting the flag keeps the direction and source right
                // for the next callback.
                previousTab = position
                isPagerScrolled = true
            }
        }

    /**
     * Test-mode loader. Beyond what getQuestionData does, it builds the title strip, the shared
     * series, the pager, the resume position, the page callback and the question drawer.
     */
    private fun getQuestion() {
        val flag = if (param.resumeTest == "0") "2" else "1"
        quesAnsViewModel.sendQuestListRequest(param.id, flag)
        quesAnsViewModel.getQuestList.observe(this) { questResponse ->
            when (questResponse) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    questAnsResponse = questResponse.data
                    questionResult = questResponse.data.data.quesSeries
                    sharedViewModel.setCategoryForReasonAdapter(questAnsResponse.data.mdrCategory)
                    if (questionResult.isNotEmpty()) {
                        setTitleAdapter(questionResult)
                        sharedViewModel.setSeries(questionResult)
                        sectionsPagerAdapter =
                            SectionsPagerAdapter(
                                this,
                                questionResult,
                                tabPosition,
                                param.id.toInt(),
                                param.positiveMarkPerQuestion,
                                param.negativeMarkPerQuestion
                            )
                        binding.vpQuestion.adapter = sectionsPagerAdapter
                        sectionsPagerAdapter.notifyDataSetChanged()
                        // Must come after the adapter is set, because it moves the pager and looks
                        // up a page fragment.
                        resumePositionOfQuestionFromApiResponse(questAnsResponse.data.resumeSec)
                        binding.vpQuestion.registerOnPageChangeCallback(pagerCallbackForQuestion)
                        // The qualifier is needed because the local flag above shadows the field.
                        this@QuesAnsActivity.flag = "1"
                        sideDrawerForQuestionRole()
                    } else {
                        binding.vpQuestion.hide()
                        binding.bottomRelativeLayout.hide()
                        binding.tvNoTests.show()
                        binding.menuInstruction.hide()
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@QuesAnsActivity, questResponse.code, questResponse.msg)
                }
            }
        }
    }

    /**
     * resumeSec has the form "section,question", the same string submitTest sends. Example: "2,7"
     * sets tabPosition to 2, moves the pager to page 2 after 500 ms and, 1000 ms later, scrolls
     * fragment "f2" to question 7. The waits give the pager time to create that fragment before
     * its tag is looked up. The root view is shown in every case, and an empty resumeSec only
     * shows it.
     */
    private fun resumePositionOfQuestionFromApiResponse(resumeSec: String) {
        if (param.resumeTest == "1") {
            binding.llRoot.show()
            if (resumeSec == "") return
            val split = resumeSec.split(",")
            val catPos = split[0]
            val questionPos = split[1]
            tabPosition = catPos.toInt()
            lifecycleScope.launch {
                delay(500)
                binding.vpQuestion.currentItem = (catPos.toInt())
                delay(1000)
                val myFragment =
                    supportFragmentManager.findFragmentByTag("f$catPos") as QuesAnsPerSectionFragment
                myFragment.scrollToPosition(questionPos.toInt())
            }
        } else {
            binding.llRoot.show()
        }

    }

    /**
     * Question drawer with a submit button. SubjectsQuestionsAdapter gets the response, this
     * activity as listener, and the selected answers grouped by series.
     */
    private fun sideDrawerForQuestionRole() {
        subjectQuestionsAdapter =
            SubjectsQuestionsAdapter(
                this,
                questAnsResponse,
                this,
                sharedViewModel.getSelectedListWithSeries()
            )
        binding.navigationLayout.rvSubjects.adapter = subjectQuestionsAdapter
        binding.navigationLayout.questionTextLayout.show()
        binding.navigationLayout.tvSubmit.show()
        binding.navigationLayout.view.show()
        binding.navigationLayout.solutionTextLayout.hide()
    }

    /**
     * Results drawer. The three counts come from the launch params, not from the fetched result.
     */
    private fun sideDrawerForAnswerRole() {
        subjectAnswersAdapter = SlideDrawerAnswersAdapter(this, questAnsResponse, this)
        binding.navigationLayout.rvSubjects.adapter = subjectAnswersAdapter
        binding.navigationLayout.questionTextLayout.hide()
        binding.navigationLayout.tvSubmit.hide()
        binding.navigationLayout.view.hide()
        binding.navigationLayout.solutionTextLayout.show()
        binding.navigationLayout.correctTv.text = "Correct (${param.correct})"
        binding.navigationLayout.incorrectTv.text = "Incorrect (${param.incorrect})"
        binding.navigationLayout.unattemptedTv.text = "Unattempted (${param.unattempted})"
    }

    /**
     * countDownTimer exists only in test mode. Every pause or resume call sits behind a comingFrom
     * == "TEST" check or a test-only button, so none of them run before this.
     */
    private fun startCountDown() {   // Timer Quiz
        countDownTimer = object : CountDownTimerWithPause(quizTimer, 1000, true) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 4,530,000 ms left gives result 4530, minutes 75 and reminder 30; the
                // local minutes is then 15 and hour is 1. CommonMethod.duration also receives the
                // raw milliseconds.
                val result = millisUntilFinished / 1000
                minutes = (result / 60)
                reminder = result % 60
                CommonMethod.duration = millisUntilFinished
                val minutes = (millisUntilFinished / (1000 * 60)) % 60
                val hour = (millisUntilFinished / (1000 * 60 * 60)) % 24
                val remainingMinutes = (quizTimer / (1000 * 60) % 60)
                // The bar's max is quizTimer and its progress is the milliseconds left, so it
                // drains from full to empty.
                binding.pbTimer.max = quizTimer.toInt()
                val formatter: NumberFormat = DecimalFormat("00")
                val hourString = hour.toString()
                val totalMinutes = CommonMethod.getAppropriateValue(this@QuesAnsActivity.minutes)
                // Each branch shows the hour as "0" plus the hour, so 75 minutes left reads "01 : 15 : 00".
                when (totalMinutes.length) {
                    4 -> {
                        binding.textTimer.text = "0$hourString : ${
                            formatter.format(minutes)
                        } : ${
                            formatter.format(reminder)
                        }"

                    }
                    3 -> {
                        binding.textTimer.text = "0$hourString : ${
                            formatter.format(minutes)
                        } : ${
                            formatter.format(reminder)
                        }"

                    }
                    else -> {
                        binding.textTimer.text = "0$hourString : ${
                            formatter.format(minutes)
                        } : ${
                            formatter.format(reminder)
                        }"
                    }
                }
                runOnUiThread {
                    println("MinutesPasses:" + CommonMethod.getAppropriateValue(this@QuesAnsActivity.minutes))
                    binding.pbTimer.progress = millisUntilFinished.toInt()
                }
            }

            // Running out of time submits fully.
            override fun onFinish() {
                submitType = "full"
                submitTest(submitType)
            }
        }
        countDownTimer.create()
    }

    /**
     * Runs only in test mode. Submit needs network, the menu toggles the question drawer,
     * pause/play reads the icon's tag, and the bottom actions drive the current section fragment.
     */
    private fun setClickEvents() {    // Click Events for Quiz
        binding.navigationLayout.tvSubmit.setOnClickListener {
            if (MyApp.networkStatus) {
                showAlertForSubmit(this@QuesAnsActivity)
            } else {
                Toast.makeText(
                    this,
                    "Quiz can't be submitted when internet is off.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        binding.menuInstruction.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.closeDrawer(Gravity.END)
            } else {
                subjectQuestionsAdapter.notifyDataSetChanged()
                binding.drawerLayout.openDrawer(Gravity.END)

            }
        }
        binding.ivPausePlay.setOnClickListener {
            if (MyApp.networkStatus) {
                // Tag "1" means running (set by testResumed) and asks for a pause; any other tag
                // resumes. Taps while offline do nothing.
                if (binding.ivPausePlay.tag.toString() == "1") {
                    if (param.comingFrom == "TEST") {
                        showAlertForPause(this)
                    }
                } else {
                    testResumed()
                }
            }
        }
        // Save and next. When offline, the current question's choice and mark are cleared before
        // moving on. The toast fires only on the last question of the last section.
        binding.tvSave.setOnClickListener {
            val myFragment = supportFragmentManager.findFragmentByTag("f" + binding.vpQuestion.currentItem) as QuesAnsPerSectionFragment
            if (!CommonMethod.isOnline(this@QuesAnsActivity)) {
                Toast.makeText(this, "Question can't be submitted when internet is off.", Toast.LENGTH_SHORT)
                    .show()
                myFragment.doNotSetTheDataOfThisItem()
            }
            val totalItems = questionResult.size - 1
            val isLastTab = totalItems == tabPosition
            if (myFragment.isUserReachedToLastQuestion() && isLastTab) {
                Toast.makeText(this, "You have reached to the last question.", Toast.LENGTH_SHORT).show()
            }
            myFragment.scrollToNextItem()
        }

        binding.tvClearResponse.setOnClickListener {
            val myFragment = supportFragmentManager.findFragmentByTag("f" + binding.vpQuestion.currentItem) as QuesAnsPerSectionFragment
            myFragment.clearResponseClick()
        }

        // Offline, the question is cleared and skipped instead of marked. Online, markAnswer marks
        // it and moves on.
        binding.tvMarkedAndNext.setOnClickListener {
            val myFragment = supportFragmentManager.findFragmentByTag("f" + binding.vpQuestion.currentItem) as QuesAnsPerSectionFragment
            if (!MyApp.networkStatus) {
                Toast.makeText(
                    this,
                    "Question can't be marked when internet is off.",
                    Toast.LENGTH_SHORT
                ).show()
                myFragment.doNotSetTheDataOfThisItem()
                myFragment.scrollToNextItem()
            } else {
                myFragment.markAnswer()
            }

        }

    }

    /**
     * The drawer is locked closed so it cannot be swiped open; the menu buttons open it. The first
     * opening unlocks it, and nothing locks it again on close.
     */
    private fun setupNavigationView() {
        binding.apply {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerOpened(drawerView: View) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }

                override fun onDrawerClosed(drawerView: View) {

                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                }

                override fun onDrawerStateChanged(newState: Int) {

                }
            })
        }
    }

    /**
     * Stops the timer, then sends the answers, the time taken and the resume point. A test with no
     * questions closes at once instead.
     */
    private fun submitTest(submitType: String) {
        if (binding.tvNoTests.visibility == View.VISIBLE) { //if no question is present and user comes back to further navigation
            finish()
            return
        }
        testPaused()

        //Calculate Time Taken to Complete the Quiz
        val minuteOfDuration = param.duration.split(" ")[0].toLong() - 1
        val minutesTaken = minuteOfDuration.minus(CommonMethod.getAppropriateValue((minutes)).toLong())
        val finalMinutesTaken = minutesTaken.toString()
        val finalSecondsTaken =
            "60".toLong().minus(CommonMethod.getAppropriateValue((reminder)).toLong())
        val finalMinutesStr = finalMinutesTaken.toLong().times(60)
        println("minutesTaken${finalMinutesTaken}seconds$finalSecondsTaken")
        finalTimeTaken = finalMinutesStr.plus(finalSecondsTaken)
        println("finalTimeTaken: ${finalTimeTaken}")
        val submitTestReqObj = JsonObject()
        val getSelectedMcqs = JsonArray()
        val markedAns = JsonArray()
        // Answers with an empty isMarked go to mcqSbmt with their selected option. Marked ones go
        // to markedSbmt with their mark value only.
        sharedViewModel.getSelectedList().forEach {
            val jsonObject = JsonObject()
            val jsonObject2 = JsonObject()
            if (it.isMarked == "") {
                jsonObject.addProperty("quesId", it.quesId)
                jsonObject.addProperty("validOpt", it.userSelctedOpt)
                getSelectedMcqs.add(jsonObject)
            } else {
                jsonObject2.addProperty("quesId", it.quesId)
                jsonObject2.addProperty("isMarked", it.isMarked)
                markedAns.add(jsonObject2)
            }
        }
        submitTestReqObj.add("mcqSbmt", getSelectedMcqs)
        submitTestReqObj.add("markedSbmt", markedAns)
        submitTestReqObj.addProperty("timeTaken", finalTimeTaken.toString())
        submitTestReqObj.addProperty("submitType", submitType)
        // Uses the same "section,question" format that resumePositionOfQuestionFromApiResponse
        // reads back.
        submitTestReqObj.addProperty("resumeSec", "$tabPosition,${getQuestionPositionFromQuestionFrag()}")
        Log.d("QuizActivity", "getSelectedOptionsAndPostThem: $tabPosition,${getQuestionPositionFromQuestionFrag()}")
        // Removing old observers first keeps repeated submissions from stacking observers that
        // would each react.
        quesAnsViewModel.getSubmittedTestResponse.removeObservers(this)
        quesAnsViewModel.sendSubmitTestRequest(param.id, submitTestReqObj)
        quesAnsViewModel.getSubmittedTestResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // A partial submission (pause) closes the activity; a full one closes the
                    // drawer and shows the end dialog.
                    if (submitType == "partial") {
                        finish()
                    } else {
                        binding.drawerLayout.closeDrawer(Gravity.END)
                        testEndDialog(it.data.responseMessage)
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@QuesAnsActivity, it.code, it.msg)
                }
            }
        }
    }

    /**
     * Full-screen dialog that cannot be cancelled; View Result is its only way out. That button
     * stores ATTEMPTED "1", opens the result screen for this quiz and closes the activity.
     */
    private fun testEndDialog(responseMessage: String) {
        val dialog = Dialog(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: TestEndDialogBinding = TestEndDialogBinding.inflate(inflater)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        binding.tvTestEnded.text =
            "Your ${param.title} has ended. Please click on View Result to proceed."
        binding.tvViewResult.setOnClickListener {
            dialog.dismiss()
            sharedPreferenceHelper.setString("ATTEMPTED", "1")
            ViewQuizResult.launch(
                this,
                ViewQuizResult.ViewQuizResultParam(param.id, param.title, param.duration)
            )
            finish()

        }
    }

    /**
     * Index of the question shown in the current page's fragment, found through its "f" + position
     * tag.
     */
    private fun getQuestionPositionFromQuestionFrag(): Int {
        val myFragment = supportFragmentManager.findFragmentByTag("f" + binding.vpQuestion.currentItem) as QuesAnsPerSectionFragment
        return myFragment.getQuestionPosition()
    }

    /**
     * In test mode, Yes submits with the submitType the caller chose; in answer mode it closes the
     * activity.
     */
    private fun showAlert(message: String, context: Activity) {
        try {
            AlertDialog.Builder(context)
                .setTitle(message)
                .setPositiveButton("Yes") { _, _ ->
                    if (param.comingFrom == "TEST") {
                        submitTest(submitType)
                    } else {
                        finish()
                    }
                }
                .setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirms a full submission from the drawer's submit button.
     */
    private fun showAlertForSubmit(context: Activity) {
        try {
            AlertDialog.Builder(context)
                .setTitle("Do You Want to Submit " + param.title + " ?")
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    submitType = "full"
                    submitTest(submitType)
                }
                .setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirming pauses the timer and saves progress as a partial submission, which closes the
     * activity on success.
     */
    private fun showAlertForPause(context: Activity) {
        try {
            AlertDialog.Builder(context)
                .setTitle("Are you sure you want to pause the test ?")
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    testPaused()
                    if (param.comingFrom == "TEST") {
                        submitType = "partial"
                        submitTest(submitType)
                    }
                }
                .setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tag "2" and the play icon mark the paused state that the pause/play click handler reads.
     */
    private fun testPaused() {
        timerPause = "1"
        binding.ivPausePlay.tag = "2"
        binding.ivPausePlay.setImageDrawable(
            ContextCompat.getDrawable(
                this@QuesAnsActivity,
                R.drawable.exo_icon_play
            )
        )
        countDownTimer.pause()
    }

    /**
     * Tag "1" and the pause icon mark the running state.
     */
    private fun testResumed() {
        timerPause = "0"
        binding.ivPausePlay.tag = "1"
        binding.ivPausePlay.setImageDrawable(
            ContextCompat.getDrawable(
                this@QuesAnsActivity,
                R.drawable.exo_icon_pause
            )
        )
        countDownTimer.resume()

    }

    /**
     * Keeps the screen on while visible. A resumed test restarts its timer here.
     */
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (param.comingFrom == "TEST") {
            if (param.resumeTest == "1") {
                testResumed()
            }
        }

    }

    /**
     * Pauses the timer when the activity leaves the foreground, except when typeStatus is "1",
     * where the test keeps running.
     */
    override fun onPause() {
        super.onPause()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (param.typeStatus != "1") {
            if (param.comingFrom == "TEST") {
                testPaused()
            }
        }

    }


    override fun onRestart() {
        super.onRestart()
        // The countdown timer only exists for a test, not when viewing answers
        if (param.comingFrom == "TEST") {
            testResumed()
        }
        // onStop took the page callback off; a loaded pager gets it back.
        if (flag == "1") binding.vpQuestion.registerOnPageChangeCallback(if (param.comingFrom == "TEST") pagerCallbackForQuestion else pagerCallbackForAnswer)
    }

    /**
     * Called by NetworkChangeReceiver; shows or hides the no-internet banner.
     */
    override fun handleConnection(isConnected: Boolean) {
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, this)
    }

    /**
     * Back closes an open drawer. Because super is not called, only a confirmation can end the
     * activity: full submission when typeStatus is "1", pause and exit otherwise, or leaving the
     * answer view. When offline it only shows a toast.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isOpen) {
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
        if (MyApp.networkStatus) {
            if (param.comingFrom == "TEST") {
                if (param.typeStatus == "1") {
                    submitType = "full"
                    if (param.selectedType == "quiz") {
                        showAlert("Are you sure you want to submit the quiz ?", this)
                    } else {
                        showAlert("Are you sure you want to submit the test ?", this)
                    }
                } else {
                    submitType = "partial"
                    showAlert("Do you want to pause the test and exit ?", this)
                }
            } else {
                showAlert("Have you checked the solutions of all the questions ?", this)
            }
        } else {
            Toast.makeText(this, "Can not go back now.", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Both callbacks are removed, whichever one was registered; onRestart adds back the right one.
     */
    override fun onStop() {
        super.onStop()
        binding.vpQuestion.unregisterOnPageChangeCallback(pagerCallbackForAnswer)
        binding.vpQuestion.unregisterOnPageChangeCallback(pagerCallbackForQuestion)
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
    }

    /**
     * Called when a question number in a drawer is tapped. It switches to that section, syncs the
     * title strip and closes the drawer. After 500 ms, which gives the page time to appear, it
     * posts the question index through the shared view model for the section fragments to scroll
     * to.
     */
    override fun getGoToTheSelectedPosition(positionOfTab: Int, positionOfQuestion: Int) {
        binding.vpQuestion.currentItem = positionOfTab
        binding.titleRv.scrollToPosition(positionOfTab)
        questionCategoryTitleAdapter.scrolledTabFromViewPager(positionOfTab)
        binding.drawerLayout.closeDrawer(Gravity.END)
        lifecycleScope.launch {
            delay(500)
            sharedViewModel.setGoToTheQuestionUserSelected(positionOfQuestion)
        }

    }


    /**
     * Test-mode counterpart of pagerCallbackForAnswer, without the language handling and with
     * saving the position of a section left through a title tap.
     */
    private val pagerCallbackForQuestion: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!isPagerScrolled) {
                    // Runs before tabPosition changes, so "f$tabPosition" is still the section
                    // being left, and lastQuestionPosition then holds where to return on a later
                    // tab tap. Swipes save nothing.
                    val myFragment = supportFragmentManager.findFragmentByTag("f$tabPosition") as QuesAnsPerSectionFragment
                    lastQuestionPosition[tabPosition] = myFragment.getQuestionPosition()
                }
                binding.titleRv.scrollToPosition(position)
                questionCategoryTitleAdapter.scrolledTabFromViewPager(position)
                tabPosition = position
                val size = questionResult.size - 1
                Log.d("QuizActivity", "onPageScrolled: $size")
                lifecycleScope.launch { QuestionPageSelectedTask(this@QuesAnsActivity, size, position)() }
                lifecycleScope.launch {
                    delay(500)
                    // This compares the captured position, so the toast still appears if the user
                    // moves on during the wait.
                    if (position == size) {
                        Looper.myLooper()?.let {
                            android.os.Handler(it).postDelayed({
                                Toast.makeText(
                                    this@QuesAnsActivity,
                                    "You have entered to the next title.",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }, 500)
                        }
                    }
                }
                if (position < previousTab) {
                    if (isPagerScrolled) {
                        sharedViewModel.setIsUserSwipingToPreviousTab(
                            SwipingToPrevTabModel(isSwipingToPrevTab = true, clickedOnTab = false, isMovingForward = false)
                        )
                    } else {
                        sharedViewModel.setIsUserSwipingToPreviousTab(
                            SwipingToPrevTabModel(isSwipingToPrevTab = true, clickedOnTab = true, isMovingForward = false)
                        )
                    }
                } else {

                    if (tabPosition != 0) Toast.makeText(
                        this@QuesAnsActivity,
                        "You have entered to the next category!!", Toast.LENGTH_LONG
                    ).show()
                    sharedViewModel.setIsUserSwipingToPreviousTab(
                        SwipingToPrevTabModel(isSwipingToPrevTab = false, clickedOnTab = false, isMovingForward = true)
                    )
                }
                previousTab = position
                isPagerScrolled = true
            }
        }

    companion object {
        /**
         * setQuestionData sets it to "TEST" or "Answer"; being in the companion, it keeps the last
         * session's value.
         */
        var comingFromTestOrAnswer = ""
        /**
         * Maps a section index to a question index. pagerCallbackForQuestion saves entries on
         * title taps and QuesAnsPerSectionFragment reads them; entries stay for the life of the
         * process.
         */
        var lastQuestionPosition = HashMap<Int, Int>()
        /**
         * Puts the params under "param", the key readParam reads.
         */
        fun launch(context: Context, params: QuesAnsParams) {
            val intent = Intent(context, QuesAnsActivity::class.java)
                .putExtra("param", params)
            context.startActivity(intent)
        }
    }
}
