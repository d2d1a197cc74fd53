package com.torlavio.unfold.ui.brandkitv2.main.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset

/**
 * A cell of the brand kit: the shared asset frame (item_brand_kit_asset) with the layout of one
 * asset type inflated into its container.
 */
abstract class BrandAssetViewHolder<T : BrandKitAsset>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
}
