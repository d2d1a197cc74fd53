/*
 * Lists the user events of the NFT gallery editor, grouped into field changes and button actions.
 * Every event carries the bio site id so it can be routed to the right site.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery

import com.torlavio.unfold.architecture.UserInteraction

internal sealed class EditBioSiteNftGalleryInteraction : UserInteraction {
    sealed class Change : EditBioSiteNftGalleryInteraction() {
        data class ChangeNftGalleryTitle(val bioSiteId: String, val sectionId: String, val galleryTitle: String) : EditBioSiteNftGalleryInteraction()

        /**
         * Unlike the title change, this carries the wallet address together with the title. Both
         * are tied to one section of one bio site.
         */
        data class UpdateGallery(val bioSiteId: String, val sectionId: String, val walletAddress: String, val galleryTitle: String) : EditBioSiteNftGalleryInteraction()
    }

    sealed class Actions : EditBioSiteNftGalleryInteraction() {
        data class ClickAddGallery(val bioSiteId: String) : Actions()
        data class ClickLearnMore(val bioSiteId: String) : Actions()
        data class ClickLearnMoreAdvanced(val bioSiteId: String) : Actions()
    }
}
