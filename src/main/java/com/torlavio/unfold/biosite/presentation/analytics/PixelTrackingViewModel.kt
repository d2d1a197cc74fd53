/*
 * Loads a bio site's stored pixel IDs for display and saves edited IDs back to the repository.
 * Saving reads the site, turns blank IDs into null and reports to the tracker which pixel types
 * are set. It then stores the updated site and sends a command that either asks about pending
 * local changes or requests publishing. Results reach the screen only as commands passed to
 * sendCommand, and any exception while saving becomes a ShowSaveError command.
 * initializeWithBioSite runs on its own coroutine in viewModelScope, apart from interaction
 * handling.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.PixelTracking
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import javax.inject.Inject
import kotlinx.coroutines.launch

class PixelTrackingViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored and send no command.
        if (interaction is PixelTrackingInteraction) {
            when(interaction) {
                is PixelTrackingInteraction.SaveButtonClicked -> {
                    handleSaveButtonClicked(
                        bioSiteId = interaction.bioSiteId,
                        facebookPixelId = interaction.facebookPixelId,
                        tiktokPixelId = interaction.tiktokPixelId,
                        googlePixelId = interaction.googlePixelId
                    )
                }
            }
        }
    }

    private suspend fun handleSaveButtonClicked(
        bioSiteId: String,
        facebookPixelId: String,
        tiktokPixelId: String,
        googlePixelId: String
    ) {
        try {
            val bioSite: BioSite? = bioSiteRepository.getBioSite(bioSiteId = bioSiteId)
            // When no site exists for the ID, nothing is tracked or saved and no command is sent.
            if (bioSite != null) {
                // Blank means empty or whitespace only, so an ID of "  " is stored as null rather
                // than as an ID.
                val facebookId = facebookPixelId.ifBlank { null }
                val tiktokId = tiktokPixelId.ifBlank { null }
                val googleId = googlePixelId.ifBlank { null }

                // Example: facebook "123", tiktok "  " and google "" give a set holding only
                // Facebook. If all three are blank, the set is empty.
                val trackingTypes = setOfNotNull(
                    ObjectIdentifier.PixelTracking.Facebook.takeIf { facebookId != null },
                    ObjectIdentifier.PixelTracking.TikTok.takeIf { tiktokId != null },
                    ObjectIdentifier.PixelTracking.Google.takeIf { googleId != null }
                )
                // The tracker event is sent before the save, so it has already gone out if
                // saveBioSite then throws.
                tracker.userSavesPixelTracking(
                    bioSiteId = bioSite.id,
                    bioSiteUrl = bioSite.url,
                    identifiers = ObjectIdentifier.PixelTracking.CombinedIdentifiers(trackingTypes)
                )

                val updatedBioSite = if (facebookId == null && tiktokId == null && googleId == null) {
                    // If all IDs are blank, remove pixel tracking
                    bioSite.copy(pixelTracking = null)
                } else {
                    // Create or update pixel tracking with non-blank IDs
                    bioSite.copy(
                        pixelTracking = PixelTracking(
                            facebook = facebookId,
                            tiktok = tiktokId,
                            google = googleId
                        )
                    )
                }
                bioSiteRepository.saveBioSite(site = updatedBioSite)

                // This check uses the site as read before this save. With local changes the user
                // gets the pending-updates dialog; otherwise publishing is requested with the
                // site's handle and visibility.
                if (bioSite.hasLocalChanges()) {
                    sendCommand(PixelTrackingCommand.ShowPendingUpdatesDialog(bioSite.id, bioSite.url))
                } else {
                    sendCommand(
                        PixelTrackingCommand.PublishBioSite(
                            bioSite.id,
                            bioSite.handle,
                            bioSite.metadata.visibility
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions from reading, tracking, saving or sending a command all end here. An
            // exception thrown after saveBioSite still shows this error even though the site was
            // stored.
            sendCommand(PixelTrackingCommand.ShowSaveError)
        }
    }

    /**
     * Fills the form from the stored IDs. Each ID may be null and is passed to the command as it
     * is.
     */
    fun initializeWithBioSite(bioSiteId: String) {
        viewModelScope.launch {
            // Failures show an error. With no site or no saved pixel tracking, no command is sent.
            runCatching {
                val bioSite = bioSiteRepository.getBioSite(bioSiteId = bioSiteId)
                val pixelTracking = bioSite?.pixelTracking

                if (pixelTracking != null) {
                    sendCommand(
                        command = PixelTrackingCommand.ShowPixelTrackingData(
                            facebookPixelId = pixelTracking.facebook,
                            tiktokPixelId = pixelTracking.tiktok,
                            googlePixelId = pixelTracking.google
                        )
                    )
                }
            }.onFailure {
                sendCommand(PixelTrackingCommand.ShowSaveError)
            }
        }
    }
}
