package com.torlavio.unfold

import com.torlavio.unfold.dialogs.instanceDeleteDialog
import com.torlavio.unfold.models.Story

/**
 * Shows the delete dialog for the given story.
 */
internal class DeleteStoryAction(private val mainActivity: MainActivity) : (Story) -> Unit {

  override fun invoke(story: Story) {
    // Only opens the dialog; this call itself removes no story.
    instanceDeleteDialog(mainActivity, mainActivity.supportFragmentManager, story)
  }
}
