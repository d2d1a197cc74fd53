package com.torlavio.unfold.biosite.domain.payments

/**
 * Every IntegrationError field defaults to null, and ReadyToUse allows a null accountId, so
 * consumers must handle missing values.
 */
sealed class ProviderSetupStatus {
    /**
     * The payment provider is not connected at all.
     */
    data object IntegrationRequired : ProviderSetupStatus()

    /**
     * There was an error with the payment provider integration.
     */
    data class IntegrationError(
        val errorCode: String? = null,
        val errorMessage: String? = null,
        val errorRecoveryUrl: String? = null
    ) : ProviderSetupStatus()

    /**
     * The payment provider is connected and operational.
     */
    data class ReadyToUse(val accountId: String?) : ProviderSetupStatus()
}
