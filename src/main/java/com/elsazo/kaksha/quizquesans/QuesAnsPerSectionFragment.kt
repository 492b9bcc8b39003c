/*
 * Shows the questions of one section in a snapping list that shows one item at a time, and carries
 * out actions on that section for the activity. The section index from the arguments picks this
 * page's entry in the shared series data. The QuestionAdapter is created on the first language
 * value and afterwards only told about language changes. The activity finds this fragment by its
 * pager tag and calls its scroll, mark, clear and position methods, while SharedViewModel events
 * move its list after tab changes or drawer jumps. A report dialog lets the user pick a reason
 * category and post a written reason for a question.
 */
package com.elsazo.kaksha.quizquesans

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.databinding.FragmentQuesAnsPerSectionBinding
import com.elsazo.kaksha.databinding.ReportDialogBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.quizquesans.adapter.QuestionAdapter
import com.elsazo.kaksha.quizquesans.adapter.ReportReasonsAdapter
import com.elsazo.kaksha.quizquesans.data.model.QuestList
import com.elsazo.kaksha.quizquesans.viewmodel.QuesAnsViewModel
import com.elsazo.kaksha.quizquesans.viewmodel.SharedViewModel
import com.elsazo.kaksha.utils.CommonMethod
import com.google.gson.JsonObject
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the questions of one quiz section as a paged list.
 */
@AndroidEntryPoint
class QuesAnsPerSectionFragment : Hilt_QuesAnsPerSectionFragment(), ReportReasonsAdapter.ReasonListener {
    /**
     * Index of this section in the series list, stored under ARG_COLUMN_COUNT.
     */
    private var sectionNumber = 0
    private var tabPosition = 0
    private var quizId = 0
    private var positiveMark = ""
    private var negativeMark = ""
    private var questAdapter: QuestionAdapter? = null
    /**
     * True when the last onScrolled found the final question as the first visible item.
     */
    private var reachedLast = false

    /**
     * This section's questions, set by the series observer. The scroll listener and the swipe
     * observer read it, so they need series data to have arrived.
     */
    private lateinit var questionListWithTopics: ArrayList<QuestList>

    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private val questAnsViewModel by activityViewModels<QuesAnsViewModel>()
    private lateinit var kProgressHUD: KProgressHUD
    lateinit var bindingReport: ReportDialogBinding
    private var _binding: FragmentQuesAnsPerSectionBinding? = null
    /**
     * Valid only between onCreateView and the destruction of the view.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always supplies both mark strings; a fragment built without them fails the
        // non-null assertions.
        if (arguments != null) {
            sectionNumber = requireArguments().getInt(ARG_COLUMN_COUNT)
            tabPosition = requireArguments().getInt(TAB_POSITION)
            quizId = requireArguments().getInt("id")
            positiveMark = requireArguments().getString("positive")!!
            negativeMark = requireArguments().getString("negative")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuesAnsPerSectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.questRv)
        // questAdapter outlives the view, so a recreated view gets the existing adapter back; on
        // first creation it is still null here.
        binding.questRv.adapter = questAdapter

        kProgressHUD =
            KProgressHUD(requireActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f)
                .setCancellable(false).setBackgroundColor(Color.TRANSPARENT)

        // The first language value creates the adapter, and later values only update its language.
        // Answer changes are pushed into the shared list under this section index, and the report
        // callback needs network.
        sharedViewModel.getSelectedLanguage.observe(viewLifecycleOwner) { language ->
            questAdapter?.updateLanguage(language)
                ?: run {
                    questAdapter = QuestionAdapter(
                        requireContext(), language, getUpdatedValueOnEachClick = { currentList ->
                            sharedViewModel.updateList(currentList, sectionNumber)
                        }, openReportDialog = { currentObject ->
                            if (MyApp.networkStatus) {
                                showReportDialog(currentObject);
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    "No Internet Connection",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    )
                    binding.questRv.adapter = questAdapter
                }
        }


        // Registered after the language observer. questAdapter!! relies on a language being set
        // first, which readParam does before any page exists.
        sharedViewModel.seriesData.observe(viewLifecycleOwner) {
            Log.d("zdfa", "onCreateView: ")
            questionListWithTopics = it[sectionNumber].quesList as ArrayList<QuestList>
            questAdapter!!.submitList(questionListWithTopics)
        }
        // Drawer jumps: scrolls to the question index the activity posted.
        sharedViewModel.getGoForTheQuestionUserSelected().observe(viewLifecycleOwner) {
            binding.questRv.scrollToPosition(it)
        }

        // Swiping back shows this section's last question. A title tap restores the position saved
        // in lastQuestionPosition, or leaves the list where it is if nothing is saved. A forward
        // move starts at question 0.
        sharedViewModel.isUserSwipingToPreviousTab().observe(viewLifecycleOwner) {
            if (it.isSwipingToPrevTab && !it.clickedOnTab && !it.isMovingForward) {
                binding.questRv.scrollToPosition(questionListWithTopics.size - 1)
            } else if (it.clickedOnTab) {
                if (QuesAnsActivity.lastQuestionPosition.containsKey(sectionNumber)) {
                    val index = QuesAnsActivity.lastQuestionPosition[sectionNumber]
                    binding.questRv.scrollToPosition(index!!)

                }
            } else {
                binding.questRv.scrollToPosition(0)
            }
        }
        binding.questRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with 10 questions and index 9 shown first, reachedLast becomes true and
                // the toast appears.
                reachedLast = questionListWithTopics.size == getQuestionPosition() + 1

                if (reachedLast) {
                    Toast.makeText(
                        requireContext(),
                        "You have reached to last question of this module",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Offline, dragging while a next item exists warns that the answer will not be
                // submitted.
                if (recyclerView.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_DRAGGING && !MyApp.networkStatus) {
                    Toast.makeText(
                        requireActivity(),
                        "Question can't be submitted when internet is off.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

        })
    }

    /**
     * Used by the activity to return to a saved question on resume.
     */
    fun scrollToPosition(pos: Int) {
        binding.questRv.scrollToPosition(pos)
    }


    private var sizeOfLastQuestOfLastCategory = -1

    fun checkForTheLastQuestion(
        sizeOfLastQuestOfLastCategory: Int
    ) {
        this.sizeOfLastQuestOfLastCategory = sizeOfLastQuestOfLastCategory
    }


    fun isUserReachedToLastQuestion(): Boolean {
        return reachedLast
    }

    /**
     * Marks the question shown first, then moves to the next one. At the last question it asks the
     * activity, through the shared view model, to open the next section.
     */
    fun markAnswer() {
        val currentPosition =
            (binding.questRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        questAdapter!!.markSelectedOption(currentPosition)
        if (currentPosition < questAdapter!!.itemCount - 1) {
            binding.questRv.scrollToPosition(currentPosition + 1)
        } else {
            sharedViewModel.setPositionOfNextTopicFromTheClickOnSaveNextButton(sectionNumber + 1)
        }


    }

    /**
     * The list shows one question at a time, so the first visible index is the current one;
     * LinearLayoutManager gives -1 when nothing is laid out.
     */
    fun getQuestionPosition(): Int {
        val currentPosition =
            (binding.questRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return currentPosition
    }

    /**
     * Clears the choice and the mark on the item object in place, without submitting a new list.
     */
    fun doNotSetTheDataOfThisItem() {
        val currentPosition =
            (binding.questRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        questAdapter!!.currentList[currentPosition].userSelctedOpt = ""
        questAdapter!!.currentList[currentPosition].isMarked = ""
    }

    /**
     * Moving within the section waits 500 ms; the next-section request is sent without delay.
     */
    fun scrollToNextItem() {
        val currentPosition =
            (binding.questRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (currentPosition < questAdapter!!.itemCount - 1) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.questRv.scrollToPosition(currentPosition + 1)
            }, 500)
        } else {
            sharedViewModel.setPositionOfNextTopicFromTheClickOnSaveNextButton(sectionNumber + 1)
        }


    }

    /**
     * Clears the choice and the mark, then submits a new list with the item removed and put back
     * at the same index. A fresh list instance is needed because ListAdapter ignores a list it
     * already holds. notifyDataSetChanged rebinds the rows because the items are still the same
     * objects.
     */
    fun clearResponseClick() {
        val currentPosition =
            (binding.questRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val selectedItem = questAdapter!!.currentList[currentPosition]
        selectedItem.userSelctedOpt = ""
        selectedItem.isMarked = ""
        val tempNew = questAdapter!!.currentList.toMutableList()
        tempNew.remove(selectedItem)

        tempNew.add(currentPosition, selectedItem)
        questAdapter!!.submitList(tempNew)
        questAdapter!!.notifyDataSetChanged()
    }


    /**
     * Opens a full-screen report dialog that can be cancelled. Categories come from the shared
     * view model, and picking one shows the reason text through visibilityOfReasonText. Submit
     * needs a reason longer than 7 characters: "too long" (8) is sent, "wrong" (5) asks for more,
     * and empty text asks for a valid reason.
     */
    private fun showReportDialog(data: QuestList) {

        val dialog = Dialog(requireActivity())
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        bindingReport = ReportDialogBinding.inflate(inflater)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setContentView(bindingReport.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Observed again each time the dialog opens; the latest value fills the reason list.
        sharedViewModel.getCategoryForReasonAdapter.observe(viewLifecycleOwner) {
            val answerReviewAdapter = ReportReasonsAdapter(requireActivity(), it, this)
            bindingReport.rvReason.adapter = answerReviewAdapter
        }




        bindingReport.tvSubmit.setOnClickListener {
            if (bindingReport.etReason.text.toString().isNotEmpty()) {
                if (bindingReport.etReason.text.toString().length > 7) {
                    dialog.dismiss()
                    postReport(quizId, data.quesId, bindingReport.etReason.text.toString())
                } else {
                    CommonMethod.showAlert("Please explain the reason more", this.activity)

                }
            } else {
                CommonMethod.showAlert("Please enter a valid reason", this.activity)

            }

        }
    }

    /**
     * The category id is the value ReportReasonsAdapter stored in reportId on the last row tap,
     * and it is empty if that selection was cleared. Old observers are removed before observing,
     * so only this request's result shows a toast.
     */
    private fun postReport(quizId: Int, quesId: String, reportReason: String) {
        val jsonObj =
            JsonObject().apply {
                addProperty("testId", quizId)
                addProperty("qId", quesId)
                addProperty("catId", MyApp.sharedPref.reportId.toString())
                addProperty("reason", reportReason)
            }
        questAnsViewModel.sendReportRequest(jsonObj)
        questAnsViewModel.getReportResponse.removeObservers(viewLifecycleOwner)
        questAnsViewModel.getReportResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    Toast.makeText(
                        requireActivity(),
                        "Thank you for your Feedback. We are working on it.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Hiding the text also empties it, so a cleared category leaves no reason to submit.
     */
    override fun visibilityOfReasonText(show: Boolean) {
        if (show) {
            bindingReport.etReason.visibility = View.VISIBLE
        } else {
            bindingReport.etReason.setText("")
            bindingReport.etReason.visibility = View.GONE
        }
    }

    companion object {
        const val ARG_COLUMN_COUNT = "column_num"
        const val TAB_POSITION = "tab_position"

        /**
         * Packs the section index, tab position, quiz id and mark values into the arguments that
         * onCreate reads back.
         */
        fun newInstance(
            sectionNumber: Int,
            tabPosition: Int,
            id: Int,
            positiveMark: String,
            negativeMark: String
        ): QuesAnsPerSectionFragment {
            return QuesAnsPerSectionFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, sectionNumber)
                    putInt(TAB_POSITION, tabPosition)
                    putString("positive", positiveMark)
                    putInt("id", id)
                    putString("negative", negativeMark)
                }
            }
        }
    }
}
