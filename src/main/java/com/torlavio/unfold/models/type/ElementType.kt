package com.torlavio.unfold.models.type

/**
 * The kind of a template element. Element stores it by constant name, so the lowercase names
 * stay as they are: the four of models.ElementType first, the later kinds after them.
 */
enum class ElementType {
    background, text, mediaIcon, media, sticker, backgroundVideo, vectorAnimation
}
