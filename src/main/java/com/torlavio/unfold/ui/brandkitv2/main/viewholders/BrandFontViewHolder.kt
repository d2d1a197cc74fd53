/*
 * Sets the label's typeface to the asset's typeface and its text to the font type's name, falling
 * back to the file name, then to an empty string when both are null.
 */
package com.torlavio.unfold.ui.brandkitv2.main.viewholders

import android.view.View
import com.torlavio.unfold.databinding.ItemBrandKitFontBinding
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset

/** Shows a brand font's name set in the font itself. */
class BrandFontViewHolder(itemView: View) : BrandAssetViewHolder<BrandKitAsset.BrandKitFont>(itemView) {

    private val binding = ItemBrandKitFontBinding.bind(itemView)

    override fun bind(item: BrandKitAsset.BrandKitFont) {
        binding.fontName.typeface = item.typeface
        binding.fontName.text = item.fontType.name ?: item.font.filename.orEmpty()
    }
}
