/*
 * Wraps one brand-kit item as one of four closed variants: logos and stickers carry a nullable
 * image path, and fonts carry a font type and a loaded Typeface.
 */
package com.torlavio.unfold.ui.brandkitv2.main.models

import android.graphics.Typeface
import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.models.Sticker

/**
 * Sealed, so a when over it can be exhaustive without an else branch.
 */
sealed class BrandKitAsset {

    data class BrandKitColor(
        val color: Color
    ) : BrandKitAsset()

    data class BrandKitLogo(
        val logo: Sticker,
        val imagePath: String?
    ) : BrandKitAsset()

    data class BrandKitFont(
        val font: Font,
        val fontType: FontType,
        val typeface: Typeface
    ) : BrandKitAsset()

    data class BrandKitSticker(
        val sticker: Sticker,
        val imagePath: String?
    ) : BrandKitAsset()
}
