/*
 * Wraps a lazily built Google Play BillingClient so callers can suspend for active purchases or
 * for purchase history, covering both one-time products and subscriptions. Each public call first
 * connects the client if it is not ready, through a shared connection job guarded by a mutex, so
 * concurrent callers wait on the same attempt. The private query helpers turn callback-based
 * queries into suspending calls and map any non-OK response to an empty list.
 */
package com.torlavio.unfold.storekit.google

import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.torlavio.unfold.storekit.di.StoreKitScope
import com.torlavio.unfold.threading.resumeIfActive
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

internal class GoogleBillingWrapper @Inject constructor(
    application: Application,
    @StoreKitScope private val scope: CoroutineScope,
) {

    private val logger get() = Timber.tag("GoogleBillingWrapper")

    /**
     * Built on first access, which happens at the isReady check in either public method.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(application)
            .enablePendingPurchases()
            // Purchase updates are not handled here
            .setListener { _, _ -> }
            .build()
    }

    /**
     * Holds the in-flight connection job so concurrent callers share one attempt; it is cleared
     * once setup finishes, so a later call after a disconnect starts a new one.
     */
    private var prepareClientJob: Job? = null
    private val prepareClientMutex = Mutex()

    private suspend fun prepareBillingClient(): Job {
        prepareClientMutex.lock()
        // Reuses a pending job, otherwise launches in the StoreKit scope, so cancelling a waiting
        // caller does not cancel the connection attempt itself.
        val job = prepareClientJob ?: scope.launch {
            logger.d("Billing client connecting")
            suspendCancellableCoroutine<Unit> { c ->
                billingClient.startConnection(object : BillingClientStateListener {

                    override fun onBillingServiceDisconnected() {
                        // Do nothing...
                    }

                    override fun onBillingSetupFinished(result: BillingResult) {
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            logger.d("Billing client successfully connected")
                        } else {
                            logger.w("Billing client not connected (reason = $result)")
                        }
                        // Cleared before resuming so the next prepare starts fresh; a failed setup
                        // also resumes, so joiners continue even though the client is not ready.
                        prepareClientJob = null
                        c.resumeIfActive(Unit)
                    }
                })
            }
        }
        prepareClientJob = job
        prepareClientMutex.unlock()
        return job
    }

    private suspend fun retrieveActivePurchases(@BillingClient.ProductType productType: String): List<GooglePurchaseData> {
        return suspendCancellableCoroutine { c ->
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()

            billingClient.queryPurchasesAsync(params) { result, purchases ->
                val values = when {
                    // Any other response code yields an empty list, so a failed query looks the
                    // same to callers as having no purchases.
                    result.responseCode == BillingClient.BillingResponseCode.OK -> {
                        purchases.map(::GooglePurchaseData)
                    }
                    else -> emptyList()
                }
                c.resumeIfActive(values)
            }
        }
    }

    private suspend fun retrievePurchaseHistory(@BillingClient.ProductType productType: String): List<GooglePurchaseData> {
        return suspendCancellableCoroutine { c ->
            val params = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(productType)
                .build()

            billingClient.queryPurchaseHistoryAsync(params) { result, purchases ->
                val values = when {
                    result.responseCode == BillingClient.BillingResponseCode.OK -> {
                        // The history callback may pass a null list, which is treated like having
                        // no records.
                        purchases.orEmpty().map(::GooglePurchaseData)
                    }
                    else -> emptyList()
                }
                c.resumeIfActive(values)
            }
        }
    }

    suspend fun getActivePurchases(): List<GooglePurchaseData> {
        // join waits only for setup to end, whether or not the connection succeeded.
        if (!billingClient.isReady) {
            prepareBillingClient().join()
        }

        // The two queries run one after the other and in-app results come first; for example, 1
        // INAPP and 2 SUBS purchases give 3 items with the INAPP one at index 0.
        return retrieveActivePurchases(BillingClient.ProductType.INAPP) +
                retrieveActivePurchases(BillingClient.ProductType.SUBS)
    }

    suspend fun getPurchaseHistory(): List<GooglePurchaseData> {
        if (!billingClient.isReady) {
            prepareBillingClient().join()
        }

        return retrievePurchaseHistory(BillingClient.ProductType.INAPP) +
                retrievePurchaseHistory(BillingClient.ProductType.SUBS)
    }
}
