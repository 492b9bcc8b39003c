package com.elsazo.kaksha.quizquesans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsazo.kaksha.databinding.FragmentQuesAnsPerSectionBinding
import com.elsazo.kaksha.quizquesans.adapter.AnswersOptionAdapter
import com.elsazo.kaksha.quizquesans.data.model.QuestList

private const val COLUMN_NUM = "column_num"
private const val TAB_POSITION = "tab_position"
private const val ID = "id"
private const val POSITIVE = "positive"
private const val NEGATIVE = "negative"

class QuesAnsPerSectionFragment : Hilt_QuesAnsPerSectionFragment(){

    private lateinit var binding: FragmentQuesAnsPerSectionBinding

    private var columnCount = 0
    private var tabPosition = 0
    private var id = 0
    private var positiveMark = "0"
    private var negativeMark = "0"
    private var questionList: List<QuestList> = ArrayList()

    private lateinit var answersOptionAdapter: AnswersOptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(COLUMN_NUM)
            tabPosition = it.getInt(TAB_POSITION)
            id = it.getInt(ID)

            // Both mark strings must be in the arguments or this throws. newInstance always puts
            // them there.
            positiveMark = it.getString(POSITIVE)!!
            negativeMark = it.getString(NEGATIVE)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuesAnsPerSectionBinding.inflate(layoutInflater)

        val context = requireActivity()

        answersOptionAdapter = AnswersOptionAdapter(context, OptionClick())
        answersOptionAdapter.mPositiveMark = positiveMark
        answersOptionAdapter.mNegativeMark = negativeMark


        binding.optionList.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = answersOptionAdapter
        }

        // The header is filled only if setData ran before the view was created. With an empty list
        // the header is left blank.
        if (questionList.isNotEmpty()){
            // columnCount is the page position from SectionsPagerAdapter and is used as an index,
            // so it must be below questionList.size. For example, column 2 of a 5-question list
            // shows "Question 3 / 5".
            val question = questionList[columnCount]

            binding.txtQuestNo.text = "Question ${columnCount + 1} / ${questionList.size}"
            binding.txtQuestTag.text = question.qtag.toString()

            // Any type other than scq or mcq shows the question's cqTag as its note.
            binding.txtNotes.text = when (question.type) {
                "scq" -> {
                    "Select single choice answer."
                }
                "mcq" -> {
                    "Select multiple choice answers."
                }
                else -> {
                    "${question.cqTag}"
                }
            }
        }
        return binding.root
    }


    /**
     * The list is not kept in arguments, so a fragment the system recreates starts with an empty
     * list until this is called again.
     */
    fun setData(data: List<QuestList>){

        questionList = data

    }
    companion object {

        /**
         * Only these values survive recreation through the arguments Bundle. Question data has to
         * come through setData.
         */
        @JvmStatic
        fun newInstance(columnCount: Int, tabPosition: Int, id: Int, positiveMark: String, negativeMark: String) =
            QuesAnsPerSectionFragment().apply {
                arguments = Bundle().apply {
                    putInt(COLUMN_NUM, columnCount)
                    putInt(TAB_POSITION, tabPosition)
                    putInt(ID, id)
                    putString(POSITIVE, positiveMark)
                    putString(NEGATIVE, negativeMark)
                }
            }
    }

    inner class OptionClick : AnswersOptionAdapter.ClickListener{
        override fun onClickListener(
            data: QuestList,
            position: Int,
            tabPosition: Int,
            textColorOption: Triple<String, Int, Int>,
            textColorSolution: Pair<String, Int>
        ) {
            //Not using
        }
    }
}
