/*
 * Yields the owner's view model store, resolving the lazy owner once and reusing it afterwards.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    (() -> ViewModelStore) by { ownerDelegate.value.viewModelStore }
