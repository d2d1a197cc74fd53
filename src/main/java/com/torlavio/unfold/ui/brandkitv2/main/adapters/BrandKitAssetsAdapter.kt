/*
 * Generic adapter for one category's assets: every row inflates a shared wrapper item and then
 * inflates the type-specific layout into its container. The holder factory wraps the wrapper's
 * root, so one class serves every asset type through its layout and holder type. Row taps and taps
 * on an optional remove button look up the asset by the holder's current position and report it to
 * the listener.
 */
package com.torlavio.unfold.ui.brandkitv2.main.adapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.ItemBrandKitAssetBinding
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandAssetViewHolder
import unnamed.CommonHelpers

class BrandKitAssetsAdapter<BKA : BrandKitAsset, BVH : BrandAssetViewHolder<BKA>>(
    @LayoutRes private val layoutRes: Int,
    private val holderFactory: (View) -> BVH,
    private val listener: BrandKitAssetsListener
) : ListAdapter<BKA, BVH>(SimpleItemDiffCallback()) {

    interface BrandKitAssetsListener {
        fun onAssetItemClicked(asset: BrandKitAsset)
        fun onRemoveAssetClicked(asset: BrandKitAsset)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BVH {

        val inflater = CommonHelpers.inflaterFrom(parent)
        val binding = ItemBrandKitAssetBinding.inflate(inflater, parent, false)
        // attachToRoot is true, so the type layout becomes a child of the wrapper's container and
        // is not returned separately.
        inflater.inflate(layoutRes, binding.container, true)
        // The holder gets the wrapper root, so its itemView includes both the wrapper and the
        // inflated type layout.
        val holder = holderFactory.invoke(binding.root)
        holder.itemView.setOnClickListener { onAssetClick(holder) }
        // Only layouts that contain a remove_asset view get a remove handler; for the rest, the
        // safe call skips it.
        holder.itemView.findViewById<View>(R.id.remove_asset)?.setOnClickListener { onRemoveAssetClick(holder) }

        return holder
    }

    private fun onRemoveAssetClick(holder: BrandAssetViewHolder<BKA>) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is no longer bound to an item, and getItem would throw on
        // it.
        if (position == RecyclerView.NO_POSITION) return
        val item = getItem(position)
        listener.onRemoveAssetClicked(item)
    }

    private fun onAssetClick(holder: BrandAssetViewHolder<BKA>) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = getItem(position)
        listener.onAssetItemClicked(item)
    }

    override fun onBindViewHolder(holder: BVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
