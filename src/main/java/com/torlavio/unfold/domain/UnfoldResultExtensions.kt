package com.torlavio.unfold.domain

/**
 * Runs [action] with the value of a Success and hands the same result on.
 */
inline fun <T> UnfoldResult<T>.onSuccess(action: (T) -> Unit): UnfoldResult<T> {
    if (this is UnfoldResult.Success) action(result)
    return this
}
