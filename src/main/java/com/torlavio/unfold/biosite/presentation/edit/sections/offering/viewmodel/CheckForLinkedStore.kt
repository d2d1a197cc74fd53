package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore.StoreType
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState

import kotlinx.coroutines.flow.first

/**
 * Looks up the linked store of the first non-manual offering and puts it into the state.
 * Clears the linked store when no offering belongs to a linked store.
 */
private suspend fun ProductOfferingViewModel.checkForLinkedStore(offerings: List<BioSiteDraftOffering>) {
    val linkedOffering = offerings
        .firstOrNull { offering -> offering.storeType != StoreType.MANUAL }
    val linkedStoreType = linkedOffering
        ?.let { offering ->
            when (offering.storeType) {
                // Never reached, since the filter drops MANUAL offerings; the branch keeps the
                // when exhaustive.
                StoreType.MANUAL -> return
                StoreType.SQUARESPACE -> LinkedStoreType.SQSP
                StoreType.SHOPIFY -> LinkedStoreType.SHOPIFY
                StoreType.ETSY -> LinkedStoreType.ETSY
            }
        }

    // Empty list or only manual offerings.
    if (linkedStoreType == null) {
        state = state.copy(linkedStore = null)
        return
    }

    // A store of the same type is already in state: keep it and skip the service lookup.
    if (state.linkedStore?.type == linkedStoreType) {
        return
    }

    // Reads only the first emission. If no store matches the offering's id, the earlier linked
    // store stays.
    val newLinkedStore = linkedStoresService.getStores(linkedStoreType)
        .first()
        ?.let { linkedStores ->
            linkedStores
                .stores
                ?.firstOrNull { it.id == linkedOffering?.storeId }
        } ?: return

    state = state.copy(
        linkedStore = newLinkedStore
    )

}
