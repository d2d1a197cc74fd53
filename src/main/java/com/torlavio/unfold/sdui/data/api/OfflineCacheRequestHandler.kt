/*
 * Runs a network request on the IO dispatcher and mirrors its body into a file, so callers read
 * the stored copy even when the server reports no change. A successful response overwrites the
 * file, a 304 keeps it, and other codes or thrown errors are only logged. One method returns the
 * file contents or null; the other wraps them in CacheableResponse.
 */
package com.torlavio.unfold.sdui.data.api

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.sdui.data.storage.FileStore
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Reusable
import javax.inject.Inject
import kotlin.io.use
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

@Reusable
class OfflineCacheRequestHandler @Inject constructor(
  private val fileStore: FileStore,
  private val dispatchers: CoroutineDispatchers,
  private val logger: FeatureDebugLogger,
) {
  /**
   * Loads the file whatever the status, so a failing status code still yields the last saved copy;
   * anything thrown gives null.
   */
  suspend fun makeOfflineCacheableRequest(fileName: String, apiRequest: suspend () -> Response<ResponseBody>): String? {
    return withContext(dispatchers.io) {
      try {
        val response = apiRequest.invoke()

        if (response.isSuccessful) {
          logger.i("Remote contents for ${response.raw().request.url} have been updated")
          // A null body skips the save and leaves the earlier file in place.
          response.body()?.byteStream()?.use { stream ->
            fileStore.save(fileName, stream)
          }
        } else if (response.code() == 304) {
          logger.i("Remote contents for ${response.raw().request.url} have not been modified")
        } else {
          logger.w("Unable to use network response [code=${response.code()},message=${response.message()}]")
        }

        fileStore.load(fileName)
      } catch (throwable: Throwable) {
        logger.w("Unable to fetch contents from content service. Cause -> $throwable")
        null
      }
    }
  }

  suspend fun makeOfflineCacheableRequestWithResponse(fileName: String, apiRequest: suspend () -> Response<ResponseBody>): CacheableResponse<String> {
    return withContext(dispatchers.io) {
      try {
        val response = apiRequest.invoke()

        if (response.isSuccessful) {
          logger.i("Remote contents for ${response.raw().request.url} have been updated")
          response.body()?.byteStream()?.use { stream -> fileStore.save(fileName, stream) }

          // requireNotNull throws if nothing was stored, and the catch below turns that into a
          // Failure.
          CacheableResponse.Success.Modified(
            data = requireNotNull(fileStore.load(fileName))
          )
        } else if (response.code() == 304) {
          logger.i("Remote contents for ${response.raw().request.url} have not been modified")

          CacheableResponse.Success.NotModified(
            data = requireNotNull(fileStore.load(fileName))
          )
        } else {
          // Unlike the method above, no stored contents are read here; any code that is neither
          // successful nor 304 becomes a Failure.
          logger.w("Unable to use network response [code=${response.code()},message=${response.message()}]")
          CacheableResponse.Failure(HttpException(response))
        }
      } catch (throwable: Throwable) {
        logger.w("Unable to fetch contents from content service. Cause -> $throwable")
        CacheableResponse.Failure(throwable)
      }
    }
  }
}
