/*
 * Gson models for a payment provider's onboarding state, parsed polymorphically: a factory reads
 * the JSON "provider" field and builds the matching Stripe or PayPal subclass. Both subclasses
 * carry the same status, account and error fields.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.domain.serialization.RuntimeTypeAdapterFactory

sealed class PaymentProviderRemote {

    /**
     * Only onboardingStatus is required; the other four fields are nullable and default to null.
     */
    data class Stripe(
        @SerializedName("onboarding_status") val onboardingStatus: String,
        @SerializedName("account_id") val accountId: String? = null,
        @SerializedName("error_code") val errorCode: String? = null,
        @SerializedName("error_message") val errorMessage: String? = null,
        @SerializedName("error_recovery_url") val errorRecoveryUrl: String? = null,
    ) : PaymentProviderRemote()

    data class PayPal(
        @SerializedName("onboarding_status") val onboardingStatus: String,
        @SerializedName("account_id") val accountId: String? = null,
        @SerializedName("error_code") val errorCode: String? = null,
        @SerializedName("error_message") val errorMessage: String? = null,
        @SerializedName("error_recovery_url") val errorRecoveryUrl: String? = null,
    ) : PaymentProviderRemote()

    companion object {

        /**
         * The factory takes effect only once it is added to a Gson builder; a "provider" value of
         * "STRIPE" selects Stripe, and "PAYPAL" selects PayPal.
         */
        fun createTypeAdapterFactory(): TypeAdapterFactory = RuntimeTypeAdapterFactory
            .of(PaymentProviderRemote::class.java, "provider")
            .registerSubtype(Stripe::class.java, "STRIPE")
            .registerSubtype(PayPal::class.java, "PAYPAL")

    }

}
