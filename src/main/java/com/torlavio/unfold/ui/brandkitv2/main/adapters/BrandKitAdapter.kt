/*
 * Shows one cell per brand kit category, and each cell holds a nested horizontal list of that
 * category's assets. On every bind, the cell gets a fresh inner adapter from the factory, chosen
 * by the category's asset type, and asset clicks are passed straight to the shared asset listener.
 * Taps on see all, add more and the empty message look up the bound category by the holder's
 * current position and pass it to the see-all or add-asset callback. Whether the inner list is
 * empty decides whether the empty message or the assets and see all are shown.
 */
package com.torlavio.unfold.ui.brandkitv2.main.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.ItemBrandKitCellBinding
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.registerEmptyViewDataObserver
import com.torlavio.unfold.library.design.extension.submitItemList
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.ui.brandkitv2.main.factory.BrandKitAssetsAdapterFactory
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssets
import com.torlavio.unfold.ui.brandkitv2.main.models.asAssetType
import unnamed.CommonHelpers

class BrandKitAdapter(
    private val seeAllListener: (BrandKitAssets) -> Unit,
    private val addAssetListener: (BrandKitAssets) -> Unit,
    private val assetItemListener: BrandKitAssetsAdapter.BrandKitAssetsListener,
    private val adapterFactory: BrandKitAssetsAdapterFactory
) : ListAdapter<BrandKitAssets, BrandKitAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = CommonHelpers.inflaterFrom(parent).inflate(R.layout.item_brand_kit_cell, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private fun ViewHolder.onSeeAllClicked() {
        val brandKitItem = getItem(bindingAdapterPosition)
        seeAllListener.invoke(brandKitItem)
    }

    private fun ViewHolder.onAddMoreClicked() {
        val brandKitItem = getItem(bindingAdapterPosition)
        addAssetListener.invoke(brandKitItem)
    }

    /**
     * Tapping the empty message has the same effect as add more: it calls the add-asset callback,
     * not a separate one.
     */
    private fun ViewHolder.onEmptyMessageClicked() {
        val brandKitItem = getItem(bindingAdapterPosition)
        addAssetListener.invoke(brandKitItem)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemBrandKitCellBinding.bind(itemView)
        private val context: Context get() = itemView.context

        /**
         * Decoration and click listeners are set once per holder here, not in bind, so rebinding a
         * recycled holder does not stack extra spacing or listeners.
         */
        init {

            val itemDecoration = SimpleSpaceItemDecoration(
                right = context.dp(19),
                top = context.dp(4),
                includeEdge = false
            )
            binding.assets.addItemDecoration(itemDecoration)
            binding.assets.itemAnimator = null
            // A removed or pending holder reports NO_POSITION (-1), and getItem(-1) would throw,
            // so such taps are ignored.
            binding.seeAll.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onSeeAllClicked() }
            binding.addMore.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onAddMoreClicked() }
            binding.emptyMessage.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onEmptyMessageClicked() }
        }

        /**
         * True shows the message and hides both the inner list and see all; false does the
         * reverse.
         */
        private fun setEmptyState(isEmpty: Boolean) {
            binding.emptyMessage.isVisible = isEmpty
            binding.assets.isGone = isEmpty
            binding.seeAll.isVisible = !isEmpty
        }

        fun bind(item: BrandKitAssets) {
            // A new adapter is created on every bind, because a recycled holder may now show a
            // category of a different asset type. The observer is attached after the adapter is
            // set and before the list is submitted, and its Boolean drives setEmptyState.
            binding.assets.adapter = adapterFactory.createAdapterByType(item.asAssetType(), assetItemListener)
            binding.assets.registerEmptyViewDataObserver {
                setEmptyState(it)
            }
            binding.assets.submitItemList(item.assets)

            binding.title.setText(item.categoryNameId)
            val emptyMessageResId =  R.string.no_assets_added_yet_tap_plus_to_add_assets
            // Each resource id in emptyAssetsMessage is resolved to a string and filled into the
            // message's format slots in list order.
            val formatArgs = item.emptyAssetsMessage.map { id -> context.getString(id) }
            val emptyMessageFormatted = context.getString(emptyMessageResId, *formatArgs.toTypedArray())
            // Recases the message sentence by sentence, splitting only on a period followed by a
            // space. For example, "ONE Two. THREE" becomes "one two. three", then "One two.
            // Three".
            binding.emptyMessage.text = emptyMessageFormatted
                .lowercase()
                .split(". ")
                .joinToString(separator = ". ") { message ->
                    message.replaceFirstChar { firstChar -> firstChar.uppercaseChar() }
                }
        }
    }
}
