/*
 * Streams an image file as an OkHttp request body, copying it in 2048-byte chunks through a
 * Sentry-instrumented stream, with the length taken from the file size.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.image

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ImageUploadRequestBody(private val file: File) : RequestBody() {

    override fun contentType(): MediaType? = "image/*".toMediaType()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val `in` = SentryFileInputStream.Factory.create(FileInputStream(file), file)

        `in`.use {
            var read: Int
            // Writes only the bytes each read filled; -1 ends the loop, and use closes the stream
            // even on failure.
            while (`in`.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
            }
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
