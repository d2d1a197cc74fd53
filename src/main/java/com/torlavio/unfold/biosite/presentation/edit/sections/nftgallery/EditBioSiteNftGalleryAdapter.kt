/*
 * Shows NFT gallery items as rows in a RecyclerView. Lists given to submitList are diffed with
 * SimpleItemDiffCallback. onCreateViewHolder inflates a row binding, and onBindViewHolder fills
 * that row from the item at its position.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.nftgallery.entities.NftGalleryItem
import com.torlavio.unfold.biosite.presentation.databinding.ItemNftCollectionBinding
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

/**
 *
 * Adapter exhibiting the owner NFT Collections.
 *
 */
class EditBioSiteNftGalleryAdapter : ListAdapter<NftGalleryItem, EditBioSiteNftGalleryAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    /**
     * All three views are set on every bind, so a recycled row never keeps an earlier item's image
     * or text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.nftImageView.loadRemoteImage(item.imageUrl, cornerRadius = 6)
        holder.binding.nftTitleText.text = item.name
        holder.binding.collectionTitleText.text = item.collectionName
    }

    /**
     * The parent is passed so the row's layout params resolve, and attachToParent is false because
     * RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemNftCollectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Keeps the binding so binds reach views directly, without lookups.
     */
    class ViewHolder(val binding: ItemNftCollectionBinding) : RecyclerView.ViewHolder(binding.root)

}
