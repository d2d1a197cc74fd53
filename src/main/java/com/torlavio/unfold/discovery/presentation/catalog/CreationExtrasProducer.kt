/*
 * Supplies creation extras for a view model lookup as a function value, preferring an explicit
 * producer, then the owner's default extras, then an empty set.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    (() -> CreationExtras) by {
        /**
         * The owner delegate is read only when no explicit producer was given.
         */
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
