/*
 * Lists the uploadable asset kinds, each with the mime types and file extensions it accepts and a
 * share type.
 */
package com.torlavio.unfold.pro.domain.entity

/**
 * Asset types that can be uploaded, with their accepted mime types, file extensions and share type.
 */
enum class UnfoldProUploadType(
        val mimeTypes: Array<String>,
        val extensions: Array<String>,
        val shareType: String = "*/*"
) {
    /**
     * Accepts only the ttf and otf extensions, but several mime types, including the generic
     * octet-stream one.
     */
    FONTS(
            arrayOf(
                    "font/truetype",
                    "font/opentype",
                    "font/otf",
                    "font/ttf",
                    "application/x-font-ttf",
                    "application/x-font-otf",
                    "application/octet-stream"
            ),
            arrayOf("ttf", "otf")
    ),
    /**
     * STICKERS and LOGOS accept the same image wildcard and the same three extensions.
     */
    STICKERS(arrayOf("image/*"), arrayOf("jpg", "png", "gif")),
    LOGOS(arrayOf("image/*"), arrayOf("jpg", "png", "gif")),
    BRAND_KIT(
            arrayOf(
                    "application/octet-stream",
                    "application/x-zip",
                    "application/kit"
            ),
            extensions = arrayOf("kit"),
            shareType = "application/zip"
    )
}
