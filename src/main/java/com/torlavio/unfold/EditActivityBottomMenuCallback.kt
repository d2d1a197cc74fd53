/*
 * Routes editor bottom menu clicks to the activity. The done button restores the previous menu
 * state through the action button view model and hides every resizer on the current page. An item
 * click runs in the activity's lifecycle coroutine scope: first the editor action matching the
 * item is run, then the click is reported to the view model.
 */
package com.torlavio.unfold

import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuCallback
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData
import kotlinx.coroutines.launch

internal class EditActivityBottomMenuCallback(
    private val activity: EditActivity
) : ProjectBottomButtonMenuCallback {
    override fun onDoneButtonClicked() {
        val state = ProjectBottomButtonMenuInteraction.RestorePreviousState()
        activity.actionButtonViewModel.interact(state)
        activity.currentPage?.hideAllResizers()
    }

    override fun onItemClicked(item: ProjectBottomButtonMenuItemData) {
        activity.lifecycleScope.launch {
            // Items are matched by their text string resource id; an id with no branch runs no
            // action but is still reported to the view model below.
            when (item.text) {
                R.string.editor_pro_text -> activity.pressEditChooserText()
                R.string.editor_pro_sticker -> activity.pressEditChooserStickers()
                R.string.editor_pro_background -> activity.pressEditChooserBackground()
                R.string.bottom_bar_title_music -> activity.pressEditChooserMusic()
                R.string.bottom_bar_title_slideshow -> activity.pressEditChooserSlideshow()
                R.string.bottom_bar_title_trim -> activity.pressTrimVideo()
                R.string.context_menu_option_edit -> activity.pressEditMediaFilter()
                R.string.replace -> activity.pressReplaceMedia()
                R.string.media -> activity.pressAddMedia()
                R.string.forward -> activity.pressForwardElement()
                R.string.backward -> activity.pressBackwardElement()
            }

            // Sent only after the matching press action has run, since both run in order in the
            // same coroutine.
            val state = ProjectBottomButtonMenuInteraction.OnMenuItemClicked(item)
            activity.actionButtonViewModel.interact(state)
        }
    }
}
