/*
 * Success or failure wrapper; dataOrNull yields null for failures and for successes holding null.
 */
package com.torlavio.unfold.storekit

sealed class StoreKitResult<out T> {
    data class Success<T>(val data: T) : StoreKitResult<T>()
    data class Failure<T>(val throwable: Throwable) : StoreKitResult<T>()

    fun dataOrNull(): T? {
        return (this as? Success)?.data
    }
}
