package com.elsazo.kaksha.utils

/**
 * Process-wide routing flags between screens, and the keys of the screen-origin preferences.
 */
object ParamUtils {
    const val FROM_FRAGMENT = "FROM_FRAGMENT"
    const val FROM_EV_BOOK = "FROM_EV_BOOK"
    const val HOME_POSTER_PIN_COMMENT = "HOME_POSTER_PIN_COMMENT"

    /** The dashboard tab to open next ("MyBatch", "MyEvBooks", "Doubts"); the home screen resets it. */
    var PREFS_NAME: String? = null
    /** "my_doubt" opens the doubts screen on the user's own doubts. */
    var MY_PREF: String? = null
    /** The doubts tab last shown: "ALL_DOUBT", "ASK_DOUBT" or "MY_DOUBT". */
    var DOUBT_TYPE: String? = null
    var APP_NAME: String = ""
}
