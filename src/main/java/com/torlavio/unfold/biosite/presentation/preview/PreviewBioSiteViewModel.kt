/*
 * Records that the user previewed a bio site. initializeWithBioSite starts a coroutine that loads
 * the site from the repository and passes the site's id and url to the tracker, with the styles
 * page type.
 */
package com.torlavio.unfold.biosite.presentation.preview

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ProductPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PreviewBioSiteViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    private suspend fun trackPreviewBioSite(bioSiteId: String) {
        // When the repository returns null for this id, the method returns early and nothing is
        // tracked.
        val site = bioSiteRepository.getBioSite(bioSiteId) ?: return
        tracker.userPreviewsBioSite(
            bioSiteId = site.id,
            bioSitePath = site.url,
            type = ProductPage.BioSiteType.BiositeStyles
        )
    }

    fun initializeWithBioSite(bioSiteId: String) {
        // The view model scope cancels this coroutine when the view model is cleared, so an
        // unfinished lookup is dropped.
        viewModelScope.launch {
            trackPreviewBioSite(bioSiteId)
        }
    }
}
