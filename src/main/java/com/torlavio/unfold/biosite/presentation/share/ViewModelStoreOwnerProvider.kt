/*
 * Casts whatever the producer returns to a ViewModelStoreOwner.
 */
package com.torlavio.unfold.biosite.presentation.share

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?,
) : Function0<ViewModelStoreOwner> {

    /**
     * A null or non-owner result makes the cast throw.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
