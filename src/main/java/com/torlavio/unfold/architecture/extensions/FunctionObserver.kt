/*
 * Wraps a Kotlin function as a LiveData Observer whose equals and hashCode come from the wrapped
 * function, so two wrappers of the same function instance compare equal.
 */
package com.torlavio.unfold.architecture.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<Data>(private val function: (Data) -> Unit) :
    Observer<Data>,
    FunctionAdapter {
    override fun onChanged(value: Data) = function(value)

    /**
     * Any Observer that is also a FunctionAdapter matches here, provided it exposes the same
     * function delegate.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
        functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
