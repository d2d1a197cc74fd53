package com.torlavio.unfold.library.design.color

/**
 * The colour of a text, as a colour string: its own [textColor] when it has one, else the colour
 * that reads on its [textBackground], else the one that reads on the page's background
 * ([backgroundImage], the page's background colour string); on no background, black.
 */
fun selectTextColor(
    textColor: String?,
    textBackground: String?,
    backgroundImage: String?,
): String = textColor
    ?: textBackground?.colorForBrightness()
    ?: backgroundImage?.colorForBrightness()
    ?: "#FF000000"
