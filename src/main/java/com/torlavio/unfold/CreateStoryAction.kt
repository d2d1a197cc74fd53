package com.torlavio.unfold

import com.torlavio.unfold.dialogs.instanceCreateNewDialog
import com.torlavio.unfold.models.Story

/**
 * Shows the create/rename dialog for the given story.
 */
internal class CreateStoryAction(private val mainActivity: MainActivity) : (Story) -> Unit {

  override fun invoke(story: Story) {
    // Uses MainActivity's fragment manager, so the dialog is attached to that activity.
    instanceCreateNewDialog(mainActivity, mainActivity.supportFragmentManager, story)
  }
}
