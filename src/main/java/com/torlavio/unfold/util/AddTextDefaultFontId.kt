/*
 * Looks up the element's default font name in the edit text's font repository and returns that
 * font's id, or null.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.views.UnfoldEditText

class AddTextDefaultFontId(
    private val text: UnfoldEditText,
    private val element: Element
) {

    suspend operator fun invoke(): String? {
        return text.fontRepository.byId(element.defaultFontName)?.id
    }
}
