/*
 * After a 400 ms wait, finds the current pager fragment by its tag, reports the question count of
 * question series lastTabOfCategory, and may show a last-question toast; it then applies the
 * language rules of the section at position. applySectionLanguage is shared with the title click
 * listener. It sets the view model language and param.language together, then shows or hides the
 * translate button.
 */
package com.elsazo.kaksha.quizquesans

import android.widget.Toast
import com.elsazo.kaksha.databinding.ActivityQuesAnsBinding
import com.elsazo.kaksha.quizquesans.data.model.QuestSeries
import com.elsazo.kaksha.quizquesans.viewmodel.SharedViewModel
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import kotlinx.coroutines.delay

internal class QuestionPageSelectedTask(
    private val activity: QuesAnsActivity,
    private val lastTabOfCategory: Int,
    private val position: Int
) {

    suspend operator fun invoke() {
        delay(400)
        val fragment: QuesAnsPerSectionFragment =
            activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.vpQuestion.currentItem) as QuesAnsPerSectionFragment
        val questionResults: List<QuestSeries> = activity.questionResult
        fragment.checkForTheLastQuestion(questionResults[lastTabOfCategory].quesList.size)
        if (fragment.isUserReachedToLastQuestion() && lastTabOfCategory == activity.tabPosition) {
            Toast.makeText(activity, "You have reached to last question", Toast.LENGTH_SHORT).show()
        }
        // The language follows position, which may differ from lastTabOfCategory.
        applySectionLanguage(activity, activity.questionResult[position].name)
    }
}

/**
 * Applies the language and translate-button rules of the section called [name]; the pager callback
 * and a tap on a section title both use it.
 */
internal fun applySectionLanguage(activity: QuesAnsActivity, name: String) {
    // An empty name returns before either rule, so the language and the button stay as they were.
    if (name.length <= 0) {
        return
    }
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
            // Sections not named for a language fall back to quizLangUage; any value other than
            // "Hindi", including an empty one, gives English.
            when (activity.quizLangUage) {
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
    // Sections named after a language never offer the translate toggle
    when (name) {
        "English", "ENGLISH", "HINDI", "Hindi Language", "English Language", "Hindi" -> binding.translateButton.hide()
        else -> {
            // For a section such as "Physics", a langOption of "1" or an empty one hides the
            // toggle, and any other value, e.g. "2", shows it.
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
