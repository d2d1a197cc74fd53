/*
 * Describes a payment provider's onboarding status, account id and error details as a closed
 * hierarchy with Stripe and PayPal cases carrying identical fields.
 */
package com.torlavio.unfold.biosite.domain.payments

sealed class PaymentProvider {
    abstract val onboardingStatus: PaymentsOnboarding.Status
    /**
     * In both cases every nullable field defaults to null, so only onboardingStatus must be
     * supplied.
     */
    abstract val accountId: String?
    abstract val errorCode: String?
    abstract val errorMessage: String?
    abstract val errorRecoveryUrl: String?
    data class Stripe(
        override val onboardingStatus: PaymentsOnboarding.Status,
        override val accountId: String?=null,
        override val errorCode: String?=null,
        override val errorMessage: String?=null,
        override val errorRecoveryUrl: String?=null
    ):PaymentProvider()
    data class PayPal(
        override val onboardingStatus: PaymentsOnboarding.Status,
        override val accountId: String?=null,
        override val errorCode: String?=null,
        override val errorMessage: String?=null,
        override val errorRecoveryUrl: String?=null
    ):PaymentProvider()

}
