/*
 * Carries the otp and mobile navigation arguments between screens, and converts them to and from a
 * Bundle or a SavedStateHandle under the same keys "otp" and "mobile". A missing key falls back to
 * an empty string, while a key that is present but holds null throws IllegalArgumentException, so
 * absence and an explicit null are treated differently. toBundle pairs with fromBundle, and
 * toSavedStateHandle with fromSavedStateHandle, so values survive a round trip.
 */
package com.elsazo.kaksha.auth.ui.otpVerification

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class OtpVerifyArgs(val otp: String = "", val mobile: String = "") : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("otp", this.otp)
        result.putString("mobile", this.mobile)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["otp"] = this.otp
        result["mobile"] = this.mobile
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpVerifyArgs {
            // Set before any read, since a Bundle may unparcel its contents on first access.
            bundle.classLoader = OtpVerifyArgs::class.java.classLoader
            // Example: a bundle without "otp" yields "", but one built with putString("otp", null)
            // throws.
            val otp = if (bundle.containsKey("otp")) {
                val value = bundle.getString("otp")
                    ?: throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.")
                value
            } else {
                ""
            }

            val mobile: String
            if (bundle.containsKey("mobile")) {
                mobile = bundle.getString("mobile")
                    ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            } else {
                mobile = ""
            }

            return OtpVerifyArgs(otp, mobile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpVerifyArgs {
            // Same rule as fromBundle: a missing key gives "", and a stored null throws.
            val otp = if (savedStateHandle.contains("otp")) {
                val value = savedStateHandle.get<String>("otp")
                        ?:
                throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value")
                value
            } else {
                ""
            }

            val mobile: String
            if (savedStateHandle.contains("mobile")) {
                mobile = savedStateHandle.get<String>("mobile")
                        ?:
                throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value")
            } else {
                mobile = ""
            }

            return OtpVerifyArgs(otp, mobile)
        }
    }
}
