/*
 * Names the three paywall inputs of a link: price, description and button text.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

internal enum class LinkPaywallInputField {
    PRICE, DESCRIPTION, BUTTON_TEXT
}
