package com.torlavio.unfold.planner.data.media.local

import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao
import com.torlavio.unfold.planner.data.database.entity.PlannerMediaLocal
import com.torlavio.unfold.planner.data.media.local.file.PlannerMediaFileManager
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlannerMediaLocalDataSourceImpl @Inject constructor(
    private val dao: PlannerMediaDao,
    private val fileManager: PlannerMediaFileManager,
) : PlannerMediaLocalDataSource {

    override fun observeAddedMedias(userId: String): Flow<List<PlannerMedia>> =
        dao.observerLocalAddedMedias(userId).map { medias -> medias.map { it.toDomainEntity() } }

    override fun observeHiddenMedias(userId: String): Flow<List<PlannerMedia>> =
        dao.observerHiddenMedias(userId).map { medias -> medias.map { it.toDomainEntity() } }

    override suspend fun visibleMedias(userId: String): List<PlannerMedia> =
        dao.visibleMedias(userId).map { it.toDomainEntity() }

    override suspend fun countAddedMedia(userId: String): Int = dao.countOfAddedMedia(userId)

    override suspend fun mediaById(mediaId: String): PlannerMedia? = dao.mediaById(mediaId)?.toDomainEntity()

    /**
     * An empty id list returns at once without calling the DAO.
     */
    override suspend fun mediasInIdList(ids: List<String>): List<PlannerMedia> =
        if (ids.isEmpty()) emptyList() else dao.mediasInIdList(ids).map { it.toDomainEntity() }

    override suspend fun store(medias: List<PlannerMedia>) {
        dao.insertOrReplace(*medias.map { it.toLocalEntity() }.toTypedArray())
    }

    override suspend fun update(medias: List<PlannerMedia>) {
        dao.update(*medias.map { it.toLocalEntity() }.toTypedArray())
    }

    override suspend fun delete(medias: List<PlannerMedia>) {
        dao.delete(*medias.map { it.toLocalEntity() }.toTypedArray())
        // Only media for which isLocalMedia is true have their mediaUrl treated as a file path;
        // other media lose just their row. The rows are deleted first, so if the DAO call throws,
        // no files are touched.
        fileManager.deleteFiles(medias.filter { it.isLocalMedia() }.map { it.mediaUrl })
    }
}

/**
 * A media without an order is stored at order 0.
 */
internal fun PlannerMedia.toLocalEntity() = PlannerMediaLocal(
    id = id,
    userId = userId,
    mediaType = mediaType.name,
    mediaUrl = mediaUrl,
    source = source.name,
    caption = caption,
    mediaOrder = mediaOrder ?: 0,
    hidden = hidden,
)

/**
 * valueOf throws IllegalArgumentException when a stored name matches no constant, so renaming an
 * enum constant makes rows written under the old name unreadable.
 */
internal fun PlannerMediaLocal.toDomainEntity() = PlannerMedia(
    id = id,
    userId = userId,
    mediaType = PlannerMedia.MediaType.valueOf(mediaType),
    mediaUrl = mediaUrl,
    source = PlannerMedia.Source.valueOf(source),
    caption = caption,
    mediaOrder = mediaOrder,
    hidden = hidden,
)
