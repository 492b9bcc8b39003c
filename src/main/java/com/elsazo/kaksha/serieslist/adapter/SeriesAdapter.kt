/*
 * Shows a list of test series rows in a RecyclerView, styling each row from string status codes on
 * its Series item and routing taps to a SeriesItemClickListener. bindData sets the common text,
 * then chooses a branch. Rows with typeStatus "0" are styled as paid or free tests. Other rows are
 * styled as live tests, further split by testExpire. The click handlers are set once per holder.
 * They read the item at the holder's current bindingAdapterPosition and, for the Attempt button,
 * the label that binding left on textGetQuiz. onViewAttachedToWindow repeats the live-blink and
 * expired-badge check from the end of bindData each time a row is attached.
 */
package com.elsazo.kaksha.serieslist.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.SingleSeriesItemBinding
import com.elsazo.kaksha.serieslist.SeriesListingActivity
import com.elsazo.kaksha.serieslist.data.model.Series
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show

/**
 * context supplies colours and Toasts, param.selectedType picks the "Paid"/"Free" and "Live
 * Quiz"/"Live Test" labels, and listener receives every row action as a position.
 */
class SeriesAdapter(
    var context: Context,
    var param: SeriesListingActivity.SeriesListParam,
    var listener: SeriesItemClickListener
) :
    ListAdapter<Series, SeriesAdapter.SeriesViewHolder>(SeriesAdapter.Companion.DiffUtilCallBack()) {

    /**
     * Each callback gets the holder's bindingAdapterPosition rather than the Series, so the
     * implementer must resolve the item from the same list this adapter holds.
     */
    interface SeriesItemClickListener {
        /**
         * Called only from the resume button, always with the language "English".
         */
        fun launchQuesAnsActivity(position: Int, language: String)
        fun launchQuizInstructionActivity(position: Int)
        fun launchViewQuizResultActivity(position: Int)
        /**
         * The message text is chosen by the reattempt handler from serResume, serTaken and
         * resultShow.
         */
        fun showAlterConfirmationMessage(position: Int, message: String)
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bindData(currentItem)

    }

    override fun onViewAttachedToWindow(holder: SeriesViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Uses the same conditions as the end of bindData, so a row attached again shows the same
        // live or expired state it had when bound.
        if (getItem(holder.bindingAdapterPosition).typeStatus == "1" && getItem(holder.bindingAdapterPosition).testStart == "1" && getItem(
                holder.bindingAdapterPosition
            ).testExpire == "0" && getItem(holder.bindingAdapterPosition).resultShow == "0"
        ) {
            showLiveBlink(holder.binding)
            holder.binding.tvStatusExpired.hide()
        } else if (getItem(holder.bindingAdapterPosition).testExpire == "2" && getItem(holder.bindingAdapterPosition).resultShow == "1") {
            holder.binding.tvStatusExpired.show()
            holder.binding.llLiveStatus.hide()
        }

    }

    /**
     * The alpha goes from 1 to 0 over 500 ms and then reverses, repeating without end, so one full
     * fade-out and fade-in takes 1000 ms.
     */
    private fun showLiveBlink(binding: SingleSeriesItemBinding) {
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 500 //You can manage the blinking time with this parameter
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE;
        binding.llLiveStatus.startAnimation(anim)
        binding.llLiveStatus.show()
        // Any selectedType other than "quiz" gets the "Live Test" label.
        if (param.selectedType == "quiz") {
            binding.tvStatus.text = "Live Quiz"
        } else {
            binding.tvStatus.text = "Live Test"
        }
        binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.light_red))
    }

    inner class SeriesViewHolder(var binding: SingleSeriesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // When serResume is "0", serTaken is 1 and resultShow is "1", the test is finished
            // with results out, so only a reattempt is offered. Every other combination also
            // mentions resuming.
            binding.reattemptLayout.setOnClickListener {
                // NO_POSITION occurs while the item is being removed or the list is being
                // recalculated, and getItem would fail with it.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (getItem(bindingAdapterPosition).serResume == "0" && getItem(
                        bindingAdapterPosition
                    ).serTaken == 1 && getItem(bindingAdapterPosition).resultShow == "1"
                ) {
                    listener.showAlterConfirmationMessage(
                        bindingAdapterPosition,
                        "Do You Want to ReAttempt the Test?"
                    )
                } else {
                    listener.showAlterConfirmationMessage(
                        bindingAdapterPosition,
                        "Do You Want to ReAttempt the Test? Or You Can Resume Also."
                    )
                }
            }
            binding.resumeLayout.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.launchQuesAnsActivity(bindingAdapterPosition, "English")
            }
            // Attempt Button or Check Status
            binding.textGetQuiz.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if ((getItem(bindingAdapterPosition).typeStatus != "0")) {
                    // The label set during binding serves as the row's state. "Attempt" and "Check
                    // Status" are the only labels handled here, so "Starts Soon" taps do nothing.
                    if (binding.textGetQuiz.text == "Attempt") {
                        // If either field is empty, the tap is ignored. Both fields must hold
                        // integer text, because toInt throws on anything else.
                        if (getItem(bindingAdapterPosition).leftTimeMins.isNotEmpty() && getItem(
                                bindingAdapterPosition
                            ).durationMins.isNotEmpty()
                        )
                            // The attempt is allowed only if the remaining minutes exceed the test
                            // duration. For example, leftTimeMins "45" and durationMins "30" opens
                            // the instructions, while "20" against "30" shows the expiry Toast.
                            if (getItem(bindingAdapterPosition).leftTimeMins.toInt() > getItem(
                                    bindingAdapterPosition
                                ).durationMins.toInt()
                            ) {
                                listener.launchQuizInstructionActivity(bindingAdapterPosition)
                            } else {
                                Toast.makeText(
                                    context,
                                    "Test Attempt Duration Expired, You Can’t Attempt Now",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                    } else if (binding.textGetQuiz.text == "Check Status") {
                        listener.launchViewQuizResultActivity(bindingAdapterPosition)
                    }
                } else if ((getItem(bindingAdapterPosition).typeStatus == "0")) {
                    // Paid and free rows skip the time check and go straight to the instructions.
                    listener.launchQuizInstructionActivity(bindingAdapterPosition)
                }
            }

            // View Solution or View Result
            binding.textSubInfoLayout.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Both typeStatus branches make the same call, so any tap with a valid position
                // opens the result screen.
                if ((getItem(bindingAdapterPosition).typeStatus != "0")) {
                    listener.launchViewQuizResultActivity(bindingAdapterPosition)
                } else if ((getItem(bindingAdapterPosition).typeStatus == "0")) {
                    listener.launchViewQuizResultActivity(bindingAdapterPosition)
                }
            }
        }

        fun bindData(currentItem: Series) {
            binding.apply {
                textQuizTitle.text = currentItem.heading
                textQuizDescription.text = currentItem.datetime
                tvCode.text = "Code : " + currentItem.code
                // The counter is only ever shown here, never hidden. Because getItemViewType
                // returns the position, a holder is only rebound to the same position.
                if (currentItem.tAttempted.isNotEmpty() && currentItem.tAttempted != "0") {
                    tvAttempts.show()
                    tvAttempts.text = "${currentItem.tAttempted} Attempted"
                }

            }
            // Any typeStatus other than "0" is treated as a live test.
            if (currentItem.typeStatus == "0") { // Free or paid test
                paidOrFreeTest(binding, currentItem)
            } else {
                // Live test
                liveTest(binding, currentItem)
            }
            // Runs after the branch methods, which may already have hidden llLiveStatus. A live
            // test that has started, has not expired and has no results yet blinks. The second
            // condition does not check typeStatus, so it also applies to paid and free rows.
            if (currentItem.typeStatus == "1" && currentItem.testStart == "1" && currentItem.testExpire == "0" && currentItem.resultShow == "0"
            ) {
                showLiveBlink(binding)
                binding.tvStatusExpired.hide()
            } else if (currentItem.testExpire == "2" && currentItem.resultShow == "1") {
                binding.tvStatusExpired.show()
                binding.llLiveStatus.hide()
            }

        }

        // Live Test, by expiry state
        private fun liveTest(
            binding: SingleSeriesItemBinding, currentItem: Series
        ) {
            binding.imageDownload.hide()
            // Codes other than "0", "1" and "2" match no branch, leaving only the download icon
            // hidden.
            when (currentItem.testExpire) {
                "0" -> {
                    liveTestNotExpire(binding, currentItem)
                }
                "1" -> {
                    liveTestIsExpired(binding, currentItem)
                }
                "2" -> {
                    liveTestFinalExpire(binding, currentItem)
                }
            }
        }

        // Live Test when test is Final Expired
        private fun liveTestFinalExpire(binding: SingleSeriesItemBinding, currentItem: Series) {
            binding.apply {
                llTimeRemaining.show()
                // Sets tvTimeRemaining to the last-attempt date or to "You have not attempted.",
                // and in the second case also sets textSubInfo to "View Solution".
                lastTimeRemainText(binding, currentItem)
                llLiveStatus.clearAnimation()
                llLiveStatus.hide()
                textSubInfoLayout.show()
                tvStatusExpired.show()
                tvStatusExpired.text = "Expired"
            }
        }

        // Live Test When Test is Expired
        private fun liveTestIsExpired(
            binding: SingleSeriesItemBinding,
            currentItem: Series
        ) {
            binding.apply {
                llTimeRemaining.show()
                tvStatusExpired.show()
                llLiveStatus.clearAnimation()
                llLiveStatus.hide()
                // Must run before the tvTimeRemaining check below, since that check reads the text
                // this call writes.
                lastTimeRemainText(binding, currentItem)
                // When results are out, the attempt button is replaced by the solution or result
                // link. Otherwise, a row already taken shows "Check Status" with the result date.
                if (currentItem.resultShow == "1") {
                    getQuizLinearLayout.hide()
                    textSubInfoLayout.show()
                    // Matches the text set by lastTimeRemainText when lastAttempt is empty. A row
                    // with no attempt therefore gets "View Solution", and an attempted row gets
                    // "View Results".
                    if (tvTimeRemaining.text == "You have not attempted.") {
                        textSubInfo.text = "View Solution"
                        textSubInfo.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.button_green
                            )
                        )
                    } else {
                        textSubInfo.text = "View Results"
                        textSubInfo.setTextColor(ContextCompat.getColor(context, R.color.AppColour))
                        ivArrow2.setColorFilter(ContextCompat.getColor(context, R.color.AppColour))
                    }
                } else if (currentItem.serTaken == 1) {
                    imageDownload.hide()
                    ivArrow2.show()
                    textGetQuiz.show()
                    binding.textGetQuiz.text = "Check Status"
                    binding.textGetQuiz.setTextColor(Color.parseColor("#84BF34"))
                    ivArrow2.setColorFilter(ContextCompat.getColor(context, R.color.green))
                    textQuizDescription.text = "Result out on : ${currentItem.resultOut}"
                }

            }

        }

        // Live Test When Test is Not Expire

        private fun liveTestNotExpire(binding: SingleSeriesItemBinding, currentItem: Series) {
            binding.apply {
                llTimeRemaining.show()
                ivClock.show()
                // testStart "0" means the test has not opened yet. The button shows "Starts Soon",
                // which the click handler ignores.
                if (currentItem.testStart == "0") {
                    binding.textGetQuiz.show()
                    binding.textGetQuiz.text = "Starts Soon"
                    binding.textGetQuiz.setTextColor(Color.parseColor("#84BF34"))
                    binding.tvTimeRemaining.text = "Starts In : ${currentItem.testStartIn}"
                } else {
                    // For a row already taken, lastTimeRemainText below overwrites this "Ends in"
                    // text with the attempt date or the not-attempted message.
                    tvTimeRemaining.text = "Ends in : ${currentItem.leftTime}"
                    if (currentItem.serTaken == 1) {
                        imageDownload.hide()
                        ivArrow2.show()
                        llTimeRemaining.show()
                        binding.textGetQuiz.text = "Check Status"
                        binding.textGetQuiz.setTextColor(Color.parseColor("#84BF34"))
                        ivArrow2.setColorFilter(ContextCompat.getColor(context, R.color.green))
                        lastTimeRemainText(binding, currentItem)
                        textQuizDescription.text = "Result out on : ${currentItem.resultOut}"
                    } else {
                        imageDownload.show()
                        binding.textGetQuiz.text = "Attempt"
                        binding.textGetQuiz.setTextColor(ContextCompat.getColor(context, R.color.green))
                        binding.imageDownload.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }

                }
            }
        }

        // When test is free or Paid
        private fun paidOrFreeTest(
            binding: SingleSeriesItemBinding,
            currentItem: Series
        ) {
            // Only "paid" and "offline" change the badge. Any other selectedType leaves tvFree
            // with its layout text.
            if (param.selectedType == "paid") {
                binding.tvFree.text = "Paid"
            } else if (param.selectedType == "offline") {
                binding.tvFree.text = "Free"
            }
            binding.llLiveStatus.hide()
            // Combines three fields into one line. For example, totalQues 50, tMarks 100 and
            // durationMins 60 give "50 Questions   100 Marks   60 min".
            binding.textQuizDescription.text =
                "${currentItem.totalQues} Questions   ${currentItem.tMarks} Marks   ${currentItem.durationMins} min"
            // serTaken is an Int here, unlike the string status codes. 0 means never taken, and
            // any other value shows the reattempt option.
            if (currentItem.serTaken == 0) {
                binding.imageDownload.show()
                binding.textGetQuiz.text = "Attempt"
                binding.textGetQuiz.setTextColor(ContextCompat.getColor(context, R.color.green))
                binding.imageDownload.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.green
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.reattemptLayout.show()
                binding.tvTimeRemaining.hide()
            }
            // This is the same finished-with-results condition the reattempt handler uses. The
            // attempt button is replaced by a result or solution link, and the attempt date is
            // shown.
            if (currentItem.serResume == "0" && currentItem.serTaken == 1 && currentItem.resultShow == "1") {
                binding.getQuizLinearLayout.hide()
                binding.textSubInfoLayout.show()
                // Nothing in this method sets tvTimeRemaining's text, so the check reads whatever
                // the layout or an earlier bind left there.
                if (binding.tvTimeRemaining.text == "You have not attempted.") {
                    binding.textSubInfo.text = "View Solution"
                    binding.textSubInfo.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.button_green
                        )
                    )
                } else {
                    binding.textSubInfo.text = "View Results"
                    binding.textSubInfo.setTextColor(ContextCompat.getColor(context, R.color.AppColour))

                }
                binding.dateTv.show()
                binding.ivClockAttempted.show()
                binding.llTimeRemaining.show()
                binding.dateTv.text = "Attempted on :${currentItem.lastAttempt}"
            }
            // A resumable test hides the attempt button in favour of the resume button, which
            // opens questions directly through launchQuesAnsActivity.
            if (currentItem.serResume == "1") {
                binding.tvStatusExpired.hide()
                binding.getQuizLinearLayout.hide()
                binding.resumeLayout.show()
            }

        }

        private fun lastTimeRemainText(
            binding: SingleSeriesItemBinding,
            currentItem: Series
        ) {
            // A non-empty lastAttempt counts as attempted. Otherwise the row is styled for viewing
            // the solution with a green arrow.
            if (currentItem.lastAttempt.isNotEmpty()) {
                binding.ivClock.show()
                binding.tvTimeRemaining.text = "Attempted on :${currentItem.lastAttempt}"
            } else {
                binding.tvTimeRemaining.text = "You have not attempted."
                binding.textSubInfo.text = "View Solution"
                binding.textSubInfo.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.button_green
                    )
                )
                binding.ivArrow.setBackgroundResource(R.drawable.green_arrow)
            }
        }
    }


    /**
     * IDs equal positions, not Series.id, so an item that moves gets a different ID.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Giving each position its own view type means RecyclerView pools holders per position, so a
     * recycled holder is never rebound to a different row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {

        class DiffUtilCallBack : DiffUtil.ItemCallback<Series>() {
            /**
             * Rows are matched by id. A match with changed fields is rebound in place instead of
             * being removed and inserted.
             */
            override fun areItemsTheSame(oldItem: Series, newItem: Series) =
                newItem.id == oldItem.id


            /**
             * Uses equals on Series, so any field that equals compares triggers a rebind.
             */
            override fun areContentsTheSame(oldItem: Series, newItem: Series) =
                newItem == oldItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding =
            SingleSeriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeriesViewHolder(binding)
    }

}
