/*
 * Maps a story item field's font id to its font type's id through ViewCreatorUtil's repository, or
 * null.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.models.StoryItemField

class FillFontType(
    private val storyItemField: StoryItemField
) {

    suspend operator fun invoke(): String? {
        return ViewCreatorUtil.fontRepository.byId(storyItemField.fontId)?.fontType?.id
    }
}
