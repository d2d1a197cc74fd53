/*
 * Deletes a sticker record and, when removeFromStories is set, its story references. The file is
 * deleted only if it has exactly one usage and that flag is set.
 */
package com.torlavio.unfold.data.pro

import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType

internal suspend fun UnfoldProMediaRepository.removeSticker(sticker: Sticker, removeFromStories: Boolean) {
    // A null fileName throws IllegalArgumentException before anything is deleted.
    val filename = requireNotNull(sticker.fileName)
    val stickerUsages = stickersDao.getStickerUsagesByName(filename)
    if (stickerUsages == 1 && removeFromStories) {
        deleteUnfoldProResource(filename, UnfoldProMediaType.STICKER)
    }
    val stickerId = sticker.id ?: return
    // Story references are removed only when removeFromStories is set.
    if (removeFromStories) {
        storyItemFieldsDao.removeSticker(stickerId)
    }
    stickersDao.removeById(stickerId)
}
