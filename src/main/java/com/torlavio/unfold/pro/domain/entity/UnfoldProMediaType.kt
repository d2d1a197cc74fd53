/*
 * Maps server media codes to types and their optional local asset directories.
 */
package com.torlavio.unfold.pro.domain.entity

/**
 * List of available asset types representative on the server
 */
enum class UnfoldProMediaType(
        val code: Int, private val _assetDir: String? = null
) {
    COLOR(code = 100),
    STICKER(code = 200, _assetDir = "stickers"),
    FONT(code = 300, _assetDir = "fonts"),
    PROFILE_PICTURE(code = 400, _assetDir = "profile"),
    LOGO(code = 500, _assetDir = "logos");

    /**
     * Throws IllegalStateException for COLOR, the only entry built without a directory.
     */
    fun getAssetDir(): String = _assetDir ?: error("This asset type doesn't support local directory!")

    companion object {
        fun byValue(value: Int): UnfoldProMediaType {
            // Throws NoSuchElementException when no entry has the given code, e.g. 600.
            return values().first { it.code == value }
        }
    }
}
