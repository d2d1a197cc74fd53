/*
 * Classifies a file name or path by its case-sensitive ending alone; the image, sticker and
 * pro-resource checks are built as unions of the single-format checks.
 */
package com.torlavio.unfold.storage

fun String.isImage(): Boolean {
    return isJpg() || isPng()
}

fun String.isJpg(): Boolean {
    return endsWith("jpg") || endsWith(".jpeg")
}

fun String.isPng(): Boolean {
    return endsWith("png")
}

fun String.isGif(): Boolean {
    return endsWith("gif")
}

fun String.isKit(): Boolean {
    return endsWith("kit")
}

fun String.isFont(): Boolean {
    return endsWith(".ttf") || endsWith(".otf")
}

fun String.isSticker(): Boolean {
    return isJpg() || isPng() || isGif()
}

fun String.isVideo(): Boolean {
    return endsWith("mp4")
}

fun String.isJson(): Boolean {
    return endsWith("json")
}

/**
 * Any sticker, font or kit name counts, so every jpg, png or gif file is also a pro resource.
 */
fun String.isProResource(): Boolean {
    return isSticker() || isFont() || isKit()
}
