/*
 * Shows a list of QuestList questions as RecyclerView rows: the question HTML in a WebView, plus
 * either four option texts or a numeric keypad. A row is in one of two modes, chosen by
 * QuesAnsActivity.comingFromTestOrAnswer: a test mode that records answers, or an "Answer" review
 * mode that colours them. The language field chooses the Hindi or English fields each time a row
 * is bound. In test mode, click listeners change the QuestList items in currentList in place,
 * storing picks in userSelctedOpt and mark state in isMarked, and then pass the whole list to
 * getUpdatedValueOnEachClick. isMarked is empty for an unmarked question, "e" for one marked with
 * no answer, and otherwise holds an answer string. Blue backgrounds show a pick in test mode; red
 * shows a pick, and green a valid option, in review and for marked picks.
 */
package com.elsazo.kaksha.quizquesans.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.databinding.SingleQuestionBinding
import com.elsazo.kaksha.quizquesans.QuesAnsActivity
import com.elsazo.kaksha.quizquesans.customControl.PicassoImageGetter
import com.elsazo.kaksha.quizquesans.customControl.htmlimage.HtmlHttpImageGetter
import com.elsazo.kaksha.quizquesans.data.model.QuestList
import com.elsazo.kaksha.quizquesans.viewmodel.SharedViewModel
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show

/**
 * The language parameter does two jobs: the superclass call reads it once to choose the DiffUtil
 * callback, and it is also a mutable field read on every bind. getUpdatedValueOnEachClick receives
 * currentList after item changes. openReportDialog receives the item whose report icon was tapped.
 */
class QuestionAdapter(
    private val context: Context,
    private var language: SharedViewModel.Language,
    private val getUpdatedValueOnEachClick: (List<QuestList>) -> Unit,
    private val openReportDialog: (QuestList) -> Unit
) : ListAdapter<QuestList, QuestionAdapter.QuestViewHolder>(
    when (language) {
        is SharedViewModel.Language.Hindi -> DiffCallbackHindi()
        is SharedViewModel.Language.English -> DiffCallbackEnglish()
    }
) {

    init {
        // Works with getItemId returning the position, so each row's id is its index; an item that
        // moves to another index gets a new id.
        setHasStableIds(true)
    }

    // Update language dynamically
    fun updateLanguage(language: SharedViewModel.Language) {
        // Every visible row is then rebound through bindData, which reads this field for the
        // question, option and solution text.
        this.language = language
        notifyDataSetChanged() // Refresh UI based on language change
    }

    fun markSelectedOption(position: Int) {
        // Commas are kept here, as in the mark icon path, so "a,c" is stored as "a,c". An
        // empty answer is stored as "e", meaning marked with no answer.
        val selectedOption = getItem(position).userSelctedOpt
        if (selectedOption.isNotEmpty()) {
            // The stored string is a snapshot; later option taps do not update it unless it is
            // "e", and unmarking with the star copies it back into userSelctedOpt.
            getItem(position).isMarked = selectedOption
        } else {
            getItem(position).isMarked = "e"
        }
        Toast.makeText(context, "Question Marked", Toast.LENGTH_SHORT).show()
        getUpdatedValueOnEachClick(currentList)
        // In test mode the rebind shows marked_icon, because bindData picks the star from whether
        // isMarked is empty.
        notifyItemChanged(position)
    }

    companion object {
        /**
         * Chosen by the constructor when the adapter starts in English. areContentsTheSame defers
         * to QuestList's own equals.
         */
        class DiffCallbackEnglish : DiffUtil.ItemCallback<QuestList>() {
            override fun areItemsTheSame(oldItem: QuestList, newItem: QuestList): Boolean {
                return oldItem.quesId == newItem.quesId && oldItem.quesEng == oldItem.quesEng
            }

            override fun areContentsTheSame(oldItem: QuestList, newItem: QuestList): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Chosen by the constructor when the adapter starts in Hindi; its contents check is the
         * same as the English one.
         */
        class DiffCallbackHindi : DiffUtil.ItemCallback<QuestList>() {
            override fun areItemsTheSame(oldItem: QuestList, newItem: QuestList): Boolean {
                return oldItem.quesId == newItem.quesId && oldItem.quesHin == oldItem.quesHin
            }

            override fun areContentsTheSame(oldItem: QuestList, newItem: QuestList): Boolean {
                return oldItem == newItem
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestViewHolder {
        // Inflates with the adapter's context. attachToParent is false because RecyclerView adds
        // the row view itself.
        val binding = SingleQuestionBinding.inflate(LayoutInflater.from(context), parent, false)
        return QuestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestViewHolder, position: Int) {
        // Only the item is passed; the holder finds its position separately through
        // bindingAdapterPosition when it needs one.
        val singleItem = getItem(position)
        holder.bindData(singleItem)
    }

    override fun getItemId(position: Int): Long {
        // A row's id is its index, as required by setHasStableIds(true) in init.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes each row its own view type. RecyclerView then builds a
        // holder per position and reuses a holder only for the same position, so the listeners set
        // in a holder's init stay with one row.
        return position
    }

    // Wraps one SingleQuestionBinding. Test-mode listeners are attached once in init. bindData
    // redraws the whole row on each bind and re-attaches the keypad listeners for "nq" items.
    inner class QuestViewHolder(var binding: SingleQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        init {

            // In "Answer" mode no option, keypad-key or star listeners are attached, so review
            // rows cannot change answers. The flag is read once per holder here, so a holder keeps
            // these listeners even if the flag changes later.
            if (QuesAnsActivity.comingFromTestOrAnswer!="Answer")
            {
                onClickOfOptionA(binding)
                onClickOfOptionB(binding)
                onClickOfOptionC(binding)
                onClickOfOptionD(binding)
                onClickOfMarkIcon(binding)
            }

            // The report icon is wired in both modes.
            onClickOfReport(binding)


        }

        /**
         * Order matters here. The option rows or the keypad are shown first, then the question and
         * option content is drawn. The star is reset to not_marked_star before either
         * fromAnswerApi or the test-mode branch sets the final icon and backgrounds.
         */
        fun bindData(model: QuestList) {


            // The option letters are written again on every bind.
            binding.tvOptionA.text = "a"
            binding.tvOptionB.text = "b"
            binding.tvOptionC.text = "c"
            binding.tvOptionD.text = "d"

            // The shown number is the 1-based adapter position; for example, position 0 shows "1".
            binding.tvQuesNumber.text = "${bindingAdapterPosition + 1}"


            if (QuesAnsActivity.comingFromTestOrAnswer!="Answer")
            {
                // Keypad listeners are rebuilt on each bind of an "nq" item, so their buffers
                // start from the item's current userSelctedOpt.
                if (getItem(bindingAdapterPosition).type == "nq") {
                    onClickOfOptionIn(binding)
                }

                // This reports currentList on every test-mode bind, not only after clicks.
                getUpdatedValueOnEachClick(currentList)
            }

            // Any type other than "scq" or "mcq", such as "nq", gets the keypad row llRootIn
            // instead of the four option rows.
            if (model.type == "scq" || model.type == "mcq") {
                binding.llRootA.show()
                binding.llRootB.show()
                binding.llRootC.show()
                binding.llRootD.show()

                binding.llRootIn.hide()

            } else {
                binding.llRootA.hide()
                binding.llRootB.hide()
                binding.llRootC.hide()
                binding.llRootD.hide()

                binding.llRootIn.show()
            }

            // The question HTML goes to the WebView and the option HTML to the four title text
            // views, both in the current language.
            webViewWork(binding, model)
            showPicassoImageInText(binding, model)

            binding.ivMarked.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.not_marked_star
                )
            )
            // The progress bar is hidden once content has been handed to the WebView and text
            // views.
            binding.progressBar.visibility = View.GONE



            if (QuesAnsActivity.comingFromTestOrAnswer == "Answer") {
                // Review mode replaces the type label and star with the report icon and the
                // solution panel.
                fromAnswerApi(binding, model)
            } else {

                // A type outside these three leaves tvPositiveNegativeMark with whatever text it
                // already had.
                when (model.type) {
                    "scq" -> {
                        binding.tvPositiveNegativeMark.text = "SCQ"
                    }

                    "mcq" -> {
                        binding.tvPositiveNegativeMark.text = "MCQ"
                    }

                    "nq" -> {
                        binding.tvPositiveNegativeMark.text = "INT"
                    }
                }

                // Paints the option backgrounds and the keypad field from the stored answer and
                // mark state.
                highlightUserSelectedValueFromApi(binding, model)

                // This runs after highlightUserSelectedValueFromApi, so it decides the final icon:
                // any non-empty isMarked, including "e", shows marked_icon.
                if (model.isMarked.isEmpty()) {
                    binding.ivMarked.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.not_marked_star
                        )
                    )
                } else {
                    binding.ivMarked.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.marked_icon
                        )
                    )
                }

            }


        }

        private fun onClickOfReport(binding: SingleQuestionBinding) {
            binding.ivReport.setOnClickListener {
                // The position is read at click time, so the dialog gets the item currently shown
                // in this row.
                openReportDialog(getItem(bindingAdapterPosition))
            }

        }

        /**
         * Sets up the review layout: hides the mark label and star, shows the report icon and
         * solution area, and colours the answers. It then renders the solution HTML in the current
         * language into tvAnswer, with HtmlHttpImageGetter loading any images into that view.
         */
        private fun fromAnswerApi(binding: SingleQuestionBinding, model: QuestList) {
            binding.tvPositiveNegativeMark.visibility = View.GONE
            binding.ivReport.visibility = View.VISIBLE
            binding.ivMarked.visibility = View.GONE
            binding.llSolution.visibility = View.VISIBLE

            highlightTheUserCorrectAndIncorrectAnswers(binding, model)

            when(language)
            {
                is SharedViewModel.Language.Hindi -> {

                    // An empty solution skips setHtml, so tvAnswer keeps whatever it already held.
                    if (model.solvHin.isNotEmpty()) {
                        val html = model.solvHin
                        val imageGetter = HtmlHttpImageGetter(binding.tvAnswer)
                        binding.tvAnswer.setHtml(html, imageGetter)
                    }

                }

                is SharedViewModel.Language.English -> {

                    if (model.solvEng.isNotEmpty()) {
                        val html = model.solvEng
                        val imageGetter = HtmlHttpImageGetter(binding.tvAnswer)
                        binding.tvAnswer.setHtml(html, imageGetter)

                    }
                }
            }

        }

        /**
         * All eight option backgrounds are reset to white, the user's picks are painted red, then
         * the valid options green. Because green is applied last, a correct pick ends green and
         * only wrong picks stay red. Example, "mcq" with user "a,c" and valid "c,d": a is red, c
         * turns red then green, d is green, b stays white.
         */
        private fun highlightTheUserCorrectAndIncorrectAnswers(
            binding: SingleQuestionBinding,
            model: QuestList
        ) {
            binding.llRootA.setBackgroundResource(R.drawable.white_bg)
            binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

            binding.llRootB.setBackgroundResource(R.drawable.white_bg)
            binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

            binding.llRootC.setBackgroundResource(R.drawable.white_bg)
            binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

            binding.llRootD.setBackgroundResource(R.drawable.white_bg)
            binding.llRootD2.setBackgroundResource(R.drawable.white_bg)

            // llCal is hidden for every reviewed question.
            binding.llCal.hide()

            // With no stored answer this block is skipped, and only the valid options get colour.
            if (model.userSelctedOpt.isNotEmpty()) {

                if (model.type == "mcq") {

                    // Commas are stripped before indexing: "a,c" becomes "ac", which paints a then
                    // c. Each pass recomputes the same stripped string.
                    for (i in model.userSelctedOpt.replace(",", "").indices) {
                        updateTheMcqOptionBackground(
                            model.userSelctedOpt.replace(
                                ",",
                                ""
                            )[i].toString()
                        )
                    }
                } else if (model.type == "scq") {
                    // For "scq" the whole stored string must equal one letter. That option turns
                    // red and the other three go white.
                    updateTheOptionBackground(model.userSelctedOpt)
                } else {
                    // Any other type, such as "nq", shows the typed answer in etIn and colours no
                    // option.
                    binding.etIn.setText(model.userSelctedOpt)

                }

            }
            if (model.validOpt.isNotEmpty()) {
                // Valid options are painted after the user's picks, so they cover any red on the
                // same option.
                if (model.type == "mcq") {

                    // Iterates the characters of the stripped string, so "b,d" yields 'b' then
                    // 'd'.
                    for (i in model.validOpt.replace(",", "")) {
                        updateTheMcqOptionValidMcqBackground(i.toString())
                    }
                } else if (model.type == "scq") {

                    // "nq" questions get no green colouring; their typed answer is only shown in
                    // etIn.
                    updateTheOptionValidBackground(model.validOpt)

                }
            }
        }

        /**
         * Toggles the mark from the star icon. Marking stores the current answer in isMarked, or
         * "e" when there is none. Unmarking copies a stored answer back into userSelctedOpt and
         * then clears isMarked. Example, "scq": mark with "b", then tap c so the answer is "c"
         * while isMarked stays "b"; unmarking sets the answer back to "b".
         */
        private fun onClickOfMarkIcon(binding: SingleQuestionBinding) {

            binding.ivMarked.setOnClickListener {

                // While offline a tap changes nothing except showing this toast.
                if (!MyApp.networkStatus) {
                    Toast.makeText(
                        context,
                        "Question can't be marked when internet is off.",
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }

                // An empty isMarked means unmarked, so this branch marks the question.
                if (getItem(bindingAdapterPosition).isMarked.isEmpty()) {
                    binding.ivMarked.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.marked_icon
                        )
                    )
                    // Keeps the commas of an "mcq" answer, so "a,c" is stored unchanged.
                    if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty()) {

                        getItem(bindingAdapterPosition).isMarked =
                            getItem(bindingAdapterPosition).userSelctedOpt
                    } else {
                        getItem(bindingAdapterPosition).isMarked = "e"
                    }
                    Toast.makeText(context, "Question Marked", Toast.LENGTH_LONG).show()
                } else {
                    binding.ivMarked.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.not_marked_star
                        )
                    )
                    // "e" means the mark held no answer, so unmarking leaves the question
                    // unanswered.
                    if (getItem(bindingAdapterPosition).isMarked != "e") {
                        getItem(bindingAdapterPosition).userSelctedOpt =
                            getItem(bindingAdapterPosition).isMarked
                    } else {
                        getItem(bindingAdapterPosition).userSelctedOpt = ""
                    }
                    // Clearing isMarked returns the question to the unmarked state that bindData
                    // and the next tap test for.
                    getItem(bindingAdapterPosition).isMarked = ""

                    Toast.makeText(context, "Question Unmarked", Toast.LENGTH_LONG).show()

                }
                // Reports the list after either branch.
                getUpdatedValueOnEachClick(currentList)
            }

        }

        /**
         * Toggles option a. For "mcq" it adds "a" to, or removes it from, the comma list in
         * userSelctedOpt. For other types it makes "a" the only answer, or clears the answer when
         * a was already chosen. The item is changed only while MyApp.networkStatus is true.
         */
        private fun onClickOfOptionA(binding: SingleQuestionBinding) {
            binding.llRootA.setOnClickListener {
                if (MyApp.networkStatus) {
                    val isMcq = getItem(bindingAdapterPosition).type == "mcq"
                    if (isMcq) {
                        // Commas are dropped only for the contains and endsWith tests below; the
                        // stored string keeps them.
                        val userSelectedOption =
                            getItem(bindingAdapterPosition).userSelctedOpt.replace(",", "")

                        // If the option is already selected, deselect it
                        if (userSelectedOption.contains("a")) {

                            // When a is last, the letter is removed and then any trailing comma:
                            // "b,a" becomes "b," and then "b", and "a" becomes "". Otherwise "a,"
                            // is removed, so "a,c" becomes "c".
                            if (userSelectedOption.endsWith("a")) {
                                getItem(absoluteAdapterPosition).userSelctedOpt =
                                    getItem(absoluteAdapterPosition).userSelctedOpt.replace(
                                        "a",
                                        ""
                                    ).trimEnd(',')
                            } else {
                                getItem(absoluteAdapterPosition).userSelctedOpt =
                                    getItem(absoluteAdapterPosition).userSelctedOpt.replace(
                                        "a,",
                                        ""
                                    )

                            }

                            // Deselecting on a marked question keeps it marked but drops its
                            // stored answer by setting "e".
                            if (getItem(bindingAdapterPosition).isMarked.isNotEmpty()) {
                                getItem(bindingAdapterPosition).isMarked = "e"
                            }

                            // Only option a is whitened. The return skips both the blue painting
                            // below and the list report, so a deselect is not passed to
                            // getUpdatedValueOnEachClick.
                            binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                            binding.llRootA2.setBackgroundResource(R.drawable.white_bg)
                            return@setOnClickListener // Exit this click event
                        }

                        // Add the option to the selected options
                        if (getItem(bindingAdapterPosition).isMarked == "e") {
                            // A question marked with no answer now records just this letter in
                            // isMarked, not the full comma list.
                            getItem(bindingAdapterPosition).isMarked = "a"
                        }
                        // Appends with a comma: "c" becomes "c,a", and an empty answer becomes
                        // "a".
                        if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty()) {
                            getItem(bindingAdapterPosition).userSelctedOpt =
                                getItem(bindingAdapterPosition).userSelctedOpt + ",a"
                        } else {
                            getItem(bindingAdapterPosition).userSelctedOpt = "a"
                        }

                    } else {
                        // Handle single selection
                        if (getItem(bindingAdapterPosition).userSelctedOpt == "a") {
                            // Tapping the option already chosen on a single-answer question clears
                            // the answer.
                            getItem(bindingAdapterPosition).userSelctedOpt = ""

                            if (getItem(bindingAdapterPosition).isMarked.isNotEmpty()) {
                                getItem(bindingAdapterPosition).isMarked = "e"
                            }

                            binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                            binding.llRootA2.setBackgroundResource(R.drawable.white_bg)
                            return@setOnClickListener // Exit this click event
                        } else {
                            // Otherwise a replaces any earlier single choice.
                            if (getItem(bindingAdapterPosition).isMarked == "e") {
                                getItem(bindingAdapterPosition).isMarked = "a"
                            }
                            getItem(bindingAdapterPosition).userSelctedOpt = "a"
                        }
                    }
                }

                // Update the background for selected option A
                binding.llRootA.setBackgroundResource(R.drawable.blue_curve_bg)
                binding.llRootA2.setBackgroundResource(R.drawable.blue_curve_bg)

                // For single-choice questions, reset all other options' backgrounds
                if (getItem(layoutPosition).type == "scq") {
                    // For "scq" the other three options go white, so only one option is blue. For
                    // "mcq" earlier picks keep their blue.
                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)
                }

                // Notify the update
                getUpdatedValueOnEachClick(currentList)
            }
        }

        /**
         * The same toggle as option a, for the letter "b". Example, "mcq": "a,b,c" becomes "a,c",
         * and "a,b" becomes "a". Example, single answer: "b" becomes "" and "d" becomes "b".
         */
        private fun onClickOfOptionB(binding: SingleQuestionBinding) {
            binding.llRootB.setOnClickListener {
                if (MyApp.networkStatus) {
                    val isMcq = getItem(bindingAdapterPosition).type == "mcq"
                    if (isMcq) {
                        val userSelectedOption =
                            getItem(bindingAdapterPosition).userSelctedOpt.replace(",", "")

                        // If the option is already selected, deselect it
                        if (userSelectedOption.contains("b")) {

                            // When b is last, for example "c,b", removing "b" leaves "c," and
                            // trimEnd leaves "c". Otherwise "b," is removed, so "b,d" becomes "d".
                            if (userSelectedOption.endsWith("b")) {
                                getItem(absoluteAdapterPosition).userSelctedOpt =
                                    getItem(absoluteAdapterPosition).userSelctedOpt.replace(
                                        "b",
                                        ""
                                    ).trimEnd(',')
                            } else {
                                getItem(absoluteAdapterPosition).userSelctedOpt =
                                    getItem(absoluteAdapterPosition).userSelctedOpt.replace(
                                        "b,",
                                        ""
                                    )

                            }

                            // As with a, deselecting keeps a marked question marked but resets its
                            // stored answer to "e".
                            if (getItem(bindingAdapterPosition).isMarked.isNotEmpty()) {
                                getItem(bindingAdapterPosition).isMarked = "e"
                            }

                            // Only b's rows are whitened, and the return skips the list report.
                            binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                            binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                            return@setOnClickListener // Exit this click event
                        }

                        // Add the option to the selected options
                        if (getItem(bindingAdapterPosition).isMarked == "e") {
                            // A no-answer mark takes just the letter "b".
                            getItem(bindingAdapterPosition).isMarked = "b"
                        }
                        if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty()) {
                            // Appends ",b"; for example, "a" becomes "a,b".
                            getItem(bindingAdapterPosition).userSelctedOpt =
                                getItem(bindingAdapterPosition).userSelctedOpt + ",b"
                        } else {
                            getItem(bindingAdapterPosition).userSelctedOpt = "b"
                        }

                    } else {
                        // Handle single selection
                        if (getItem(bindingAdapterPosition).userSelctedOpt == "b") {
                            // Tapping b again on a single-answer question clears the answer.
                            getItem(bindingAdapterPosition).userSelctedOpt = ""

                            if (getItem(bindingAdapterPosition).isMarked.isNotEmpty()) {
                                getItem(bindingAdapterPosition).isMarked = "e"
                            }

                            binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                            binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                            return@setOnClickListener // Exit this click event
                        } else {
                            if (getItem(bindingAdapterPosition).isMarked == "e") {
                                getItem(bindingAdapterPosition).isMarked = "b"
                            }
                            // b replaces any earlier single choice.
                            getItem(bindingAdapterPosition).userSelctedOpt = "b"
                        }
                    }
                }
                // Update the background for selected option B
                binding.llRootB.setBackgroundResource(R.drawable.blue_curve_bg)
                binding.llRootB2.setBackgroundResource(R.drawable.blue_curve_bg)

                // For single-choice questions, reset all other options' backgrounds
                if (getItem(layoutPosition).type == "scq") {
                    // For "scq" options a, c and d go white; for "mcq" their earlier state stays.
                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)
                }

                // Notify the update
                getUpdatedValueOnEachClick(currentList)
            }
        }

        /**
         * The same toggle for "c". Example, "mcq": "a,c" becomes "a", and "c,d" becomes "d".
         * Example, single answer: a tap turns any other letter into "c".
         */
        private fun onClickOfOptionC(binding: SingleQuestionBinding) {
            binding.llRootC.setOnClickListener {
                if (MyApp.networkStatus) {
                    val isMcq = getItem(bindingAdapterPosition).type == "mcq"
                    if (isMcq) {
                        val userSelectedOption =
                            getItem(bindingAdapterPosition).userSelctedOpt.replace(",", "")

                        // If the option is already selected, deselect it
                        if (userSelectedOption.contains("c")) {

                            // Last-in-list case: "a,c" becomes "a," and then "a". Otherwise "c,"
                            // is removed, so "c,d" becomes "d".
                            if (userSelectedOption.endsWith("c")) {
                                getItem(absoluteAdapterPosition).userSelctedOpt =
                                    getItem(absoluteAdapterPosition).userSelctedOpt.replace(
                                        "c",
                                        ""
                                    ).trimEnd(',')
                            } else {
                                getItem(absoluteAdapterPosition).userSelctedOpt =
                                    getItem(absoluteAdapterPosition).userSelctedOpt.replace(
                                        "c,",
                                        ""
                                    )

                            }

                            // Deselecting keeps the mark and sets its stored answer to "e".
                            if (getItem(bindingAdapterPosition).isMarked.isNotEmpty()) {
                                getItem(bindingAdapterPosition).isMarked = "e"
                            }

                            // Only c is whitened before the early return.
                            binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                            binding.llRootC2.setBackgroundResource(R.drawable.white_bg)


                            return@setOnClickListener // Exit this click event
                        }

                        // Add the option to the selected options
                        if (getItem(bindingAdapterPosition).isMarked == "e") {
                            // A no-answer mark takes the letter "c".
                            getItem(bindingAdapterPosition).isMarked = "c"
                        }
                        if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty()) {
                            // Appends ",c"; for example, "a,b" becomes "a,b,c".
                            getItem(bindingAdapterPosition).userSelctedOpt =
                                getItem(bindingAdapterPosition).userSelctedOpt + ",c"
                        } else {
                            getItem(bindingAdapterPosition).userSelctedOpt = "c"
                        }

                    } else {
                        // Handle single selection
                        if (getItem(bindingAdapterPosition).userSelctedOpt == "c") {
                            // A second tap on c clears a single answer.
                            getItem(bindingAdapterPosition).userSelctedOpt = ""

                            if (getItem(bindingAdapterPosition).isMarked.isNotEmpty()) {
                                getItem(bindingAdapterPosition).isMarked = "e"
                            }

                            binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                            binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                            return@setOnClickListener // Exit this click event
                        } else {
                            if (getItem(bindingAdapterPosition).isMarked == "e") {
                                getItem(bindingAdapterPosition).isMarked = "c"
                            }
                            // c replaces any earlier single choice.
                            getItem(bindingAdapterPosition).userSelctedOpt = "c"
                        }
                    }
                }
                // Update the background for selected option C
                binding.llRootC.setBackgroundResource(R.drawable.blue_curve_bg)
                binding.llRootC2.setBackgroundResource(R.drawable.blue_curve_bg)

                // For single-choice questions, reset all other options' backgrounds
                if (getItem(layoutPosition).type == "scq") {
                    // For "scq" options a, b and d go white.
                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)
                }

                // Notify the update
                getUpdatedValueOnEachClick(currentList)
            }
        }

        /**
         * The same toggle for "d". Example, "mcq": "b,d" becomes "b", and "d" becomes "". Example,
         * single answer: "a" becomes "d".
         */
        private fun onClickOfOptionD(binding: SingleQuestionBinding) {
            binding.llRootD.setOnClickListener {
                if (MyApp.networkStatus) {
                    val isMcq = getItem(bindingAdapterPosition).type == "mcq"
                    if (isMcq) {
                        val userSelectedOption =
                            getItem(bindingAdapterPosition).userSelctedOpt.replace(
                                ",",
                                ""
                            )  // Store the selected options

                        // If the option is already selected, deselect it
                        if (userSelectedOption.contains("d")) {

                            // Last-in-list case: "a,d" becomes "a," and then "a". Otherwise "d,"
                            // is removed.
                            if (userSelectedOption.endsWith("d")) {
                                getItem(absoluteAdapterPosition).userSelctedOpt =
                                    getItem(absoluteAdapterPosition).userSelctedOpt.replace(
                                        "d",
                                        ""
                                    ).trimEnd(',')
                            } else {
                                getItem(absoluteAdapterPosition).userSelctedOpt =
                                    getItem(absoluteAdapterPosition).userSelctedOpt.replace(
                                        "d,",
                                        ""
                                    )
                            }

                            // Deselecting keeps a marked question marked with "e".
                            if (getItem(bindingAdapterPosition).isMarked.isNotEmpty()) {
                                getItem(bindingAdapterPosition).isMarked = "e"
                            }


                            // Only d is whitened before the early return.
                            binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                            binding.llRootD2.setBackgroundResource(R.drawable.white_bg)

                            return@setOnClickListener // Exit this click event
                        }

                        // Add the option to the selected options
                        if (getItem(bindingAdapterPosition).isMarked == "e") {
                            // A no-answer mark takes the letter "d".
                            getItem(bindingAdapterPosition).isMarked = "d"
                        }
                        if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty()) {
                            // Appends ",d"; for example, "b" becomes "b,d".
                            getItem(bindingAdapterPosition).userSelctedOpt =
                                getItem(bindingAdapterPosition).userSelctedOpt + ",d"
                        } else {
                            getItem(bindingAdapterPosition).userSelctedOpt = "d"
                        }
                    } else {
                        // Handle single selection
                        if (getItem(bindingAdapterPosition).userSelctedOpt == "d") {
                            // A second tap on d clears a single answer.
                            getItem(bindingAdapterPosition).userSelctedOpt = ""

                            if (getItem(bindingAdapterPosition).isMarked.isNotEmpty()) {
                                getItem(bindingAdapterPosition).isMarked = "e"
                            }

                            binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                            binding.llRootD2.setBackgroundResource(R.drawable.white_bg)

                            return@setOnClickListener // Exit this click event
                        } else {
                            if (getItem(bindingAdapterPosition).isMarked == "e") {
                                getItem(bindingAdapterPosition).isMarked = "d"
                            }
                            // d replaces any earlier single choice.
                            getItem(bindingAdapterPosition).userSelctedOpt = "d"
                        }
                    }
                }
                // Update the background for selected option D
                binding.llRootD.setBackgroundResource(R.drawable.blue_curve_bg)
                binding.llRootD2.setBackgroundResource(R.drawable.blue_curve_bg)

                // For single-choice questions, reset all other options' backgrounds
                if (getItem(layoutPosition).type == "scq") {
                    // For "scq" options a, b and c go white.
                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)
                }

                // Notify the update
                getUpdatedValueOnEachClick(currentList)
            }
        }
        /**
         * Handles the "nq" keypad. Each key appends one character (a digit, "." or "-") to
         * inputValue, copies it to initValue and etIn, and stores it as the answer while online.
         * The two checks after that copy the input into isMarked for a marked question: a
         * non-empty isMarked is set to "e" and then at once to initValue. Example: answer "12",
         * marked "12", tap 3 gives etIn "123", userSelctedOpt "123" and isMarked "123".
         */
        private fun onClickOfOptionIn(binding: SingleQuestionBinding) {

            // Both buffers live in this closure, one pair per set of listeners. bindData calls
            // this function on every bind of an "nq" item, so each bind attaches fresh listeners
            // that go on from the stored answer.
            var initValue = getItem(bindingAdapterPosition).userSelctedOpt
            var inputValue = initValue
            binding.tv1.setOnClickListener {

                // The buffer and etIn grow even offline; only userSelctedOpt waits until a tap
                // made while online.
                inputValue += "1"

                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    // Stores the whole buffer, not just the new digit.
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }

                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Setting "e" here is what lets the next check copy the current input into
                    // isMarked.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    // isMarked now equals the typed buffer.
                    getItem(bindingAdapterPosition).isMarked = initValue
                }


            }

            binding.tv2.setOnClickListener {
                // Same as key 1, appending "2"; for example, "1" becomes "12".
                inputValue += "2"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    // Written only while online, like every key.
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // The same two-step copy of the input into isMarked as for key 1.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }

                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }


            }

            binding.tv3.setOnClickListener {
                // Same as key 1, appending "3".
                inputValue += "3"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    // Online only; an offline tap leaves the stored answer behind etIn.
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Keeps a marked question's isMarked in step with the input.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }


            }


            binding.tv4.setOnClickListener {
                // Same as key 1, appending "4".
                inputValue += "4"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Same mark update as the other keys.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }


            }

            binding.tv5.setOnClickListener {
                // Same as key 1, appending "5".
                inputValue += "5"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Same mark update as the other keys.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }

            }


            binding.tv6.setOnClickListener {
                // Same as key 1, appending "6".
                inputValue += "6"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Same mark update as the other keys.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }


            }

            binding.tv7.setOnClickListener {
                // Same as key 1, appending "7".
                inputValue += "7"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Same mark update as the other keys.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }


            }

            binding.tv8.setOnClickListener {
                // Same as key 1, appending "8".
                inputValue += "8"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Same mark update as the other keys.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }

            }


            binding.tv9.setOnClickListener {
                // Same as key 1, appending "9".
                inputValue += "9"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Same mark update as the other keys.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }

            }

            binding.tv0.setOnClickListener {
                // Same as key 1, appending "0"; a leading zero is kept, so "" becomes "0".
                inputValue += "0"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Same mark update as the other keys.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }


            }

            binding.tvDot.setOnClickListener {
                // Appends "."; nothing here limits how many dots the buffer holds, so "1." becomes
                // "1.." after a second tap.
                inputValue += "."
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Same mark update as the other keys.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }

            }
            binding.tvMinus.setOnClickListener {
                // Appends "-" at the end of the buffer, whatever is already there; for example,
                // "5" becomes "5-".
                inputValue += "-"
                initValue = inputValue
                binding.etIn.setText(inputValue)
                if (MyApp.networkStatus) {
                    getItem(bindingAdapterPosition).userSelctedOpt = inputValue
                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // Same mark update as the other keys.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }

            }
            // Backspace: removes the last character, so "123" becomes "12". On an empty buffer the
            // trim is skipped and only the mark checks run.
            binding.tvClear.setOnClickListener {

                if (initValue.isNotEmpty()) {
                    initValue = initValue.substring(0, initValue.length - 1)
                    inputValue = initValue
                    binding.etIn.setText(inputValue)
                    if (MyApp.networkStatus) {
                        // The shortened answer is stored only while online.
                        getItem(bindingAdapterPosition).userSelctedOpt = initValue
                    }

                }
                if (getItem(bindingAdapterPosition).userSelctedOpt.isNotEmpty() && getItem(
                        bindingAdapterPosition
                    ).isMarked.isNotEmpty()
                ) {
                    // A marked question with input left has its isMarked brought in line with the
                    // shortened buffer.
                    getItem(bindingAdapterPosition).isMarked = "e"
                }
                if (getItem(bindingAdapterPosition).isMarked == "e") {

                    getItem(bindingAdapterPosition).isMarked = initValue
                }

            }


            // Reports the list when the listeners are attached, which is each bind of an "nq"
            // item.
            getUpdatedValueOnEachClick(currentList)


        }
        /**
         * Redraws a test-mode row from stored state. A marked question has its isMarked value
         * painted red by updateTheOptionBackground, which matches only a single letter; a list
         * such as "a,c", a number or "e" paints no option there. An unmarked, answered question
         * has its picks painted blue. An unanswered one has everything reset to white and etIn
         * emptied.
         */
        private fun highlightUserSelectedValueFromApi(
            binding: SingleQuestionBinding,
            model: QuestList
        ) {
            if (model.isMarked.isNotEmpty()) {
                binding.ivMarked.setImageResource(R.drawable.marked_icon)
                updateTheOptionBackground(model.isMarked)
                if (model.type == "nq") {
                    // For "nq" the keypad field shows the stored answer.
                    binding.etIn.setText(model.userSelctedOpt)
                }

            } else {

                if (model.userSelctedOpt.isNotEmpty()) {
                    if (model.type == "mcq") {
                        // Each letter is painted blue; options not in the answer keep whatever
                        // background the row already had.
                        for (i in model.userSelctedOpt.replace(",", "")) {
                            updateMcqUserOptionBackground(i.toString())
                        }
                    } else if (model.type == "scq") {
                        // For "scq" the chosen option goes blue and the others white.
                        updateSCQUserOptionBackground(model.userSelctedOpt)
                    } else {

                        // For "nq", and any other type, the keypad field shows the answer.
                        binding.etIn.setText(model.userSelctedOpt)

                    }

                } else if (model.userSelctedOpt.isEmpty()) {

                    if (model.isMarked != "e") {
                        binding.ivMarked.setImageResource(R.drawable.not_marked_star)
                    }
                    // An unanswered row is cleared: keypad field empty and all eight backgrounds
                    // white.
                    binding.etIn.setText("")
                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)

                }
            }


        }
        /**
         * Paints the chosen option blue and the other three white. A string that is not a single a
         * to d changes no background but still reports the list.
         */
        private fun updateSCQUserOptionBackground(
            string: String,
        ) {

            when (string) {
                "a" -> {

                    binding.llRootA.setBackgroundResource(R.drawable.blue_curve_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.blue_curve_bg)

                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)

                }

                "b" -> {
                    binding.llRootB.setBackgroundResource(R.drawable.blue_curve_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.blue_curve_bg)

                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)

                }

                "c" -> {
                    binding.llRootC.setBackgroundResource(R.drawable.blue_curve_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.blue_curve_bg)

                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)

                }

                "d" -> {

                    binding.llRootD.setBackgroundResource(R.drawable.blue_curve_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.blue_curve_bg)

                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                }

            }

            // Called during bind, so currentList is reported again here.
            getUpdatedValueOnEachClick(currentList)
        }
        /**
         * Paints one letter blue without touching the others, so the caller can call it once per
         * letter of an "mcq" answer.
         */
        private fun updateMcqUserOptionBackground(value: String) {

            when (value) {
                "a" -> {

                    binding.llRootA.setBackgroundResource(R.drawable.blue_curve_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.blue_curve_bg)

                }

                "b" -> {
                    binding.llRootB.setBackgroundResource(R.drawable.blue_curve_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.blue_curve_bg)

                }

                "c" -> {
                    binding.llRootC.setBackgroundResource(R.drawable.blue_curve_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.blue_curve_bg)

                }

                "d" -> {
                    binding.llRootD.setBackgroundResource(R.drawable.blue_curve_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.blue_curve_bg)

                }
            }
            // Reports currentList once per letter painted.
            getUpdatedValueOnEachClick(currentList)
        }
        /**
         * Red counterpart of updateSCQUserOptionBackground, used for the pick in review and for
         * marked questions in test mode. It paints the one letter red and the other three white,
         * and does not report the list.
         */
        private fun updateTheOptionBackground(string: String) {

            when (string) {
                "a" -> {

                    binding.llRootA.setBackgroundResource(R.drawable.red_btn_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.red_btn_bg)

                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)

                }

                "b" -> {
                    binding.llRootB.setBackgroundResource(R.drawable.red_btn_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.red_btn_bg)

                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)


                }

                "c" -> {
                    binding.llRootC.setBackgroundResource(R.drawable.red_btn_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.red_btn_bg)

                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootD.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.white_bg)

                }

                "d" -> {

                    binding.llRootD.setBackgroundResource(R.drawable.red_btn_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.red_btn_bg)

                    binding.llRootA.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootB.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.white_bg)

                    binding.llRootC.setBackgroundResource(R.drawable.white_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.white_bg)

                }


            }
        }
        /**
         * Paints one letter red without resetting the others, so several "mcq" picks can be red at
         * once.
         */
        private fun updateTheMcqOptionBackground(value: String) {

            when (value) {
                "a" -> {

                    binding.llRootA.setBackgroundResource(R.drawable.red_btn_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.red_btn_bg)


                }

                "b" -> {
                    binding.llRootB.setBackgroundResource(R.drawable.red_btn_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.red_btn_bg)


                }

                "c" -> {
                    binding.llRootC.setBackgroundResource(R.drawable.red_btn_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.red_btn_bg)


                }

                "d" -> {

                    binding.llRootD.setBackgroundResource(R.drawable.red_btn_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.red_btn_bg)


                }


            }
        }
        /**
         * Paints the valid "scq" option green over the existing red and white state, without
         * resetting the other options.
         */
        private fun updateTheOptionValidBackground(valid: String) {

            when (valid) {
                "a" -> {

                    binding.llRootA.setBackgroundResource(R.drawable.green_btn_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.green_btn_bg)

                }

                "b" -> {
                    binding.llRootB.setBackgroundResource(R.drawable.green_btn_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.green_btn_bg)

                }

                "c" -> {
                    binding.llRootC.setBackgroundResource(R.drawable.green_btn_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.green_btn_bg)

                }

                "d" -> {

                    binding.llRootD.setBackgroundResource(R.drawable.green_btn_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.green_btn_bg)

                }
            }
        }
        /**
         * Paints one valid "mcq" letter green; the caller passes each letter of validOpt in turn.
         */
        private fun updateTheMcqOptionValidMcqBackground(value: String) {


            when (value) {
                "a" -> {
                    binding.llRootA.setBackgroundResource(R.drawable.green_btn_bg)
                    binding.llRootA2.setBackgroundResource(R.drawable.green_btn_bg)

                }

                "b" -> {
                    binding.llRootB.setBackgroundResource(R.drawable.green_btn_bg)
                    binding.llRootB2.setBackgroundResource(R.drawable.green_btn_bg)

                }

                "c" -> {
                    binding.llRootC.setBackgroundResource(R.drawable.green_btn_bg)
                    binding.llRootC2.setBackgroundResource(R.drawable.green_btn_bg)

                }

                "d" -> {
                    binding.llRootD.setBackgroundResource(R.drawable.green_btn_bg)
                    binding.llRootD2.setBackgroundResource(R.drawable.green_btn_bg)

                }

            }
        }
        /**
         * Parses each option's HTML in the current language into a Spannable. Each text view gets
         * its own PicassoImageGetter, so <img> tags load into the view that shows them.
         */
        private fun showPicassoImageInText(binding: SingleQuestionBinding, model: QuestList) {

            val imageGetterA = PicassoImageGetter(binding.textTitleA, 800, 500)
            val imageGetterB = PicassoImageGetter(binding.textTitleB, 800, 500)
            val imageGetterC = PicassoImageGetter(binding.textTitleC, 800, 500)
            val imageGetterD = PicassoImageGetter(binding.textTitleD, 800, 500)


            // loading the html with image tags
            val spannableA: Spannable?
            val spannableB: Spannable?
            val spannableC: Spannable?
            val spannableD: Spannable?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // On API 24 and up, fromHtml takes a mode flag, and FROM_HTML_MODE_LEGACY is used;
                // the input is trimmed first.
                when(language)
                {
                    is SharedViewModel.Language.Hindi -> {

                        spannableA = Html.fromHtml(
                            model.optAHin.trim(),
                            Html.FROM_HTML_MODE_LEGACY,
                            imageGetterA,
                            null
                        ) as Spannable?
                        spannableB = Html.fromHtml(
                            model.optBHin.trim(),
                            Html.FROM_HTML_MODE_LEGACY,
                            imageGetterB,
                            null
                        ) as Spannable?
                        spannableC = Html.fromHtml(
                            model.optCHin.trim(),
                            Html.FROM_HTML_MODE_LEGACY,
                            imageGetterC,
                            null
                        ) as Spannable?
                        spannableD = Html.fromHtml(
                            model.optDHin.trim(),
                            Html.FROM_HTML_MODE_LEGACY,
                            imageGetterD,
                            null
                        ) as Spannable?

                    }

                    is SharedViewModel.Language.English -> {

                        spannableA = Html.fromHtml(
                            model.optAEng.trim(),
                            Html.FROM_HTML_MODE_LEGACY,
                            imageGetterA,
                            null
                        ) as Spannable?
                        spannableB = Html.fromHtml(
                            model.optBEng.trim(),
                            Html.FROM_HTML_MODE_LEGACY,
                            imageGetterB,
                            null
                        ) as Spannable?
                        spannableC = Html.fromHtml(
                            model.optCEng.trim(),
                            Html.FROM_HTML_MODE_LEGACY,
                            imageGetterC,
                            null
                        ) as Spannable?
                        spannableD = Html.fromHtml(
                            model.optDEng.trim(),
                            Html.FROM_HTML_MODE_LEGACY,
                            imageGetterD,
                            null
                        ) as Spannable?

                    }
                }
            } else {
                // Below API 24 the three-argument fromHtml is used with the same fields and image
                // getters.
                when(language)
                {
                    is SharedViewModel.Language.Hindi -> {
                        spannableA =
                            Html.fromHtml(model.optAHin.trim(), imageGetterA, null)
                                    as Spannable?
                        spannableB =
                            Html.fromHtml(model.optBHin.trim(), imageGetterB, null)
                                    as Spannable?
                        spannableC =
                            Html.fromHtml(model.optCHin.trim(), imageGetterC, null)
                                    as Spannable?
                        spannableD =
                            Html.fromHtml(model.optDHin.trim(), imageGetterD, null)
                                    as Spannable?
                    }

                    is SharedViewModel.Language.English -> {
                        spannableA =
                            Html.fromHtml(model.optAEng.trim(), imageGetterA, null)
                                    as Spannable?
                        spannableB =
                            Html.fromHtml(model.optBEng.trim(), imageGetterB, null)
                                    as Spannable?
                        spannableC =
                            Html.fromHtml(model.optCEng.trim(), imageGetterC, null)
                                    as Spannable?
                        spannableD =
                            Html.fromHtml(model.optDEng.trim(), imageGetterD, null)
                                    as Spannable?
                    }
                }
            }


            // Every branch assigns all four spannables exactly once, which the compiler checks
            // before these reads.
            binding.textTitleA.text = spannableA
            binding.textTitleB.text = spannableB
            binding.textTitleC.text = spannableC
            binding.textTitleD.text = spannableD

        }
        /**
         * Loads the question HTML for the current language into the WebView. It is Base64-encoded
         * and passed with the "base64" encoding, so loadData does not read characters such as '#'
         * or '%' in the markup as URL syntax.
         */
        private fun webViewWork(binding: SingleQuestionBinding, model: QuestList) {


            try {
                binding.webView.apply {
                    requestFocus()
                    // JavaScript is enabled so scripts inside the question HTML can run.
                    settings.javaScriptEnabled = true
                    settings.setGeolocationEnabled(true)
                    setSoundEffectsEnabled(true)
                    webChromeClient = WebChromeClient()

                    val data = when(language){

                        is SharedViewModel.Language.Hindi -> {
                            // encodeToByteArray produces UTF-8, which matches the charset named in
                            // the MIME type passed to loadData.
                            Base64.encodeToString(model.quesHin.encodeToByteArray(), Base64.DEFAULT)
                        }

                        is SharedViewModel.Language.English -> {
                            Base64.encodeToString(model.quesEng.encodeToByteArray(), Base64.DEFAULT)
                        }
                    }

                    loadData(data, "text/html; charset=UTF-8", "base64")
                }
            } catch (e: Exception) {
                // Any exception is only logged, so bindData goes on to draw the options and
                // backgrounds.
                Log.d("hjffjhg", "webViewWork: ${e.message}")
            }


        }

    }
}
