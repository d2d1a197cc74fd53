/*
 * Loads a bio site by the id held in saved state and rebuilds screenState on each value the
 * repository emits, pairing the site with the change handler's holder and a publish button state.
 * Undo and redo take a site from the change handler and save it through the repository, so the
 * edit comes back as a new emission rather than being set directly. Other interactions become
 * commands, and the publish flow first asks the repository for a state conflict. For the first
 * loaded site only, it looks for a crowdfunding target that has been reached and announces it.
 */
package com.torlavio.unfold.biosite.presentation.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.changemanager.BioSiteChangeHandler
import com.torlavio.unfold.biosite.presentation.edit.entities.EditBioSiteScreenState
import com.torlavio.unfold.biosite.presentation.edit.entities.PublishButtonState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The editor's own state: the edited bio site as the repository holds it, its undo/redo history
 * and the publish button; it opens the editor's sheets and the publish flow.
 */
@HiltViewModel
class EditBioSiteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val paymentsRepository: PaymentsRepository,
    private val changeHandler: BioSiteChangeHandler
) : BaseViewModel() {

    /**
     * No default is given here, unlike bioSiteUrl.
     */
    private val bioSiteId by savedState<String>(savedStateHandle)
    /**
     * Fallback used when the loaded site's url is blank; empty if saved state has none.
     */
    private val bioSiteUrl by savedState<String>(savedStateHandle, defaultValue = "")

    /**
     * Null until the first site arrives, and set back to null if the load flow fails.
     */
    private val _screenState = MutableStateFlow<EditBioSiteScreenState?>(null)
    internal val screenState: StateFlow<EditBioSiteScreenState?> = _screenState.asStateFlow()

    /**
     * Set on the first load so the campaign check runs once per view model, not on every emission.
     */
    private var campaignChecked = false

    override suspend fun initializeComponents() {
        // Collection lives in viewModelScope; once catch resets the state the flow is finished, so
        // no later sites arrive.
        bioSiteRepository.loadBioSite(bioSiteId)
            .onEach { onBioSiteLoaded(it) }
            .catch { _screenState.value = null }
            .launchIn(viewModelScope)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction !is EditBioSiteInteraction) return
        when (interaction) {
            // A null from the handler leaves everything unchanged; otherwise the site goes through
            // restore and returns by the load flow.
            EditBioSiteInteraction.Change.Undo -> changeHandler.undo()?.let { restore(it) }
            EditBioSiteInteraction.Change.Redo -> changeHandler.redo()?.let { restore(it) }
            is EditBioSiteInteraction.Actions.StartEditFlow ->
                sendCommand(EditBioSiteCommand.OpenEditBioSiteDialog(interaction.scrollToSectionType))
            EditBioSiteInteraction.Actions.StartEditDesignFlow -> sendCommand(EditBioSiteCommand.OpenDesignDialog)
            EditBioSiteInteraction.Actions.StartPublishFlow -> startPublishFlow()
            EditBioSiteInteraction.Actions.CloseDesignDialogs -> sendCommand(EditBioSiteCommand.CloseDesignDialogs)
            is EditBioSiteInteraction.Actions.ShowedCampaignCompletionMessage ->
                paymentsRepository.saveCampaignCompletedAlertViewed(interaction.campaignProductId)
        }
    }

    private suspend fun onBioSiteLoaded(bioSite: BioSite) {
        // The handler sees every loaded site, including those that restore saved, before its
        // changeHolder goes into the state.
        changeHandler.onBioSiteChanged(bioSite)
        // Kept so the publish button can tell whether it has just turned published.
        val previous = _screenState.value
        _screenState.value = EditBioSiteScreenState(
            bioSiteUrl = bioSite.url.ifBlank { bioSiteUrl },
            publishButtonState = publishButtonState(bioSite, previous?.publishButtonState),
            bioSiteChangeHolder = changeHandler.changeHolder,
            bioSite = bioSite
        )
        if (!campaignChecked) {
            campaignChecked = true
            checkCompletedCampaign(bioSite)
        }
    }

    private suspend fun restore(bioSite: BioSite) {
        bioSiteRepository.saveBioSite(bioSite)
    }

    private suspend fun startPublishFlow() {
        if (bioSiteRepository.getBioSiteWithStateConflict(bioSiteId) != null) {
            sendCommand(EditBioSiteCommand.ShowConflictResolutionDialog)
        } else {
            sendCommand(EditBioSiteCommand.OpenPublishDialog)
        }
    }

    /** Tells of a published site's crowdfunding campaign that reached its target, once. */
    private suspend fun checkCompletedCampaign(bioSite: BioSite) {
        // Unpublished sites never show the message.
        if (!bioSite.hasBioSiteBeenPublished()) return
        val campaigns = bioSite.body.filter { it.type == SectionType.SECTION_CROWDFUNDING }
        for (section in campaigns) {
            // Sections without a product id are skipped.
            val productId = section.section.crowdfunding?.productId ?: continue
            if (paymentsRepository.getCampaignCompletedAlertViewed(productId)) continue
            // A failed status lookup counts as not reached and the loop moves on.
            val status = runCatching { paymentsRepository.getCampaignStatus(bioSiteId, productId) }.getOrNull()
            if (status?.targetReached == true) {
                // Only the first reached target is announced; the viewed flag is saved later, when
                // ShowedCampaignCompletionMessage comes back.
                sendCommand(EditBioSiteCommand.ShowCampaignCompletionMessage(bioSite.url, section.id, productId))
                return
            }
        }
    }

    /**
     * Example: a published site with no local changes whose previous state was PendingPublish
     * gives Published(animateFromPrevious = true); on the very first load previous is null, so it
     * does not animate.
     */
    private fun publishButtonState(bioSite: BioSite, previous: PublishButtonState?): PublishButtonState = when {
        !bioSite.hasBioSiteBeenPublished() -> PublishButtonState.PendingPublish(R.string.edit_bio_publish)
        bioSite.hasLocalChanges() -> PublishButtonState.PendingPublish(R.string.edit_bio_update)
        // The button animates only when it turns to published from another state.
        else -> PublishButtonState.Published(animateFromPrevious = previous != null && previous !is PublishButtonState.Published)
    }
}
