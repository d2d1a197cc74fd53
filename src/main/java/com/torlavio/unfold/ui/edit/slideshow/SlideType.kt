/*
 * Separates real media slides from the add-slide placeholder tile.
 */
package com.torlavio.unfold.ui.edit.slideshow

enum class SlideType {
    Media, Add
}
