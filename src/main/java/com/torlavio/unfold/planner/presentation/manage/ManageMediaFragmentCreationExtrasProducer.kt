/*
 * Supplies CreationExtras for a view model lookup. A given producer wins; otherwise it uses the
 * lazily resolved owner's default extras, or empty extras when the owner has no default factory.
 */
package com.torlavio.unfold.planner.presentation.manage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ManageMediaFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no producer is given.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
