/*
 * Builds NavDirections for two actions that leave the topics destination: one toward lectures and
 * one toward notes. Each companion factory wraps its three strings in a private data class that
 * pairs a fixed R.id action id with a Bundle built on demand. The notes action writes the same
 * keys that EvBookNotesArgs.fromBundle reads.
 */
package com.elsazo.kaksha.evBookDetail.evTopics

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elsazo.kaksha.R

/**
 * The constructor is private, so the class only serves as a namespace for the companion factories.
 */
public class EvBookTopicsDirections private constructor() {
  private data class ActionEvBookTopicsToEvBookLectures(
    public val batchId: String = "",
    public val topicId: String = "",
    public val topicName: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ev_book_topics_to_ev_book_lectures

    /**
     * The getter builds a new Bundle on each read, so the result always reflects the current field
     * values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("batchId", this.batchId)
        result.putString("topicId", this.topicId)
        result.putString("topicName", this.topicName)
        return result
      }
  }

  /**
   * This action carries the same fields and keys as the lectures action. Only actionId differs.
   */
  private data class ActionEvBookTopicsToEvBookNotes(
    public val batchId: String = "",
    public val topicId: String = "",
    public val topicName: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ev_book_topics_to_ev_book_notes

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("batchId", this.batchId)
        result.putString("topicId", this.topicId)
        result.putString("topicName", this.topicName)
        return result
      }
  }

  public companion object {
    /**
     * The return type is the NavDirections interface, which keeps the private data classes out of
     * callers' view. Omitted arguments default to "".
     */
    public fun actionEvBookTopicsToEvBookLectures(
      batchId: String = "",
      topicId: String = "",
      topicName: String = "",
    ): NavDirections = ActionEvBookTopicsToEvBookLectures(batchId, topicId, topicName)

    public fun actionEvBookTopicsToEvBookNotes(
      batchId: String = "",
      topicId: String = "",
      topicName: String = "",
    ): NavDirections = ActionEvBookTopicsToEvBookNotes(batchId, topicId, topicName)
  }
}
