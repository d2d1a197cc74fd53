package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

/**
 * The buttons of the editor's bottom menu. [createItemId] gives the string id that an item carries
 * (and under which its "new" badge is announced).
 */
enum class ProjectBottomButtonMenuItemId {
    TEXT,
    MEDIA,
    STICKER,
    BACKGROUND,
    MUSIC,
    SLIDESHOW,
    EDIT_MEDIA,
    REPLACE,
    TRIM_VIDEO,
    MUTE_VIDEO,
    LOOP_VIDEO,
    FORWARD,
    BACKWARD;

    fun createItemId(): String = "project_bottom_menu_${name.lowercase()}"
}
