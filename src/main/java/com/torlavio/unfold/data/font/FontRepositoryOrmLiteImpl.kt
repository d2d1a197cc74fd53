/*
 * Reads and writes fonts and font types in the legacy OrmLite database. Both DAOs are taken from
 * the DatabaseHelper once, when the repository is built. Fonts point at their type through the
 * font_type column, which the join in allDefaultSorted and the style lookup in fontBy rely on.
 * Deleting an uploaded font removes the font and the font type that share its uuid inside
 * databaseHelper.runOnTransaction.
 */
package com.torlavio.unfold.data.font

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.db.FontTypes
import com.torlavio.unfold.db.Fonts
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.FontType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every DAO call runs on the injected dispatcher.
 */
class FontRepositoryOrmLiteImpl @Inject constructor(
    private val databaseHelper: DatabaseHelper,
    private val dispatcher: CoroutineDispatcher
) : FontRepository {

    private val fontDao: Dao<Font, String> = databaseHelper.fontDao()
    private val fontTypeDao: Dao<FontType, String> = databaseHelper.fontTypeDao()

    override suspend fun byId(id: String?): Font? = withContext(dispatcher) {
        // A null id gives null without touching the database.
        id?.let { fontDao.queryForId(it) }
    }

    override suspend fun create(data: Font): Int = withContext(dispatcher) {
        fontDao.create(data)
    }

    override suspend fun update(data: Font): Int = withContext(dispatcher) {
        fontDao.update(data)
    }

    override suspend fun delete(data: Font): Int = withContext(dispatcher) {
        fontDao.delete(data)
    }

    override suspend fun allDefaultSorted(isUnfoldProFont: Boolean): List<Font> =
        withContext(dispatcher) {
            // This builder only carries the brand condition. join matches each font to its type by
            // the foreign key and keeps the fonts whose type passes that condition.
            val fontTypes = fontTypeDao.queryBuilder()
            fontTypes.where().eq(FontTypes.COLUMN_IS_BRAND, isUnfoldProFont)
            fontDao.queryBuilder()
                .orderBy(Fonts.COLUMN_CREATED_AT, false)
                .join(fontTypes)
                .where().eq(Fonts.COLUMN_IS_DEFAULT, true)
                .query()
        }

    override suspend fun countAllByFilename(filename: String): Int = withContext(dispatcher) {
        // countOf gives a Long, and toInt would wrap counts beyond the Int range.
        fontDao.queryBuilder().where().eq(Fonts.COLUMN_FILENAME, filename).countOf().toInt()
    }

    override suspend fun createOrUpdate(font: Font): Int = withContext(dispatcher) {
        // Gives the changed row count whether the row was inserted or updated.
        fontDao.createOrUpdate(font).numLinesChanged
    }

    override suspend fun deleteById(id: String): Int = withContext(dispatcher) {
        fontDao.deleteById(id)
    }

    override suspend fun fontBy(typeId: String?, bold: Boolean, italic: Boolean): Font? =
        withContext(dispatcher) {
            fontDao.queryBuilder().where()
                .eq(Fonts.COLUMN_BOLD, bold)
                .and().eq(Fonts.COLUMN_ITALIC, italic)
                .and().eq("font_type", typeId)
                .queryForFirst()
        }

    override suspend fun removeFontByUuid(uuid: String): Int = withContext(dispatcher) {
        databaseHelper.runOnTransaction {
            val removed = fontDao.deleteById(uuid)
            // The font type's count is dropped, so the result counts fonts only.
            fontTypeDao.deleteById(uuid)
            removed
        }
    }
}
