/*
 * Turns clicks from the rendered bio site into navigation commands. A section click looks the
 * section up and routes it to a web-only view, an unsupported-section error, or the section
 * editor. Header clicks open the profile editor, and site reloads refresh the eye-drop overlay.
 */
package com.torlavio.unfold.biosite.presentation.render

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import javax.inject.Inject

public class RenderEventViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository
) : BaseViewModel() {

    private suspend fun selectSection(
        bioSiteId: String,
        sectionId: String
    ) {
        // If the site isn't found or section(sectionId) throws, the click is silently ignored and
        // no command is sent.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val section = try {
            bioSite.section(sectionId)
        } catch (e: Exception) {
            return
        }

        when {
            // The branches are checked in order, so a web-only type wins even if the section also
            // has an unsupported value.
            section.type in SectionType.webOnlyTypes -> {
                sendCommand(SectionCommand.OpenWebOnlySection(section.type, section.id))
            }
            section.section.unsupported != null -> {
                sendCommand(SectionCommand.ShowUnsupportedSectionError)
            }
            else -> {
                sendCommand(SectionCommand.OpenSectionEditor(section))
            }
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is RenderInteraction.SectionClick -> selectSection(interaction.bioSiteId, interaction.sectionId)
            is RenderInteraction.HeaderClick -> sendCommand(SectionCommand.OpenProfileEditor)
            is RenderInteraction.SiteReloaded -> sendCommand(SectionCommand.UpdateEyeDropOverlay)
        }
    }
}
