/*
 * Events the fragment sends to BrandStickersViewModel.interact: sticker clicks by id, radio tab
 * changes, upload and Pro link taps, refreshes and the brand page being selected.
 */
package com.torlavio.unfold.ui.sticker.brands

import com.torlavio.unfold.architecture.UserInteraction

sealed class BrandStickersInteraction : UserInteraction {

    data object ObtainRemoteStickers : BrandStickersInteraction()
    data class OnCategoryTabSelected(val tab: BrandStickersTab) : BrandStickersInteraction()
    data class OnStickerClicked(val stickerId: String) : BrandStickersInteraction()
    data object RefreshPage : BrandStickersInteraction()
    data object UnfoldProLinkClicked : BrandStickersInteraction()
    data object UploadNewAssetClicked : BrandStickersInteraction()

}
