/*
 * Deletes a bio site once the user confirms, sending one UI command for each deletion state.
 * handleUserInteraction passes the confirmed id to deleteBioSite, which loads the site, then
 * collects the use case's flow until it ends.
 */
package com.torlavio.unfold.biosite.presentation.carousel.delete

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteState
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import javax.inject.Inject

internal class DeleteBioSiteConfirmationViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val authRepository: AuthenticationRepository,
    private val deleteBioSiteUseCase: DeleteBioSiteUseCase
) : BaseViewModel() {

    private suspend fun deleteBioSite(bioSiteId: String) {
        // If no site is found for the id, the call returns silently, so the UI gets no close,
        // progress or error command.
        val biosite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        deleteBioSiteUseCase.asFlow(biosite).collect {
            when (it) {
                DeleteState.Deleting -> sendCommand(DeleteBioSiteCommand.ShowDeleteState(it))

                DeleteState.Success -> sendCommand(DeleteBioSiteCommand.Close)

                is DeleteState.Error -> when (it.error) {
                    is BioSiteException.TokenExpiredException -> {
                        // An expired token logs the user out before the error dialog is sent; the
                        // dialog carries the site id along with the error.
                        authRepository.logoutUser()
                        sendCommand(DeleteBioSiteCommand.ShowErrorDialog(bioSiteId, it.error))
                    }
                    else -> sendCommand(DeleteBioSiteCommand.ShowDeleteState(it))
                }
            }
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Other interaction types are ignored; the `when` below needs no else branch because the
        // sealed class has only one subclass.
        if (interaction !is DeleteBioSiteInteraction) return
        return when (interaction) {
            is DeleteBioSiteInteraction.ConfirmDeletion -> deleteBioSite(interaction.bioSiteId)
        }
    }
}
