/*
 * Deletes a font record and optionally its story references, and returns the result of deleting
 * its font type. Returns null when the font has no id.
 */
package com.torlavio.unfold.data.pro

import com.torlavio.unfold.models.Font
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType

internal suspend fun UnfoldProMediaRepository.removeFont(font: Font, removeFromStories: Boolean): Int? {
    val filename = font.filename
    if (filename != null) {
        val fontsCount = fontRepository.countAllByFilename(filename)
        // The file is only removed when no other font still refers to it
        if (fontsCount == 1) {
            deleteUnfoldProResource(filename, UnfoldProMediaType.FONT)
        }
    }
    // A font without an id can still have its file deleted above.
    val fontId = font.id ?: return null
    if (removeFromStories) {
        storyItemFieldsDao.removeFont(fontId)
    }
    fontRepository.deleteById(fontId)
    return fontTypeRepository.deleteById(fontId)
}
