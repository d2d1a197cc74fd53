package com.torlavio.unfold.biosite.presentation.payments.providers

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.payments.PaymentProviderIdentifier

/**
 * Actions on the payments provider screen, its explainer and its currency picker.
 */
sealed class PaymentsProviderInteraction : UserInteraction {
    data object ScreenViewed : PaymentsProviderInteraction()
    data object ConnectStripeClicked : PaymentsProviderInteraction()
    data object ConnectPaypalClicked : PaymentsProviderInteraction()
    data object DisconnectStripeClicked : PaymentsProviderInteraction()
    data object DisconnectPayPalClicked : PaymentsProviderInteraction()
    data object OtherPaymentOptionsClicked : PaymentsProviderInteraction()
    data object ContactPreferencesChanged : PaymentsProviderInteraction()

    data class ContactEmailChanged(val email: String) : PaymentsProviderInteraction()
    data class StoreCurrencyChanged(val storeCurrency: String) : PaymentsProviderInteraction()

    /**
     * Finishes a setup that the provider left open; [errorRecoveryUrl] is the provider's link for
     * it, when known.
     */
    data class FinishSetupClicked(
        val paymentProviderIdentifier: PaymentProviderIdentifier,
        val errorRecoveryUrl: String?,
    ) : PaymentsProviderInteraction()

    /**
     * Next on the explainer: [previousInteraction] runs again now that the explainer was seen.
     */
    data class ExplainerNextClicked(
        val paymentProviderIdentifier: PaymentProviderIdentifier,
        val previousInteraction: PaymentsProviderInteraction,
    ) : PaymentsProviderInteraction()
}
