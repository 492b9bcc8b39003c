/*
 * Holds three string arguments for the topics destination and converts them to and from a Bundle
 * or a SavedStateHandle under fixed keys. The instance methods write the values, and the
 * companion's fromBundle and fromSavedStateHandle read them back. Each reader treats a missing key
 * as "" but throws IllegalArgumentException when a key is present with a null value. All three
 * fields are plain Strings, including isPurchased, so no parsing or validation of their contents
 * happens here.
 */
package com.elsazo.kaksha.evBookDetail.evTopics

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The "" defaults let a caller omit any argument. They also match what the readers produce for a
 * key that is absent.
 */
data class EvBookTopicsArgs(
  public val batchId: String = "",
  public val comingFrom: String = "",
  public val isPurchased: String = "",
) : NavArgs {
  /**
   * Each call builds a new Bundle, so changes a caller makes to the result do not reach this
   * instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("batchId", this.batchId)
    result.putString("comingFrom", this.comingFrom)
    result.putString("isPurchased", this.isPurchased)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["batchId"] = this.batchId
    result["comingFrom"] = this.comingFrom
    result["isPurchased"] = this.isPurchased
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EvBookTopicsArgs {
      // The loader is set before reading so the Bundle unpacks with this class's loader.
      bundle.setClassLoader(EvBookTopicsArgs::class.java.classLoader)
      val __batchId : String?
      if (bundle.containsKey("batchId")) {
        __batchId = bundle.getString("batchId")
        if (__batchId == null) {
          throw IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __batchId = ""
      }
      val __comingFrom : String?
      if (bundle.containsKey("comingFrom")) {
        __comingFrom = bundle.getString("comingFrom")
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        __comingFrom = ""
      }
      val __isPurchased : String?
      if (bundle.containsKey("isPurchased")) {
        // isPurchased is read as text by getString and is not converted to a Boolean, so any
        // string a caller stored comes back unchanged.
        __isPurchased = bundle.getString("isPurchased")
        if (__isPurchased == null) {
          throw IllegalArgumentException("Argument \"isPurchased\" is marked as non-null but was passed a null value.")
        }
      } else {
        __isPurchased = ""
      }
      // The order must follow the constructor (batchId, comingFrom, isPurchased). Because all
      // three are Strings, a mix-up would not be caught at compile time.
      return EvBookTopicsArgs(__batchId, __comingFrom, __isPurchased)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EvBookTopicsArgs {
      // This follows the same present-versus-null rule as fromBundle, using
      // SavedStateHandle.contains and its typed get.
      val __batchId : String?
      if (savedStateHandle.contains("batchId")) {
        __batchId = savedStateHandle["batchId"]
        if (__batchId == null) {
          throw IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value")
        }
      } else {
        __batchId = ""
      }
      val __comingFrom : String?
      if (savedStateHandle.contains("comingFrom")) {
        __comingFrom = savedStateHandle["comingFrom"]
        if (__comingFrom == null) {
          throw IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        __comingFrom = ""
      }
      val __isPurchased : String?
      if (savedStateHandle.contains("isPurchased")) {
        __isPurchased = savedStateHandle["isPurchased"]
        if (__isPurchased == null) {
          throw IllegalArgumentException("Argument \"isPurchased\" is marked as non-null but was passed a null value")
        }
      } else {
        __isPurchased = ""
      }
      return EvBookTopicsArgs(__batchId, __comingFrom, __isPurchased)
    }
  }
}
