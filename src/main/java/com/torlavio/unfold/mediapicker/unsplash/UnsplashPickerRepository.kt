/*
 * Lists photos page by page, searches them, and downloads a photo's full image to its cache file.
 * Listing and search both pass through one generic Retrofit callback; they differ only in how the
 * photo list is taken from the response body, and each outcome is wrapped as Ok or Fail. Downloads
 * run on the IO dispatcher and write to a ".part" file, which is renamed only once the copy is
 * complete.
 */
package com.torlavio.unfold.mediapicker.unsplash

import com.torlavio.unfold.mediapicker.unsplash.models.SearchResults
import com.torlavio.unfold.mediapicker.unsplash.models.UnsplashPhoto
import com.torlavio.unfold.mediapicker.util.Fail
import com.torlavio.unfold.mediapicker.util.Ok
import com.torlavio.unfold.mediapicker.util.Payload
import android.os.Handler
import android.os.Looper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Browses, searches and downloads Unsplash photos through [api]; results come back on the main thread. */
class UnsplashPickerRepository(private val api: UnsplashApi) : UnsplashRepository {

    override fun loadPhotosForPage(page: Int, onResult: (Payload<List<UnsplashPhoto>>) -> Unit) {
        // The listing body is already the photo list, so the extractor returns it unchanged.
        api.loadPhotos(page, PER_PAGE).enqueue(callback(onResult) { it })
    }

    override fun searchPhotos(query: String, page: Int, onResult: (Payload<List<UnsplashPhoto>>) -> Unit) {
        // Search results wrap the photos, so the extractor takes their results list.
        api.searchPhotos(query, page, PER_PAGE).enqueue(callback<SearchResults>(onResult) { it.results })
    }

    /** Downloads the photo's full image into its cache file; Ok holds the file's path. */
    override suspend fun downloadPhoto(photo: UnsplashPhoto): Payload<String> = withContext(Dispatchers.IO) {
        val file = photo.cachedFile()
        runCatching {
            // The trigger response is closed unread because only the request itself is needed.
            if (photo.downloadTriggerUrl.isNotEmpty()) api.triggerDownload(photo.downloadTriggerUrl).close()
            // The cache file appears only after a complete copy, so a broken transfer never leaves
            // a truncated file under the cache name.
            val temp = java.io.File(file.parentFile, "${file.name}.part")
            api.downloadFile(photo.full).use { body ->
                temp.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            // renameTo reports failure by returning false, so this throws to let runCatching turn
            // the failure into Fail.
            if (!temp.renameTo(file)) throw IOException("Can't move the download to ${file.path}")
            file.path
        }.fold(onSuccess = { Ok(it) }, onFailure = { Fail(it) })
    }

    private fun <T> callback(
        onResult: (Payload<List<UnsplashPhoto>>) -> Unit,
        photos: (T) -> List<UnsplashPhoto>
    ) = object : Callback<T> {
        // Posted to the main thread: Retrofit's own callback executor does so only where it finds the Android VM.
        private val main = Handler(Looper.getMainLooper())

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // A successful code with no body still counts as a failure, for example a 200 response
            // with an empty body.
            val result = if (response.isSuccessful && body != null) Ok(photos(body))
            else Fail(IOException("Unsplash answered ${response.code()}"))
            main.post { onResult(result) }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            main.post { onResult(Fail(t)) }
        }
    }

    private companion object {
        /**
         * Listing and search use the same page size, so with Unsplash's 1-based pages, page 3
         * covers photos 61 to 90.
         */
        const val PER_PAGE = 30
    }
}
