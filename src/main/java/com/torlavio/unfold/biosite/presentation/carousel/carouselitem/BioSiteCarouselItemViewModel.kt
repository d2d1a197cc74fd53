/*
 * Builds the display state for one bio site card in a carousel and turns its clicks into commands.
 * The use case's stream of all bio site states is narrowed to this card's id, rendered into HTML
 * plus an update value, and held in a StateFlow that starts at Loading. Click handling reads the
 * latest Success value from that flow to decide whether the site is locked, and the options click
 * loads the site from the repository before sending its command.
 */
package com.torlavio.unfold.biosite.presentation.carousel.carouselitem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteState
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.entities.hasContent
import com.torlavio.unfold.biosite.domain.biosite.interactors.LoadBioSitesWithStateUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.helpers.removeUrlScheme
import com.torlavio.unfold.biosite.presentation.jsbundle.Renderer
import com.torlavio.unfold.library.design.R as LibraryR
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
internal class BioSiteCarouselItemViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loadBioSitesWithStateUseCase: LoadBioSitesWithStateUseCase,
    private val bioSiteRepository: BioSiteRepository,
    private val bioSiteJsonConverter: BioSiteJsonConverter,
    private val renderer: Renderer,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Identifies the bio site this card shows; the filter, the repository lookup and every command
     * below use it.
     */
    private val bioSiteId: String by savedStateHandle.savedState()

    /**
     * mapNotNull drops emissions that lack this id, so the flow stays at Loading until the site
     * appears. Eagerly sharing starts collection as soon as the view model exists, so
     * screenState.value is current even with no collectors.
     */
    val screenState: StateFlow<ComponentState<BioSiteCarouselItemViewState>> = loadBioSitesWithStateUseCase()
        .mapNotNull { states -> states.find { it.bioSite.id == bioSiteId } }
        .map<BioSiteState, ComponentState.Success<BioSiteCarouselItemViewState>> {
            ComponentState.Success(getItemViewState(it))
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ComponentState.Loading.FromEmpty)

    private suspend fun getItemViewState(state: BioSiteState): BioSiteCarouselItemViewState {
        val bioSite = state.bioSite
        val json = bioSiteJsonConverter.toJson(bioSite)
        val hasContent = bioSite.hasContent()
        // The second argument is true only when the site has no content.
        val html = renderer.html(json, !hasContent)
        val bioSiteHash = renderer.update(json)
        // A URL that is blank once its scheme is stripped becomes null, so displayUrl is never an
        // empty string.
        val url = bioSite.url.removeUrlScheme().takeIf { it.isNotBlank() }

        // A lock outranks visibility, so a locked public site shows red, not green.
        val statusTextColor = when {
            state.isLocked() -> LibraryR.color.color_red
            bioSite.metadata.visibility == BioSiteVisibility.PUBLIC -> LibraryR.color.color_green
            else -> LibraryR.color.color_orange
        }

        // Order decides the label: a locked site shows expired even if never published, and a
        // never-published site shows not published whatever its visibility. Any visibility other
        // than PUBLIC or UNPUBLISHED falls to the edited label.
        val statusText = when {
            state.isLocked() -> R.string.bio_site_status_expired
            bioSite.hasBioSiteBeenPublished().not() -> R.string.bio_site_status_not_published
            bioSite.metadata.visibility == BioSiteVisibility.PUBLIC -> R.string.bio_site_publish_status_public
            bioSite.metadata.visibility == BioSiteVisibility.UNPUBLISHED -> R.string.bio_site_publish_status_private
            else -> R.string.bio_site_publish_status_edited
        }

        // Despite its name, this value is the label color: red when locked, gray otherwise.
        val icon = when {
            state.isLocked() -> LibraryR.color.color_red
            else -> LibraryR.color.color_gray500
        }

        return BioSiteCarouselItemViewState(
            htmlContent = html,
            updateScript = bioSiteHash,
            displayUrl = url,
            publishStatusColor = statusTextColor,
            visibilityLabel = statusText,
            visibilityLabelColor = icon,
            isLocked = state.isLocked(),
        )
    }

    private fun isLocked(): Boolean {
        // Returns false while the state is Loading, since only Success carries a result.
        return (screenState.value as? ComponentState.Success)?.result?.isLocked == true
    }

    private suspend fun showActionSheet() {
        // If the repository has no site for this id, nothing is tracked and no command is sent.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        tracker.userOpensActionSheet(bioSiteId, bioSite.url)
        sendCommand(BioSiteCarouselItemCommand.ShowActionSheet(bioSiteId, bioSite.url, bioSite.hasBioSiteBeenPublished(), isLocked()))
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction is BioSiteCarouselItemInteraction.ClickedBioSite) {
            if (isLocked()) {
                sendCommand(BioSiteCarouselItemCommand.ShowUpsell)
            } else {
                sendCommand(BioSiteCarouselItemCommand.OpenEditScreen(bioSiteId = bioSiteId))
            }
        } else if (interaction is BioSiteCarouselItemInteraction.ClickedOptionsButton) {
            showActionSheet()
        }
    }
}
