/*
 * Reads and writes Color rows through one OrmLite DAO, running each blocking call inside
 * withContext on the injected dispatcher so callers suspend instead of blocking their thread.
 * Built-in and brand colors live in the same table and are told apart by the is_brand column. Int
 * results are the row counts that OrmLite reports.
 */
package com.torlavio.unfold.data.color

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.Color
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ColorRepositoryOrmLiteImpl @Inject constructor(
    dbHelper: DatabaseHelper,
    private val dispatcher: CoroutineDispatcher
) : ColorRepository {

    /**
     * Fetched once at construction from the helper; every method shares this String-keyed DAO.
     */
    private val colorDao: Dao<Color, String> = dbHelper.colorDao()

    override suspend fun all(): List<Color> = withContext(dispatcher) {
        colorDao.queryForAll()
    }

    override suspend fun byId(id: String): Color? = withContext(dispatcher) {
        colorDao.queryForId(id)
    }

    override suspend fun create(data: Color): Int = withContext(dispatcher) {
        colorDao.create(data)
    }

    override suspend fun update(data: Color): Int = withContext(dispatcher) {
        colorDao.update(data)
    }

    override suspend fun delete(data: Color): Int = withContext(dispatcher) {
        colorDao.delete(data)
    }

    override suspend fun deleteById(id: String): Int = withContext(dispatcher) {
        colorDao.deleteById(id)
    }

    override suspend fun createOrUpdate(color: Color): Int = withContext(dispatcher) {
        // Inserts when the id is absent, otherwise updates; numLinesChanged gives the same
        // row-count meaning as the other Int results.
        colorDao.createOrUpdate(color).numLinesChanged
    }

    override suspend fun allBuiltInColors(): List<Color> = withContext(dispatcher) {
        // Non-brand colors only, in ascending index order.
        colorDao
            .queryBuilder()
            .orderBy("index", true)
            .where().eq("is_brand", false)
            .query()
    }

    override suspend fun allBrandColors(): List<Color> = withContext(dispatcher) {
        // Newest brand colors first, by created_at descending.
        colorDao
            .queryBuilder()
            .orderBy("created_at", false)
            .where().eq("is_brand", true)
            .query()
    }

    /**
     * Uses the same is_brand filter as allBrandColors, but the database counts the rows, so none
     * are loaded.
     */
    override suspend fun countBrandColors(): Long = withContext(dispatcher) {
        colorDao
            .queryBuilder()
            .where().eq("is_brand", true)
            .countOf()
    }
}
