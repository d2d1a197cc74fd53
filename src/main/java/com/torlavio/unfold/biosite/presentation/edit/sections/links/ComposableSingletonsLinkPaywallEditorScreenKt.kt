/*
 * Provides ready-made composable lambdas that draw the link paywall editor in two fixed states:
 * one with payments onboarding not started, and one with it completed and the fields filled. Each
 * surface lambda calls its matching editor lambda inside UnfoldSurface, so paywallSurface shows
 * the not-started editor and completedPaywallSurface shows the completed one.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.runtime.Composable
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

// Shared composable lambdas for the link paywall editor previews.
object `ComposableSingletons$LinkPaywallEditorScreenKt` {
  internal val `paywallSurface`: @Composable () -> Unit = {
    renderPaywallSurface()
  }

  internal val `notStartedPaywallEditor`: @Composable () -> Unit = {
    renderNotStartedPaywallEditor()
  }

  internal val `completedPaywallSurface`: @Composable () -> Unit = {
    renderCompletedPaywallSurface()
  }

  internal val `completedPaywallEditor`: @Composable () -> Unit = {
    renderCompletedPaywallEditor()
  }

  @Composable
  private fun renderPaywallSurface() {
    UnfoldSurface {
      notStartedPaywallEditor()
    }
  }

  @Composable
  private fun renderNotStartedPaywallEditor() {
    // Every text field starts empty and every callback discards its input, so nothing outside the
    // editor holds state for this preview.
    LinkPaywallEditorContent(
      status = PaymentsOnboarding.Status.NOT_STARTED,
      onboardingStatus = PaymentsOnboarding.Status.NOT_STARTED,
      currency = "$",
      onSetupPaymentsClicked = {},
      onSaveClicked = {},
      freeToClaimEnabled = true,
      price = "",
      onPriceChanged = {},
      description = "",
      onDescriptionChanged = {},
      lockTitle = "",
      onLockTitleChanged = {},
      showFreeToClaimInformation = false,
      onLearnMoreClicked = {},
    )
  }

  @Composable
  private fun renderCompletedPaywallSurface() {
    UnfoldSurface {
      completedPaywallEditor()
    }
  }

  @Composable
  private fun renderCompletedPaywallEditor() {
    // The status and onboardingStatus arguments are set independently, here to IN_PROGRESS and
    // COMPLETED, while the not-started variant passes NOT_STARTED for both. The filled price,
    // description and lock title come with freeToClaimEnabled false and showFreeToClaimInformation
    // true.
    LinkPaywallEditorContent(
      status = PaymentsOnboarding.Status.IN_PROGRESS,
      onboardingStatus = PaymentsOnboarding.Status.COMPLETED,
      currency = "$",
      onSetupPaymentsClicked = {},
      onSaveClicked = {},
      freeToClaimEnabled = false,
      price = "50",
      onPriceChanged = {},
      description = "Some description",
      onDescriptionChanged = {},
      lockTitle = "Pay to unlock",
      onLockTitleChanged = {},
      showFreeToClaimInformation = true,
      onLearnMoreClicked = {},
    )
  }
}
