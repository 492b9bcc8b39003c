/*
 * Moves focus between single-character EditTexts. When the edited field reaches one character,
 * focus goes to nextView, and when it becomes empty, focus goes back to previousView.
 */
package com.elsazo.kaksha.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class GenericTextWatcher(private val nextView: EditText, private val previousView: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        when (editable.length) {
            1 -> nextView.requestFocus()
            0 -> previousView.requestFocus()
        }
    }
}
