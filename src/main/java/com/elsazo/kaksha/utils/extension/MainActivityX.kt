/*
 * Lets a fragment reach its host as MainActivity, returning null for any other host or when
 * detached.
 */
package com.elsazo.kaksha.utils.extension

import androidx.fragment.app.Fragment
import com.elsazo.kaksha.auth.MainActivity

fun Fragment.getMainActivity(): MainActivity?{
   return if(activity is MainActivity) activity as MainActivity else null
}
