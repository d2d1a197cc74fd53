package com.torlavio.unfold.biosite.presentation.edit.sections

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Holds the footer action of the bio site editor's section sheets, hands footer clicks to the
 * sheet that asked for them and tracks which section editor is viewed.
 */
@HiltViewModel
class EditBioSiteBaseBottomDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    private val bioSiteId by savedState<String>(savedStateHandle)

    private val footerAction = MutableStateFlow<FooterAction>(FooterAction.None)

    private val footerActionClickIds = MutableSharedFlow<String>()

    /** The footer that the section sheets show. */
    val screenState: Flow<ScreenState>
        get() = footerAction.map(::ScreenState)

    /** True only while the footer is an active Edit action. */
    val editModeActive: Flow<Boolean>
        get() = footerAction.map { (it as? FooterAction.Edit)?.active ?: false }

    /** The clicks on the Custom footer action with this id. */
    fun footerActionClicks(id: String): Flow<String> =
        footerActionClickIds.filter { it == id }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is EditBioSiteBottomDialogInteraction) return
        when (interaction) {
            is EditBioSiteBottomDialogInteraction.FooterActionRequested ->
                footerAction.value = interaction.footerAction
            is EditBioSiteBottomDialogInteraction.FooterActionClicked -> onFooterActionClicked(interaction.actionId)
            is EditBioSiteBottomDialogInteraction.OnSectionEditorViewed ->
                trackSectionEditorViewed(interaction.sectionId, interaction.editor)
        }
    }

    private suspend fun onFooterActionClicked(actionId: String) {
        when (val action = footerAction.value) {
            is FooterAction.Custom -> footerActionClickIds.emit(actionId)
            is FooterAction.Edit -> footerAction.update { FooterAction.Edit(!action.active) }
            FooterAction.None -> Unit
        }
    }

    private suspend fun trackSectionEditorViewed(
        sectionId: String?,
        editor: ObjectIdentifier.BioSiteSectionEditor?
    ) {
        val site = bioSiteRepository.getBioSite(bioSiteId) ?: return
        // Without an editor, the viewed section's type names it.
        val identifier = editor
            ?: site.body.firstOrNull { it.id == sectionId }?.type?.asTrackingObjectIdentifier()
            ?: return
        tracker.userViewsSectionEditor(site.id, site.url, identifier)
    }

    data class ScreenState(val footerAction: FooterAction = FooterAction.None)
}
