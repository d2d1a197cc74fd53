package com.torlavio.unfold.util

import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.StoryItemField

/**
 * Gets the id of the font type of the field's font.
 */
suspend fun fillFontTypeId(storyItemField: StoryItemField): String? {
    // Null if no font matches fontId or the font has no type.
    val font = ViewCreatorUtil.fontRepository.byId(storyItemField.fontId)
    return font?.fontType?.id
}
