/*
 * Lets callers branch on a sealed type: General carries data or a PurchasesError, and Transaction
 * adds cancelled, missing-item and duplicate cases.
 */
package com.torlavio.unfold.storekit.revenuecat

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

/**
 * What a RevenueCat call answered: General for reads and account calls, Transaction for purchases.
 */
sealed interface RevenueCatResult {

    sealed interface General<T> : RevenueCatResult {
        data class Success<T>(val data: T) : General<T>
        data class Error<T>(val error: PurchasesError) : General<T>

        /**
         * Gives null for Error, so a caller that needs the reason must match the type.
         */
        fun dataOrNull(): T? = (this as? Success<T>)?.data
    }

    sealed interface Transaction : RevenueCatResult {
        data class Success(val data: StoreTransaction, val customerInfo: CustomerInfo) : Transaction
        data class Error(val error: PurchasesError, val isCancelled: Boolean = false) : Transaction
        data class ItemNotFound(val throwable: Throwable) : Transaction
        data class DuplicatePurchase(val throwable: Throwable) : Transaction
    }
}
