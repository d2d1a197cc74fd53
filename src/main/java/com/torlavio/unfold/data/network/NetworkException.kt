package com.torlavio.unfold.data.network

/**
 * A failed network call, by what went wrong: the request (4xx), the server (5xx) or the
 * connection.
 */
sealed class NetworkException(cause: Throwable?) : Exception(cause) {

    /**
     * The server refused the request; [errorBody] is the response body, when there was one.
     */
    class ClientException(val code: Int, val errorBody: String?, cause: Throwable? = null) : NetworkException(cause)

    class RemoteException(val code: Int, cause: Throwable? = null) : NetworkException(cause)

    /**
     * No response came back (no connection, timeout) or it couldn't be read.
     */
    class ConnectionException(cause: Throwable?) : NetworkException(cause)
}
