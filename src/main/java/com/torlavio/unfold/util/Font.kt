/*
 * Lists each font file the app can apply, tagged with its family, its bold and italic flags, and
 * its font resource id. Entries of one family differ only in these flags, so a variant can be
 * found by matching fontType, bold and italic. Not every family has every variant: NORTHWELL and
 * RUSTICO have only a regular entry, and BEBAS has no italic entries.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.R

/**
 * The properties are var, so code can reassign them on the shared enum constants at run time.
 */
enum class Font(var fontType: FontType, var bold: Boolean , var italic: Boolean, var font: Int) {
    AMIRI(FontType.AMIRI,false, false, R.font.amiri),
    AMIRI_BOLD(FontType.AMIRI, true, false, R.font.amiri_bold),
    AMIRI_ITALIC(FontType.AMIRI, false, true, R.font.amiri_italic),
    AMIRI_BOLD_ITALIC(FontType.AMIRI, true, true, R.font.amiri_bold_italic),
    MONTSERRAT(FontType.MONTSERRAT,false, false, R.font.montserrat),
    MONTSERRAT_BOLD(FontType.MONTSERRAT, true, false, R.font.montserrat_bold),
    MONTSERRAT_ITALIC(FontType.MONTSERRAT, false, true, R.font.montserrat_italic),
    MONTSERRAT_BOLD_ITALIC(FontType.MONTSERRAT, true, true, R.font.montserrat_bold_italic),
    PLAYFAIR(FontType.PLAYFAIR,false, false, R.font.playfair),
    PLAYFAIR_BOLD(FontType.PLAYFAIR, true, false, R.font.playfair_bold),
    PLAYFAIR_ITALIC(FontType.PLAYFAIR, false, true, R.font.playfair_italic),
    PLAYFAIR_BOLD_ITALIC(FontType.PLAYFAIR, true, true, R.font.playfair_bold_italic),
    NORTHWELL(FontType.NORTHWELL,false, false, R.font.northwell),
    BEBAS(FontType.BEBAS,false, false, R.font.bebas),
    BEBAS_BOLD(FontType.BEBAS, true, false, R.font.bebas_bold),
    RUSTICO(FontType.RUSTICO,false, false, R.font.rustico),
}
