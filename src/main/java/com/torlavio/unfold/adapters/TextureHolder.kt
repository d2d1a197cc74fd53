/*
 * Binds one texture tile: thumbnail, a badge shown for locked textures, an optional outline tinted
 * from the texture's colour string, and a white selection outline. A click marks the tile selected
 * at once only for unlocked textures, but always passes the texture to onClick.
 */
package com.torlavio.unfold.adapters

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.databinding.ItemTextureBinding
import com.torlavio.unfold.models.Texture
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.invisibleUnless
import com.torlavio.unfold.util.loadFull
import com.torlavio.unfold.library.design.extension.setPreventDoubleTapClickListener
import com.torlavio.unfold.util.tint
import com.torlavio.unfold.util.type.TextureListItem

class TextureHolder(itemView: View,
                    val onClick: (Texture) -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemTextureBinding.bind(itemView)

    fun bind(textureItem: TextureListItem): View {
        val texture = textureItem.texture
        val isChecked = textureItem.selected

        binding.textureItemImage.loadFull(texture.thumbnailPath())
        binding.textureItemBadgePlus.invisibleUnless(texture.isLocked)
        // The outline is shown only for a non-blank colour, matching the tint step below that
        // skips blank strings.
        binding.textureItemImageOutline.goneUnless(!texture.thumbOutlineColor.isNullOrBlank())

        // The listener is replaced on each bind so it captures the texture now bound to this
        // recycled holder.
        itemView.setPreventDoubleTapClickListener {
            if (!texture.isLocked) {
                bindSelection(true)
            }
            onClick(texture)
        }

        texture.thumbOutlineColor?.let {
            if (it.isNotBlank()) binding.textureItemImageOutline.tint(Color.parseColor(it))
        }

        bindSelection(isChecked)
        return itemView
    }

    /**
     * Only shows or hides the white outline; it does not clear the selection on any other tile.
     */
    private fun bindSelection(isChecked: Boolean): View {
        binding.textureItemSelectionOutline.tint(Color.WHITE)
        binding.textureItemSelectionOutline.goneUnless(isChecked)
        return itemView
    }
}
