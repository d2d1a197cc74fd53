/*
 * Backs the trim-edit repository with OrmLite: each of the four methods runs its DAO call inside
 * withContext on the injected dispatcher, so callers suspend until the database work finishes. The
 * DAO is fetched once from the database helper when the repository is built, and all the methods
 * share it.
 */
package com.torlavio.unfold.data.trimmer

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.trimmer.VideoTrimmerEdit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class VideoTrimmerEditRepositoryOrmLiteImpl @Inject constructor (
    dbHelper: DatabaseHelper,
    private val dispatcher: CoroutineDispatcher
) : VideoTrimmerEditRepository{
    private val videoTrimmerEditDao: Dao<VideoTrimmerEdit, Int> = dbHelper.videoTrimmerEditDao()

    override suspend fun byId(id: Int): VideoTrimmerEdit? {
        // OrmLite returns null when no row has this id, which becomes the nullable result.
        return withContext(dispatcher) { videoTrimmerEditDao.queryForId(id) }
    }

    override suspend fun create(data: VideoTrimmerEdit): Int {
        return withContext(dispatcher) { videoTrimmerEditDao.create(data) }
    }

    override suspend fun delete(data: VideoTrimmerEdit): Int {
        return withContext(dispatcher) { videoTrimmerEditDao.delete(data) }
    }

    override suspend fun update(data: VideoTrimmerEdit): Int {
        return withContext(dispatcher) { videoTrimmerEditDao.update(data) }
    }

}
