/*
 * Runs the caller's request and rejects a failed or bodiless response with an IOException. A
 * successful body is streamed on the IO dispatcher into a file under the cache. The consumer then
 * gets that file, and the file is removed whether the consumer returns or throws.
 */
package com.torlavio.unfold.data.sync

import android.app.Application

import com.torlavio.unfold.threading.CoroutineDispatchers

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.withContext

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Downloads a zip of the mobile asset backend into the cache, under the zip's name (for instance
 * "<id>/data.zip"), hands the file to the consumer and deletes it afterwards.
 */
class ZipFileDownloaderUseCase @Inject constructor(
    private val app: Application,
    private val dispatchers: CoroutineDispatchers,
) {

    suspend fun <T> execute(
        zipName: String,
        prepareDownload: suspend () -> Response<ResponseBody>,
        consumeDownloadedResponse: suspend (File) -> T,
    ): T {
        val response = prepareDownload()
        val body = response.body()
        // isSuccessful is true only for codes 200 to 299, so a 304 or a 404 also fails. Any body
        // is closed before the throw so the connection is released.
        if (!response.isSuccessful || body == null) {
            body?.close()
            throw IOException("Download of $zipName failed: HTTP ${response.code()}")
        }
        val zipFile = File(File(app.cacheDir, DOWNLOADS_DIRECTORY), zipName)
        try {
            withContext(dispatchers.io) {
                // mkdirs covers a zipName with subfolders: "abc/data.zip" becomes
                // cacheDir/zip_downloads/abc/data.zip.
                zipFile.parentFile?.mkdirs()
                body.use { responseBody ->
                    responseBody.byteStream().use { input ->
                        zipFile.outputStream().use { output -> input.copyTo(output) }
                    }
                }
            }
            // The consumer runs on the caller's context, after every stream is closed.
            return consumeDownloadedResponse(zipFile)
        } finally {
            // Also runs when the copy fails, so a partial file is dropped.
            zipFile.delete()
        }
    }

    private companion object {
        const val DOWNLOADS_DIRECTORY = "zip_downloads"
    }
}
