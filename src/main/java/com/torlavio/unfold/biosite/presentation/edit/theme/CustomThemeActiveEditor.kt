package com.torlavio.unfold.biosite.presentation.edit.theme

/**
 * Which property of a custom theme the colour picker is editing; NONE while no picker is open.
 */
enum class CustomThemeActiveEditor {
    NONE,
    TEXT,
    BACKGROUND,
    BUTTON_BACKGROUND,
    BUTTON_TEXT
}
