package com.torlavio.unfold.library.design.extension

import java.util.Locale

/**
 * This text with the first letter of each word in upper case ("try plus" gives "Try Plus").
 */
fun String.titlecase(): String = split(' ').joinToString(" ") { word ->
    word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
