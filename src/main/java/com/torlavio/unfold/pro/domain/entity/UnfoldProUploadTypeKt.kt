/*
 * Converts upload types to their local directory names and media types; BRAND_KIT has neither, so
 * both functions throw IllegalStateException for it.
 */
package com.torlavio.unfold.pro.domain.entity

/**
 * Local directory name for the upload type; fails for types without one.
 */
internal fun UnfoldProUploadType.assetsDir(): String {
    // The names match getAssetDir of the media type that toMediaType returns, e.g. LOGOS gives
    // "logos" both ways.
    return when (this) {
        UnfoldProUploadType.STICKERS -> "stickers"
        UnfoldProUploadType.FONTS -> "fonts"
        UnfoldProUploadType.LOGOS -> "logos"
        else -> error("This asset type doesn't support local directory!")
    }
}

internal fun UnfoldProUploadType.toMediaType(): UnfoldProMediaType {
    return when (this) {
        UnfoldProUploadType.STICKERS -> UnfoldProMediaType.STICKER
        UnfoldProUploadType.FONTS -> UnfoldProMediaType.FONT
        UnfoldProUploadType.LOGOS -> UnfoldProMediaType.LOGO
        else -> error("This type not supported yet. Please make sure that correct one was used.")
    }
}
