package com.torlavio.unfold.data.font

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.FontType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Each method runs its ORMLite DAO call inside withContext on the injected dispatcher, so callers
 * can suspend from any thread while the database work runs on that dispatcher.
 */
class FontTypeRepositoryOrmLiteImpl @Inject constructor(
    databaseHelper: DatabaseHelper,
    private val dispatcher: CoroutineDispatcher
) : FontTypeRepository {

    /**
     * Fetched once at construction and shared by every method; rows are keyed by String ids.
     */
    private val fontTypeDao: Dao<FontType, String> = databaseHelper.fontTypeDao()

    override suspend fun assignEmptyForeignCollection(fontType: FontType, fieldName: String) =
        withContext(dispatcher) {
            fontTypeDao.assignEmptyForeignCollection(fontType, fieldName)
        }

    override suspend fun byId(id: String?): FontType? = withContext(dispatcher) {
        fontTypeDao.queryForId(id)
    }

    override suspend fun create(data: FontType?): Int = withContext(dispatcher) {
        fontTypeDao.create(data)
    }

    override suspend fun createIfNotExists(data: FontType?): FontType? = withContext(dispatcher) {
        val toReturn = fontTypeDao.createIfNotExists(data)
        // This fills the "fonts" collection on the passed object, while the returned value may be
        // a row that was already stored, whose collection is not touched here.
        fontTypeDao.assignEmptyForeignCollection(data, "fonts")
        toReturn
    }

    override suspend fun delete(data: FontType?): Int = withContext(dispatcher) {
        fontTypeDao.delete(data)
    }

    override suspend fun deleteById(id: String?): Int = withContext(dispatcher) {
        fontTypeDao.deleteById(id)
    }

    /**
     * Sorts by index ascending and keeps only rows whose index is strictly below lessThan; for
     * example, stored indexes 5, 1, 2 with lessThan 3 give 1 then 2.
     */
    override suspend fun getAll(lessThan: Int): List<FontType> = withContext(dispatcher) {
        fontTypeDao.queryBuilder()
                .orderBy("index", true)
                .where().lt("index", lessThan).query()
    }

    override suspend fun getBrandCount(): Long = withContext(dispatcher) {
        // Counts the rows whose is_brand column is true without loading them.
        fontTypeDao.queryBuilder()
                .where()
                .eq("is_brand", true)
                .countOf()
    }

    override suspend fun update(data: FontType?): Int = withContext(dispatcher) {
        fontTypeDao.update(data)
    }
}
