/*
 * Supplies NFT gallery items to the domain and decorates the gallery sections of a bio site.
 * getNftGallery fetches from the API on the io dispatcher, stores the result locally, and falls
 * back to the stored list on any exception. decorateBioSite swaps each gallery wallet address
 * between plain and Base64-encrypted form. When the result is a plain address, it also fills image
 * previews from the local store.
 */
package com.torlavio.unfold.biosite.data.biosite.nftgallery

import android.util.Base64
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryLocalDataSource
import com.torlavio.unfold.biosite.data.biosite.nftgallery.remote.NftGalleryApi
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.nftgallery.entities.NftGalleryItem
import com.torlavio.unfold.biosite.domain.nftgallery.services.NftGalleryRepository
import com.torlavio.unfold.encryption.Encryption
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class NftGalleryRepositoryImpl @Inject constructor(
    private val nftGalleryApi: NftGalleryApi,
    private val localDataSource: NftGalleryLocalDataSource,
    private val dispatchers: CoroutineDispatchers,
    private val encryption: Encryption
) : NftGalleryRepository {

    override suspend fun decorateBioSite(bioSite: BioSite): BioSite =
        bioSite.copy(
            body = bioSite.body.map {
                val gallerySection = it.section.nftGallery
                // Sections without a gallery are passed through with the same section.
                if (gallerySection == null) {
                    return@map it.copy(
                        section = it.section
                    )
                }

                // This runs for every gallery section, so decorating the same site twice takes an
                // address from plain to encrypted and back again.
                val walletAddress = decorateWalletAddress(gallerySection.walletAddress)
                // The address was just passed through decorateWalletAddress, so only a stored
                // value that decrypts to 0x plus 40 hex digits matches here. A plain address has
                // been encrypted and no longer matches, leaving imagePreviews null.
                val nftGallery = if (walletAddress?.matches("^0x[a-fA-F0-9]{40}$".toRegex()) == true) {
                    // The previews come from whatever list was last stored, not from a list
                    // fetched for this particular wallet address.
                    getNftGalleryFromCache().map { nft ->
                        nft.imageUrl
                    }
                } else { null }

                it.copy(
                    section = it.section.copy(
                        nftGallery = gallerySection.copy(
                            walletAddress = walletAddress,
                            imagePreviews = nftGallery
                        )
                    )
                )
            }
        )

    override suspend fun getNftGallery(walletAddress: String): List<NftGalleryItem> {
        return try {
            withContext(dispatchers.io) {
                val nftGallery = nftGalleryApi.fetchNftList(walletAddress)
                // Saving happens inside the try, so if the save fails the caller gets the
                // previously stored list.
                localDataSource.saveNftGallery(nftGallery.asLocal())

                nftGallery.assets.map {
                    NftGalleryItem(
                        name = it.name,
                        imageUrl = it.imageUrl,
                        collectionName = it.collection.name
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from fetching, saving or mapping returns the stored list instead,
            // which is empty if nothing has been saved.
            getNftGalleryFromCache()
        }
    }

    /**
     * Reads the stored rows on the io dispatcher and drops their ids through asBusiness.
     */
    private suspend fun getNftGalleryFromCache() =
        withContext(dispatchers.io) {
            localDataSource.loadNftGallery().map {
                it.asBusiness()
            }
        }

    // A plain wallet address gets encrypted; anything else is decrypted if possible, or returned as is.
    private fun decorateWalletAddress(walletAddress: String?): String? {
        // For example, 0x followed by 40 hex digits (42 characters) is encrypted, while 41 digits
        // or a missing 0x prefix goes to the decrypt branch.
        return if (walletAddress?.matches("^0x[a-fA-F0-9]{40}$".toRegex()) == true) {
            // NO_WRAP keeps the Base64 text on one line, matching the flag used for decoding
            // below.
            Base64.encodeToString(encryption.encryptText(walletAddress), Base64.NO_WRAP)
        } else {
            try {
                // A null address also reaches this branch. Any exception from decoding or
                // decryption returns the input unchanged, so text that is not valid Base64 passes
                // through.
                encryption.decryptText(Base64.decode(walletAddress, Base64.NO_WRAP))
            } catch (e: Exception) {
                walletAddress
            }
        }
    }
}
