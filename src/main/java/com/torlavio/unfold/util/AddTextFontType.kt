package com.torlavio.unfold.util

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.FontType

/**
 * This is the method that will fetch the fontType from the default font name of the element.
 *
 * @param element to fetch data {default_font_name} from
 */
suspend fun addTextFontType(element: Element): FontType? {
    // Null when the repository holds no font under the element's default font name.
    val font = ViewCreatorUtil.fontRepository.byId(element.defaultFontName)
    return font?.fontType
}
