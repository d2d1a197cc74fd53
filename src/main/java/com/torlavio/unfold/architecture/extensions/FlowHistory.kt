/*
 * Pairs a flow's current value with the value before it.
 */
package com.torlavio.unfold.architecture.extensions

data class FlowHistory<T>(
    val previous: T?,
    val current: T?
)
