/*
 * Maps a key to its products view-model delegate, resolving the injected delegate lazily so that
 * it is built only when first requested.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

import dagger.Lazy
import javax.inject.Inject

internal class EditBioSiteProductsDelegateFactory @Inject constructor(
    private val storeDelegate: Lazy<EditBioSiteProductsStoreDelegate>,
) {

    fun get(key: Key): EditBioSiteProductsViewModel.Delegate = when (key) {
        Key.STORE -> storeDelegate.get()
    }

    enum class Key {
        STORE,
    }
}
