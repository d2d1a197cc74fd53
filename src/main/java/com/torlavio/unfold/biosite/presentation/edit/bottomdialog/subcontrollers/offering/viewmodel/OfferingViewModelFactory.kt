/*
 * Resolves offering view models for a Key through a ViewModelProvider bound to the given owner.
 * Repeated calls with the same owner therefore return the instance already held in that owner's
 * store.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject

internal class OfferingViewModelFactory @Inject constructor() {

    enum class Key {
        STORE
    }

    fun getOfferingDraftViewModel(
        key: Key,
        owner: ViewModelStoreOwner,
    ): OfferingDraftViewModel {
        val viewModelProvider = ViewModelProvider(owner)
        // The when is exhaustive over Key, so adding a Key value requires a new branch in both
        // getters.
        return when (key) {
            Key.STORE -> {
                viewModelProvider[ProductOfferingDraftViewModel::class.java]
            }
        }
    }

    fun getOfferingViewModel(
        key: Key,
        owner: ViewModelStoreOwner,
    ): OfferingViewModel {
        val viewModelProvider = ViewModelProvider(owner)

        return when (key) {
            Key.STORE -> {
                viewModelProvider[ProductOfferingViewModel::class.java]
            }
        }
    }
}
