/*
 * Shows the story title in the name field, or clears it if missing.
 */
package com.torlavio.unfold

fun UndoRedoSetStoryTitle(activity: EditActivity) {
    activity.binding.storyName.setText(activity.presenter.story?.title ?: "")
}
