/*
 * Talks to Instagram's and Facebook's Graph APIs for a connected account's media. fetchMedias
 * picks the API by account type and maps the page to the unified posts entity. createMedia uploads
 * the file as a multipart body, streams its progress, then emits one Created or Error state.
 * checkMedia calls publishMedia up to maxRetries times and waits retryInterval after each
 * not-ready answer. An HTTP error whose body parses as a Facebook error becomes an error response;
 * any other HttpException is rethrown.
 */
package com.torlavio.unfold.planner.data.media.remote

import com.google.gson.Gson
import com.torlavio.unfold.planner.data.common.remote.entities.FacebookErrorResponse
import com.torlavio.unfold.planner.data.common.remote.extensions.getMediaType
import com.torlavio.unfold.planner.data.common.remote.extensions.multipartBody
import com.torlavio.unfold.planner.data.media.remote.api.FacebookGraphApi
import com.torlavio.unfold.planner.data.media.remote.api.InstagramGraphApi
import com.torlavio.unfold.planner.data.media.remote.api.InstagramMediaApi
import com.torlavio.unfold.planner.data.media.remote.entities.InstagramCreateMediaResponse
import com.torlavio.unfold.planner.data.media.remote.entities.InstagramPublishMediaResponse
import com.torlavio.unfold.planner.data.media.remote.entities.MediaListResponse
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.media.entity.CheckMediaState
import com.torlavio.unfold.planner.domain.media.entity.CreateMediaState
import com.torlavio.unfold.planner.domain.media.entity.UnifiedSocialMediaPosts
import java.io.File
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

internal class PlannerMediaRemoteDataSourceImpl @Inject constructor(
    private val instagramMediaApi: InstagramMediaApi,
    private val instagramGraphApi: InstagramGraphApi,
    private val facebookGraphApi: FacebookGraphApi,
    private val gson: Gson,
) : PlannerMediaRemoteDataSource {

    override suspend fun fetchMedias(account: PlannerConnectedAccount, cursor: String?): UnifiedSocialMediaPosts {
        // Professional accounts are read through the Facebook Graph API, personal ones through
        // Instagram's.
        val response = if (account.accountType.isProfessionalAccount) {
            facebookGraphApi.getInstagramProfessionalUserMedias(
                userId = account.userId,
                pageCursor = cursor,
                accessToken = account.token,
            )
        } else {
            instagramGraphApi.getInstagramUserMedias(pageCursor = cursor, accessToken = account.token)
        }
        return response.toDomainEntity(account.userId)
    }

    override fun createMedia(
        userId: String,
        caption: String?,
        token: String,
        isVideo: Boolean,
        file: File
    ): Flow<CreateMediaState> = callbackFlow {
        val mediaType = file.getMediaType()
        // Upload progress is multiplied by 100 before it is sent, so a progress of 0.5 arrives as
        // Uploading(50f). The callback is not a suspend function, which is why trySendBlocking is
        // used instead of send.
        val response = try {
            instagramMediaApi.createMedia(
                userId = userId,
                caption = caption,
                token = token,
                mediaType = if (isVideo) MEDIA_TYPE_VIDEO else null,
                body = file.multipartBody(mediaType) { progress ->
                    trySendBlocking(CreateMediaState.Uploading(progress * 100f))
                }
            )
        } catch (exception: HttpException) {
            // If the error body parses to a Facebook error, it is wrapped as a response, so the
            // check below emits Error and the flow does not fail. Otherwise the HttpException
            // propagates and fails the flow.
            parseError(exception)?.let { InstagramCreateMediaResponse.fromError(it) } ?: throw exception
        }

        // A negative containerId counts as a failure even when the response carries no error.
        if (response.hasError() || response.containerId < 0) {
            send(CreateMediaState.Error(response.errorTitle, response.errorMessage))
        } else {
            send(CreateMediaState.Created(response.containerId))
        }
        // close ends the flow after its single result state; awaitClose then returns immediately
        // because the channel is already closed.
        close()
        awaitClose()
    }

    override fun checkMedia(
        userId: String,
        containerId: Long,
        token: String,
        maxRetries: Int,
        retryInterval: Long
    ): Flow<CheckMediaState> = flow {
        var attempts = 0L
        // For example, with maxRetries = 3 and a container that never becomes ready, the flow
        // emits Waiting(1), Waiting(2), Waiting(3) (with a delay after each, including the last)
        // and then Error(3). A maxRetries of 0 or less skips the loop and emits Error(0) at once.
        while (attempts < maxRetries) {
            attempts++
            val response = try {
                instagramMediaApi.publishMedia(userId = userId, containerId = containerId, token = token)
            } catch (exception: HttpException) {
                parseError(exception)?.let { InstagramPublishMediaResponse.fromError(it) } ?: throw exception
            }

            when {
                // hasError is checked before isReady, so an answer that has both is treated as an
                // error. Either branch ends the flow after its single emit.
                response.hasError() -> {
                    emit(CheckMediaState.Error(attempts, response.errorTitle, response.errorMessage))
                    return@flow
                }
                response.isReady() -> {
                    emit(CheckMediaState.Done(attempts))
                    return@flow
                }
                else -> {
                    emit(CheckMediaState.Waiting(attempts))
                    delay(retryInterval)
                }
            }
        }
        // Instagram did not finish processing the container within the retries.
        emit(CheckMediaState.Error(attempts))
    }

    /**
     * Reads the HTTP error body as JSON into FacebookErrorResponse, and use closes the reader. Any
     * read or parse failure gives null, and so does a body whose error field is null; in both
     * cases the callers rethrow the original exception.
     */
    private fun parseError(exception: HttpException): FacebookErrorResponse? = runCatching {
        exception.response()?.errorBody()?.charStream()?.use {
            gson.fromJson(it, FacebookErrorResponse::class.java)
        }
    }.getOrNull()?.takeIf { it.error != null }

    /**
     * Items missing an id or a mediaUrl are dropped, so the result can be shorter than data. A
     * missing media type becomes an empty string, and a missing or unparseable timestamp becomes
     * 0. The after cursor is kept only when paging has a next link, so a page without one gives a
     * null cursor.
     */
    private fun MediaListResponse.toDomainEntity(accountId: String) = UnifiedSocialMediaPosts(
        social = SOCIAL_INSTAGRAM,
        accountId = accountId,
        media = data.mapNotNull { media ->
            val id = media.id ?: return@mapNotNull null
            val mediaUrl = media.mediaUrl ?: return@mapNotNull null
            UnifiedSocialMediaPosts.Media(
                id = id,
                mediaType = media.mediaType.orEmpty(),
                mediaUrl = mediaUrl,
                permalink = media.permalink,
                timestamp = media.timestamp?.let(::parseTimestamp) ?: 0L,
                thumbnailUrl = media.thumbnailUrl,
            )
        },
        nextPageCursor = paging?.next?.let { paging?.cursors?.after },
    )

    private fun parseTimestamp(timestamp: String): Long? = runCatching {
        OffsetDateTime.parse(timestamp, GRAPH_TIMESTAMP_FORMAT).toInstant().toEpochMilli()
    }.getOrNull()

    private companion object {
        // SOCIAL_INSTAGRAM is the social value of every page fetchMedias returns. MEDIA_TYPE_VIDEO
        // is sent as the media type only for videos; other uploads send null.
        const val SOCIAL_INSTAGRAM = "instagram"
        const val MEDIA_TYPE_VIDEO = "VIDEO"

        /**
         * The Graph APIs give times such as 2023-04-01T10:00:00+0000.
         */
        val GRAPH_TIMESTAMP_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
