/*
 * Resolves the offering view model and the offering draft view model for a Key through the owner's
 * ViewModelProvider, so repeated calls with the same owner return the instance already held in
 * that owner's store.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject

class OfferingViewModelFactory @Inject constructor() {

    enum class Key {
        STORE
    }

    internal fun getOfferingViewModel(
        key: Key,
        owner: ViewModelStoreOwner
    ): OfferingViewModel {
        val provider = ViewModelProvider(owner)
        // The when over Key is exhaustive, so adding a Key value requires a matching branch here
        // and in getOfferingDraftViewModel.
        return when (key) {
            Key.STORE -> provider.get(ProductOfferingViewModel::class.java)
        }
    }

    internal fun getOfferingDraftViewModel(
        key: Key,
        owner: ViewModelStoreOwner
    ): OfferingDraftViewModel {
        val provider = ViewModelProvider(owner)
        return when (key) {
            Key.STORE -> provider.get(ProductOfferingDraftViewModel::class.java)
        }
    }
}
