/*
 * Records that a bio site was previewed. The site is looked up by id on viewModelScope, and the
 * tracker gets its id, url and the BiositeStyles page type.
 */
package com.torlavio.unfold.biosite.presentation.render.preview

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Inject
import kotlinx.coroutines.launch

class PreviewBioSiteViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    fun initializeWithBioSite(bioSiteId: String) {
        viewModelScope.launch {
            trackPreviewBioSite(bioSiteId)
        }
    }

    private suspend fun trackPreviewBioSite(bioSiteId: String) {
        // If the repository returns no site, the call ends quietly and no event is sent.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        tracker.userPreviewsBioSite(bioSite.id, bioSite.url, ProductPage.BioSiteType.BiositeStyles)
    }
}
