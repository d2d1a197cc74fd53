/*
 * Models where a picked image comes from: the device gallery, or a chosen library icon, plus the
 * gallery event id.
 */
package com.torlavio.unfold.biosite.presentation.components

import com.torlavio.unfold.biosite.domain.iconlibrary.entities.Icon

sealed class ImagePickerSource {
    object Gallery : ImagePickerSource()
    data class IconLibrary(val icon: Icon) : ImagePickerSource()

    companion object {
        const val GALLERY_EVENT_ID = "gallery_image"
    }
}
