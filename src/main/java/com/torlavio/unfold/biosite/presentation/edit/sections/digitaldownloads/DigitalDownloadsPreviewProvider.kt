package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult

/**
 * One preview per value: defaults, title only, image only, onboarding in progress, failed price
 * input after onboarding completed, and a set EUR price.
 */
class DigitalDownloadsPreviewProvider: PreviewParameterProvider<DigitalDownloadsScreenState> {

    /**
     * Only the fifth value has previousOnboardingStatus different from onboardingStatus, while the
     * fourth has no previous status at all.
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
            firstName = "Foo",
            lastName = "Bar",
            companyName = "Baz",
            onboardingStatus = PaymentsOnboarding.Status.IN_PROGRESS,
            previousOnboardingStatus = null,
        ),
        DigitalDownloadsScreenState(
            title = "qux",
            firstName = "Foo",
            lastName = "Bar",
            companyName = "Baz",
            priceInputValidationResult = InputValidationResult.Failed(
                message = "I don't like what you typed >:|"
            ),
            onboardingStatus = PaymentsOnboarding.Status.COMPLETED,
            previousOnboardingStatus = PaymentsOnboarding.Status.IN_PROGRESS,
        ),
        DigitalDownloadsScreenState(
            firstName = "Foo",
            lastName = "Bar",
            companyName = "Baz",
            monetaryValue = MonetaryValue(currency = "EUR", value = "20.00"),
            onboardingStatus = PaymentsOnboarding.Status.COMPLETED,
            previousOnboardingStatus = PaymentsOnboarding.Status.COMPLETED,
        ),
    )
}
