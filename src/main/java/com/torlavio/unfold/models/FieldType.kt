/*
 * Kinds of editable field: text, image, video or background.
 */
package com.torlavio.unfold.models

enum class FieldType {
    TEXT, IMAGE, VIDEO, BACKGROUND
}
