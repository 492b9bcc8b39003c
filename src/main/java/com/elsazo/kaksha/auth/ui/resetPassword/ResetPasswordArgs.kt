/*
 * Carries the three string arguments of the reset-password screen between navigation destinations.
 * toBundle and toSavedStateHandle write the fields under fixed keys, and fromBundle and
 * fromSavedStateHandle read the same keys back, so a key renamed on one side must be renamed on
 * the other. On reading, a missing key falls back to an empty string, while a key that is present
 * with a null value throws IllegalArgumentException.
 */
package com.elsazo.kaksha.auth.ui.resetPassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every field defaults to an empty string, so ResetPasswordArgs() builds a valid, all-empty
 * argument set.
 */
data class ResetPasswordArgs(
    val layoutType: String = "",
    val mobileEmail: String = "",
    val activityName: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Each value is written even when empty, so a round trip through fromBundle returns an
        // equal object.
        val result = Bundle()
        result.putString("layoutType", this.layoutType)
        result.putString("mobileEmail", this.mobileEmail)
        result.putString("activityName", this.activityName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Stores the same keys as toBundle, which lets fromSavedStateHandle restore the args.
        val result = SavedStateHandle()
        result.set("layoutType", this.layoutType)
        result.set("mobileEmail", this.mobileEmail)
        result.set("activityName", this.activityName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordArgs {
            // Sets the bundle's class loader to the one that loaded this class before any value is
            // read.
            bundle.classLoader = ResetPasswordArgs::class.java.classLoader
            // containsKey separates an absent key, which yields the default, from a key explicitly
            // mapped to null, which is rejected. Example: a bundle holding only mobileEmail = "x"
            // gives ResetPasswordArgs("", "x", "").
            val __layoutType : String?
            if (bundle.containsKey("layoutType")) {
                __layoutType = bundle.getString("layoutType")
                if (__layoutType == null) {
                    throw IllegalArgumentException("Argument \"layoutType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __layoutType = ""
            }
            val __mobileEmail : String?
            if (bundle.containsKey("mobileEmail")) {
                __mobileEmail = bundle.getString("mobileEmail")
                if (__mobileEmail == null) {
                    throw IllegalArgumentException("Argument \"mobileEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mobileEmail = ""
            }
            val __activityName : String?
            if (bundle.containsKey("activityName")) {
                __activityName = bundle.getString("activityName")
                if (__activityName == null) {
                    throw IllegalArgumentException("Argument \"activityName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __activityName = ""
            }
            return ResetPasswordArgs(__layoutType, __mobileEmail, __activityName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordArgs {
            // Mirrors fromBundle key by key: absent keys yield an empty string, and keys holding
            // null throw.
            val __layoutType : String?
            if (savedStateHandle.contains("layoutType")) {
                __layoutType = savedStateHandle["layoutType"]
                if (__layoutType == null) {
                    throw IllegalArgumentException("Argument \"layoutType\" is marked as non-null but was passed a null value")
                }
            } else {
                __layoutType = ""
            }
            val __mobileEmail : String?
            if (savedStateHandle.contains("mobileEmail")) {
                __mobileEmail = savedStateHandle["mobileEmail"]
                if (__mobileEmail == null) {
                    throw IllegalArgumentException("Argument \"mobileEmail\" is marked as non-null but was passed a null value")
                }
            } else {
                __mobileEmail = ""
            }
            val __activityName : String?
            if (savedStateHandle.contains("activityName")) {
                __activityName = savedStateHandle["activityName"]
                if (__activityName == null) {
                    throw IllegalArgumentException("Argument \"activityName\" is marked as non-null but was passed a null value")
                }
            } else {
                __activityName = ""
            }
            return ResetPasswordArgs(__layoutType, __mobileEmail, __activityName)
        }
    }
}
