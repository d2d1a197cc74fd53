/*
 * Converts NFT gallery data between layers: remote asset lists become local rows, and local rows
 * become domain items without the local id.
 */
package com.torlavio.unfold.biosite.data.biosite.nftgallery

import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryItemLocal
import com.torlavio.unfold.biosite.data.biosite.nftgallery.remote.NftGalleryRemote
import com.torlavio.unfold.biosite.domain.nftgallery.entities.NftGalleryItem
import unnamed.GeneralHelpers

fun NftGalleryRemote.asLocal() =
    this.assets.map {
        // Each asset gets a fresh random id, so saving the same remote list twice produces rows
        // with different ids.
        NftGalleryItemLocal(
            id = GeneralHelpers.randomUuidString(),
            name = it.name,
            imageUrl = it.imageUrl,
            collectionName = it.collection.name
        )
    }

fun NftGalleryItemLocal.asBusiness() =
    NftGalleryItem(
        name = this.name,
        imageUrl = this.imageUrl,
        collectionName = this.collectionName
    )
