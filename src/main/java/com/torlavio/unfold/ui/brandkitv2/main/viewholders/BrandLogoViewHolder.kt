/*
 * Loads the logo's image path into the cell's image view with Glide, which ties the request to
 * that view, so a recycled cell's earlier load gives way to the new one.
 */
package com.torlavio.unfold.ui.brandkitv2.main.viewholders

import android.view.View
import com.bumptech.glide.Glide
import com.torlavio.unfold.databinding.ItemBrandKitLogoBinding
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset

/** Shows a brand logo from its local image. */
class BrandLogoViewHolder(itemView: View) : BrandAssetViewHolder<BrandKitAsset.BrandKitLogo>(itemView) {

    private val binding = ItemBrandKitLogoBinding.bind(itemView)

    override fun bind(item: BrandKitAsset.BrandKitLogo) {
        Glide.with(binding.logo).load(item.imagePath).into(binding.logo)
    }
}
