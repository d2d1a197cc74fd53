/*
 * Turns taps in the design dialog into an analytics event followed by a command that opens the
 * matching picker. handleUserInteraction keeps only BioSiteDesignInteraction values and maps each
 * case to a style editor identifier and a command. The tracking runs first, so the command is sent
 * only after the repository lookup and the tracker call return.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier.BioSiteStyleEditor
import com.torlavio.unfold.tracker.ObjectIdentifier.BioSiteStyleEditor.Font
import com.torlavio.unfold.tracker.ObjectIdentifier.BioSiteStyleEditor.Template
import com.torlavio.unfold.tracker.ObjectIdentifier.BioSiteStyleEditor.Theme
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BioSiteDesignViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Read through savedState from the handle passed to the constructor; its only use is the
     * repository lookup.
     */
    private val bioSiteId: String by savedState(savedStateHandle)

    private suspend fun trackSelection(editor: BioSiteStyleEditor) {
        // When the repository returns null for this id, no event is tracked, but the caller still
        // sends its command.
        bioSiteRepository.getBioSite(id = bioSiteId)?.let { bioSite ->
            tracker.userSelectsStyleOption(
                bioSiteId = bioSite.id,
                bioSiteURL = bioSite.url,
                styleEditor = editor,
            )
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of other types are ignored here, which lets the when below cover the sealed
        // class without an else branch.
        if(interaction !is BioSiteDesignInteraction) {
            return
        }

        when (interaction) {
            is BioSiteDesignInteraction.EditTemplateSelected -> {
                trackSelection(editor = Template)
                sendCommand(BioSiteDesignCommand.OpenTemplatePicker)
            }

            is BioSiteDesignInteraction.EditThemeSelected -> {
                trackSelection(editor = Theme)
                sendCommand(BioSiteDesignCommand.OpenThemePicker)
            }

            is BioSiteDesignInteraction.EditFontSelected -> {
                trackSelection(editor = Font)
                sendCommand(BioSiteDesignCommand.OpenFontPicker)
            }
        }
    }
}
