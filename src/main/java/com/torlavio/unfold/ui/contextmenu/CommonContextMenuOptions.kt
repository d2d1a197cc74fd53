/*
 * Builds the shared editor options as a fresh ContextMenuOption on each call, and since options
 * compare by value, two calls give equal options. Ids and most icons come from this module's
 * resources, titles from the app's strings through the AppR alias.
 */
package com.torlavio.unfold.ui.contextmenu

import com.torlavio.unfold.R as AppR

/**
 * The options that the editors share; their ids are this module's context_menu_option_* ids.
 */
object CommonContextMenuOptions {

    /**
     * Keeps the default tint, as every option here does except delete.
     */
    fun moveLeft() = ContextMenuOption(
        id = R.id.context_menu_option_move_left,
        titleRes = AppR.string.context_menu_option_move_left,
        iconRes = R.drawable.ic_context_menu_move_left
    )

    fun moveRight() = ContextMenuOption(
        id = R.id.context_menu_option_move_right,
        titleRes = AppR.string.context_menu_option_move_right,
        iconRes = R.drawable.ic_context_menu_move_right
    )

    fun swap() = ContextMenuOption(
        id = R.id.context_menu_option_swap,
        titleRes = AppR.string.context_menu_option_swap,
        iconRes = R.drawable.ic_context_menu_swap
    )

    fun duplicate() = ContextMenuOption(
        id = R.id.context_menu_option_duplicate,
        titleRes = AppR.string.context_menu_option_duplicate,
        iconRes = R.drawable.ic_context_menu_duplicate
    )

    /**
     * The only option with its own tint, a red colour state list.
     */
    fun delete() = ContextMenuOption(
        id = R.id.context_menu_option_delete,
        titleRes = AppR.string.context_menu_option_delete,
        iconRes = R.drawable.ic_context_menu_delete,
        colorRes = com.torlavio.unfold.library.design.R.color.state_buttons_content_tint_color_red
    )

    /**
     * Edit and replace take their icons from the design library.
     */
    fun edit() = ContextMenuOption(
        id = R.id.context_menu_option_edit,
        titleRes = AppR.string.context_menu_option_edit,
        iconRes = com.torlavio.unfold.library.design.R.drawable.ic_edit
    )

    fun replace() = ContextMenuOption(
        id = R.id.context_menu_option_replace,
        titleRes = AppR.string.context_menu_option_replace,
        iconRes = com.torlavio.unfold.library.design.R.drawable.ic_replace
    )

    /**
     * The trim icon is the one drawable taken from the app module.
     */
    fun trim() = ContextMenuOption(
        id = R.id.context_menu_option_trim,
        titleRes = AppR.string.context_menu_option_trim,
        iconRes = AppR.drawable.ic_trim
    )
}
