package com.torlavio.unfold.ui.brandkitv2.main.viewholders

import android.graphics.Color
import android.view.View
import com.torlavio.unfold.databinding.ItemBrandKitColorBinding
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset

/** Shows a brand colour as a swatch with its hex value. */
class BrandColorViewHolder(itemView: View) : BrandAssetViewHolder<BrandKitAsset.BrandKitColor>(itemView) {

    private val binding = ItemBrandKitColorBinding.bind(itemView)

    override fun bind(item: BrandKitAsset.BrandKitColor) {
        val hex = item.color.value
        binding.colorName.text = hex.orEmpty()
        // A value that doesn't parse leaves the swatch empty instead of failing the whole list.
        val color = hex?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        binding.color.setBackgroundColor(color ?: Color.TRANSPARENT)
    }
}
