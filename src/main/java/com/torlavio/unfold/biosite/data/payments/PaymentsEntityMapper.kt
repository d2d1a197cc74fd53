/*
 * Converts payment data parsed from server responses into domain models, plus one domain value
 * back to its remote form. Every mapper is a pure extension function with no shared state.
 * Onboarding status strings from settings providers and onboarding responses go through
 * toOnboardingStatus, and money in campaigns and orders goes through toMonetaryValue. Orders whose
 * first line item type is not recognised are dropped, so a mapped page can hold fewer orders than
 * the response.
 */
package com.torlavio.unfold.biosite.data.payments

import com.torlavio.unfold.biosite.data.payments.remote.CampaignStatusRemote
import com.torlavio.unfold.biosite.data.payments.remote.MonetaryValueRemote
import com.torlavio.unfold.biosite.data.payments.remote.OrderPageRemote
import com.torlavio.unfold.biosite.data.payments.remote.OrderRemote
import com.torlavio.unfold.biosite.data.payments.remote.PaymentProviderRemote
import com.torlavio.unfold.biosite.data.payments.remote.PaymentSettingsRemote
import com.torlavio.unfold.biosite.data.payments.remote.PaymentsOnboardingRemote
import com.torlavio.unfold.biosite.domain.payments.CampaignStatus
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.domain.payments.OrderPage
import com.torlavio.unfold.biosite.domain.payments.PaymentProvider
import com.torlavio.unfold.biosite.domain.payments.PaymentSettings
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency

fun PaymentSettingsRemote.toPaymentSettings(): PaymentSettings {
    // Null lists become empty, so settings with no currencies or providers map to empty
    // collections instead of failing.
    val remoteCurrencies = supportedCurrencies.orEmpty()
    val remoteProviders = paymentProviders.orEmpty()
    // Providers are collected with toSet, so entries that compare equal collapse and the set can
    // be smaller than the remote list.
    return PaymentSettings(
        storeCurrency = storeCurrency,
        availableCurrencies = availableCurrencies,
        supportedCurrencies = remoteCurrencies.map { currency ->
            SupportedCurrency(currency.currencyCode, currency.minChargeAmount, currency.maxChargeAmount, currency.decimalPlaces)
        },
        providers = remoteProviders.map { provider ->
            when (provider) {
                is PaymentProviderRemote.PayPal -> PaymentProvider.PayPal(
                    onboardingStatus = provider.onboardingStatus.toOnboardingStatus(),
                    accountId = provider.accountId,
                    errorCode = provider.errorCode,
                    errorMessage = provider.errorMessage,
                    errorRecoveryUrl = provider.errorRecoveryUrl
                )
                is PaymentProviderRemote.Stripe -> PaymentProvider.Stripe(
                    onboardingStatus = provider.onboardingStatus.toOnboardingStatus(),
                    accountId = provider.accountId,
                    errorCode = provider.errorCode,
                    errorMessage = provider.errorMessage,
                    errorRecoveryUrl = provider.errorRecoveryUrl
                )
            }
        }.toSet()
    )
}

fun PaymentsOnboardingRemote.toPaymentsOnboarding(): PaymentsOnboarding = PaymentsOnboarding(
    onboardingUrl = onboardingUrl,
    status = status.toOnboardingStatus()
)

/**
 * A missing currency falls back to "USD"; the amount string is passed through unparsed.
 */
fun MonetaryValueRemote.toMonetaryValue(): MonetaryValue = MonetaryValue(
    currency = currency ?: "USD",
    value = value
)

/**
 * Because toMonetaryValue already replaced a null currency, a round trip through both functions
 * never restores a null currency.
 */
fun MonetaryValue.asRemote(): MonetaryValueRemote = MonetaryValueRemote(
    currency = currency,
    value = value
)

fun CampaignStatusRemote.toCampaignStatus(): CampaignStatus = CampaignStatus(
    title = title,
    description = description,
    type = type,
    productId = productId,
    target = target.toMonetaryValue(),
    total = total.toMonetaryValue(),
    numDonors = numDonors,
    targetReached = targetReached,
    targetProgressPercentage = targetProgressPercentage
)

/**
 * Matching is exact String equality against each status's value, so a different letter case also
 * lands in the fallback branch.
 */
fun String.toOnboardingStatus(): PaymentsOnboarding.Status = when (this) {
    PaymentsOnboarding.Status.NOT_STARTED.value -> PaymentsOnboarding.Status.NOT_STARTED
    PaymentsOnboarding.Status.IN_PROGRESS.value -> PaymentsOnboarding.Status.IN_PROGRESS
    PaymentsOnboarding.Status.COMPLETED.value -> PaymentsOnboarding.Status.COMPLETED
    // Unknown statuses are treated as "not started"
    else -> PaymentsOnboarding.Status.NOT_STARTED
}

/**
 * Only the first line item decides the order's type; an order with no line items, or whose type
 * Order.Type.from rejects, yields null.
 */
fun OrderRemote.toOrder(): Order? {
    val product = lineItems.firstOrNull()
    val productType = product?.productType ?: return null
    val type = Order.Type.from(productType)
    if (type == null) {
        return null
    } else {
        // createdOn is treated as seconds: 1_700 becomes 1_700_000 ms, and the Long literal makes
        // the product a Long.
        return Order(
            orderId = id,
            orderNumber = orderNumber,
            provider = provider,
            handle = handle,
            createdAtMillis = createdOn * 1_000L,
            customerName = customerName,
            customerEmail = customerEmail,
            grandTotal = grandTotal.toMonetaryValue(),
            type = type
        )
    }
}

/**
 * Orders that fail to map are skipped, but nextPageCursor is kept, so paging can continue even
 * when a page maps to zero orders.
 */
fun OrderPageRemote.toOrderPage(): OrderPage = OrderPage(
    orders = orders.orEmpty().mapNotNull { it.toOrder() },
    nextPageCursor = nextPageCursor
)
