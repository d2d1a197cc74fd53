package com.torlavio.unfold.models.type

/**
 * The kind of a story item field. StoryItemField stores it by ordinal (ENUM_INTEGER), so the
 * constants keep their order: the four of models.FieldType first, the later kinds after them.
 */
enum class FieldType {
    TEXT, IMAGE, VIDEO, BACKGROUND, BACKGROUND_VIDEO, STICKER, FLOATING_IMAGE, FLOATING_VIDEO, TRACK, VECTOR_ANIMATION
}
