/*
 * Deletes local pro assets missing from the response, routing each by media type to its removal
 * call.
 */
package com.torlavio.unfold.data.pro

import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.Media
import com.torlavio.unfold.models.Sticker
import kotlinx.coroutines.yield

internal suspend fun UnfoldProMediaRepository.deleteUnusedLocalAssetsBlock(
    existingMediaIds: List<String>,
    responseMediaIds: List<String>,
    existingProMedia: List<Media>,
) {
    // List subtraction keeps ids absent from the response, e.g. [a, b, c] minus [b] gives [a, c].
    val ids = existingMediaIds - responseMediaIds
    ids.forEach { id ->
        yield()
        // Ids with no matching media, or other media types, are skipped.
        when (val media = existingProMedia.firstOrNull { it.id == id }) {
            is Color -> removeColor(media)
            is Sticker -> removeSticker(media)
            is Font -> removeFont(media)
            else -> {}
        }
    }
}
