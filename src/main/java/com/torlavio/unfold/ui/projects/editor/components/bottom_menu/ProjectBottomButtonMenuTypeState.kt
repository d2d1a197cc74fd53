package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

/**
 * Which menu the bottom bar shows: the default one, or the options of a selected element.
 */
enum class ProjectBottomButtonMenuTypeState {
    DEFAULT,
    TEXT,
    VIDEO,
    STICKER,
    IMAGE;

    fun isShowingTextFlow() = this == TEXT

    fun isShowingVideoFlow() = this == VIDEO

    fun isShowingStickerFlow() = this == STICKER

    fun isShowingImageFlow() = this == IMAGE
}
