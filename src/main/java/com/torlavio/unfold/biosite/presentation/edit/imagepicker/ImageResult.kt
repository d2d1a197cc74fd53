package com.torlavio.unfold.biosite.presentation.edit.imagepicker

import com.torlavio.unfold.biosite.domain.iconlibrary.entities.Icon
import java.io.Serializable

/**
 * What the image picker hands back under "IMAGE_PICKER_RESULT_KEY": a cropped image from the
 * gallery (its local path) or an icon from the icon library.
 */
sealed class ImageResult : Serializable {
    data class SelectedImage(val path: String) : ImageResult()
    data class SelectedIcon(val icon: Icon) : ImageResult()
}
