/*
 * Names the three tabs that the editor's tab state switches between.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

enum class OfferingSectionEditorTab {
    CONTENT,
    DETAILS,
    DESIGN,
}
