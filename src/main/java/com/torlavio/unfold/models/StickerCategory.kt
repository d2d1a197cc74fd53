package com.torlavio.unfold.models

/**
 * The sticker tabs: the app's own packs (letters, graphics, stamps) and the user's brand stickers
 * and logos. Fragment arguments carry it by ordinal, so the constants keep their order.
 */
enum class StickerCategory {
    ABC, GRAPHICS, STAMPS, BRAND_STICKER, BRAND_LOGO;

    val isBrand: Boolean
        get() = this == BRAND_STICKER || this == BRAND_LOGO
}
