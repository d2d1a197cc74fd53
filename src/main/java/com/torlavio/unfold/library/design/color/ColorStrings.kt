package com.torlavio.unfold.library.design.color

import android.graphics.Color

/** Opaque white, the text colour of unselected button tabs. */
const val WHITE_COLOR: Int = Color.WHITE

/**
 * The colour as "#AARRGGBB", the form the models store colours in.
 */
fun toColorString(color: Int): String = String.format("#%08X", color)

@JvmName("colorStringOf")
fun Int.toColorString(): String = toColorString(this)

/**
 * Whether both strings name the same colour, whatever their spelling ("#FFFFFF", "#ffffffff" and
 * "white" are the same). Two nulls are the same; a string that is no colour only matches itself.
 */
infix fun String?.sameColorAs(other: String?): Boolean {
    if (this == null || other == null) return this == other
    val thisColor = runCatching { Color.parseColor(this) }.getOrNull()
    val otherColor = runCatching { Color.parseColor(other) }.getOrNull()
    return if (thisColor != null && otherColor != null) thisColor == otherColor else this == other
}

/** The colour string, or opaque white ("#FFFFFFFF") when there is none. */
fun String?.orWhite(): String = this ?: toColorString(Color.WHITE)
