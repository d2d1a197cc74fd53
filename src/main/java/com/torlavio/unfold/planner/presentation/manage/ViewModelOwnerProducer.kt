/*
 * Delegates to the wrapped owner producer on every call, so any laziness or caching is left to
 * that function.
 */
package com.torlavio.unfold.planner.presentation.manage

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
