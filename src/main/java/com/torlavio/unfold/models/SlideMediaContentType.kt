package com.torlavio.unfold.models

/**
 * What a slide of a slideshow shows; stored by name in the slide's content type column.
 */
enum class SlideMediaContentType {
    Image
}
