/*
 * Fills the answer-review drawer. Each section row shows its title and a grid of numbered question
 * cells colored as not answered, incorrect or correct. Rows start expanded, and collapsedRows
 * records collapsed positions so that rebinding after a tap or on recycling keeps each row's
 * state. Tapping a cell sends the section and question index to the listener, which the activity
 * turns into a page change and a scroll to that question.
 */
package com.elsazo.kaksha.quizquesans.adapter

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

class SlideDrawerAnswersAdapter(
    private val context: Context,
    var questionSeriesParser: GetQuesAnsResponse,
    private val listener: SubjectsQuestionsAdapter.SlideDrawerListener
) : RecyclerView.Adapter<SlideDrawerAnswersAdapter.IndicatorAdapterHolder>() {

    /**
     * Positions of collapsed rows. Binding reads this set, so expansion survives rebinds and
     * recycling.
     */
    private val collapsedRows = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorAdapterHolder {
        return IndicatorAdapterHolder(
            SubjectAnswersRowBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * Each bind gives the row a new digits adapter over that section's questions.
     */
    override fun onBindViewHolder(holder: IndicatorAdapterHolder, position: Int) {

        holder.binding.title.text = questionSeriesParser.data.result.get(position).name

        holder.binding.questionDigitRecyclerView.adapter = QuestionDigitsAdapter(
            position,
            questionSeriesParser.data.result.get(position).quesList
        )
        val collapsed = collapsedRows.contains(position)
        holder.binding.questionDigitRecyclerView.visibility = if (collapsed) View.GONE else View.VISIBLE
        holder.binding.ccRoot.isActivated = !collapsed

        // The listener is set again on every bind. This row's own list visibility decides
        // whether the tapped row's list is shown or hidden.
        holder.itemView.setOnClickListener {

            // Example: tapping expanded row 2 adds 2 to collapsedRows, so the following
            // notifyDataSetChanged rebinds it collapsed.
            if (holder.binding.questionDigitRecyclerView.visibility != View.VISIBLE) {
                collapsedRows.remove(position)
                holder.binding.questionDigitRecyclerView.visibility = View.VISIBLE
                holder.binding.ccRoot.isActivated = true
            } else {
                collapsedRows.add(position)
                holder.binding.questionDigitRecyclerView.visibility = View.GONE
                holder.binding.ccRoot.isActivated = false
            }
            TransitionManager.beginDelayedTransition(holder.binding.questionDigitRecyclerView)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return questionSeriesParser.data.result.size
    }

    inner class IndicatorAdapterHolder(var binding: SubjectAnswersRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * One numbered cell per question of a section.
     */
    private inner class QuestionDigitsAdapter(
        private val tabPosition: Int,
        private val quesList: List<QuestList>
    ) : RecyclerView.Adapter<QuestionDigitsAdapter.QuestionDigitsAdapterHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): QuestionDigitsAdapterHolder {
            return QuestionDigitsAdapterHolder(
                ItemQuestionDigitsBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: QuestionDigitsAdapterHolder, position: Int) {
            // Cells are numbered from 1.
            holder.binding.digitTextView.text = "${position + 1}"
            val type = quesList[position].type
            // Question type codes map to labels, for example "nq" to INT; unknown codes show
            // nothing.
            when (type) {
                "nq" -> holder.binding.QType.setText("INT")
                "mcq" -> holder.binding.QType.setText("MCQ")
                "scq" -> holder.binding.QType.setText("SCQ")
                else -> {
                    holder.binding.QType.setText("")
                }
            }
            // An empty choice means not answered, a choice different from validOpt means
            // incorrect, and an equal one means correct. Example: validOpt "B" with choice "C"
            // gives incorrect_bg with white text.
            if (quesList.get(position).userSelctedOpt.isEmpty()) {
                    holder.binding.digitTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                holder.binding.digitTextView.background =
                    ContextCompat.getDrawable(context, R.drawable.not_answered_back)
            } else if (quesList.get(position).validOpt != quesList.get(position).userSelctedOpt) {
                holder.binding.digitTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                holder.binding.digitTextView.background =
                    ContextCompat.getDrawable(context, R.drawable.incorrect_bg)
            } else if (quesList.get(position).validOpt == quesList.get(position).userSelctedOpt) {
                holder.binding.digitTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                holder.binding.digitTextView.background =
                    ContextCompat.getDrawable(context, R.drawable.correct_bg)
            }
        }

        override fun getItemCount(): Int {
            return quesList.size
        }

        inner class QuestionDigitsAdapterHolder(var binding: ItemQuestionDigitsBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    // bindingAdapterPosition is the question index within this section.
                    listener.getGoToTheSelectedPosition(tabPosition, bindingAdapterPosition)
                }
            }

        }

    }

}
