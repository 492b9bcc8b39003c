/*
 * Creates one QuesAnsPerSectionFragment per entry of the section list for the ViewPager2, passing
 * the page position as the section index.
 */
package com.elsazo.kaksha.quizquesans.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elsazo.kaksha.quizquesans.QuesAnsPerSectionFragment
import com.elsazo.kaksha.quizquesans.data.model.QuestSeries

class SectionsPagerAdapter(activity: AppCompatActivity,
                           private var savedQuestionList: List<QuestSeries>,
                           private val tabPosition: Int,
                           private val id: Int,
                           private val positiveMark: String,
                           private val negativeMark: String
) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return savedQuestionList.size
    }

    /**
     * tabPosition is the same for every page: the value the activity held when it built this
     * adapter.
     */
    override fun createFragment(position: Int): Fragment {
        return QuesAnsPerSectionFragment.newInstance(position, tabPosition, id, positiveMark, negativeMark)
    }

}
