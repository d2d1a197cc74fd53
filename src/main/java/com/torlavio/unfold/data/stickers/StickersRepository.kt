package com.torlavio.unfold.data.stickers

import com.torlavio.unfold.models.Sticker

/** The stickers of the legacy database. */
interface StickersRepository {

    /** The sticker of [id]; throws [NoSuchElementException] when the database has none. */
    suspend fun loadStickerById(id: String): Sticker
}
