/*
 * Upsell button states, each holding a string resource used as its label.
 */
package com.torlavio.unfold.ui.home.navigation

import com.torlavio.unfold.subscriptions.presentation.R

enum class HomeNavUpsellButtonState constructor(val textResource: Int) {
  /**
   * HIDDEN holds -1 in place of a string resource.
   */
  HIDDEN(-1),
  TRY_PLUS(R.string.upsell_try_plus),
  TRY_PRO(R.string.upsell_try_pro),
  LOGIN(com.torlavio.unfold.R.string.login),
  ;
}
