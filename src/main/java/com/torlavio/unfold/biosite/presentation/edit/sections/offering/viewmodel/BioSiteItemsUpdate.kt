package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering

private fun ProductOfferingViewModel.updateBioSiteItems(
    items: List<BioSiteDraftOffering>,
) {
    // Replaces the whole list in place; empty input leaves it empty.
    snapshotState.items.run {
        clear()
        addAll(items)
    }
}
