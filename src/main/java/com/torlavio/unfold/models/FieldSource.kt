/*
 * Declares five constant source kinds, such as gallery, camera and photo services.
 */
package com.torlavio.unfold.models

enum class FieldSource {
    GALLERY,
    CAMERA,
    UNSPLASH,
    GOOGLE_PHOTOS,
    INSTAGRAM,
}
