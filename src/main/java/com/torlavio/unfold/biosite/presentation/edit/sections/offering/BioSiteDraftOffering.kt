/*
 * Immutable draft of an offering being edited: every property has a default, so a no-argument call
 * yields a blank draft from a manual store that shows its price.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

data class BioSiteDraftOffering(
    val id: String = NEW_DRAFT_ID,
    val title: String? = null,
    val link: String? = null,
    val thumbnail: String? = null,
    val showPrice: Boolean = true,
    val monetaryValue: MonetaryValue = MonetaryValue.DEFAULT,
    val storeType: SectionStore.StoreType = SectionStore.StoreType.MANUAL,
    val storeId: String? = null,
    val storeProductId: String? = null,
) {
    companion object {
        /**
         * Default id for drafts built without one.
         */
        const val NEW_DRAFT_ID = "draft_offering"
    }
}
