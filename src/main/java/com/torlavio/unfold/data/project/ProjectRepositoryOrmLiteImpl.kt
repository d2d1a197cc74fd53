/*
 * Stores and loads Story records through ORMLite DAOs, running each call on the io dispatcher via
 * withContext. Delete and duplicate touch three tables (stories, their items, item fields) inside
 * dbHelper.runOnTransaction, so those changes are grouped in one transaction.
 */
package com.torlavio.unfold.data.project

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ProjectRepositoryOrmLiteImpl @Inject constructor(
    private val dbHelper: DatabaseHelper,
    private val dispatchers: CoroutineDispatchers
) : ProjectRepository {

    /**
     * Lazy, so the helper is asked for each DAO only when a method first uses it.
     */
    private val storyDao: Dao<Story, Int> by lazy { dbHelper.storyDao() }
    private val storyPageDao: Dao<StoryItem, Int> by lazy { dbHelper.storyItemDao() }
    private val storyPageItemsDao: Dao<StoryItemField, Int> by lazy { dbHelper.storyItemFieldDao() }

    override suspend fun byId(id: Int): Story? = withContext(dispatchers.io) {
        storyDao.queryForId(id)
    }

    override suspend fun create(data: Story): Int = withContext(dispatchers.io) {
        storyDao.create(data)
    }

    override suspend fun update(data: Story): Int = withContext(dispatchers.io) {
        storyDao.update(data)
    }

    override suspend fun delete(data: Story): Int = withContext(dispatchers.io) {
        dbHelper.runOnTransaction {
            val storyItems = data.storyItems.orEmpty()
            val fields = storyItems
                .map { it.fields.orEmpty() }
                .flatten()
            // Rows are deleted child first: fields, then items, then the story they point to.
            storyPageItemsDao.delete(fields)
            storyPageDao.delete(data.storyItems)
            storyDao.delete(data)
        }
    }

    override suspend fun loadProjects(): List<Story> = withContext(dispatchers.io) {
        storyDao.queryForAll()
    }

    override suspend fun updateLastModifiedDate(
        project: Story
    ): Unit = withContext(dispatchers.io) {
        // Writes only the updated_at column, as epoch milliseconds, for the row with this id,
        // without loading or writing the rest of the Story.
        storyDao.updateBuilder().apply {
            updateColumnValue(
                "updated_at",
                System.currentTimeMillis()
            )
            where().eq("id", project.id)
        }.update()
    }

    override suspend fun duplicate(project: Story): Unit = withContext(dispatchers.io) {
        dbHelper.runOnTransaction {
            // The copy gets a fresh timestamp and cleared web link, UUID, sync time and synced
            // flag, so it carries none of the original's web state.
            val clonedStory = project.clone().apply {
                updatedAt = System.currentTimeMillis()
                webLink = null
                webUUID = null
                webUpdatedAt = null
                webSynced = false
            }

            storyDao.create(clonedStory)

            project.storyItems?.forEach { storyItem ->
                val clonedStoryPage = storyItem.clone()
                storyPageDao.create(clonedStoryPage)

                storyItem.fields?.forEach { field ->
                    val clonedField = field.clone().apply {
                        this.storyItem = clonedStoryPage
                    }
                    storyPageItemsDao.create(clonedField)
                }
                // The page is created before its fields, which reference it; its story is then set
                // to the clone and saved with an update. Two pages of three fields each give 9
                // creates and 2 updates.
                clonedStoryPage.apply {
                    story = clonedStory
                    storyPageDao.update(this)
                }
            }
        }
    }
}
