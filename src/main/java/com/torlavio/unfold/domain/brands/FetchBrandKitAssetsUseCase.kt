/*
 * Loads the pro media repository's colors, logos, fonts and stickers on the IO dispatcher and
 * wraps each item in its matching BrandKitAsset type. It returns them as four BrandKitAssets
 * groups in a fixed order: colors, logos, fonts, stickers. The repository calls run one after
 * another, so any exception ends the whole call with no partial result.
 */
package com.torlavio.unfold.domain.brands

import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssets
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FetchBrandKitAssetsUseCase @Inject constructor(
    private val proMediaRepository: UnfoldProMediaRepository,
    private val dispatchers: CoroutineDispatchers
) {

    suspend fun execute(): List<BrandKitAssets> =
        withContext(dispatchers.io) {
            val colors = proMediaRepository.obtainColors().map { color ->
               BrandKitAsset.BrandKitColor(color)
            }
            val logos = proMediaRepository.obtainLogos().map { logo ->
                BrandKitAsset.BrandKitLogo(logo, logo.imagePath())
            }
            val fonts = arrayListOf<BrandKitAsset.BrandKitFont>()
            proMediaRepository.obtainFonts().forEach { font ->
                val fontType = requireNotNull(font.fontType) { "FontType shouldn't be null." }
                fonts.add(BrandKitAsset.BrandKitFont(font, fontType, font.typeface()))
            }
            val stickers = proMediaRepository.obtainStickers().map { sticker ->
                BrandKitAsset.BrandKitSticker(sticker, sticker.imagePath())
            }
            // The list always holds exactly four groups, even when some are empty.
            return@withContext listOf(
                BrandKitAssets.BrandKitColors(colors),
                BrandKitAssets.BrandKitLogos(logos),
                BrandKitAssets.BrandKitFonts(fonts),
                BrandKitAssets.BrandKitStickers(stickers)
            )
        }
}
