package com.torlavio.unfold.biosite.presentation.edit.sections.links

/**
 * Enum representing the three editable input fields of the link paywall configuration.
 */
enum class LinkPaywallInputField {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes those values.
     */
    PRICE,
    DESCRIPTION,
    BUTTON_TEXT,
}
