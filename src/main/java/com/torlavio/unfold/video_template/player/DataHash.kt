package com.torlavio.unfold.video_template.player

/**
 * Identifies the data a content source produces; a new hash means new content.
 */
@JvmInline
value class DataHash(val value: Int) {
    companion object {
        val empty = DataHash(0)
    }
}
