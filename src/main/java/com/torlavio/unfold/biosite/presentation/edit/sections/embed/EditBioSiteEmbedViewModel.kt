/*
 * Edits the embed-media part of one section of one bio site, with the site and section chosen by
 * ids held in saved state. `embedMedia` streams that section's current embed from the repository
 * to the screen. User interactions arrive in `handleUserInteraction`. Link, label and removal
 * changes each go through `saveSectionUpdate`, which reads the stored site, replaces only the
 * target section's embed, records a tracking event when an embed remains, and saves the result.
 * Link submissions are validated first, and the validation rules are preloaded when the view
 * model's components initialize.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionEmbedMedia
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.EmbedValidationUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.asTrackingObjectIdentifier
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@HiltViewModel
internal class EditBioSiteEmbedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteTracker: BioSiteTracker,
    private val embedValidationUseCase: EmbedValidationUseCase,
    private val bioSiteRepository: BioSiteRepository
) : BaseViewModel() {

    /**
     * These two ids are read from the `SavedStateHandle` and pick the site and section that every
     * method below works on.
     */
    private val bioSiteId: String by savedState(savedStateHandle)
    private val sectionId: String by savedState(savedStateHandle)

    /**
     * `mapNotNull` drops emissions where the section is not found or has no embed. After a
     * removal, the flow therefore sends nothing new and does not emit null.
     */
    val embedMedia: Flow<SectionEmbedMedia> = bioSiteRepository.loadBioSite(bioSiteId).mapNotNull { bioSite ->
        bioSite.body.find { it.id == sectionId }?.section?.embedMedia
    }

    private suspend fun onSectionViewed() {
        // The method returns without tracking if the site is not stored. It also tracks nothing
        // when the section is missing or its type has no tracking identifier.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val section = bioSite.body.find { it.id == sectionId }
        section?.type?.asTrackingObjectIdentifier()?.let { identifier ->
            bioSiteTracker.userViewsSectionEditor(bioSite.id, bioSite.url, identifier)
        }
    }

    private suspend fun removeEmbed() {
        // The lambda returning null clears the embed. A null result also skips the save-tracking
        // step in `saveSectionUpdate`.
        saveSectionUpdate { null }
    }

    private suspend fun submitLink(platform: EmbedPlatform, link: String) {
        when (val validationResult = embedValidationUseCase.validate(platform, link)) {
            is EmbedValidationUseCase.Validation.Success -> {
                // An existing embed is copied so its other fields, such as its label, survive a
                // link change. Only when no embed exists is a new one built from the platform and
                // link.
                saveSectionUpdate { media ->
                    media?.copy(
                        platform = platform,
                        value = link
                    ) ?: SectionEmbedMedia(
                        platform = platform,
                        value = link,
                    )
                }
            }
            is EmbedValidationUseCase.Validation.Failure -> {
                // Each accepted format is placed on its own line of the error message.
                sendCommand(
                    EditBioSiteEmbedCommand.ShowEmbedUrlErrorMessage(
                        formats = validationResult.formats.joinToString("\n")
                    )
                )
                // Returning here skips `CloseEditMode`, so the editor stays open for the user to
                // correct the link.
                return
            }
        }

        sendCommand(EditBioSiteEmbedCommand.CloseEditMode)
    }

    private fun trackSectionUpdate(bioSite: BioSite, platform: EmbedPlatform) {
        // The save is reported to the music, video or social-post event that matches the
        // platform's tracking identifier.
        when (val identifier = platform.trackingIdentifier) {
            is ObjectIdentifier.EmbedMediaPlatform.Music -> {
                bioSiteTracker.userSaveEmbedMusicSection(
                    bioSite.id,
                    bioSite.url,
                    identifier,
                )
            }
            is ObjectIdentifier.EmbedMediaPlatform.Video -> {
                bioSiteTracker.userSaveEmbedVideoSection(
                    bioSite.id,
                    bioSite.url,
                    identifier,
                )
            }
            is ObjectIdentifier.EmbedMediaPlatform.SocialPost -> {
                bioSiteTracker.userSaveEmbedSocialSection(
                    bioSite.id,
                    bioSite.url,
                    identifier,
                )
            }
        }
    }

    /**
     * `update` maps the section's current embed, possibly null, to its replacement, where null
     * removes it. Nothing is saved if the site is missing. The new body comes from the stored
     * site's body and all other fields come from `duplicateBioSiteUseCase.run`. Tracking fires
     * inside the section lambda before the save.
     */
    private suspend fun saveSectionUpdate(update: (SectionEmbedMedia?) -> SectionEmbedMedia?) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val updatedBioSite = duplicateBioSiteUseCase.run(bioSite).copy(
            body = bioSite.body.copyModifyingSectionById(
                sectionId to { bodySection ->
                    val socialSection = bodySection.section
                    val updatedEmbed = update(bodySection.section.embedMedia)

                    updatedEmbed?.let {
                        trackSectionUpdate(bioSite, updatedEmbed.platform)
                    }

                    bodySection.copy(
                        section = socialSection.copy(embedMedia = updatedEmbed)
                    )
                }
            )
        )
        bioSiteRepository.saveBioSite(updatedBioSite)
    }

    private suspend fun updateLabel(label: String) {
        // If the section has no embed, it stays null and nothing is tracked, but edit mode still
        // closes.
        saveSectionUpdate { embedMedia ->
            embedMedia?.copy(label = label)
        }
        sendCommand(EditBioSiteEmbedCommand.CloseEditMode)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditBioSiteEmbedInteraction.SubmitLink -> submitLink(interaction.platform, interaction.link)
            is EditBioSiteEmbedInteraction.SubmitLabel -> updateLabel(interaction.label)
            is EditBioSiteEmbedInteraction.RemoveEmbed -> removeEmbed()
            is EditBioSiteEmbedInteraction.OnSectionViewed -> onSectionViewed()
        }
    }

    override suspend fun initializeComponents() {
        super.initializeComponents()

        // Validation rules are loaded here so that a later `submitLink` can validate against them.
        embedValidationUseCase.preLoadValidations()
    }
}
