/*
 * Works out how far payments setup has got for one bio site by checking three things in order:
 * that the user is logged in, that the site has been published, and what payment settings are
 * stored. When a check fails, the method returns at once, so the later repositories are never
 * queried. When both gates pass, the same generic helper maps the Stripe entry and the PayPal
 * entry of the settings to their own per-provider statuses.
 */
package com.torlavio.unfold.biosite.domain.payments

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding.Status.COMPLETED
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding.Status.IN_PROGRESS
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding.Status.NOT_STARTED
import com.torlavio.unfold.biosite.domain.payments.PaymentsProviderSetupStatus.LoginRequired
import com.torlavio.unfold.biosite.domain.payments.PaymentsProviderSetupStatus.ProvidersAvailable
import com.torlavio.unfold.biosite.domain.payments.PaymentsProviderSetupStatus.PublishRequired
import com.torlavio.unfold.biosite.domain.payments.ProviderSetupStatus.IntegrationError
import com.torlavio.unfold.biosite.domain.payments.ProviderSetupStatus.IntegrationRequired
import com.torlavio.unfold.biosite.domain.payments.ProviderSetupStatus.ReadyToUse
import javax.inject.Inject

class GetPaymentsProviderSetupStatusUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val paymentsRepository: PaymentsRepository,
) {

    suspend operator fun invoke(
        bioSiteId: String
    ): PaymentsProviderSetupStatus {
        if (!authenticationRepository.isUserLoggedIn()) {
            return LoginRequired
        }
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)
        // A missing site (null) is treated the same as an unpublished one, because the safe call
        // gives null and null is not true.
        if (bioSite?.hasBioSiteBeenPublished() != true) {
            return PublishRequired
        }

        val paymentSettings = paymentsRepository.getPaymentSettings(bioSiteId)

        return ProvidersAvailable(
            paymentSettings = paymentSettings,
            stripe = getProviderSetupStatus<PaymentProvider.Stripe>(paymentSettings),
            paypal = getProviderSetupStatus<PaymentProvider.PayPal>(paymentSettings)
        )
    }

    /**
     * Uses the first provider of type T, so extra entries of the same type are ignored. A missing
     * provider gives IntegrationRequired, the same as NOT_STARTED; for example, settings that list
     * only Stripe report PayPal as IntegrationRequired. The reified type parameter is what lets
     * filterIsInstance<T> work.
     */
    inline fun <reified T : PaymentProvider> getProviderSetupStatus(paymentSettings: PaymentSettings): ProviderSetupStatus {
        return paymentSettings.providers.filterIsInstance<T>().firstOrNull()?.let { owner ->
            when (owner.onboardingStatus) {
                NOT_STARTED -> IntegrationRequired
                // An IN_PROGRESS onboarding is reported as an error that carries the provider's
                // error code, message and recovery URL.
                IN_PROGRESS -> IntegrationError(
                    errorCode = owner.errorCode,
                    errorMessage = owner.errorMessage,
                    errorRecoveryUrl = owner.errorRecoveryUrl
                )
                COMPLETED -> ReadyToUse(accountId = owner.accountId)
            }
        } ?: IntegrationRequired
    }
}
