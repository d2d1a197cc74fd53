package com.torlavio.unfold.planner.domain.media

import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.media.entity.CheckMediaState
import com.torlavio.unfold.planner.domain.media.entity.CreateMediaState
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.media.entity.UnifiedSocialMediaPosts
import java.io.File
import kotlinx.coroutines.flow.Flow

interface PlannerMediaRepository {

    /**
     * The user's own media in the grid, not hidden, in grid order.
     */
    fun observeAddedMedias(userId: String): Flow<List<PlannerMedia>>

    fun observeHiddenMedias(userId: String): Flow<List<PlannerMedia>>

    /**
     * The media with the given id while it belongs to the given account; null otherwise.
     */
    fun observeMedia(accountId: String, mediaId: String): Flow<PlannerMedia?>

    suspend fun countAddedMedia(userId: String): Int

    suspend fun mediaById(mediaId: String): PlannerMedia?

    suspend fun mediasInIdList(ids: List<String>): List<PlannerMedia>

    /**
     * Puts the medias at the top of the user's grid, before the media already there.
     */
    suspend fun storeImportedMedias(userId: String, medias: List<PlannerMedia>)

    /**
     * Gives the medias the grid order of their place in the list.
     */
    suspend fun updateMediasOrder(medias: List<PlannerMedia>)

    suspend fun updateMedia(media: PlannerMedia)

    suspend fun hideMedias(medias: List<PlannerMedia>)

    suspend fun unhideMedias(medias: List<PlannerMedia>)

    /**
     * Stores to in the grid place of from, and removes from.
     */
    suspend fun replaceMedia(from: PlannerMedia, to: PlannerMedia)

    suspend fun deleteMedia(medias: List<PlannerMedia>)

    /**
     * One page of the account's posts on Instagram; cursor is the previous page's
     * nextPageCursor, or null for the first page.
     */
    suspend fun loadInstagramMedia(account: PlannerConnectedAccount, cursor: String? = null): UnifiedSocialMediaPosts

    /**
     * Uploads the file to Instagram as a media container of a professional account.
     */
    fun createMedia(userId: String, caption: String?, token: String, isVideo: Boolean, file: File): Flow<CreateMediaState>

    /**
     * Publishes the container, trying again every retryInterval millis while Instagram still
     * processes it, at most maxRetries times.
     */
    fun checkMedia(userId: String, containerId: Long, token: String, maxRetries: Int, retryInterval: Long): Flow<CheckMediaState>
}
