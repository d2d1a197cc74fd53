/*
 * Converts a MediaResponse into the app's Color, Sticker, Font and FontType models. Each function
 * creates a new model, copies the response's uuid into its id, and takes from the caller the flags
 * and parent objects (category, font type) that are not read from the response.
 */
package com.torlavio.unfold.apis.network.pro.models

import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.pro.domain.response.MediaResponse

fun MediaResponse.toColor(isBrand: Boolean): Color {
    return Color().also {
        it.id = uuid
        it.isBrand = isBrand
        it.createdAt = createdAt
        it.value = value
    }
}

fun MediaResponse.toSticker(category: StickerCategory, isInvertible: Boolean): Sticker {
    return Sticker().also {
        it.id = uuid
        // The response's desc field is stored as the sticker's file name.
        it.fileName = desc
        it.category = category
        it.isInvertible = isInvertible
        it.createdAt = createdAt
    }
}

fun MediaResponse.toFont(fontType: FontType, isDefault: Boolean): Font {
    return Font().also {
        it.id = uuid
        // As for stickers, desc supplies the font's file name.
        it.filename = desc
        it.fontType = fontType
        it.isDefault = isDefault
        it.createdAt = createdAt
    }
}

fun MediaResponse.toFontType(isBrand: Boolean): FontType {
    return FontType().also {
        it.id = uuid
        // The name comes from displayName rather than desc.
        it.name = displayName
        it.isBrand = isBrand
    }
}
