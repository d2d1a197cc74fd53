package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import javax.inject.Inject

/**
 * Gives the copy of a bio site that an edit is made on: it is marked as holding local changes
 * (public becomes local, unpublished becomes local unpublished), so the edit waits for a publish.
 */
class DuplicateBioSiteUseCase @Inject constructor() {

    fun run(bioSite: BioSite): BioSite {
        val visibility = when (bioSite.metadata.visibility) {
            BioSiteVisibility.PUBLIC -> BioSiteVisibility.LOCAL
            BioSiteVisibility.UNPUBLISHED -> BioSiteVisibility.LOCAL_UNPUBLISHED
            else -> return bioSite.copy()
        }
        return bioSite.copy(metadata = bioSite.metadata.copy(visibility = visibility))
    }
}
