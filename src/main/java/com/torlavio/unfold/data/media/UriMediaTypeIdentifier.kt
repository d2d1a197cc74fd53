/*
 * Sorts content Uris into image, video or unknown using their MIME type. It takes the type from
 * the ContentResolver or, when that is null, from the Uri's last path segment or full text. Each
 * check is a case-insensitive substring search for known words.
 */
package com.torlavio.unfold.data.media

import android.content.Context
import android.net.Uri
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject

class UriMediaTypeIdentifier @Inject constructor(
    @ApplicationContext
    private val context: Context
) : MediaTypeIdentifier<Uri> {

    private val regexImage = Pattern.compile(IMAGE_MIME_WORDS, Pattern.CASE_INSENSITIVE)
    private val regexVideo = Pattern.compile(VIDEO_MIME_WORDS, Pattern.CASE_INSENSITIVE)

    private fun isImage(mimeType: String): Boolean {
        return regexImage.matcher(mimeType).find()
    }

    private fun isVideo(mimeType: String): Boolean {
        return regexVideo.matcher(mimeType).find()
    }

    /**
     * The "vnd" check is case-sensitive and rejects, for example, "application/vnd.ms-excel"
     * before any word search runs.
     */
    private fun isInvalidImageType(mimeType: String): Boolean {
        return mimeType.contains("vnd") || (!isImage(mimeType) && !isVideo(mimeType))
    }

    private fun mimeType(uri: Uri): String {
        return context.contentResolver.getType(uri)
            ?: uri.lastPathSegment ?: uri.toString()
    }

    /**
     * Any type this accepts matches an image or video word, so mediaContentTypeOf then returns
     * Image or Video, never Unknown.
     */
    override fun isValidMediaType(mediaSource: Uri): Boolean {
        return !isInvalidImageType(mimeType(mediaSource))
    }

    override fun mediaContentTypeOf(mediaSource: Uri): MediaType {
        val mimeType = mimeType(mediaSource)
        // Image words are tested first, so a string holding both kinds of word counts as Image.
        return when {
            isImage(mimeType) -> MediaType.Image
            isVideo(mimeType) -> MediaType.Video
            else -> MediaType.Unknown
        }
    }

    companion object {
        private const val IMAGE_MIME_WORDS = "image|gif|jpg|jpeg|tiff|png|bmp"
        private const val VIDEO_MIME_WORDS = "video|mp4|mov|3gp|3g2|3gg|mkv"
    }
}
