/*
 * Observer that hands each non-null bottom menu item state to the activity's consumeButtonsState;
 * null emissions are ignored.
 */
package com.torlavio.unfold

import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemState

internal class ProjectBottomButtonMenuStateObserver(
    private val activity: EditActivity
) : (ProjectBottomButtonMenuItemState?) -> Unit {
    override fun invoke(state: ProjectBottomButtonMenuItemState?) {
        state ?: return
        activity.consumeButtonsState(state)
    }
}
