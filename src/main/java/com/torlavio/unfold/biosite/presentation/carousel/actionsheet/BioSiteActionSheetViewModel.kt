/*
 * Derives the sheet's screen state by finding this sheet's site in the stream of all sites with
 * their states, and turns each button press into a command. Every action first loads the site from
 * the repository on the view model scope. It then sends either the action's own command or, for a
 * lockable action on a locked site, the upsell.
 */
package com.torlavio.unfold.biosite.presentation.carousel.actionsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteState
import com.torlavio.unfold.biosite.domain.biosite.interactors.LoadBioSitesWithStateUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The actions of one bio site (its id comes from the sheet's arguments). A site beyond the
 * user's site limit is locked: editing, sharing and changing its URL lead to the upsell, while
 * deleting stays open.
 */
@HiltViewModel
class BioSiteActionSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loadBioSitesWithStateUseCase: LoadBioSitesWithStateUseCase,
    private val bioSiteRepository: BioSiteRepository,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Both flags come from the matching site: isLocked when its status is LOCKED, and isPublished
     * from the site's own publish check.
     */
    data class ScreenState(
        val isLocked: Boolean,
        val isPublished: Boolean,
    )

    private val bioSiteId: String by savedStateHandle.savedState()

    /**
     * Emissions that lack this site are dropped, so the state keeps its last value. It starts
     * eagerly as unlocked and unpublished, so an action taken before the first match is treated as
     * unlocked.
     */
    val screenState: StateFlow<ScreenState> = loadBioSitesWithStateUseCase()
        .mapNotNull { states -> states.firstOrNull { it.bioSite.id == bioSiteId } }
        .map { state ->
            ScreenState(
                isLocked = state.status == BioSiteState.Status.LOCKED,
                isPublished = state.bioSite.hasBioSiteBeenPublished(),
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ScreenState(isLocked = false, isPublished = false))

    fun editClicked() = onAction { site ->
        BioSiteActionSheetCommand.OpenBioSiteEditor(site.id, site.url)
    }

    fun shareClicked() = onAction { site ->
        BioSiteActionSheetCommand.ShowShareSheet(site.id, site.url)
    }

    fun editUrlClicked() = onAction { BioSiteActionSheetCommand.OpenPublishDialog }

    fun deleteClicked() = onAction(lockable = false) { BioSiteActionSheetCommand.ShowDeleteConfirmation }

    /**
     * lockable defaults to true, and only deleteClicked passes false.
     */
    private fun onAction(
        lockable: Boolean = true,
        command: (BioSite) -> BioSiteActionSheetCommand,
    ) {
        viewModelScope.launch {
            // When the repository has no site for this id, nothing is sent.
            val site = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            // The lock is read after the site has loaded. For a locked site, editClicked sends
            // ShowUpsell, while deleteClicked, which is not lockable, sends
            // ShowDeleteConfirmation.
            if (lockable && screenState.value.isLocked) {
                sendCommand(BioSiteActionSheetCommand.ShowUpsell)
            } else {
                sendCommand(command(site))
            }
        }
    }
}
