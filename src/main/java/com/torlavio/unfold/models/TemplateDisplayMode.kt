package com.torlavio.unfold.models

/**
 * How a template is shown and exported: a still page, an animated page, or a slideshow of its
 * media. Template stores it by constant name (ENUM_STRING), so the lowercase names stay.
 */
enum class TemplateDisplayMode {
    static, animated, slideshow
}
