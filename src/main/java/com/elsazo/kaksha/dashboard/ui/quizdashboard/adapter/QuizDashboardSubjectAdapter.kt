/*
 * Shows a list of MCQSubject rows in a RecyclerView, with title, poster, a subject line whose
 * count suffix is coloured, and an optional status icon. The caller gives it two position
 * callbacks, and each row click is routed to one of them based on the item's purchase and paid
 * flags. selectedType is read on every bind to choose "Quiz" or "Test" wording. New lists are
 * diffed by item id through ListAdapter.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.MCQSubject
import com.elsazo.kaksha.databinding.SingleQuizSeriesBinding
import com.elsazo.kaksha.utils.glideLoadImage
import com.elsazo.kaksha.utils.glideLoadProfile
import com.elsazo.kaksha.utils.show

class QuizDashboardSubjectAdapter(
    var context: Context,
    var selectedType : String,
    var goToSeriesListingScreen: (position :Int) -> Unit,
    var purchaseDialog: (position :Int) -> Unit,

) :
    ListAdapter<MCQSubject, QuizDashboardSubjectAdapter.QuizDashboardSubjectViewHolder>(DiffUtilCallBack) {


    companion object {

        private val DiffUtilCallBack = object : DiffUtil.ItemCallback<MCQSubject>() {
            override fun areItemsTheSame(
                oldItem: MCQSubject,
                newItem: MCQSubject
            ): Boolean {
                // Rows are matched by id, so reordering keeps each row's view holder.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MCQSubject,
                newItem: MCQSubject
            ): Boolean {
                // Contents count as equal whenever ids match, so a diff never rebinds a row whose
                // id is unchanged, even if its other fields differ.
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizDashboardSubjectViewHolder {
        val binding =
            SingleQuizSeriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return QuizDashboardSubjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuizDashboardSubjectViewHolder, position: Int) {
        // Binding reads the item from the current list, so the row reflects whatever list was last
        // submitted.
        holder.bindData(getItem(position))
    }

    inner class QuizDashboardSubjectViewHolder(
         var binding: SingleQuizSeriesBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Paid series that are not yet purchased open the purchase dialog instead of the listing
            binding.root.setOnClickListener {
               // The position is NO_POSITION while a row is being removed or laid out, and calling
               // getItem with it would throw.
               if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
               // Only isPurchased "0" together with paidStatus "1" opens the purchase dialog.
               // Every other pair opens the listing, including any isPurchased value other than
               // "0". Both callbacks get the adapter position, not the item.
               if(getItem(adapterPosition).isPurchased=="0"){
                   if(getItem(adapterPosition).paidStatus =="1") {
                       purchaseDialog.invoke(adapterPosition)
                   }else{
                       goToSeriesListingScreen.invoke(adapterPosition)
                   }
               }
                else{
                   goToSeriesListingScreen.invoke(adapterPosition)
               }
            }
        }


        fun bindData(data: MCQSubject) {
            binding.apply {
                textTitle.text = data.name
                glideLoadProfile(subjectImage, data.poster)
                if(selectedType=="quiz"){
                    // For example, subject "Physics" with totalTest "12" gives "Physics (12
                    // Quiz)". The span starts at index 7, so " (12 Quiz)" is coloured, including
                    // its leading space.
                    var spannableString = "${data.subject} (${data.totalTest} Quiz)"
                    val spannable: Spannable = SpannableString(spannableString)
                    spannable.setSpan(ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.colorPrimary)), data.subject.length,
                        spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvQuestions.setText(spannable, TextView.BufferType.SPANNABLE)
                }else{
                    // Any selectedType other than "quiz" falls through to the "Test" wording.
                    var spannableString = "${data.subject} (${data.totalTest} Test)"
                    val spannable: Spannable = SpannableString(spannableString)
                    spannable.setSpan(ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.colorPrimary)), data.subject.length,
                        spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvQuestions.setText(spannable, TextView.BufferType.SPANNABLE)
                }


                // The icon view is shown and loaded only when statusIcon is non-empty.
                if(data.statusIcon.isNotEmpty()){
                    statusLiveNew.show()
                    statusLiveNew.glideLoadImage(data.statusIcon)
                }


            }
        }

    }
}
