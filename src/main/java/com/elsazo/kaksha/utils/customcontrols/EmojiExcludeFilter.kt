/*
 * Rejects a whole insertion when any of its characters is a surrogate (half of a character beyond
 * the basic plane, as most emoji are) or an other-symbol character; returning null keeps the input
 * unchanged.
 */
package com.elsazo.kaksha.utils.customcontrols

import android.text.InputFilter
import android.text.Spanned

class EmojiExcludeFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
        }
        return null
    }
}
