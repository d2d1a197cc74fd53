package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

private fun ProductOfferingViewModel.updateBioSiteTitle(bioSite: BioSite) {
    // A section without a store gives an empty title and description.
    state = state.copy(
        title = bioSite.section(sectionId).section.store?.title.orEmpty(),
        description = bioSite.section(sectionId).section.store?.description.orEmpty(),
    )
}
