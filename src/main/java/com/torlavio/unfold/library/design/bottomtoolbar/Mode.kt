/*
 * Lists the two modes, LIGHT and DARK.
 */
package com.torlavio.unfold.library.design.bottomtoolbar

enum class Mode {
    LIGHT,
    DARK
}
