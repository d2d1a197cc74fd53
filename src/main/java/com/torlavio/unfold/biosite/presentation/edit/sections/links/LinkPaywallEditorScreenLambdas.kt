/*
 * Holds four composable lambdas that render the link paywall editor with fixed inputs and
 * callbacks that do nothing. lambda1 and lambda3 call LinkPaywallEditorContent directly with two
 * contrasting states. lambda2 and lambda4 wrap those same lambdas in UnfoldSurface by passing them
 * as content.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.runtime.Composable
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

internal object LinkPaywallEditorScreenLambdas {

    val lambda1: @Composable () -> Unit = @Composable {
        // Empty state: both payment providers not started, fixed price selected with only the
        // currency symbol, blank text fields and no loading.
        LinkPaywallEditorContent(
            stripeAccountStatus = PaymentsOnboarding.Status.NOT_STARTED,
            paypalAccountStatus = PaymentsOnboarding.Status.NOT_STARTED,
            price = "$",
            onFixedPriceChange = {},
            onFixedPriceNoneClick = {},
            fixedPriceSelected = true,
            customPrice = "",
            onCustomPriceChange = {},
            description = "",
            onDescriptionChange = {},
            callToAction = "",
            onCallToActionChange = {},
            loading = false,
            onLearnMoreClick = {},
        )
    }

    val lambda2: @Composable () -> Unit = @Composable {
        // lambda1 is read only when this lambda runs, so the object is fully built by then.
        UnfoldSurface(content = lambda1)
    }

    val lambda3: @Composable () -> Unit = @Composable {
        // Filled state: Stripe onboarding in progress, PayPal completed, custom price 50 chosen
        // over the fixed price, description and call to action set, loading on.
        LinkPaywallEditorContent(
            stripeAccountStatus = PaymentsOnboarding.Status.IN_PROGRESS,
            paypalAccountStatus = PaymentsOnboarding.Status.COMPLETED,
            price = "$",
            onFixedPriceChange = {},
            onFixedPriceNoneClick = {},
            fixedPriceSelected = false,
            customPrice = "50",
            onCustomPriceChange = {},
            description = "Some description",
            onDescriptionChange = {},
            callToAction = "Pay to unlock",
            onCallToActionChange = {},
            loading = true,
            onLearnMoreClick = {},
        )
    }

    val lambda4: @Composable () -> Unit = @Composable {
        UnfoldSurface(content = lambda3)
    }
}
