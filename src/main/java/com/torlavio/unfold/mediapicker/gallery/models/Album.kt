package com.torlavio.unfold.mediapicker.gallery.models

/**
 * A folder (MediaStore bucket) of the device gallery. Its id is the bucket id that the media
 * query filters on; a blank id stands for no bucket.
 */
interface Album {
    val id: String
    val name: String

    val hasId: Boolean
        get() = id.isNotBlank()
}
