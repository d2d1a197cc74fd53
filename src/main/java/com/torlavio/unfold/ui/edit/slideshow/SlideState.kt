/*
 * Display state for one slide tile, either a media item or the add placeholder.
 */
package com.torlavio.unfold.ui.edit.slideshow

data class SlideState(
    val type: SlideType,
    val slideEntityId: Int = -1,
    val mediaPath: String? = null,
    val enabled: Boolean = true
)
