/*
 * Builds two Compose font families from bundled font resources and offers them through
 * LocalFontFamily, whose default is a fresh instance.
 */
package com.torlavio.unfold.library.design.compose.text

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.torlavio.unfold.library.design.R

/** The app's font families, each with the weights that its font resources hold. */
@Immutable
class UnfoldFontFamily {
    /**
     * No Bold face is listed, so a Bold request is left to Compose's font matching among these
     * four.
     */
    val clarkson: FontFamily = FontFamily(
        Font(R.font.clarkson_light, FontWeight.Light),
        Font(R.font.clarkson_book_product, FontWeight.Normal),
        Font(R.font.clarkson_medium, FontWeight.Medium),
        Font(R.font.clarkson_semibold, FontWeight.SemiBold),
    )

    /**
     * Italic exists only at normal weight; bold italic is left to font matching.
     */
    val amiri: FontFamily = FontFamily(
        Font(R.font.amiri, FontWeight.Normal),
        Font(R.font.amiri_bold, FontWeight.Bold),
        Font(R.font.amiri_italic, FontWeight.Normal, FontStyle.Italic),
    )
}

val LocalFontFamily = staticCompositionLocalOf { UnfoldFontFamily() }
