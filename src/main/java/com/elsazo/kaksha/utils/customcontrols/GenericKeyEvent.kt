/*
 * Links a field to the one before it: a delete key press in an empty field clears the previous
 * field, moves focus there and consumes the event, while other keys pass on.
 */
package com.elsazo.kaksha.utils.customcontrols

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText?) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
            && currentView.text.isEmpty() && previousView != null) {
            previousView.text = null
            previousView.requestFocus()
            return true
        }
        return false
    }
}
