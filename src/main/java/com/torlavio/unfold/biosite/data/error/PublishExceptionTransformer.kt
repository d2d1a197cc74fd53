/*
 * Maps a NetworkException from publishing a bio site to a BioSiteException and tags every log
 * entry with the site handle, so failures can be traced per site. The flow matches the media asset
 * transformer. Remote errors become a general error, and other non-client errors become an
 * internet issue. Client errors are resolved by HTTP status first and otherwise by the code string
 * in the JSON error body.
 */
package com.torlavio.unfold.biosite.data.error

import com.google.gson.Gson
import com.torlavio.unfold.biosite.data.biosite.remote.api.NetworkErrorResponse
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.data.network.NetworkException

import java.net.HttpURLConnection

import javax.inject.Inject

import timber.log.Timber

class PublishExceptionTransformer @Inject constructor(
  private val gson: Gson,
) {

  private val logger get() = Timber.tag(LOG_TAG)

  /**
   * handle is used only in log messages and has no effect on which exception is returned.
   */
  fun transform(
    incoming: NetworkException,
    handle: String,
  ): Exception {
    return when (incoming) {
      is NetworkException.ClientException -> decodePublishClientException(incoming, handle)
      is NetworkException.RemoteException -> {
        // Remote errors are not decoded further, and only their status code is logged.
        logger.e(
          RuntimeException(
            "Publish error - Handle($handle) - Issue(${incoming.code})",
            incoming
          )
        )
        BioSiteException.GeneralException
      }
      else -> {
        // Everything that is neither ClientException nor RemoteException lands here and is
        // reported as a connectivity problem.
        logger.e(
          RuntimeException(
            "Publish error - Handle($handle) - Issue(Internet)",
            incoming
          )
        )

        BioSiteException.InternetIssueException
      }
    }
  }

  private fun decodePublishClientException(
    exception: NetworkException.ClientException,
    handle: String,
  ): Exception {
    // 422 is reported as a general error and 403 as an expired token, both before any body
    // parsing. As a result, a validation code inside a 422 body is never read.
    return when (exception.code) {
      422 -> {
        logger.e(
          RuntimeException(
            "Publish error - Handle($handle) - Issue(${exception.code})",
            exception
          )
        )
        BioSiteException.GeneralException
      }
      HttpURLConnection.HTTP_FORBIDDEN -> {
        logger.e(
          RuntimeException(
            "Publish error - Handle($handle) - Issue(${exception.code})",
            exception
          )
        )
        BioSiteException.TokenExpiredException
      }
      else -> {
        // Decoding falls back to GeneralException when errorBody is null, Gson returns null or the
        // JSON is malformed. The early return skips both the code lookup and the second log entry.
        val errorModel = try {
          requireNotNull(gson.fromJson(requireNotNull(exception.errorBody), NetworkErrorResponse::class.java))
        } catch (e: Exception) {
          logger.e(
            RuntimeException(
              "Publish error - Handle($handle) - Issue(${exception.code})",
              exception
            )
          )

          return BioSiteException.GeneralException
        }

        // Nearly every listed code maps one to one onto a PublishException subtype; for example,
        // VALIDATION_ERROR_URL_TAKEN becomes UrlTakenException. The generic length and character
        // codes are read as URL problems, so VALIDATION_ERROR_TOO_LONG yields UrlTooLongException.
        // API_VERSION_DISCONTINUED is the only listed code mapped outside PublishException.
        // Unknown codes keep the raw string in UnknownErrorCodeException.
        val error = when (errorModel.error.code) {
          "VALIDATION_ERROR_URL_TAKEN" -> BioSiteException.PublishException.UrlTakenException
          "VALIDATION_ERROR_INVALID_BIOSITE_UUID" -> BioSiteException.PublishException.InvalidBioSiteIdException
          "VALIDATION_ERROR_BIOSITE_UUID_CONFLICT" -> BioSiteException.PublishException.BioSiteIdConflictException
          "VALIDATION_ERROR_INVALID_TEMPLATE" -> BioSiteException.PublishException.InvalidTemplateException
          "VALIDATION_ERROR_INVALID_BACKGROUND_THEME" -> BioSiteException.PublishException.InvalidBackgroundThemeException
          "VALIDATION_ERROR_INVALID_BACKGROUND_COLOR" -> BioSiteException.PublishException.InvalidBackgroundColorException
          "VALIDATION_ERROR_INVALID_THEME_SECTION" -> BioSiteException.PublishException.InvalidThemeException
          "VALIDATION_ERROR_INVALID_PROFILE_IMAGE" -> BioSiteException.PublishException.InvalidProfileImageException
          "VALIDATION_ERROR_INVALID_COVER_IMAGE" -> BioSiteException.PublishException.InvalidCoverImageException
          "VALIDATION_ERROR_NOT_ALLOWED" -> BioSiteException.PublishException.InvalidCharacterException
          "VALIDATION_ERROR_TOO_LONG" -> BioSiteException.PublishException.UrlTooLongException
          "VALIDATION_ERROR_TOO_SHORT" -> BioSiteException.PublishException.UrlTooShortException
          "VALIDATION_ERROR_FILE_EXTENSION" -> BioSiteException.PublishException.UrlContainsFileException
          "VALIDATION_ERROR_BIOSITE_LIMIT_REACHED" -> BioSiteException.PublishException.BioSiteLimitReachedException
          "VALIDATION_ERROR_INVALID_COMMERCE_EMAIL" -> BioSiteException.PublishException.InvalidCommerceEmailException
          "VALIDATION_ERROR_INVALID_EMBED" -> BioSiteException.PublishException.InvalidEmbedException
          "VALIDATION_ERROR_INVALID_NFT" -> BioSiteException.PublishException.InvalidNftException
          "VALIDATION_ERROR_INVALID_NFT_STORE" -> BioSiteException.PublishException.InvalidNftStoreException
          "VALIDATION_ERROR_INVALID_LINK_SECTION" -> BioSiteException.PublishException.InvalidLinksException
          "VALIDATION_ERROR_INVALID_LOCKED_LINK" -> BioSiteException.PublishException.InvalidLockedLinkException
          "VALIDATION_ERROR_INVALID_STORE_SECTION" -> BioSiteException.PublishException.InvalidProductLinksException
          "VALIDATION_ERROR_INVALID_TEXTBOX" -> BioSiteException.PublishException.InvalidTextBoxException
          "VALIDATION_ERROR_INVALID_MAILING_LIST_SECTION" -> BioSiteException.PublishException.InvalidMailingListException
          "VALIDATION_ERROR_TOO_MANY_MAILING_LISTS" -> BioSiteException.PublishException.TooManyMailingListsException
          "VALIDATION_ERROR_INVALID_CROWDFUNDING" -> BioSiteException.PublishException.InvalidCrowdfundingException
          "VALIDATION_ERROR_INVALID_SUPPORT_ME" -> BioSiteException.PublishException.InvalidSupportMeException
          "VALIDATION_ERROR_INVALID_SUPPORT_SECTION_IMAGE" -> BioSiteException.PublishException.InvalidSupportMeImageException
          "VALIDATION_ERROR_INVALID_DIGITAL_DOWNLOAD_SECTION" -> BioSiteException.PublishException.InvalidDigitalDownloadException
          "VALIDATION_ERROR_INVALID_LINKED_SOCIAL_GRID" -> BioSiteException.PublishException.InvalidLinkedSocialGridException
          "VALIDATION_ERROR_SECTION_LIMIT_EXCEEDED" -> BioSiteException.PublishException.SectionLimitExceededException
          "PROCESSING_ERROR" -> BioSiteException.PublishException.ProcessingException
          "API_VERSION_DISCONTINUED" -> BioSiteException.ApiVersionDiscontinuedException
          else -> BioSiteException.UnknownErrorCodeException(errorModel.error.code)
        }

        // Logs the server error code next to the handle, so the entry names the exact validation
        // failure for that site.
        logger.e(
          RuntimeException(
            "Publish error - Handle($handle) - Issue(${errorModel.error.code})",
            exception
          )
        )

        error
      }
    }
  }

  private companion object {
    const val LOG_TAG = "PublishExceptionTransformer"
  }
}
