/*
 * Implements the pro login presenter by handing work to the media handler. getMedia delegates to
 * handleMedia, while clearUnfoldProMedia removes brand colors, pro fonts and brand-category
 * stickers one at a time. Colors are cleared first, then fonts, then stickers, and each group is
 * fetched in full before its removals start.
 */
package com.torlavio.unfold.ui.pro.auth

import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import javax.inject.Inject

internal class UnfoldProLoginPresenter @Inject constructor(
        private val unfoldProMediaHandler: UnfoldProMediaHandler,
        private val colorRepository: ColorRepository,
        private val fontRepository: FontRepository,
) : UnfoldProLoginContract.Presenter() {

    /**
     * Fonts and stickers are removed with deleteFile = false, so the handler is told to keep their
     * files; the color removal takes no such flag.
     */
    override suspend fun clearUnfoldProMedia() {
        val colors = colorRepository.allBrandColors()
        colors.forEach {
            unfoldProMediaHandler.removeColor(colorId = it.id)
        }
        val fonts = fontRepository.allDefaultSorted(isUnfoldProFont = true)
        fonts.forEach {
            unfoldProMediaHandler.removeFont(fontId = it.id, fileName = it.filename, deleteFile = false)
        }
        val stickers = Stickers.allByCategory(StickerCategory.BRAND_STICKER)
        stickers.forEach {
            unfoldProMediaHandler.removeSticker(resourceId = it.id, fileName = it.fileName, deleteFile = false)
        }
    }

    override fun getMedia() {
        unfoldProMediaHandler.handleMedia()
    }
}
