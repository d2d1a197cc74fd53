/*
 * Reads the pixel size of a floating image or video from its file path on the IO dispatcher
 * without loading the full media. Images are measured from their header only, and videos from
 * their metadata resolution with the recorded rotation applied.
 */
package com.torlavio.unfold.ui.projects.engine.behaviour

import android.graphics.BitmapFactory
import android.util.SizeF

import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.util.adjustForRotation
import com.torlavio.unfold.video_engine.util.PathMediaSource
import com.torlavio.unfold.video_engine.util.videoMetaDataOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ComponentMediaSizeExtractorBehaviour {

    suspend fun compute(
        mediaPath: String,
        mediaType: FieldType
    ) = withContext(Dispatchers.IO) {
        // Any other field type throws IllegalStateException through error.
        when(mediaType) {
            FieldType.FLOATING_IMAGE -> decodeImageSize(mediaPath)
            FieldType.FLOATING_VIDEO -> decodeVideoSize(mediaPath)
            else -> error("Type not supported.")
        }
    }

    private fun decodeImageSize(mediaPath: String): SizeF {
        val options = BitmapFactory.Options().also {
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels; if the
            // file cannot be decoded they are -1.
            it.inJustDecodeBounds = true
            BitmapFactory.decodeFile(mediaPath, it)
        }
        return SizeF(options.outWidth.toFloat(), options.outHeight.toFloat())
    }

    private fun decodeVideoSize(mediaPath: String): SizeF {
        val data = videoMetaDataOf(PathMediaSource(mediaPath))
        val videoSize = SizeF(data.resolution.width.toFloat(), data.resolution.height.toFloat())
        // The metadata rotation is passed to adjustForRotation along with the resolution.
        return videoSize.adjustForRotation(data.rotation)
    }

}
