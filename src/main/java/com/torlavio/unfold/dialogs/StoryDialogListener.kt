/*
 * Callbacks a story dialog uses to report a story created from input text, deleted or updated.
 */
package com.torlavio.unfold.dialogs

import com.torlavio.unfold.models.Story

interface StoryDialogListener {
    fun onStoryCreatedDialog(inputText: String)
    fun onStoryDeletedDialog(story: Story)
    fun onStoryUpdatedDialog(story: Story)
}
