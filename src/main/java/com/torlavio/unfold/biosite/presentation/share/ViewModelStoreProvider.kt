/*
 * Resolves the lazy owner on each call and returns that owner's ViewModelStore.
 */
package com.torlavio.unfold.biosite.presentation.share

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
