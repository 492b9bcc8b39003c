/*
 * Holds three string arguments for a navigation destination and moves them to and from the two
 * containers Android navigation uses, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write the values, and the companion's fromBundle and fromSavedStateHandle
 * read them back. Both directions use the same three keys, so writing an instance and reading it
 * back gives an equal object. On read, an absent key falls back to an empty string, while a key
 * that is present but holds null is rejected with IllegalArgumentException.
 */
package com.elsazo.kaksha.evBookDetail.evNotes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every parameter defaults to "", the same value the readers use for a missing key, so
 * EvBookNotesArgs() equals the result of reading an empty Bundle.
 */
data class EvBookNotesArgs(
  public val batchId: String = "",
  public val topicId: String = "",
  public val topicName: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("batchId", this.batchId)
    result.putString("topicId", this.topicId)
    result.putString("topicName", this.topicName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["batchId"] = this.batchId
    result["topicId"] = this.topicId
    result["topicName"] = this.topicName
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EvBookNotesArgs {
      // The class loader is set before any value is read, so the bundle unpacks its contents with
      // this class's loader.
      bundle.setClassLoader(EvBookNotesArgs::class.java.classLoader)
      val __batchId : String?
      if (bundle.containsKey("batchId")) {
        __batchId = bundle.getString("batchId")
        if (__batchId == null) {
          throw IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __batchId = ""
      }
      val __topicId : String?
      if (bundle.containsKey("topicId")) {
        __topicId = bundle.getString("topicId")
        if (__topicId == null) {
          throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __topicId = ""
      }
      val __topicName : String?
      if (bundle.containsKey("topicName")) {
        __topicName = bundle.getString("topicName")
        if (__topicName == null) {
          throw IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __topicName = ""
      }
      // The arguments are passed by position, and all three are Strings, so a swapped order would
      // still compile while silently mixing up the fields.
      return EvBookNotesArgs(__batchId, __topicId, __topicName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EvBookNotesArgs {
      // This mirrors fromBundle, using SavedStateHandle.contains and its typed get in place of
      // containsKey and getString.
      val __batchId : String?
      if (savedStateHandle.contains("batchId")) {
        __batchId = savedStateHandle["batchId"]
        if (__batchId == null) {
          throw IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value")
        }
      } else {
        __batchId = ""
      }
      val __topicId : String?
      if (savedStateHandle.contains("topicId")) {
        __topicId = savedStateHandle["topicId"]
        if (__topicId == null) {
          throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value")
        }
      } else {
        __topicId = ""
      }
      val __topicName : String?
      if (savedStateHandle.contains("topicName")) {
        __topicName = savedStateHandle["topicName"]
        if (__topicName == null) {
          throw IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value")
        }
      } else {
        __topicName = ""
      }
      return EvBookNotesArgs(__batchId, __topicId, __topicName)
    }
  }
}
