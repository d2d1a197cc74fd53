/*
 * Shows NFT gallery items in a RecyclerView. Each holder inflates the NFT collection row layout
 * once. On bind, it fills that row's image, NFT name and collection name from the item at that
 * position. Rows change only through lists submitted to ListAdapter.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.nftgallery.entities.NftGalleryItem
import com.torlavio.unfold.biosite.presentation.databinding.ItemNftCollectionBinding
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

/**
 * Items are not stored here. Callers pass each new list to submitList, and SimpleItemDiffCallback
 * decides which rows are rebound.
 */
internal class EditBioSiteNftGalleryAdapter :
    ListAdapter<NftGalleryItem, EditBioSiteNftGalleryAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself. Attaching it here
        // as well would give the view a parent twice.
        val binding = ItemNftCollectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.nftImageView.loadRemoteImage(item.imageUrl, cornerRadius = 6)
        holder.binding.nftTitleText.text = item.name
        holder.binding.collectionTitleText.text = item.collectionName
    }

    internal class ViewHolder(val binding: ItemNftCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
