/*
 * Project change callback; its Boolean argument is not used.
 */
package com.torlavio.unfold

internal class EditActivityProjectChangeCallback(
    private val activity: EditActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = with(activity) {
        updateUndoRedoWithState(true)
        // On a real change the story is marked unsynced, stamped with the current epoch millis,
        // saved, and the last undo log entry removed.
        if (hasProjectBeenChanged()) {
            presenter.story?.webSynced = false
            presenter.story?.updatedAt = System.currentTimeMillis()
            presenter.updateStory()
            undoManager?.removeLastUndoLog()
        }
    }
}
