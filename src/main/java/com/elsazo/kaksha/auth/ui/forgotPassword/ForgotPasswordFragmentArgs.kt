/*
 * Carries the single string argument activityName into the forgot-password screen and converts it
 * to and from a Bundle or a SavedStateHandle, always under the key "activityName". The instance
 * methods write the value out and the companion factories read it back. A missing key falls back
 * to an empty string, while a key that is present but holds null throws IllegalArgumentException.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
    val activityName: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("activityName", this.activityName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("activityName", this.activityName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // Uses this class's class loader so the bundle unparcels its contents with it before
            // any value is read.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val __activityName : String?
            if (bundle.containsKey("activityName")) {
                __activityName = bundle.getString("activityName")
                if (__activityName == null) {
                    throw IllegalArgumentException("Argument \"activityName\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key takes the same default as the constructor instead of failing.
                __activityName = ""
            }
            return ForgotPasswordFragmentArgs(__activityName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPasswordFragmentArgs {
            val __activityName : String?
            if (savedStateHandle.contains("activityName")) {
                __activityName = savedStateHandle["activityName"]
                if (__activityName == null) {
                    throw IllegalArgumentException("Argument \"activityName\" is marked as non-null but was passed a null value")
                }
            } else {
                __activityName = ""
            }
            return ForgotPasswordFragmentArgs(__activityName)
        }
    }
}
