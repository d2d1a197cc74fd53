/*
 * Decides whether a Uri points to an image or a video, and which one. It uses the MIME type the
 * content resolver reports, or else the Uri's last path segment or its whole string. Both checks
 * run case-insensitive keyword searches over that text, so a match anywhere in it counts.
 */
package com.torlavio.unfold.media_info.internal

import android.content.Context
import android.net.Uri
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject

internal class UriMediaTypeIdentifier @Inject constructor(
    @ApplicationContext private val context: Context,
) : MediaTypeIdentifier<Uri> {

    private val regexImage = Pattern.compile(IMAGE_MIME_WORDS, Pattern.CASE_INSENSITIVE)
    private val regexVideo = Pattern.compile(VIDEO_MIME_WORDS, Pattern.CASE_INSENSITIVE)

    override fun isValidMediaType(mediaSource: Uri): Boolean {
        // Valid means the text has no "vnd" (a case-sensitive check) and matches either keyword
        // list; for example "image/png" passes and "application/vnd.ms-excel" fails.
        return !mediaSource.mimeType().isInvalidImageType()
    }

    override fun mediaContentTypeOf(mediaSource: Uri): MediaType {
        val mimeType = mediaSource.mimeType()

        return when {
            // Image is tested first, so text that matches both lists, such as "clip.gif.mp4", is
            // reported as Image.
            mimeType.isImage() -> MediaType.Image
            mimeType.isVideo() -> MediaType.Video
            else -> MediaType.Unknown
        }
    }

    private fun String.isInvalidImageType(): Boolean {
        return this.contains("vnd") || (!this.isImage() && !this.isVideo())
    }

    private fun String.isImage(): Boolean {
        return regexImage.matcher(this).find()
    }

    private fun String.isVideo(): Boolean {
        return regexVideo.matcher(this).find()
    }

    private fun Uri.mimeType(): String {
        return context.contentResolver.getType(this) ?: this.lastPathSegment ?: this.toString()
    }

    private companion object {
        private const val IMAGE_MIME_WORDS = "image|gif|jpg|jpeg|tiff|png|bmp"
        private const val VIDEO_MIME_WORDS = "video|mp4|mov|3gp|3g2|3gg|mkv"
    }
}
