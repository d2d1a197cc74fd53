/*
 * Maps a NetworkException from a media asset request to a BioSiteException and logs each case as a
 * RuntimeException that wraps the original. Client errors are first matched on HTTP status, and
 * other client codes are then resolved from the code string in the JSON error body. Remote errors
 * become a general error. Every other NetworkException is treated as a connectivity problem.
 */
package com.torlavio.unfold.biosite.data.error

import com.google.gson.Gson
import com.torlavio.unfold.biosite.data.biosite.remote.api.NetworkErrorResponse
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.data.network.NetworkException

import java.net.HttpURLConnection

import javax.inject.Inject

import timber.log.Timber

class MediaAssetExceptionTransformer @Inject constructor(
  private val gson: Gson,
) {

  private val logger get() = Timber.tag(LOG_TAG)

  /**
   * Returns the mapped exception instead of throwing it.
   */
  fun transform(incoming: NetworkException): Exception {
    return when (incoming) {
      is NetworkException.ClientException -> decodeMediaAssetClientException(incoming)
      is NetworkException.RemoteException -> {
        logger.e(
          RuntimeException(
            "Media asset error - Issue(${incoming.code})",
            incoming
          )
        )
        BioSiteException.GeneralException
      }
      else -> {
        // Any NetworkException that is neither ClientException nor RemoteException ends up here
        // and is reported as an internet issue.
        logger.e(
          RuntimeException(
            "Media asset error - Issue(Internet)",
            incoming
          )
        )
        BioSiteException.InternetIssueException
      }
    }
  }

  private fun decodeMediaAssetClientException(
    exception: NetworkException.ClientException,
  ): Exception {
    // 403 and 404 map to dedicated media asset errors and 422 maps to a general error, all without
    // reading the body. Only other client codes reach the body decoding below.
    return when (exception.code) {
      HttpURLConnection.HTTP_FORBIDDEN -> {
        logger.e(
          RuntimeException(
            "Media asset error - Issue(${exception.code})",
            exception
          )
        )
        BioSiteException.MediaAssetException.Unauthorized
      }
      HttpURLConnection.HTTP_NOT_FOUND -> {
        logger.e(
          RuntimeException(
            "Media asset error - Issue(${exception.code})",
            exception
          )
        )
        BioSiteException.MediaAssetException.AssetNotFound
      }
      422 -> {
        logger.e(
          RuntimeException(
            "Media asset error - Issue(${exception.code})",
            exception
          )
        )
        BioSiteException.GeneralException
      }
      else -> {
        // A null errorBody, a null Gson result or malformed JSON all throw inside this try. The
        // catch then returns GeneralException straight from the function, which skips the code
        // lookup.
        val errorModel = try {
          requireNotNull(gson.fromJson(requireNotNull(exception.errorBody), NetworkErrorResponse::class.java))
        } catch (e: Exception) {
          logger.e(
            RuntimeException(
              "Media asset error - Issue(${exception.code})",
              exception
            )
          )
          return BioSiteException.GeneralException
        }

        // Unrecognised codes keep the raw string rather than falling back to a general error. For
        // example, QUOTA_EXCEEDED yields QuotaExceeded, while any other code "X" yields
        // UnknownErrorCodeException("X").
        val error = when (errorModel.error.code) {
          "REQUEST_ENTITY_TOO_LARGE" -> BioSiteException.MediaAssetException.RequestEntityTooLarge
          "VALIDATION_ERROR_UNSUPPORTED_FILE_FORMAT" -> BioSiteException.MediaAssetException.UnsupportedFileFormat
          "QUOTA_EXCEEDED" -> BioSiteException.MediaAssetException.QuotaExceeded
          else -> BioSiteException.UnknownErrorCodeException(errorModel.error.code)
        }

        // Logs the server's error code rather than the HTTP status, so the entry names the
        // specific failure.
        logger.e(
          RuntimeException(
            "Media asset error - Issue(${errorModel.error.code})",
            exception
          )
        )

        error
      }
    }
  }

  private companion object {
    const val LOG_TAG = "MediaAssetExceptionTransformer"
  }
}
