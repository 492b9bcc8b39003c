/*
 * Shows a collapsible list with one row per question series, each row holding a grid of numbered
 * question cells. The outer adapter reads series names and the row count from
 * questionSeriesParser, and on every bind it builds a fresh QuestionDigitsAdapter for the row from
 * mainList and the same response. Tapping a row flips its entry in collapsedRows and rebinds
 * everything, so each row's visibility is restored from that set. Tapping a cell calls
 * SlideDrawerListener with the row index and the cell index.
 */
package com.elsazo.kaksha.quizquesans.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.ItemQuestionDigitsBinding
import com.elsazo.kaksha.databinding.SubjectAnswersRowBinding
import com.elsazo.kaksha.quizquesans.data.model.GetQuesAnsResponse
import com.elsazo.kaksha.quizquesans.data.model.QuestList

class SubjectsQuestionsAdapter(private val context: Context, var questionSeriesParser: GetQuesAnsResponse, private val listner: SlideDrawerListener, private var mainList: HashMap<Int, List<QuestList>>) : RecyclerView.Adapter<SubjectsQuestionsAdapter.IndicatorAdapterHolder>() {
    /**
     * Holds the positions of collapsed rows; a position not in the set is expanded, so all rows
     * start expanded.
     */
    private val collapsedRows = HashSet<Int>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorAdapterHolder {
        val binding = SubjectAnswersRowBinding.inflate(LayoutInflater.from(context), parent, false)
        return IndicatorAdapterHolder(binding)
    }

    override fun onBindViewHolder(holder: IndicatorAdapterHolder, position: Int) {
        holder.binding.title.text = questionSeriesParser.data.quesSeries[position].name
        // mainList is looked up by row position and may give null; the inner adapter then reads
        // question states straight from questionSeriesParser instead.
        holder.binding.questionDigitRecyclerView.adapter = QuestionDigitsAdapter(mainList[position], position, questionSeriesParser)
        val collapsed = collapsedRows.contains(position)
        holder.binding.questionDigitRecyclerView.visibility = if (collapsed) View.GONE else View.VISIBLE
        holder.binding.ccRoot.isActivated = !collapsed
    }

    override fun getItemCount(): Int {
        return questionSeriesParser.data.quesSeries.size
    }

    inner class IndicatorAdapterHolder(var binding: SubjectAnswersRowBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // Each row keeps its own collapsed state, keyed by its position.
                TransitionManager.beginDelayedTransition(binding.root)
                // remove returns true only when the row was collapsed, so the first branch expands
                // it and the else branch collapses it.
                if (collapsedRows.remove(bindingAdapterPosition)) {
                    binding.questionDigitRecyclerView.visibility = View.VISIBLE
                    // An expanded row is shown as activated.
                    binding.ccRoot.isActivated = true
                } else {
                    collapsedRows.add(bindingAdapterPosition)
                    binding.questionDigitRecyclerView.visibility = View.GONE
                    binding.ccRoot.isActivated = false
                }
                // Rebinds every row. onBindViewHolder sets the grid's visibility from the
                // stored per-row state.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * tabposition selects the series in questionSeriesParser that supplies the cell count and type
     * labels; questionList, when present, supplies the answer state used for colouring.
     */
    private inner class QuestionDigitsAdapter(private val questionList: List<QuestList>?, var tabposition: Int, private val questionSeriesParser: GetQuesAnsResponse) : RecyclerView.Adapter<QuestionDigitsAdapter.QuestionDigitsAdapterHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionDigitsAdapterHolder {
            val binding = ItemQuestionDigitsBinding.inflate(LayoutInflater.from(context), parent, false)
            return QuestionDigitsAdapterHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: QuestionDigitsAdapterHolder, position: Int) {
            // Cells are numbered from 1, so position 0 shows 1.
            holder.binding.digitTextView.text = (position + 1).toString()
            if(questionSeriesParser.data.quesSeries[tabposition].quesList.isNotEmpty()){
                // Maps the series' type code to a short label: nq shows INT, mcq MCQ, scq SCQ, and
                // any other code clears the label so a recycled cell keeps no old text.
                when (questionSeriesParser.data.quesSeries[tabposition].quesList[position].type){
                    "nq" -> holder.binding.QType.text = "INT"
                    "mcq" -> holder.binding.QType.text ="MCQ"
                    "scq" -> holder.binding.QType.text = "SCQ"
                    else -> holder.binding.QType.text = ""
                }
            }


            // Both branches apply the same precedence: a non-empty isMarked wins over a chosen
            // option, so a marked question that also has an answer still gets marked_bg with white
            // text; only when both are empty is black text on not_answered_back used.
            if (questionList == null) {
                if (questionSeriesParser.data.quesSeries[tabposition].quesList[position].isMarked != "") {
                    holder.binding.digitTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    holder.binding.digitTextView.background = ContextCompat.getDrawable(context, R.drawable.marked_bg)
                } else if (questionSeriesParser.data.quesSeries[tabposition].quesList[position].userSelctedOpt != "") {
                    holder.binding.digitTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    holder.binding.digitTextView.background = ContextCompat.getDrawable(context, R.drawable.answered_bg)
                } else {
                    holder.binding.digitTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
                    holder.binding.digitTextView.background = ContextCompat.getDrawable(context, R.drawable.not_answered_back)
                }
            } else {
                if (questionList[position].isMarked != "") {
                    holder.binding.digitTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    holder.binding.digitTextView.background = ContextCompat.getDrawable(context, R.drawable.marked_bg)
                } else if (questionList[position].userSelctedOpt != "") {
                    holder.binding.digitTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    holder.binding.digitTextView.background = ContextCompat.getDrawable(context, R.drawable.answered_bg)
                } else {
                    holder.binding.digitTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
                    holder.binding.digitTextView.background = ContextCompat.getDrawable(context, R.drawable.not_answered_back)
                }
            }

        }

        override fun getItemCount(): Int {
            // The cell count always comes from the series in questionSeriesParser, whichever list
            // supplies the colours.
            return questionSeriesParser.data.quesSeries[tabposition].quesList.size
        }

        inner class QuestionDigitsAdapterHolder(var binding: ItemQuestionDigitsBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    // Reports the outer row index held by this adapter together with the tapped
                    // cell's current position.
                    listner.getGoToTheSelectedPosition(tabposition, this.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Implemented by the host; its method is the adapter's only outward call, made once per cell
     * tap.
     */
    interface SlideDrawerListener {
        fun getGoToTheSelectedPosition(positionOfTab: Int, positionOfQuestion: Int)
    }
}
