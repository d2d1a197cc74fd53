/*
 * Keeps one composable lambda that renders the paywall learn-more screen with an empty business
 * name and no-op contact and close callbacks.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.runtime.Composable

object `ComposableSingletons$LinkPaywallLearnMoreScreenKt` {
  internal val `learnMorePreview`: @Composable () -> Unit = {
    renderLearnMoreScreenPreview()
  }

  @Composable
  private fun renderLearnMoreScreenPreview() {
    LinkPaywallLearnMoreScreen(
      businessName = "",
      onContactUsClicked = {},
      onCloseClicked = {},
    )
  }
}
