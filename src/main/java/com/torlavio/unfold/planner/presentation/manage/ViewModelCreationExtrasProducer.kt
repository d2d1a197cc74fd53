/*
 * Produces CreationExtras for a ViewModel: a supplied producer wins, then the owner's default
 * extras, then an empty set.
 */
package com.torlavio.unfold.planner.presentation.manage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            return extrasProducer()
        }
        // The lazy owner is resolved only when no producer was given.
        val owner = ownerDelegate.value
        // An owner that doesn't implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
