package com.torlavio.unfold.library.design.color

private val HEX_DIGITS = Regex("[0-9A-Fa-f]{1,8}")

/**
 * Whether the text is hex digits only, at most eight (AARRGGBB) and without "#": a colour being
 * typed in a hex field, or a stored colour once its "#" is removed.
 */
fun isValidHex(text: String): Boolean = HEX_DIGITS.matches(text)

@JvmName("hexValid")
fun String.isValidHex(): Boolean = isValidHex(this)
