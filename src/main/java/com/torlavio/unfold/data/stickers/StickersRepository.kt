package com.torlavio.unfold.data.stickers

import com.giphy.sdk.core.models.Media
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory

/** The stickers of the legacy database. */
interface StickersRepository {

    /** The sticker of [id]; throws [NoSuchElementException] when the database has none. */
    suspend fun loadStickerById(id: String): Sticker

    /** The stickers of [category], in the order that the sticker lists show them. */
    suspend fun loadStickersByCategory(category: StickerCategory): List<Sticker>

    /** A sticker of the GIF of [media], fetched into the GIFs folder; throws [NoSuchElementException] when it can't be fetched. */
    suspend fun retrieveStickerByMedia(media: Media): Sticker
}
