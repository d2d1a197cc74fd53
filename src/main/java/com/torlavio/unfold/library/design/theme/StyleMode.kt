/*
 * Light (DEFAULT) and dark theme choices, saved by their names.
 */
package com.torlavio.unfold.library.design.theme

enum class StyleMode {
    DEFAULT,
    DARK
}
