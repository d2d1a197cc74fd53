package com.torlavio.unfold.domain.purchase.restore

/**
 * The course of one restore of the user's purchases.
 */
sealed class RestorePurchaseState {
    data object Restoring : RestorePurchaseState()
    data object RestoredSuccessfully : RestorePurchaseState()
    data class RestoreError(val issue: RestorePurchaseException) : RestorePurchaseState()
}
