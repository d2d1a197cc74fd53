/*
 * Creates a StickerListFragment with its start scroll position and category packed into its
 * arguments bundle.
 */
package com.torlavio.unfold.ui.edit.stickerlist

import android.os.Bundle
import com.torlavio.unfold.models.StickerCategory

fun instanceStickerListFragment(
    category: StickerCategory,
    position: Int
): StickerListFragment =
    StickerListFragment().apply {
        arguments = Bundle().apply {
            putInt("STICKER_SCROLL_POSITION", position)
            // Stores the enum ordinal, so reordering StickerCategory constants changes which
            // category a stored number denotes.
            putInt("STICKER_CATEGORY", category.ordinal)
        }
    }
