package com.torlavio.unfold

import com.torlavio.unfold.models.Story

/**
 * Opens the given story for editing.
 */
internal class EditStoryAction(private val mainActivity: MainActivity) : (Story) -> Unit {

  /**
   * Lets an instance be passed wherever a (Story) -> Unit callback is expected.
   */
  override fun invoke(story: Story) {
    mainActivity.startEditActivity(story)
  }
}
