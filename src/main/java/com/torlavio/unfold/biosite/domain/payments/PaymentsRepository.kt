package com.torlavio.unfold.biosite.domain.payments

import kotlinx.coroutines.flow.StateFlow

/**
 * Two getOrders overloads exist. Under Kotlin overload resolution, a call with one positional
 * String, like getOrders("abc"), binds to the cursor-only overload because it needs no defaults,
 * so the value is never treated as a handle. Pass handle by name, or pass more arguments, to
 * search by handle.
 */
interface PaymentsRepository {
    /**
     * Reactive cache of campaign statuses keyed by campaignProductId.
     */
    val campaignStatusCache: StateFlow<Map<String, CampaignStatus>>

    /**
     * Gets the campaign status for a given product.
     */
    suspend fun getCampaignStatus(bioSiteId: String, campaignProductId: String): CampaignStatus

    /**
     * Returns persisted viewed status for campaign completion alert.
     */
    suspend fun getCampaignCompletedAlertViewed(campaignProductId: String): Boolean

    /**
     * Persists campaign completion alert "viewed" status.
     */
    suspend fun saveCampaignCompletedAlertViewed(campaignProductId: String)

    /**
     * Deletes persisted campaign completion alert viewed status.
     */
    suspend fun deleteCampaignCompletedAlertViewed(campaignProductId: String)

    /**
     * Gets payment settings for the site.
     */
    suspend fun getPaymentSettings(bioSiteId: String): PaymentSettings

    /**
     * Invalidates the payment settings cache.
     */
    fun invalidatePaymentSettingsCache()

    /**
     * Gets supported currency information (min charge amount, decimal places, etc.)
     * for the site's store.
     */
    suspend fun getSupportedCurrency(bioSiteId: String): SupportedCurrency

    /**
     * Updates the store's default currency for payments and returns refreshed payment settings.
     */
    suspend fun updateStoreCurrency(bioSiteId: String, storeCurrency: String): PaymentSettings

    /**
     * Gets the onboarding URL for a payment provider.
     */
    suspend fun getOnboardingUrl(bioSiteId: String, provider: PaymentProviderIdentifier): PaymentsOnboarding

    /**
     * Disconnects the given provider from the site, using the same PaymentProviderIdentifier that
     * getOnboardingUrl takes.
     */
    suspend fun disconnectProvider(bioSiteId: String, provider: PaymentProviderIdentifier): Boolean

    /**
     * Fetches orders with handle search and optional pagination parameters.
     */
    suspend fun getOrders(handle: String?, cursor: String? = null, limit: Int? = null): OrderPage

    /**
     * Resends purchased product(s) for the given order using the provided email address.
     */
    suspend fun resendProduct(bioSiteId: String, orderId: String, email: String? = null): Boolean

    /**
     * Lists orders, starting at the given cursor.
     */
    suspend fun getOrders(cursor: String? = null): OrderPage
}
