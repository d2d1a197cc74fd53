/*
 * Lists the one-shot commands the NFT gallery editor sends to its view: close edit mode, open
 * address input or either learn-more screen, or show a gallery error.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.interactors.NftGalleryValidationUseCase

sealed class EditBioSiteNftGalleryCommand: ViewCommand {
    object CloseEditMode: EditBioSiteNftGalleryCommand()
    object OpenNftGalleryAddressInput: EditBioSiteNftGalleryCommand()
    object OpenLearnMore: EditBioSiteNftGalleryCommand()
    object OpenLearnMoreAdvanced: EditBioSiteNftGalleryCommand()
    /**
     * Carries the validation type that failed, so the view can choose which error message to show.
     */
    data class ShowGalleryErrorMessage(
        val type: NftGalleryValidationUseCase.ValidationType
    ): EditBioSiteNftGalleryCommand()
}
