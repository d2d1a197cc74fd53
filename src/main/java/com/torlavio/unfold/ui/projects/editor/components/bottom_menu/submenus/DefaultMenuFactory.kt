/*
 * Builds the bottom menu shown while nothing is selected. createDefaultMenu runs on the default
 * dispatcher and lists six buttons through item, each enabled as the caller's isEnabled says. It
 * hides MEDIA on a template layout and SLIDESHOW on any other layout, then drops the hidden ones,
 * so five buttons remain in either case.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus

import com.torlavio.unfold.R
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemId
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemState
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The menu shown while nothing is selected. A start-from-scratch page can take floating media; a
 * template page fills its own slots and offers the slideshow instead.
 */
class DefaultMenuFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) {

    suspend fun createDefaultMenu(
        layoutType: EditorLayoutType,
        isEnabled: Boolean
    ): ProjectBottomButtonMenuItemState = withContext(dispatchers.default) {
        // Any layout type other than TEMPLATE counts as a start-from-scratch page here.
        val isTemplate = layoutType == EditorLayoutType.TEMPLATE
        // Filtering keeps the listed order: a template gives TEXT, STICKER, BACKGROUND, MUSIC,
        // SLIDESHOW, and any other layout gives MEDIA, TEXT, STICKER, BACKGROUND, MUSIC.
        ProjectBottomButtonMenuItemState(
            items = mutableListOf(
                item(ProjectBottomButtonMenuItemId.MEDIA, R.string.media, R.drawable.ic_add_photo_gallery, isEnabled, hidden = isTemplate),
                item(ProjectBottomButtonMenuItemId.TEXT, R.string.editor_pro_text, R.drawable.ic_editor_texts, isEnabled),
                item(ProjectBottomButtonMenuItemId.STICKER, R.string.editor_pro_sticker, R.drawable.ic_editor_stickers, isEnabled),
                item(ProjectBottomButtonMenuItemId.BACKGROUND, R.string.editor_pro_background, R.drawable.ic_editor_background, isEnabled),
                item(ProjectBottomButtonMenuItemId.MUSIC, R.string.bottom_bar_title_music, R.drawable.ic_editor_music, isEnabled),
                item(ProjectBottomButtonMenuItemId.SLIDESHOW, R.string.bottom_bar_title_slideshow, R.drawable.ic_editor_slideshow, isEnabled, hidden = !isTemplate),
            ).filterNot { it.isHidden }.toMutableList(),
            showingDoneButton = false
        )
    }

    /**
     * available is fixed to true, so a default button's isEnabled follows enabled alone; a
     * disabled menu disables every button at once.
     */
    private fun item(id: ProjectBottomButtonMenuItemId, text: Int, icon: Int, enabled: Boolean, hidden: Boolean = false) =
        ProjectBottomButtonMenuItemData(
            id = id.createItemId(),
            text = text,
            icon = icon,
            available = true,
            hidden = hidden,
            enabled = enabled
        )
}
