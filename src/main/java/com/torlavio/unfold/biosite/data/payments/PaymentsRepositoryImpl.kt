/*
 * Serves the payments domain interface from a remote API and a local data source, and keeps two
 * in-memory caches. Payment settings are cached per bio site as deferred requests, so a later
 * caller awaits the stored request instead of starting another one. updateStoreCurrency overwrites
 * that entry with an already-completed value, and invalidatePaymentSettingsCache empties the
 * cache. Campaign statuses sit in a state flow that observers can collect, and
 * getSupportedCurrency builds on the settings cache. Order listing, onboarding, disconnecting and
 * resending go straight to the API, while the completed-alert flags are kept in local storage.
 */
package com.torlavio.unfold.biosite.data.payments

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocalDataSource
import com.torlavio.unfold.biosite.data.payments.remote.PaymentsApi
import com.torlavio.unfold.biosite.data.payments.remote.PaymentsOnboardingRequestRemote
import com.torlavio.unfold.biosite.data.payments.remote.ResendProductRequestBody
import com.torlavio.unfold.biosite.domain.payments.CampaignStatus
import com.torlavio.unfold.biosite.domain.payments.OrderPage
import com.torlavio.unfold.biosite.domain.payments.PaymentProviderIdentifier
import com.torlavio.unfold.biosite.domain.payments.PaymentSettings
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.domain.payments.getCurrencyDefaultFractionDigits

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@Singleton
internal class PaymentsRepositoryImpl @Inject constructor(
    private val paymentsApi: PaymentsApi,
    private val bioSiteLocalDataSource: BioSiteLocalDataSource
) : PaymentsRepository {

    /**
     * The map is only ever swapped for a new one through update, so collectors of
     * campaignStatusCache see each change as a new value.
     */
    private val _campaignStatusCache: MutableStateFlow<Map<String, CampaignStatus>> = MutableStateFlow(mapOf())
    override val campaignStatusCache: StateFlow<Map<String, CampaignStatus>> = _campaignStatusCache
    /**
     * Keyed by bio site id, and holds requests that are still running as well as finished ones.
     */
    private val paymentSettingsCache: MutableMap<String, Deferred<PaymentSettings>> = mutableMapOf()

    override suspend fun getPaymentSettings(bioSiteId: String): PaymentSettings {
        // Reuse the cached request when present, otherwise start a new one and cache it
        return paymentSettingsCache[bioSiteId]?.await() ?: coroutineScope {
            async {
                paymentsApi.getPaymentSettings(bioSiteId).toPaymentSettings()
            }.also { deferred ->
                paymentSettingsCache[bioSiteId] = deferred
                // On cancellation the entry is removed only while it is still this deferred. That
                // way a newer entry, such as one written by updateStoreCurrency, is not dropped.
                deferred.invokeOnCompletion { cause ->
                    if (cause is CancellationException && paymentSettingsCache[bioSiteId] === deferred) {
                        paymentSettingsCache.remove(bioSiteId)
                    }
                }
            }.await()
        }
    }

    override suspend fun getCampaignStatus(bioSiteId: String, campaignProductId: String): CampaignStatus {
        val existing = campaignStatusCache.value[campaignProductId]
        // Only a status whose target has been reached counts as final. For example, a cached
        // status with targetReached false still leads to a new API call, and the result replaces
        // the entry.
        if (existing != null && existing.targetReached) return existing

        val status = paymentsApi.getCampaignStatus(bioSiteId, campaignProductId).toCampaignStatus()
        // Keyed by campaign product id alone, so the same product under two bio sites shares one
        // entry.
        _campaignStatusCache.update { it + (campaignProductId to status) }
        return status
    }

    override suspend fun getCampaignCompletedAlertViewed(campaignProductId: String): Boolean {
        return bioSiteLocalDataSource.getCampaignCompletedAlertViewed(campaignProductId)
    }

    override suspend fun saveCampaignCompletedAlertViewed(campaignProductId: String) {
        bioSiteLocalDataSource.saveCampaignCompletedAlertViewed(campaignProductId)
    }

    override suspend fun deleteCampaignCompletedAlertViewed(campaignProductId: String) {
        bioSiteLocalDataSource.deleteCampaignCompletedAlertViewed(campaignProductId)
    }

    override suspend fun getOrders(cursor: String?): OrderPage {
        return paymentsApi.getOrdersList(cursor = cursor).toOrderPage()
    }

    override suspend fun getOrders(
        handle: String?,
        cursor: String?,
        limit: Int?,
    ): OrderPage {
        // Without a handle there is no store to list, so the user's own order list is read.
        handle ?: return getOrders(cursor)
        // The handle, cursor and limit are passed positionally, so their order has to match the
        // API method's parameters.
        return paymentsApi.getOrdersList(
            handle,
            cursor,
            limit
        ).toOrderPage()
    }

    override suspend fun updateStoreCurrency(bioSiteId: String, storeCurrency: String): PaymentSettings {
        // getPaymentSettings fetches the settings if they are not cached. The edited copy is then
        // stored as a completed deferred, so later reads return the new currency without a network
        // call. The change exists only in this cache.
        val modifiedPaymentSettings = getPaymentSettings(bioSiteId).copy(storeCurrency = storeCurrency)
        paymentSettingsCache[bioSiteId] = CompletableDeferred(modifiedPaymentSettings)
        return modifiedPaymentSettings
    }

    override fun invalidatePaymentSettingsCache() {
        paymentSettingsCache.clear()
    }

    override suspend fun getOnboardingUrl(
        bioSiteId: String,
        provider: PaymentProviderIdentifier
    ): PaymentsOnboarding {
        // The return URL is the constant scheme prefix followed by the provider's serialized name.
        return paymentsApi.getOnboardingUrl(
            bioSiteId = bioSiteId,
            provider = provider.serializedName,
            paymentsOnboardingRequestRemote = PaymentsOnboardingRequestRemote(
                returnUrl = BASE_RETURN_URI + provider.serializedName,
            )
        ).toPaymentsOnboarding()
    }

    override suspend fun getSupportedCurrency(bioSiteId: String): SupportedCurrency {
        val settings = getPaymentSettings(bioSiteId)
        // If no store currency is set, USD is assumed.
        val resolvedCurrency = settings.storeCurrency ?: "USD"
        val currency = settings.supportedCurrencies
            .find { it.currencyCode == resolvedCurrency }

        // A currency missing from the supported list falls back to DEFAULT with its code and
        // decimal places filled in. For example, a null store currency with no USD entry yields
        // DEFAULT with code USD and USD's default fraction digits.
        val supportedCurrency = currency ?: SupportedCurrency.DEFAULT.copy(
            currencyCode = resolvedCurrency,
            decimalPlaces = resolvedCurrency.getCurrencyDefaultFractionDigits()
        )

        return supportedCurrency
    }

    override suspend fun disconnectProvider(
        bioSiteId: String,
        provider: PaymentProviderIdentifier
    ): Boolean {
        // Success is judged from the response status alone, and the body is ignored.
        return paymentsApi.disconnectProvider(
            bioSiteId,
            provider.serializedName
        ).isSuccessful
    }

    override suspend fun resendProduct(
        bioSiteId: String,
        orderId: String,
        email: String?,
    ): Boolean {
        // An exception thrown by the request also comes back as false, the same as an unsuccessful
        // response.
        return runCatching {
            paymentsApi.resendProduct(
                bioSiteId = bioSiteId,
                orderId = orderId,
                requestBody = ResendProductRequestBody(email),
            ).isSuccessful
        }.getOrDefault(false)
    }

    private companion object {
        private const val BASE_RETURN_URI = "unfold.payments://"
    }
}
