/*
 * Identifies which of the three popup buttons a listener is told was clicked.
 */
package com.torlavio.unfold.dialog.infopopup

sealed class InfoPopupInteraction {
    object PositiveButtonClicked : InfoPopupInteraction()
    object NegativeButtonClicked : InfoPopupInteraction()
    object ActionButtonClicked : InfoPopupInteraction()
}
