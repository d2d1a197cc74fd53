/*
 * Wraps an outcome as either a Success value or an Error throwable.
 */
package com.torlavio.unfold.subscriptions.domain.entity

sealed class Result<out T> {

    data class Success<T>(val data: T) : Result<T>()

    data class Error(val throwable: Throwable) : Result<Nothing>()
}
