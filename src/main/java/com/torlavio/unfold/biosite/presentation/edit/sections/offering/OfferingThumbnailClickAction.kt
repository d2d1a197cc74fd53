package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore

/**
 * @param item Current offering item from the lazy list.
 * @param onOfferingItemThumbnailClicked called when thumbnail get clicked.
 * */
class OfferingThumbnailClickAction(
    private val item: BioSiteDraftOffering,
    private val onOfferingItemThumbnailClicked: (offeringId: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Only items with the MANUAL store type reach the callback; clicks on any other store type
        // do nothing.
        if (item.storeType == SectionStore.StoreType.MANUAL) {
            onOfferingItemThumbnailClicked.invoke(item.id)
        }
    }
}
