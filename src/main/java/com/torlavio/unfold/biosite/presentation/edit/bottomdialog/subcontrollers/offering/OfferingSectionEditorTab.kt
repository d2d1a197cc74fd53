/*
 * Names the three tabs the offering section editor switches between.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering

internal enum class OfferingSectionEditorTab {
    CONTENT,
    DETAILS,
    DESIGN
}
