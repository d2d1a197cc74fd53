/*
 * Syncs a list of remote media responses into local storage. Each response with no existing pro
 * media of the same id (compared with its uuid) is turned into a font, sticker, colour or logo
 * record. Fonts, stickers and logos have their file downloaded first. A font that already exists
 * only gets its name updated when it differs. Each item starts with yield(), so cancelling the
 * coroutine stops the loop between items.
 */
package com.torlavio.unfold.data.pro

import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.Media
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType
import com.torlavio.unfold.pro.domain.response.MediaResponse

import kotlinx.coroutines.yield

import timber.log.Timber

internal suspend fun UnfoldProMediaRepository.downloadMissingAssets(mediaResources: List<MediaResponse>, existingProMedia: List<Media>) {
    mediaResources.forEach { media ->
        Timber.d("-----------------------------------------------------------------------------")
        Timber.d("downloading... display_name: ${media.displayName}; type: ${media.type}")
        Timber.d("-----------------------------------------------------------------------------")
        yield()
        // This lookup is a linear scan of existingProMedia for every response.
        val existing = existingProMedia.firstOrNull { it.id == media.uuid }
        if (existing == null) {
            // Responses whose type matches none of the four codes are skipped without any record
            // or log.
            when (media.type) {
                UnfoldProMediaType.FONT.code -> {
                    downloadAndSaveAsset(media)
                    createFont(media)
                }
                UnfoldProMediaType.STICKER.code -> {
                    downloadAndSaveAsset(media)
                    createSticker(media, StickerCategory.BRAND_STICKER)
                }
                // Colours have no file to download, so only the record is created.
                UnfoldProMediaType.COLOR.code -> {
                    createColor(media)
                }
                UnfoldProMediaType.LOGO.code -> {
                    downloadAndSaveAsset(media)
                    createSticker(media, StickerCategory.BRAND_LOGO)
                }
            }
        } else {
            if (media.type == UnfoldProMediaType.FONT.code) {
                // This cast assumes any existing match for a font-type response is a Font;
                // anything else throws ClassCastException.
                val font = existing as Font
                val displayName = font.fontType?.name
                // A null incoming name never overwrites. For example, stored "Serif" and incoming
                // "Serif Bold" calls updateFontName(font, "Serif Bold").
                if (displayName != media.displayName) {
                    media.displayName?.let { updateFontName(font, it) }
                }
            }
        }
    }
}
