/*
 * Loads the sticker's image path into the cell's image view with Glide; the request is bound to
 * that view, so rebinding a recycled cell replaces its earlier load.
 */
package com.torlavio.unfold.ui.brandkitv2.main.viewholders

import android.view.View
import com.bumptech.glide.Glide
import com.torlavio.unfold.databinding.ItemBrandKitStickerBinding
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset

/** Shows a brand sticker from its local image. */
class BrandStickerViewHolder(itemView: View) : BrandAssetViewHolder<BrandKitAsset.BrandKitSticker>(itemView) {

    private val binding = ItemBrandKitStickerBinding.bind(itemView)

    override fun bind(item: BrandKitAsset.BrandKitSticker) {
        Glide.with(binding.sticker).load(item.imagePath).into(binding.sticker)
    }
}
