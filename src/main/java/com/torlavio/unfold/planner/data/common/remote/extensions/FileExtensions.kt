package com.torlavio.unfold.planner.data.common.remote.extensions

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

private const val MULTIPART_FILE_FIELD = "file"
private const val UPLOAD_BUFFER_SIZE = 8 * 1024L

/**
 * The media type guessed from the file name, such as image/jpeg or video/mp4; null when the name
 * gives none.
 */
fun File.getMediaType(): MediaType? =
    URLConnection.guessContentTypeFromName(name)?.toMediaTypeOrNull()

/**
 * A multipart form with this file as its one part. progress receives the share of the file sent,
 * from 0 to 1, as the body is written.
 */
fun File.multipartBody(mediaType: MediaType?, progress: (Float) -> Unit): MultipartBody {
    return MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(MULTIPART_FILE_FIELD, name, ProgressFileRequestBody(this, mediaType, progress))
        .build()
}

private class ProgressFileRequestBody(
    private val file: File,
    private val mediaType: MediaType?,
    private val progress: (Float) -> Unit,
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        file.source().use { source ->
            while (true) {
                val read = source.read(sink.buffer, UPLOAD_BUFFER_SIZE)
                if (read == -1L) break
                written += read
                sink.flush()
                if (total > 0) progress(written.toFloat() / total)
            }
        }
    }
}
