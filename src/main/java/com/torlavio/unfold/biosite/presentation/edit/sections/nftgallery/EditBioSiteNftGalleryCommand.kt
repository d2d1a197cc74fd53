package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.interactors.NftGalleryValidationUseCase

/**
 *
 * [NFT Gallery] Commands we can trigger from our ViewModel.
 *
 */
sealed class EditBioSiteNftGalleryCommand : ViewCommand {

    /**
     *
     * Open additional information about NFT Gallery.
     *
     */
    object OpenLearnMore : EditBioSiteNftGalleryCommand()

    /**
     *
     * Open advanced information about NFT Gallery.
     *
     */
    object OpenLearnMoreAdvanced : EditBioSiteNftGalleryCommand()

    /**
     *
     * Close this edit mode.
     *
     */
    object CloseEditMode : EditBioSiteNftGalleryCommand()

    /**
     *
     * Open NFT Gallery Address Input screen.
     *
     */
    object OpenNftGalleryAddressInput : EditBioSiteNftGalleryCommand()

    /**
     *
     * Display NFT Gallery form error.
     *
     */
    data class ShowGalleryErrorMessage(val type: NftGalleryValidationUseCase.ValidationType) : EditBioSiteNftGalleryCommand()
}
