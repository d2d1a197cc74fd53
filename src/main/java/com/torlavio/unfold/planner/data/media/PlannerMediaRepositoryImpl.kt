/*
 * Serves an account's grid from the local store and loads and publishes media through the remote
 * source. Local reads and writes run on the io dispatcher, and mediaOrder is rewritten from list
 * positions so that the grid order follows the lists passed in. Remote loading first re-reads the
 * stored account, then reports the outcome to PlannerDataLoaderErrorHolder, setting it on failure
 * and clearing it on success. The remote source is a dagger Lazy, so it is only built when a
 * remote call first needs it.
 */
package com.torlavio.unfold.planner.data.media

import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.planner.data.exception.PlannerDataLoaderErrorHolder
import com.torlavio.unfold.planner.data.exception.PlannerExceptionTransformer
import com.torlavio.unfold.planner.data.media.local.PlannerMediaLocalDataSource
import com.torlavio.unfold.planner.data.media.remote.PlannerMediaRemoteDataSource
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.CheckMediaState
import com.torlavio.unfold.planner.domain.media.entity.CreateMediaState
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.media.entity.UnifiedSocialMediaPosts
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class PlannerMediaRepositoryImpl @Inject constructor(
    private val localDataSource: PlannerMediaLocalDataSource,
    private val remoteDataSource: Lazy<PlannerMediaRemoteDataSource>,
    private val localAuthDataSource: PlannerAuthLocalDataSource,
    private val exceptionHandler: PlannerExceptionTransformer,
    private val plannerDataLoaderErrorHolder: PlannerDataLoaderErrorHolder,
    private val dispatchers: CoroutineDispatchers,
) : PlannerMediaRepository {

    override fun observeAddedMedias(userId: String): Flow<List<PlannerMedia>> =
        localDataSource.observeAddedMedias(userId)

    override fun observeHiddenMedias(userId: String): Flow<List<PlannerMedia>> =
        localDataSource.observeHiddenMedias(userId)

    /**
     * A media in the account's added list is returned from that list. Otherwise it is looked up by
     * id and kept only if it belongs to accountId, so an id from another account yields null.
     */
    override fun observeMedia(accountId: String, mediaId: String): Flow<PlannerMedia?> =
        localDataSource.observeAddedMedias(accountId)
            .map { medias -> medias.firstOrNull { it.id == mediaId } ?: mediaById(mediaId)?.takeIf { it.userId == accountId } }
            .flowOn(dispatchers.io)

    override suspend fun countAddedMedia(userId: String): Int = withContext(dispatchers.io) {
        localDataSource.countAddedMedia(userId)
    }

    override suspend fun mediaById(mediaId: String): PlannerMedia? = withContext(dispatchers.io) {
        localDataSource.mediaById(mediaId)
    }

    override suspend fun mediasInIdList(ids: List<String>): List<PlannerMedia> = withContext(dispatchers.io) {
        localDataSource.mediasInIdList(ids)
    }

    override suspend fun storeImportedMedias(userId: String, medias: List<PlannerMedia>) = withContext(dispatchers.io) {
        // The imported medias take the first places; the media already in the grid moves down by
        // as many places, keeping its order.
        val current = localDataSource.visibleMedias(userId)
        // Imported medias are reassigned to userId whatever account they came with.
        val imported = medias.mapIndexed { index, media -> media.copy(userId = userId, mediaOrder = index) }
        // For example, a grid of 3 medias with orders 0, 1, 2 and 2 imported medias ends as 0 and
        // 1 for the imports and 2, 3, 4 for the old medias.
        val shifted = current.mapIndexed { index, media -> media.copy(mediaOrder = imported.size + index) }
        // visibleMedias was read before this store, so the new imports are not shifted a second
        // time.
        localDataSource.store(imported)
        localDataSource.update(shifted)
    }

    override suspend fun updateMediasOrder(medias: List<PlannerMedia>) = withContext(dispatchers.io) {
        // The order becomes the list position. Callers pass the full sequence in its new order:
        // [c, a, b] gives c 0, a 1 and b 2.
        localDataSource.update(medias.mapIndexed { index, media -> media.copy(mediaOrder = index) })
    }

    override suspend fun updateMedia(media: PlannerMedia) = withContext(dispatchers.io) {
        localDataSource.update(listOf(media))
    }

    override suspend fun hideMedias(medias: List<PlannerMedia>) = withContext(dispatchers.io) {
        localDataSource.update(medias.map { it.copy(hidden = true) })
    }

    override suspend fun unhideMedias(medias: List<PlannerMedia>) = withContext(dispatchers.io) {
        localDataSource.update(medias.map { it.copy(hidden = false) })
    }

    /**
     * to takes over from's account, place in the grid and hidden flag, whatever values it arrived
     * with.
     */
    override suspend fun replaceMedia(from: PlannerMedia, to: PlannerMedia) = withContext(dispatchers.io) {
        localDataSource.store(listOf(to.copy(userId = from.userId, mediaOrder = from.mediaOrder, hidden = from.hidden)))
        // When the ids match, from and to name the same media, so deleting from would remove what
        // was just stored.
        if (to.id != from.id) {
            localDataSource.delete(listOf(from))
        }
    }

    override suspend fun deleteMedia(medias: List<PlannerMedia>) = withContext(dispatchers.io) {
        localDataSource.delete(medias)
    }

    /**
     * Works with the stored copy of the account, falling back to the given one. A success clears
     * the shared loading error, and a failure is transformed, posted for screens opened later, and
     * rethrown as a PlannerException.
     */
    override suspend fun loadInstagramMedia(
        account: PlannerConnectedAccount,
        cursor: String?
    ): UnifiedSocialMediaPosts = withContext(dispatchers.io) {
        // The stored account carries the token as last refreshed.
        val currentAccount = localAuthDataSource.observeConnectedAccountById(account.userId).first() ?: account
        try {
            remoteDataSource.get().fetchMedias(currentAccount, cursor)
                .also { plannerDataLoaderErrorHolder.clear() }
        } catch (error: CancellationException) {
            // Cancellation is rethrown as is, so it is never posted as a loading error.
            throw error
        } catch (error: Throwable) {
            val plannerError = exceptionHandler.transform(error)
            plannerDataLoaderErrorHolder.post(plannerError)
            throw plannerError
        }
    }

    /**
     * flowOn moves only the upstream remote work to io. The remote source itself is obtained on
     * the calling thread when this method runs.
     */
    override fun createMedia(
        userId: String,
        caption: String?,
        token: String,
        isVideo: Boolean,
        file: File
    ): Flow<CreateMediaState> = remoteDataSource.get()
        .createMedia(userId, caption, token, isVideo, file)
        .flowOn(dispatchers.io)

    /**
     * Passes the retry count and interval through unchanged; the polling is done by the remote
     * source's flow.
     */
    override fun checkMedia(
        userId: String,
        containerId: Long,
        token: String,
        maxRetries: Int,
        retryInterval: Long
    ): Flow<CheckMediaState> = remoteDataSource.get()
        .checkMedia(userId, containerId, token, maxRetries, retryInterval)
        .flowOn(dispatchers.io)
}
