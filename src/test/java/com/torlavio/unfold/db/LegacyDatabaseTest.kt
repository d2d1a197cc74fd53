/*
 * Exercises the ORMLite repositories and DAOs of the legacy story database. It covers duplicating
 * and deleting a project with its pages and fields, reading a page whose stored fields repeat,
 * listing and creating font types, and the undo log that field writes leave. storyWithPage writes,
 * through the DAOs, a synced story with a web link, one page and the given text fields. The helper
 * is closed after every test.
 */
package com.torlavio.unfold.db

import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.font.FontTypeRepositoryOrmLiteImpl
import com.torlavio.unfold.data.page.PageRepositoryOrmLiteImpl
import com.torlavio.unfold.data.project.ProjectRepositoryOrmLiteImpl
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.type.StatementType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LegacyDatabaseTest {

    private val dbHelper = DatabaseHelper.getInstance(ApplicationProvider.getApplicationContext())
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    @After
    fun close() = dbHelper.close()

    /**
     * Each pair gives a field id and its order number. refresh reloads the story once its page and
     * fields are written.
     */
    private fun storyWithPage(title: String, vararg fields: Pair<String, Int>): Story {
        val story = Story(title).apply { webLink = "https://example.com/$title"; webSynced = true }
        dbHelper.storyDao().create(story)
        val page = StoryItem(1, "pack", "pack_1", "#FFFFFFFF", story)
        dbHelper.storyItemDao().create(page)
        fields.forEach { (fieldId, order) ->
            dbHelper.storyItemFieldDao().create(
                StoryItemField(order, FieldType.TEXT, page).apply { this.fieldId = fieldId }
            )
        }
        dbHelper.storyDao().refresh(story)
        return story
    }

    @Test
    fun projectDuplicateCopiesPagesAndFieldsUnsyncedAndDeleteRemovesThem() = runBlocking {
        val repository = ProjectRepositoryOrmLiteImpl(dbHelper, dispatchers)
        // The source has one page with two fields, so after duplication there should be 2 pages
        // and 4 fields in all.
        val source = storyWithPage("trip", "f1" to 1, "f2" to 2)

        repository.duplicate(source)

        val copy = repository.loadProjects().single { it.id != source.id }
        assertEquals("trip", copy.title)
        // The copy keeps the title but not the web link or the synced mark that the source was
        // given.
        assertNull(copy.webLink)
        assertFalse(copy.webSynced)
        val copiedPage = copy.storyItems.orEmpty().single()
        assertEquals(listOf("f1", "f2"), copiedPage.fields.orEmpty().map { it.fieldId })
        // The source's 2 fields plus the copy's 2.
        assertEquals(4, dbHelper.storyItemFieldDao().countOf().toInt())

        // byId reloads the source from the database before it is deleted.
        repository.delete(repository.byId(source.id)!!)

        assertNull(repository.byId(source.id))
        // Only the copy's page and its two fields should remain.
        assertEquals(1, dbHelper.storyItemDao().countOf().toInt())
        assertEquals(2, dbHelper.storyItemFieldDao().countOf().toInt())
    }

    @Test
    fun readingAPageDropsRepeatedElementsAndSeparatesEqualOrders() = runBlocking {
        // Reading a page asks no feature flag.
        val noFlags = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(RemoteFeatureConfigProvider::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as RemoteFeatureConfigProvider
        // Dispatchers.Unconfined runs the repository's work on the calling thread.
        val repository = PageRepositoryOrmLiteImpl(dbHelper, Dispatchers.Unconfined, noFlags)
        // a is stored twice, at orders 1 and 5, and a, b and c all share order 1.
        val story = storyWithPage("page", "a" to 1, "a" to 5, "b" to 1, "c" to 1)
        val pageId = story.storyItems.orEmpty().single().id

        val page = repository.byId(pageId)!!

        val fields = page.fields.orEmpty().sortedBy { it.orderNumber }
        // The later a is dropped, and the three left are expected to be renumbered 1, 2 and 3.
        assertEquals(listOf("a", "b", "c"), fields.map { it.fieldId })
        assertEquals(listOf(1, 2, 3), fields.map { it.orderNumber })
        // A count of 3 means the repeated row is expected to be gone from the table, not only from
        // the result.
        assertEquals(3, dbHelper.storyItemFieldDao().countOf().toInt())
    }

    @Test
    fun fontTypesBelowAnIndexLeaveItOutAndCreatingAnExistingOneKeepsTheStoredRow() = runBlocking {
        val repository = FontTypeRepositoryOrmLiteImpl(dbHelper, Dispatchers.Unconfined)
        // Created in the order 3, 1, 2. getAll(lessThan = 3) is expected to return type1 then
        // type2 and leave out index 3.
        listOf(3, 1, 2).forEach { index ->
            repository.create(FontType().apply { id = "type$index"; name = "Type $index"; this.index = index })
        }

        assertEquals(listOf("type1", "type2"), repository.getAll(lessThan = 3).map { it.id })

        // The id type1 already exists, so the returned row is expected to keep the stored name
        // rather than the new one.
        val stored = repository.createIfNotExists(FontType().apply { id = "type1"; name = "Renamed" })
        assertEquals("Type 1", stored?.name)
        assertEquals(0L, repository.getBrandCount())
    }

    @Test
    fun eachChangeOfAPageFieldLeavesTheStatementThatReversesItAndAnUnchangedWriteLeavesNone() {
        val page = storyWithPage("log").storyItems.orEmpty().single()
        // Empties the undo log after storyWithPage, so it holds only the field writes below.
        val undoLog = dbHelper.undoLogDao().apply { deleteBuilder().delete() }
        val fields = dbHelper.storyItemFieldDao()
        val field = StoryItemField(1, FieldType.TEXT, page).apply { fieldId = "title"; text = "Mira's"; left = 10f }
        fields.create(field)
        // This update changes nothing, and the expected log has no entry for it.
        fields.update(field)
        field.left = 30f
        fields.update(field)
        fields.delete(field)

        val log = undoLog.queryBuilder().orderBy("id", true).query()
        // In id order, the entries reverse the create, the change of left and the delete. They are
        // a DELETE, an UPDATE and an INSERT.
        assertEquals(listOf(StatementType.DELETE, StatementType.UPDATE, StatementType.INSERT), log.map { it.statementType })
        // Run newest first, they put the row back as it was made, then take it away.
        log.reversed().dropLast(1).forEach { fields.executeRaw(it.query) }
        // The INSERT restores the row as it was just before the delete, with left 30. The UPDATE
        // then sets left back to 10.
        val restored = fields.queryForId(field.id)
        assertEquals(Triple("Mira's", 10f, page.id), Triple(restored.text, restored.left, restored.storyItem?.id))
        // The oldest entry, the DELETE that reverses the create, removes the row again.
        fields.executeRaw(log.first().query)
        assertNull(fields.queryForId(field.id))
    }
}
