/*
 * Common base so the adapter binds every item kind through one bind call.
 */
package com.torlavio.unfold.adapters.sticker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class StickerListItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(stickerListItem: StickerListItem)
}
