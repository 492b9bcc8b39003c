/*
 * A tap on a section title passes that section's name to applySectionLanguage, and long presses do
 * nothing. The reported position must be a valid index of list, or the lookup throws.
 */
package com.elsazo.kaksha.quizquesans

import android.view.View
import com.elsazo.kaksha.quizquesans.data.model.QuestSeries

internal class SectionTitleClickListener(
    private val list: List<QuestSeries>,
    private val activity: QuesAnsActivity
) : RecyclerTouchListener.ClickListener {

    override fun onClick(view: View, position: Int) {
        applySectionLanguage(activity, list[position].name)
    }

    override fun onLongClick(view: View, position: Int) {}
}
