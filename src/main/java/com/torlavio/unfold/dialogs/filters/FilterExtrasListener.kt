package com.torlavio.unfold.dialogs.filters

/** The host of the filter extras sheet: what each of its options does to the focused media. */
interface FilterExtrasListener {
    fun copyEffects()

    fun pasteEffects()

    fun clearEffects()

    fun applyEffectsToAllMediaViews()

    fun exportFilteredMediaToGallery()
}
