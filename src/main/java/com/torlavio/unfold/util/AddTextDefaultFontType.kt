/*
 * Returns the font type of the element's default font from ViewCreatorUtil's shared repository, or
 * null when unresolved.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.FontType

class AddTextDefaultFontType(
    private val element: Element
) {

    suspend operator fun invoke(): FontType? {
        return ViewCreatorUtil.fontRepository.byId(element.defaultFontName)?.fontType
    }
}
