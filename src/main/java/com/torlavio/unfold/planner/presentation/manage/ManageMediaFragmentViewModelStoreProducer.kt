/*
 * Yields the view model store of a lazily resolved owner, so the owner is resolved on first
 * invoke, not at construction.
 */
package com.torlavio.unfold.planner.presentation.manage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ManageMediaFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
