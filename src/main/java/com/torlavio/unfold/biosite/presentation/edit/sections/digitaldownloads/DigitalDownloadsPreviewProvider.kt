package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult

/**
 * One preview per value: defaults, title only, image only, onboarding in progress, failed URL
 * input after onboarding completed, and a set EUR price.
 */
class DigitalDownloadsPreviewProvider: PreviewParameterProvider<DigitalDownloadsScreenState> {

    /**
     * Only the fifth value has its PayPal status different from its Stripe one, while the fourth
     * has no PayPal status at all.
     */
    override val values: Sequence<DigitalDownloadsScreenState> get() = sequenceOf(
        DigitalDownloadsScreenState(),
        DigitalDownloadsScreenState(
            title = "qux",
        ),
        DigitalDownloadsScreenState(
            imageUrl = "qux.png",
        ),
        DigitalDownloadsScreenState(
            stripeStatus = PaymentsOnboarding.Status.IN_PROGRESS,
            paypalStatus = null,
        ),
        DigitalDownloadsScreenState(
            title = "qux",
            urlValidationResult = InputValidationResult.Failed(
                errorMessage = "I don't like what you typed >:|"
            ),
            stripeStatus = PaymentsOnboarding.Status.COMPLETED,
            paypalStatus = PaymentsOnboarding.Status.IN_PROGRESS,
        ),
        DigitalDownloadsScreenState(
            price = MonetaryValue(currency = "EUR", value = "20.00"),
            stripeStatus = PaymentsOnboarding.Status.COMPLETED,
            paypalStatus = PaymentsOnboarding.Status.COMPLETED,
        ),
    )
}
