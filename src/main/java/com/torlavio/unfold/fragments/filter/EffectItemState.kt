/*
 * UI state for one effect tile: its name, preview image, lock flag and selection flag.
 */
package com.torlavio.unfold.fragments.filter

data class EffectItemState(
    val name: String,
    val previewUrl: String,
    val effectItem: EffectItem,
    val isLocked: Boolean,
    val isSelected: Boolean
)
