/*
 * Carries the user's request to rename a given font to a new name.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.font

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.models.Font

sealed class UpdateFontInteraction : UserInteraction {
    data class UpdateFontName(val font: Font, val fontName: String) : UpdateFontInteraction()
}
