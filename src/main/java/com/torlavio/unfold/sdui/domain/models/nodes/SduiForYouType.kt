/*
 * Maps raw type strings to enum values; only "stories" and "posts" are known.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

enum class SduiForYouType(val type: String) {
    STORIES("stories"),
    POSTS("posts");

    companion object {
        /**
         * Searches values() in order and returns null for an unknown or differently cased string.
         */
        fun fromType(type: String): SduiForYouType? {
            return values().firstOrNull { it.type == type }
        }
    }
}
