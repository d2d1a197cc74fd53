/*
 * Turns each of the three design interactions into an analytics event, followed by a command that
 * opens the matching picker. The site id comes from saved state. trackSelection loads the site
 * from the repository to give the tracker its id and url, and only after that is the command sent.
 */
package com.torlavio.unfold.biosite.presentation.edit.style

import androidx.lifecycle.SavedStateHandle

import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier

import javax.inject.Inject

internal class BioSiteDesignViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Site id read through the savedState delegate from the handle; it is used only for the
     * repository lookup.
     */
    private val bioSiteId by savedState<String>(savedStateHandle)

    private suspend fun trackSelection(editor: ObjectIdentifier.BioSiteStyleEditor) {
        // When the repository returns no site, tracking is skipped, but the caller still sends its
        // command afterwards.
        val site = bioSiteRepository.getBioSite(bioSiteId) ?: return
        tracker.userSelectsStyleOption(site.id, site.url, editor)
    }

    /**
     * Any interaction outside these three reaches the else branch and is ignored, sending no
     * command.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is BioSiteDesignInteraction.EditTemplateSelected -> {
                trackSelection(ObjectIdentifier.BioSiteStyleEditor.Template)
                sendCommand(BioSiteDesignCommand.OpenTemplatePicker)
            }
            is BioSiteDesignInteraction.EditThemeSelected -> {
                trackSelection(ObjectIdentifier.BioSiteStyleEditor.Theme)
                sendCommand(BioSiteDesignCommand.OpenThemePicker)
            }
            is BioSiteDesignInteraction.EditFontSelected -> {
                trackSelection(ObjectIdentifier.BioSiteStyleEditor.Font)
                sendCommand(BioSiteDesignCommand.OpenFontPicker)
            }
            else -> Unit
        }
    }
}
