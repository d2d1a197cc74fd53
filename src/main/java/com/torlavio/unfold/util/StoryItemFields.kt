/*
 * Adds type checks to StoryItemField: image and video count as media, and hasMediaContent also
 * requires a non-empty path to a file that exists on disk.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.models.StoryItemField
import java.io.File

val StoryItemField.hasMediaContent: Boolean
    get() {
        return isMedia() && path?.isNotEmpty() == true && File(path).exists()
    }

fun StoryItemField.isMedia(): Boolean {
    return type == FieldType.IMAGE || type == FieldType.VIDEO
}

fun StoryItemField.isText(): Boolean {
    return type == FieldType.TEXT
}
