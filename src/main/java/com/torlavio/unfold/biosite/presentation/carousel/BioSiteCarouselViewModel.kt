/*
 * Holds the carousel's screen state: one item per stored site, plus whether adding another site is
 * locked behind a subscription. Each item carries a rendered update script, a display URL, and a
 * publish status colour and label. Collection starts in init on viewModelScope, so the stream of
 * sites with state is followed for the view model's whole life. Every emission replaces the whole
 * item list. Views read screenState, the read-only face of _screenState.
 */
package com.torlavio.unfold.biosite.presentation.carousel

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitAvailability
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteState
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.LoadBioSitesWithStateUseCase
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.helpers.removeUrlScheme
import com.torlavio.unfold.biosite.presentation.jsbundle.Renderer
import com.torlavio.unfold.library.design.R as LibraryR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The home's carousel of the user's sites, shared by its pages at activity scope: a card for each
 * stored site with its publish status, and whether adding another needs a subscription.
 */
@HiltViewModel
class BioSiteCarouselViewModel @Inject constructor(
    loadBioSitesWithStateUseCase: LoadBioSitesWithStateUseCase,
    private val bioSiteLimitUseCase: BioSiteLimitUseCase,
    private val bioSiteJsonConverter: BioSiteJsonConverter,
    private val renderer: Renderer,
) : BaseViewModel() {

    private val _screenState = MutableStateFlow(BioSiteCarouselViewState())
    val screenState: StateFlow<BioSiteCarouselViewState> = _screenState

    init {
        // The limit is asked again with each change of the sites, as it counts them.
        loadBioSitesWithStateUseCase()
            .onEach { states ->
                val items = states.map { it.toItemViewState() }
                // Only SUBSCRIPTION_REQUIRED locks adding. Any other availability leaves it open.
                val addNewLocked = bioSiteLimitUseCase() == BioSiteLimitAvailability.SUBSCRIPTION_REQUIRED
                // update copies the current state, so any other fields survive, and the items and
                // lock flag change together in one emission.
                _screenState.update { it.copy(items = items, addNewLocked = addNewLocked) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each site's JSON goes through renderer.update here. The map in init converts the sites one
     * after another.
     */
    private suspend fun BioSiteState.toItemViewState(): BioSiteCarouselItemViewState {
        val site = bioSite
        val locked = isLocked()
        return BioSiteCarouselItemViewState(
            bioSite = site,
            updateScript = renderer.update(bioSiteJsonConverter.toJson(site)),
            displayUrl = site.url.removeUrlScheme().takeIf { it.isNotBlank() },
            publishStatusColor = when {
                // Locking beats visibility: a locked public site is red, not green. A site that is
                // neither locked nor public is orange.
                locked -> LibraryR.color.color_red
                site.metadata.visibility == BioSiteVisibility.PUBLIC -> LibraryR.color.color_green
                else -> LibraryR.color.color_orange
            },
            visibilityLabel = when {
                // Labels are checked in order: locked gives expired, then a never-published site
                // reads not published whatever its visibility, then PUBLIC, then UNPUBLISHED, and
                // any other visibility falls to edited. So an unlocked, never-published PUBLIC
                // site reads not published but is coloured green.
                locked -> R.string.bio_site_status_expired
                !site.hasBioSiteBeenPublished() -> R.string.bio_site_status_not_published
                site.metadata.visibility == BioSiteVisibility.PUBLIC -> R.string.bio_site_publish_status_public
                site.metadata.visibility == BioSiteVisibility.UNPUBLISHED -> R.string.bio_site_publish_status_private
                else -> R.string.bio_site_publish_status_edited
            },
            visibilityLabelColor = if (locked) LibraryR.color.color_red else LibraryR.color.color_gray500,
            isLocked = locked,
        )
    }
}
