/*
 * Keeps the state of a bio site editor bottom dialog and reacts to its interactions through
 * handleUserInteraction. Footer action and max height requests are copied into a ScreenState
 * StateFlow. A footer click either toggles edit mode or forwards the clicked id through a channel.
 * An editor-viewed event looks the site up and reports it to the tracker.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import androidx.annotation.DimenRes
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the footer action and maximum container height of a bio site editor bottom dialog.
 */
@HiltViewModel
class EditBioSiteBaseBottomDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Read through the savedState delegate from the SavedStateHandle; it is the site id used for
     * every editor-viewed tracking call.
     */
    private val bioSiteId by savedState<String>(savedStateHandle)

    /**
     * All changes go through update, so each interaction branch replaces only the field it
     * concerns.
     */
    private val _screenState = MutableStateFlow(ScreenState())
    val screenState: StateFlow<ScreenState> = _screenState.asStateFlow()

    /**
     * Carries the ids of clicked Custom footer actions to collectors of footerActionClicks; Edit
     * clicks never pass through it.
     */
    private val _footerActionClicks =
        Channel<String>()

    private suspend fun trackSectionEditorViewed(
        bioSiteId: String,
        identifier: ObjectIdentifier.BioSiteSectionEditor
    ) {
        // If the repository has no site for this id, nothing is tracked.
        val site = bioSiteRepository.getBioSite(bioSiteId)
        site ?: return

        tracker.userViewsSectionEditor(
            site.id,
            site.url,
            identifier
        )
    }

    /**
     * Passes on only clicks whose action id equals id, so a collector for "save" skips a click
     * sent as "cancel".
     */
    fun footerActionClicks(id: String): Flow<String> {
        return _footerActionClicks
            .receiveAsFlow()
            .filter { it == id }
    }

    /**
     * True only while the footer action is Edit with active set; None, Custom and Edit(false) all
     * map to false.
     */
    val editModeActive: Flow<Boolean>
        get() = _screenState.map { (it.footerAction as? FooterAction.Edit)?.active ?: false }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is EditBioSiteBottomDialogInteraction) return

        when (interaction) {
            is EditBioSiteBottomDialogInteraction.OnSectionEditorViewed -> {
                trackSectionEditorViewed(bioSiteId, interaction.editor)
            }
            is EditBioSiteBottomDialogInteraction.FooterActionRequested -> {
                _screenState.update { it.copy(footerAction = interaction.footerAction) }
            }
            is EditBioSiteBottomDialogInteraction.ContainerMaxHeightRequested -> {
                _screenState.update { it.copy(maxContainerHeight = interaction.maxHeight) }
            }
            is EditBioSiteBottomDialogInteraction.FooterActionClicked -> {
                // The action is read once before branching, so a click turns Edit(false) into
                // Edit(true) and the next click turns it back.
                when (val action = _screenState.value.footerAction) {
                    is FooterAction.Custom -> {
                        _footerActionClicks.trySend(interaction.actionId)
                    }
                    is FooterAction.Edit -> {
                        _screenState.update {
                            val isActive = action.active
                            val updatedFooterAction = FooterAction.Edit(!isActive)
                            it.copy(footerAction = updatedFooterAction)
                        }
                    }
                    FooterAction.None -> Unit
                }
            }
        }
    }

    /**
     * Defaults to no footer action and the editor's maximum height dimension resource.
     */
    data class ScreenState(
        val footerAction: FooterAction = FooterAction.None,
        @DimenRes val maxContainerHeight: Int = R.dimen.bottom_dialog_edit_max_height
    )
}
