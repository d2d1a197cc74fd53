/*
 * Lists the font families with a display title and the resource id of the regular face, which
 * matches the id of that family's regular Font entry.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.R

enum class FontType(val title: String, val font: Int) {
    AMIRI("Amiri", R.font.amiri),
    MONTSERRAT("Montserrat", R.font.montserrat),
    PLAYFAIR("Playfair", R.font.playfair),
    NORTHWELL("Northwell", R.font.northwell),
    BEBAS("Bebas", R.font.bebas),
    RUSTICO("Rustico", R.font.rustico),
}
