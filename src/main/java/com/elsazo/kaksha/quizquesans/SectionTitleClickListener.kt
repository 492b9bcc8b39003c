package com.elsazo.kaksha.quizquesans

import android.view.View
import com.elsazo.kaksha.databinding.ActivityQuesAnsBinding
import com.elsazo.kaksha.quizquesans.data.model.QuestSeries
import com.elsazo.kaksha.quizquesans.viewmodel.SharedViewModel
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show

internal class SectionTitleClickListener(
    private val list: List<QuestSeries>,
    private val activity: QuesAnsActivity
) : RecyclerTouchListener.ClickListener {

    /**
     * Tapping a title applies the language and translate-button rules for the tapped section.
     */
    override fun onClick(view: View, position: Int) {
        val name = list[position].name
        // An empty name returns early and changes nothing.
        if (name.length <= 0) {
            return
        }
        // Here "Hindi Language" and "English Language" force their language, as the pager
        // callback does. Both names still hide the toggle below.
        when (name) {
            "ENGLISH", "English", "English Language" -> {
                activity.sharedViewModel.setSelectedLanguage(SharedViewModel.Language.English)
                activity.param.language = "English"
            }
            "HINDI", "Hindi", "Hindi Language" -> {
                activity.param.language = "Hindi"
                activity.sharedViewModel.setSelectedLanguage(SharedViewModel.Language.Hindi)
            }
            else -> {
                when(activity.quizLangUage) {
                    "Hindi" -> {
                        activity.sharedViewModel.setSelectedLanguage(SharedViewModel.Language.Hindi)
                        activity.param.language = "Hindi"
                    }
                    else -> { // Default to English
                        activity.sharedViewModel.setSelectedLanguage(SharedViewModel.Language.English)
                        activity.param.language = "English"
                    }
                }
            }
        }

        val binding: ActivityQuesAnsBinding = activity.binding
        when (name) {
            "English", "ENGLISH", "HINDI", "Hindi Language", "English Language", "Hindi" -> binding.translateButton.hide()
            else -> {
                // The toggle shows only when langOption is non-empty and not "1".
                if (activity.langOption.isNotEmpty()){
                    if (activity.langOption == "1"){
                        binding.translateButton.hide()
                    } else {
                        binding.translateButton.show()
                    }
                } else {
                    binding.translateButton.hide()
                }
            }
        }
    }

    /**
     * Long presses do nothing.
     */
    override fun onLongClick(view: View, position: Int) {}
}
