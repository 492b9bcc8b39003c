/*
 * After a 400 ms wait, finds the pager's current fragment by the tag "f" plus its item index,
 * passes it the question count of answer series lastTabOfCategory, and may show a toast about the
 * last question.
 */
package com.elsazo.kaksha.quizquesans

import android.widget.Toast
import com.elsazo.kaksha.quizquesans.data.model.QuestSeries
import kotlinx.coroutines.delay

internal class AnswerPageSelectedTask(
    private val activity: QuesAnsActivity,
    private val lastTabOfCategory: Int
) {

    suspend operator fun invoke() {
        delay(400)
        val fragment: QuesAnsPerSectionFragment =
            activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.vpQuestion.currentItem) as QuesAnsPerSectionFragment
        val results: List<QuestSeries> = activity.answerResult
        fragment.checkForTheLastQuestion(results[lastTabOfCategory].quesList.size)
        // The toast shows only while lastTabOfCategory is still the activity's selected tab.
        if (fragment.isUserReachedToLastQuestion() && lastTabOfCategory == activity.tabPosition) {
            Toast.makeText(activity, "You have reached to last question", Toast.LENGTH_SHORT).show()
        }
    }
}
