/*
 * Keeps a list of courses with a parallel checked array and shows the picked names as the
 * spinner's single item. setItems replaces the list and clears every check, and setSelection
 * checks the courses given. The dialog from performClick writes each tap straight into checked.
 * showSummary rebuilds the item after each change, and OK only notifies the listener.
 */
package com.elsazo.kaksha.utils.customcontrols

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.elsazo.kaksha.dashboard.ui.profile.data.model.Course

/**
 * A spinner that picks several courses in a checkbox dialog; its one item is the comma-separated
 * names of the picked courses ("" when none is picked).
 */
class MultiSelectSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    interface ClickableInterface {
        fun onClick()
    }

    private var items = ArrayList<Course>()
    private var checked = BooleanArray(0)
    private var clickableInterface: ClickableInterface? = null
    private val summaryAdapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item)

    init {
        adapter = summaryAdapter
    }

    val selectedItems: ArrayList<Course>
        get() = ArrayList(items.filterIndexed { index, _ -> checked[index] })

    fun setItems(items: ArrayList<Course>, clickableInterface: ClickableInterface) {
        this.items = items
        this.clickableInterface = clickableInterface
        // checked must match items in size, because selectedItems and setSelection index it by
        // item position.
        checked = BooleanArray(items.size)
        showSummary()
    }

    /**
     * Courses match by value with spaces trimmed, so " 12" and "12" count as the same; courses
     * absent from selection are unchecked.
     */
    fun setSelection(selection: ArrayList<Course>) {
        items.forEachIndexed { index, course ->
            checked[index] = selection.any { it.value.trim() == course.value.trim() }
        }
        showSummary()
    }

    override fun performClick(): Boolean {
        AlertDialog.Builder(context)
            .setMultiChoiceItems(items.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
                showSummary()
            }
            .setPositiveButton("OK") { _, _ -> clickableInterface?.onClick() }
            .show()
        return true
    }

    private fun showSummary() {
        summaryAdapter.clear()
        summaryAdapter.add(selectedItems.joinToString(", ") { it.name })
    }
}
