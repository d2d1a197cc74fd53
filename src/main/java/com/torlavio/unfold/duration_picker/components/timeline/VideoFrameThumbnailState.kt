/*
 * Marks each timeline slot as either still loading or holding a decoded frame bitmap.
 */
package com.torlavio.unfold.duration_picker.components.timeline

import android.graphics.Bitmap

sealed class VideoFrameThumbnailState {

    data object Loading : VideoFrameThumbnailState()

    data class Thumbnail(val image: Bitmap) : VideoFrameThumbnailState()

}
