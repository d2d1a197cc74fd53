/*
 * Describes where payment setup stands: login required, publish required, or Stripe and PayPal
 * statuses alongside the store's payment settings; both derived flags are false in the first two
 * states.
 */
package com.torlavio.unfold.biosite.domain.payments

sealed class PaymentsProviderSetupStatus {

    // True once at least one provider has left the IntegrationRequired state
    val integrationStarted: Boolean
        get() = this is ProvidersAvailable && (stripe !is ProviderSetupStatus.IntegrationRequired || paypal !is ProviderSetupStatus.IntegrationRequired)
    /**
     * True when either provider is ReadyToUse, even if the other still needs integration.
     */
    val isReadyToUse: Boolean
        get() = this is ProvidersAvailable && (stripe is ProviderSetupStatus.ReadyToUse || paypal is ProviderSetupStatus.ReadyToUse)

    data object LoginRequired : PaymentsProviderSetupStatus()

    data object PublishRequired: PaymentsProviderSetupStatus()

    data class ProvidersAvailable(
        val paymentSettings: PaymentSettings,
        val stripe: ProviderSetupStatus,
        val paypal: ProviderSetupStatus
    ): PaymentsProviderSetupStatus()

}
