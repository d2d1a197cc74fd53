package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.UndoLog
import com.torlavio.unfold.models.type.FieldType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The story editor's presenter, as the app's graph gives it to the editor, removing a page of a template story. */
@RunWith(RobolectricTestRunner::class)
class EditPresenterPagesTest {

    @Test
    fun aRemovedPageTakesItsFieldsAndTheUndoLogAndTheNextPagesMoveUp() {
        val dbHelper = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
        val story = Story("three pages").also { dbHelper.storyDao().create(it) }
        val pages = (1..3).map { order ->
            StoryItem(order, "pack", "pack_$order", "#FFFFFFFF", story).also { dbHelper.storyItemDao().create(it) }
        }
        val fields = List(2) { index ->
            StoryItemField(index, FieldType.TEXT, pages[1]).also { dbHelper.storyItemFieldDao().create(it) }
        }
        dbHelper.undoLogDao().create(UndoLog().apply { query = "DELETE FROM story_item_field WHERE id = 0" })
        // The editor gets its presenter from the app's graph when it is created.
        val editor = Robolectric.buildActivity(EditActivity::class.java).get().also { it.inject() }
        val presenter = editor.presenter
        presenter.story = dbHelper.storyDao().queryForId(story.id)

        runBlocking { presenter.removeFragment(dbHelper.storyItemDao().queryForId(pages[1].id)) }

        fields.forEach { assertNull(dbHelper.storyItemFieldDao().queryForId(it.id)) }
        assertNull(dbHelper.storyItemDao().queryForId(pages[1].id))
        assertEquals(2, dbHelper.storyItemDao().queryForId(pages[2].id).orderNumber)
        assertEquals(listOf(pages[0].id, pages[2].id), presenter.story!!.storyItems!!.map { it.id })
        // The earlier log is gone (what the removal leaves puts the page back).
        assertTrue(UndoLogs.all().none { it.query == "DELETE FROM story_item_field WHERE id = 0" })
    }
}
