/*
 * Lists report reason categories, with at most one selected at a time. Selecting a row stores its
 * value in MyApp.sharedPref.reportId, which postReport sends as catId, and tells the listener to
 * show the reason text. Tapping the selected row again clears both, and each tap repaints every
 * row.
 */
package com.elsazo.kaksha.quizquesans.adapter

import android.app.Activity
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.databinding.ReasonRowBinding
import com.elsazo.kaksha.quizquesans.data.model.MdrCategory

class ReportReasonsAdapter(
    var context: Activity,
    private val questionSeriesParser: List<MdrCategory>,
    private val listener: ReasonListener
) : RecyclerView.Adapter<ReportReasonsAdapter.ProductViewHolder>() {
    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            (ReasonRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        )
    }

    /**
     * The selected row's icon is tinted with AppColour and every other row's with darker_gray.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.binding.tvTitleReason.text = questionSeriesParser[position].name

        if (position == selectedPosition)
            holder.binding.ivReport.setColorFilter(
                ContextCompat.getColor(context, R.color.AppColour),
                PorterDuff.Mode.SRC_IN
            )
        else
            holder.binding.ivReport.setColorFilter(
                ContextCompat.getColor(context, R.color.darker_gray),
                PorterDuff.Mode.SRC_IN
            )
    }

    override fun getItemCount(): Int {
        return questionSeriesParser.size
    }

    inner class ProductViewHolder(var binding: ReasonRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Tapping the selected row clears the selection and reportId, and hides the reason
            // text. Tapping any other row selects it, stores its value as reportId and shows the
            // text.
            itemView.setOnClickListener { view ->
                selectedPosition = if (selectedPosition == bindingAdapterPosition) {
                    MyApp.sharedPref.reportId = ""
                    listener.visibilityOfReasonText(false)
                    -1
                } else {
                    MyApp.sharedPref.reportId =
                        questionSeriesParser[bindingAdapterPosition].value
                    listener.visibilityOfReasonText(true)
                    bindingAdapterPosition
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position has its own view type, so a view holder is only ever reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * QuesAnsPerSectionFragment implements this to show or hide the reason text field.
     */
    interface ReasonListener{
        fun visibilityOfReasonText(isVisible: Boolean)
    }
}
