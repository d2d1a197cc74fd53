package com.torlavio.unfold.domain.purchase.restore

import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitError
import com.torlavio.unfold.storekit.StoreKitResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Restores the user's purchases from the store and tells the screens how it went. A restore
 * succeeds only when the store gives back a paid plan or a bought pack; observers see only the
 * restores that run after they start observing.
 */
@Singleton
class RestorePurchaseAgent @Inject constructor(
    private val storeKit: StoreKit,
    private val scope: CoroutineScope,
) {
    private val changes = MutableSharedFlow<RestorePurchaseState>(extraBufferCapacity = 8)

    fun observeChanges(): Flow<RestorePurchaseState> = changes.asSharedFlow()

    fun restoreUserPurchases() {
        scope.launch {
            changes.emit(RestorePurchaseState.Restoring)
            changes.emit(restore())
        }
    }

    private suspend fun restore(): RestorePurchaseState {
        val restored = try {
            storeKit.restorePurchases()
        } catch (e: Exception) {
            return RestorePurchaseState.RestoreError(RestorePurchaseException.Unknown(e))
        }
        if (restored is StoreKitResult.Failure) {
            val issue = when (val error = restored.throwable) {
                is StoreKitError.Network -> RestorePurchaseException.Connection(error)
                is StoreKitError -> RestorePurchaseException.GoogleBilling(error)
                else -> RestorePurchaseException.Unknown(error)
            }
            return RestorePurchaseState.RestoreError(issue)
        }
        val subscription = storeKit.getUserSubscription(filterActive = true)
        val products = storeKit.getUserProducts()
        if (subscription is StoreKitResult.Failure || products is StoreKitResult.Failure) {
            val cause = (subscription as? StoreKitResult.Failure)?.throwable
                ?: (products as? StoreKitResult.Failure)?.throwable
            return RestorePurchaseState.RestoreError(RestorePurchaseException.Consolidate(cause))
        }
        val isPaid = subscription.dataOrNull()?.isPaidActive() == true
        val ownsPacks = products.dataOrNull().orEmpty().any { it != DEFAULT_PACK }
        return if (isPaid || ownsPacks) {
            RestorePurchaseState.RestoredSuccessfully
        } else {
            RestorePurchaseState.RestoreError(RestorePurchaseException.EmptyPurchases())
        }
    }

    private companion object {
        /** The pack every user has, which the store kit keeps among the owned products. */
        const val DEFAULT_PACK = "cs1"
    }
}
