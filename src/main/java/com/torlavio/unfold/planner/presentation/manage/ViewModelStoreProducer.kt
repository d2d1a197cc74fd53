/*
 * Returns the ViewModelStore of the owner, resolving the lazy delegate on first use and reusing
 * that owner on later calls.
 */
package com.torlavio.unfold.planner.presentation.manage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
