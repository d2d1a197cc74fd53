/*
 * Implements PageWidgetRepository with an ORMLite DAO taken once from DatabaseHelper when the
 * object is built. Each method wraps one blocking DAO call in withContext(dispatcher), so the
 * database work runs on the injected dispatcher while the caller suspends until it finishes.
 */
package com.torlavio.unfold.data.widgets

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.StoryItemField
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PageWidgetRepositoryOrmLiteImpl @Inject constructor(dbHelper: DatabaseHelper, private val dispatcher: CoroutineDispatcher) : PageWidgetRepository {

    private val storyItemFieldDao: Dao<StoryItemField, Int> = dbHelper.storyItemFieldDao()

    override suspend fun byId(id: Int): StoryItemField = withContext(dispatcher) { storyItemFieldDao.queryForId(id) }

    override suspend fun create(data: StoryItemField): Int = withContext(dispatcher) { storyItemFieldDao.create(data) }

    override suspend fun delete(widget: StoryItemField): Int = withContext(dispatcher) { storyItemFieldDao.delete(widget) }

    override suspend fun exists(id: Int): Boolean = withContext(dispatcher) { storyItemFieldDao.idExists(id) }

    override suspend fun update(data: StoryItemField): Int = withContext(dispatcher) { storyItemFieldDao.update(data) }

    override suspend fun widgetsForPageId(pageId: Int): List<StoryItemField> = withContext(dispatcher) {
        // Selects the rows whose story_item column equals pageId, and the elvis operator turns a
        // null query result into an empty list so the return type can stay non-null.
        storyItemFieldDao.queryBuilder().where().eq(PageWidgetRepository.COLUMN_STORY_ITEM_ID, pageId).query() ?: emptyList()
    }
}
