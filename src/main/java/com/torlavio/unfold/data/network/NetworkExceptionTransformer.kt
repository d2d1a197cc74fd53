/*
 * Sorts any throwable into one of the three NetworkException kinds, by its type and its HTTP
 * status.
 */
package com.torlavio.unfold.data.network

import retrofit2.HttpException

/**
 * Turns what a network call threw into a [NetworkException].
 */
object NetworkExceptionTransformer {

    private const val SERVER_ERROR_START = 500

    /**
     * An existing NetworkException passes through unchanged, so transforming twice gives the same
     * object.
     */
    fun transform(throwable: Throwable): NetworkException = when (throwable) {
        is NetworkException -> throwable
        is HttpException -> {
            val code = throwable.code()
            // For example, 503 becomes RemoteException and 404 becomes ClientException.
            if (code >= SERVER_ERROR_START) {
                NetworkException.RemoteException(code, throwable)
            } else {
                // A missing body or a failed read gives a null errorBody instead of a new
                // exception.
                val errorBody = runCatching { throwable.response()?.errorBody()?.string() }.getOrNull()
                NetworkException.ClientException(code, errorBody, throwable)
            }
        }
        else -> NetworkException.ConnectionException(throwable)
    }
}
