/*
 * Outcome of a cached fetch: data marked as changed or unchanged on the server, or a failure.
 */
package com.torlavio.unfold.sdui.data.api

sealed interface CacheableResponse<T> {
  sealed interface Success<T> : CacheableResponse<T> {
    val data: T

    data class Modified<T>(override val data: T) : Success<T>
    data class NotModified<T>(override val data: T) : Success<T>
  }

  data class Failure<T>(val throwable: Throwable) : CacheableResponse<T>
}
