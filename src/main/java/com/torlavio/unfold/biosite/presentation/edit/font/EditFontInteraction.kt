package com.torlavio.unfold.biosite.presentation.edit.font

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack

/**
 * The fragment sends FontSelected from the adapter callback and RetryClicked from the retry
 * button.
 */
sealed class EditFontInteraction : UserInteraction {
    /**
     * Interacts when user selects a font pack.
     */
    data class FontSelected(
        val font: AvailableFontPack
    ) : EditFontInteraction()

    /**
     * Interacts when user clicks the retry button.
     */
    object RetryClicked : EditFontInteraction()
}
