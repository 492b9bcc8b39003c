/*
 * Carries three string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys batchId, topicId and topicName. The writers store every
 * field. The readers fill any absent key with an empty string and throw IllegalArgumentException
 * when a key is present but holds null, so a round trip through either container returns an equal
 * instance. The key strings must stay identical between the writing and reading methods.
 */
package com.elsazo.kaksha.evBookDetail.evLecture

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EvBookLecturesArgs(
    val batchId: String = "",
    val topicId: String = "",
    val topicName: String = ""
) : NavArgs {
    /**
     * All three keys are always written, even when a value is the empty default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("batchId", this.batchId)
        result.putString("topicId", this.topicId)
        result.putString("topicName", this.topicName)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what this stores.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["batchId"] = this.batchId
        result["topicId"] = this.topicId
        result["topicName"] = this.topicName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.elsazo.kaksha.evBookDetail.evLecture.EvBookLecturesArgs {
            // Sets the class loader before any read, so the bundle unparcels using this class's
            // loader.
            bundle.classLoader =
                com.elsazo.kaksha.evBookDetail.evLecture.EvBookLecturesArgs::class.java.classLoader
            // A missing key falls back to the empty-string default; for example, a bundle holding
            // only topicId "7" yields batchId "" and topicName "".
            val batchId = if (bundle.containsKey("batchId")) {
                val batchId: String? = bundle.getString("batchId")
                // A key that is present but null is an error rather than being defaulted, which
                // keeps the field non-null.
                if (batchId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value.")
                }
                batchId
            } else {
                ""
            }
            val topicId = if (bundle.containsKey("topicId")) {
                val topicId: String? = bundle.getString("topicId")
                if (topicId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.")
                }
                topicId
            } else {
                ""
            }
            val topicName = if (bundle.containsKey("topicName")) {
                val topicName: String? = bundle.getString("topicName")
                if (topicName == null) {
                    throw java.lang.IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value.")
                }
                topicName
            } else {
                ""
            }
            // Arguments are positional, so their order must match the declared field order:
            // batchId, topicId, topicName.
            return com.elsazo.kaksha.evBookDetail.evLecture.EvBookLecturesArgs(
                batchId,
                topicId,
                topicName
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): com.elsazo.kaksha.evBookDetail.evLecture.EvBookLecturesArgs {
            // Mirrors fromBundle: absent keys become empty strings, and present null values throw.
            val batchId = if (savedStateHandle.contains("batchId")) {
                val batchId: String? = savedStateHandle["batchId"]
                if (batchId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value")
                }
                batchId
            } else {
                ""
            }
            val topicId = if (savedStateHandle.contains("topicId")) {
                val topicId: String? = savedStateHandle["topicId"]
                if (topicId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value")
                }
                topicId
            } else {
                ""
            }
            val topicName = if (savedStateHandle.contains("topicName")) {
                val topicName: String? = savedStateHandle["topicName"]
                if (topicName == null) {
                    throw java.lang.IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value")
                }
                topicName
            } else {
                ""
            }
            return com.elsazo.kaksha.evBookDetail.evLecture.EvBookLecturesArgs(
                batchId,
                topicId,
                topicName
            )
        }
    }
}
