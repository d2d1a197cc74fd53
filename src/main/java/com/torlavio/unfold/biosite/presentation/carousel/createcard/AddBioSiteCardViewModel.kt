/*
 * Maps each emission of the repository's bio site list to whether the add card should show a lock,
 * by calling the limit use case again for every emission.
 */
package com.torlavio.unfold.biosite.presentation.carousel.createcard

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitAvailability
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
internal class AddBioSiteCardViewModel @Inject constructor(
    bioSiteRepository: BioSiteRepository,
    bioSiteLimitUseCase: BioSiteLimitUseCase,
) : BaseViewModel() {

    /**
     * The emitted list itself is ignored and only triggers the check; the value is true only for
     * SUBSCRIPTION_REQUIRED, so any other availability hides the lock.
     */
    val lockVisibility = bioSiteRepository.loadBioSites().map {
        bioSiteLimitUseCase() == BioSiteLimitAvailability.SUBSCRIPTION_REQUIRED
    }
}
