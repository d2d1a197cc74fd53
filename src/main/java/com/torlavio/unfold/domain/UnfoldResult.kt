/*
 * Represents an operation's outcome as either a success value or a captured throwable.
 */
package com.torlavio.unfold.domain

sealed class UnfoldResult<out T> {
    data class Success<T>(val result: T) : UnfoldResult<T>()
    /**
     * Extending UnfoldResult<Nothing> lets one Error fit any result type, since T is covariant.
     */
    data class Error(val throwable: Throwable) : UnfoldResult<Nothing>()
}
