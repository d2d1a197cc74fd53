/*
 * Defines the user inputs for the NFT gallery edit screen as sealed types, so handlers can match
 * every case exhaustively. Click actions carry only the bio site id. Gallery updates also carry
 * the section id and the gallery title, plus a wallet address when the whole gallery is updated.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery

import com.torlavio.unfold.architecture.UserInteraction

/**
 * Implements UserInteraction, the input type of the architecture layer.
 */
sealed class EditBioSiteNftGalleryInteraction : UserInteraction {

    /**
     * Button clicks, each scoped to the bio site being edited.
     */
    sealed class Actions : EditBioSiteNftGalleryInteraction() {

        /**
         *
         * User clicked 'Learn More'.
         *
         */
        data class ClickLearnMore(
            val bioSiteId: String
        ) : Actions()

        /**
         *
         * User clicked the advanced 'Learn More'.
         *
         */
        data class ClickLearnMoreAdvanced(
            val bioSiteId: String
        ) : Actions()

        /**
         *
         * User clicked 'Add Gallery'.
         *
         */
        data class ClickAddGallery(
            val bioSiteId: String
        ) : Actions()
    }

    /**
     * Groups updates to the gallery's address and title.
     */
    sealed class Change : EditBioSiteNftGalleryInteraction() {

        /**
         *
         * Update gallery address we are displaying.
         *
         */
        data class UpdateGallery(
            val bioSiteId: String,
            val sectionId: String,
            val walletAddress: String,
            val galleryTitle: String
        ) : EditBioSiteNftGalleryInteraction()

        /**
         *
         * Change title of NFT Gallery.
         *
         */
        data class ChangeNftGalleryTitle(
            val bioSiteId: String,
            val sectionId: String,
            val galleryTitle: String
        ) : EditBioSiteNftGalleryInteraction()
    }
}
