/*
 * Title and description inputs; it is private, so only this file can use it.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

private enum class OfferingSectionEditorInputField {
    TITLE,
    DESCRIPTION,
}
