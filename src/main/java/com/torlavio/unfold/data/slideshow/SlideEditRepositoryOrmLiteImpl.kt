/*
 * Stores slide edits through OrmLite DAOs from DatabaseHelper, running each call on the injected
 * dispatcher. Slides of a slideshow come back sorted by ascending order number. cleanAbandonedData
 * deletes slide rows whose slideshow id matches no story item field id.
 * cleanAbandonedSlideshowMediaFiles deletes files in slidesDirectory that no remaining slide row
 * references, so running it after the data cleanup also drops the removed rows' files.
 */
package com.torlavio.unfold.data.slideshow

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.ColumnArg
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.SlideEdit
import com.torlavio.unfold.models.StoryItemField
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SlideEditRepositoryOrmLiteImpl @Inject constructor(
    dbHelper: DatabaseHelper,
    private val slidesDirectory: File,
    private val dispatcher: CoroutineDispatcher
) : SlideEditRepository {

    private val slideEditDao: Dao<SlideEdit, Int> = dbHelper.slideEditDao()
    private val pageWidgetDao: Dao<StoryItemField, Int> = dbHelper.storyItemFieldDao()

    override suspend fun allSlidesForSlideshow(slideshowId: Int): List<SlideEdit> =
        withContext(dispatcher) {
            return@withContext slideEditDao.queryBuilder()
                .orderBy(SlideEditRepository.COLUMN_ORDER_NUMBER, true)
                .where()
                .eq(SlideEditRepository.COLUMN_SLIDESHOW_ID, slideshowId)
                .query()
        }

    override suspend fun byId(id: Int): SlideEdit? = withContext(dispatcher) {
        slideEditDao.queryForId(id)
    }

    override suspend fun cleanAbandonedData(): Int = withContext(dispatcher) {
        // This is a correlated subquery: it matches story item fields whose id equals the current
        // slide_edit row's slideshow_id column.
        val pageWidgetQuery = pageWidgetDao.queryBuilder()
            .apply {
                where().eq(
                    "id",
                    ColumnArg(SlideEditRepository.TABLE_NAME, SlideEditRepository.COLUMN_SLIDESHOW_ID)
                )
            }
        return@withContext slideEditDao.deleteBuilder()
            .apply {
                // Delete slides with no matching page widget
                where().not().exists(pageWidgetQuery)
            }
            .delete()
    }

    override suspend fun cleanAbandonedSlideshowMediaFiles(): Int =
        withContext(dispatcher) {
            // Paths are compared as exact strings, so a stored path matches only if it equals
            // File.path of the listed file, such as the slidesDirectory path joined with the file
            // name.
            val existingFiles = slideEditDao.queryForAll().map { it.contentFilePath }.toSet()
            // If listFiles returns null, orEmpty turns it into an empty list and the result is
            // zero.
            val abandonedFiles = slidesDirectory
                .listFiles()
                .orEmpty()
                .filter { !existingFiles.contains(it.path) }

            // This counts every abandoned file, whether or not its delete call succeeded.
            abandonedFiles.map { it.delete() }.size
        }

    override suspend fun create(data: SlideEdit): Int = withContext(dispatcher) {
        slideEditDao.create(data)
    }

    override suspend fun delete(data: SlideEdit): Int = withContext(dispatcher) {
        slideEditDao.delete(data)
    }

    override suspend fun update(data: SlideEdit): Int = withContext(dispatcher) {
        slideEditDao.update(data)
    }
}
