/*
 * Defines the fixed set of one-off UI actions for the payments-provider screen, as subtypes of a
 * sealed class that implements ViewCommand, so a `when` over it must cover every case. Each
 * subtype carries only the data its action needs.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.payments.PaymentProviderIdentifier
import com.torlavio.unfold.biosite.domain.payments.ProviderSetupStatus

sealed class PaymentsProviderCommand : ViewCommand {
    /**
     * Bundles the interaction that led to the explainer together with the provider it concerns.
     */
    data class ShowExplainer(
        val paymentProviderIdentifier: PaymentProviderIdentifier,
        val previousInteraction: PaymentsProviderInteraction
    ) : PaymentsProviderCommand()

    data class OpenOnboarding(
        val paymentProviderIdentifier: PaymentProviderIdentifier,
        val url: String
    ) : PaymentsProviderCommand()

    data class OpenLogin(
        val paymentProviderIdentifier: PaymentProviderIdentifier
    ) : PaymentsProviderCommand()

    data class OpenPublish(
        val paymentProviderIdentifier: PaymentProviderIdentifier
    ) : PaymentsProviderCommand()

    /**
     * Reports both providers' statuses together; the email and store currency are nullable, so the
     * view must handle their absence.
     */
    data class ShowIntegrationDetails(
        val stripeStatus: ProviderSetupStatus,
        val paypalStatus: ProviderSetupStatus,
        val contactEmail: String?,
        val storeCurrency: String?,
        val availableCurrencies: List<String>
    ) : PaymentsProviderCommand()

    /**
     * Kept separate from ShowLoadingError so the view can tell a failed load from other failures.
     */
    data object ShowGenericError : PaymentsProviderCommand()

    data object ShowLoadingError : PaymentsProviderCommand()

    /**
     * The title is an Int, not text.
     */
    data class OpenOtherPaymentOptions(
        val title: Int,
        val canBeModified: Boolean,
    ) : PaymentsProviderCommand()
}
