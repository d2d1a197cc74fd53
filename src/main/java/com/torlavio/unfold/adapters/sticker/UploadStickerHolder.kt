/*
 * Shows the fixed upload tile: its listeners and description text are set once when the holder is
 * built, and bind does nothing because the upload item carries no data.
 */
package com.torlavio.unfold.adapters.sticker

import android.view.View
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.ItemUploadStickerBinding
import com.torlavio.unfold.util.stringResOf

class UploadStickerHolder(
    itemView: View,
    private val onUploadClick: () -> Unit,
    private val onOpenAdminPanelClick: () -> Unit,
) : StickerListItemHolder(itemView) {

    init {
        ItemUploadStickerBinding.bind(itemView).apply {
            uploadSticker.setOnClickListener { onUploadClick() }
            uploadStickerDescription.apply {
                // Fills the unfold_pro_link string into the unfold_pro_upload_through_site format.
                text = stringResOf(
                    R.string.unfold_pro_upload_through_site,
                    stringResOf(R.string.unfold_pro_link)
                )

                setOnClickListener { onOpenAdminPanelClick() }
            }
        }
    }

    override fun bind(stickerListItem: StickerListItem) {
    }
}
