/*
 * Carries an outcome that is either a Success value or an Error throwable.
 */
package com.torlavio.unfold.sounds.domain.entities

sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val throwable: Throwable) : Result<Nothing>()

    /**
     * Gives the data for Success and null for Error.
     */
    fun dataOrNull(): T? = (this as? Success)?.data
}
