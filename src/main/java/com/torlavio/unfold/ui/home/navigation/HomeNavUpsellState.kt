/*
 * Holds the gift button's visibility and the states of two upsell buttons, all hidden by default.
 */
package com.torlavio.unfold.ui.home.navigation

public data class HomeNavUpsellState(
  public val isGiftButtonVisible: Boolean = false,
  public val buttonState: HomeNavUpsellButtonState = HomeNavUpsellButtonState.HIDDEN,
  public val sideMenuUpsellState: HomeNavUpsellButtonState = HomeNavUpsellButtonState.HIDDEN,
)
