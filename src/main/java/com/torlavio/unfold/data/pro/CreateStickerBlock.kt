package com.torlavio.unfold.data.pro

import com.torlavio.unfold.apis.network.pro.models.toSticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.pro.domain.response.MediaResponse

internal suspend fun UnfoldProMediaRepository.createStickerBlock(
    media: MediaResponse,
    category: StickerCategory,
) {
    // Stickers from pro media are stored under the given category and never invertible.
    val newSticker = media.toSticker(
        category = category,
        isInvertible = false,
    )
    stickersDao.createOrUpdate(newSticker)
}
