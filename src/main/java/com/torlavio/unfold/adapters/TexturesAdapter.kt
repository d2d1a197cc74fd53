/*
 * Shows TextureListItems with ListAdapter diffing and gives every holder the adapter's onClick.
 * selectTexture flips the selected flags in place on the current items and rebinds just the rows
 * whose flag changed.
 */
package com.torlavio.unfold.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.models.Texture
import com.torlavio.unfold.util.type.TextureListItem

class TexturesAdapter : ListAdapter<TextureListItem, TextureHolder>(
        SimpleItemDiffCallback<TextureListItem>()
) {

    /**
     * Captured when each holder is created, so it must be set before holders exist; later
     * assignments do not reach existing holders.
     */
    var onClick: (Texture) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextureHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_texture, parent, false)
        return TextureHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: TextureHolder, position: Int) {
        val texture = getItem(position)
        holder.bind(texture)
    }

    /**
     * Items are mutated in place, so diffing would not see the change and rows are notified by
     * hand; e.g. old selection at 2 and new id at 5 rebinds rows 2 and 5. An unknown id clears
     * every flag and rebinds only the old row.
     */
    fun selectTexture(textureId: String) {
        val previouslySelectedPosition = currentList.indexOfFirst { it.selected }
        val selectedPosition = currentList.indexOfFirst { it.texture.id == textureId }

        currentList.forEach {
            it.selected = it.texture.id == textureId
        }

        if (previouslySelectedPosition != -1) notifyItemChanged(previouslySelectedPosition)
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)
    }

}
