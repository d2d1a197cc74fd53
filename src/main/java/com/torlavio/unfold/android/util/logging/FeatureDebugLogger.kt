package com.torlavio.unfold.android.util.logging

/**
 * A logger for the debug trail of one feature (SDUI, the bio site renderer, ...): each feature
 * binds its own implementation, with its own tag.
 */
interface FeatureDebugLogger {
    fun d(message: String)
    fun i(message: String)
    fun w(message: String)
    fun w(throwable: Throwable)
}
