/*
 * Adapts an untyped owner producer to a store owner, failing with a cast exception otherwise.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) :
    (() -> ViewModelStoreOwner) by { ownerProducer() as ViewModelStoreOwner }
