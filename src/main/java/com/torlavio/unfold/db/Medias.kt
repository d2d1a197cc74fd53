package com.torlavio.unfold.db

import com.torlavio.unfold.app
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.di.entry.BadSingletonEntryPoint
import com.torlavio.unfold.models.Media
import com.torlavio.unfold.models.StickerCategory
import dagger.hilt.android.EntryPointAccessors

/**
 * Legacy accessor that returns brand `Media` objects.
 *
 * Media is built from:
 * - brand stickers and brand logos
 * - default fonts
 * - brand colors
 */
object Medias {
    const val COLUMN_ID = "id"

    // Hilt entry point used to reach the repositories from this legacy singleton.
    private val entryPoint: BadSingletonEntryPoint by lazy {
        // Resolved lazily on first access, so the application must already be available when any
        // repository below is first read.
        EntryPointAccessors.fromApplication(app, BadSingletonEntryPoint::class.java)
    }

    private val colorRepository: ColorRepository by lazy {
        entryPoint.bsColorRepository()
    }

    private val fontRepository: FontRepository by lazy {
        entryPoint.bsFontRepository()
    }

    private val fontTypeRepository: FontTypeRepository by lazy {
        entryPoint.bsFontTypeRepository()
    }

    /**
     * Delivers all available [Media] objects.
     */
    fun all(): List<Media> = runLegacyDbBlock {
        val results = mutableListOf<Media>()

        // The returned list keeps this order: brand stickers, brand logos, default fonts, then
        // brand colors.
        results.addAll(Stickers.allByCategory(StickerCategory.BRAND_STICKER))
        results.addAll(Stickers.allByCategory(StickerCategory.BRAND_LOGO))
        results.addAll(fontRepository.allDefaultSorted(true))
        results.addAll(colorRepository.allBrandColors())

        results
    }

    /**
     * Returns whether there are no brand stickers, logos, fonts or colors.
     */
    val isEmpty: Boolean
        get() = runLegacyDbBlock {
            val stickerCount: Long? = Stickers.getBrandCount(StickerCategory.BRAND_STICKER)
            val logoCount: Long? = Stickers.getBrandCount(StickerCategory.BRAND_LOGO)
            val fontCount: Long = fontTypeRepository.getBrandCount()
            val colorCount: Long = colorRepository.countBrandColors()

            // Sticker and logo counts are nullable; a null count never equals 0L, so it makes the
            // result false rather than counting as empty.
            stickerCount == 0L && fontCount == 0L && colorCount == 0L && logoCount == 0L
        }
}
