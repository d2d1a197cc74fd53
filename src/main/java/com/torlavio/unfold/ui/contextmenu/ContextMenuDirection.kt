package com.torlavio.unfold.ui.contextmenu

/**
 * Where the options open relative to the close button: above it, below it, or centred on it.
 */
enum class ContextMenuDirection {
    UP,
    DOWN,
    CENTERED
}
