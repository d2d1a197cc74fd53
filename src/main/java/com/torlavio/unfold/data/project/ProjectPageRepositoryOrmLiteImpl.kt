/*
 * Stores, copies and removes story pages and their element fields through two ORMLite DAOs from
 * the database helper, running every call on the IO dispatcher. Pages own their fields: deleting a
 * page removes its fields first, and duplicating a page clones each field onto the new page. Order
 * numbers place pages within a project.
 */
package com.torlavio.unfold.data.project

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Implementation of project page repository using ormLite.
 *
 * @param dbHelper database helper.
 * @param dispatchers dispatchers holder.
 */
class ProjectPageRepositoryOrmLiteImpl @Inject constructor(
        dbHelper: DatabaseHelper,
        private val dispatchers: CoroutineDispatchers
) : ProjectPageRepository {

    private val dao: Dao<StoryItem, Int> = dbHelper.storyItemDao()
    private val fieldsDao: Dao<StoryItemField, Int> = dbHelper.storyItemFieldDao()

    override suspend fun byId(id: Int): StoryItem? = withContext(dispatchers.io) {
        dao.queryForId(id)
    }

    override suspend fun create(data: StoryItem): Int = withContext(dispatchers.io) {
        dao.create(data)
    }

    override suspend fun update(data: StoryItem): Int = withContext(dispatchers.io) {
        dao.update(data)
    }

    override suspend fun delete(data: StoryItem): Int = withContext(dispatchers.io) {
        // Fields go first so no field rows stay pointing at the removed page; the returned count
        // comes from the page delete only.
        fieldsDao.delete(data.fields)
        dao.delete(data)
    }

    override suspend fun duplicatePage(data: StoryItem): StoryItem = withContext(dispatchers.io) {
        // Re-reads the page from the database so the copy uses stored values, throwing
        // IllegalStateException when the id is absent.
        val capturedValue = checkNotNull(byId(data.id)) {
            "It was not possible to find item in the DB"
        }

        // The copy is placed right after the original page
        capturedValue.clone().apply { orderNumber = capturedValue.orderNumber + 1 }.also { itemCopy ->
            dao.create(itemCopy)

            // The copy is created first so each cloned field can reference a stored page.
            capturedValue.fields?.forEach { field ->
                fieldsDao.create(field.clone().apply { storyItem = itemCopy }
                )
            }
        }
    }

    override suspend fun savePageElement(storyItemField: StoryItemField): Unit = withContext(dispatchers.io) {
        fieldsDao.createOrUpdate(storyItemField)
    }

    override suspend fun deletePageElementById(pageId: Int, elementId: String): Unit = withContext(dispatchers.io) {
        fieldsDao.deleteBuilder().apply {
            where()
                    .eq("field_id", elementId)
                    .and()
                    .eq("story_item", pageId)
            // Removes only the element matching both ids; no match deletes nothing.
            delete()
        }
    }

    override suspend fun maxPageOrderOnProject(projectId: Int): Int = withContext(dispatchers.io) {
        val query = """
      SELECT
        COALESCE(MAX(si.order_number), 0) AS max_order

      FROM
        story_item si

      INNER JOIN story s
        ON s.id = si.story

      WHERE s.id = $projectId
    """.trimIndent()

        // Reads the first column of the first row; COALESCE gives 0 for a project without pages,
        // e.g. orders 1, 2, 5 give 5.
        dao.queryRaw(query)?.results?.firstOrNull()?.firstOrNull()?.toInt() ?: 0
    }
}
