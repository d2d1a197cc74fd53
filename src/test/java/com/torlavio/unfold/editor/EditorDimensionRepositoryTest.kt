/*
 * Checks the editor's stored container sizes against an in-memory Room database: the load use case
 * returns nothing for an aspect ratio that was never saved, and a saved size is kept. A second
 * save with different numbers is only reported as a breadcrumb. The reporter records breadcrumbs
 * in a list, which lets the test count them.
 */
package com.torlavio.unfold.editor

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.editor.data.EditorRepositoryImpl
import com.torlavio.unfold.editor.data.database.EditorDatabase
import com.torlavio.unfold.editor.domain.entities.EditorContainerDimension
import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditorDimensionRepositoryTest {

    private val breadcrumbs = mutableListOf<String>()
    /**
     * Ignores errors and keeps only breadcrumbs, which the conflict test counts.
     */
    private val reporter = object : ErrorReporter {
        override fun e(tag: String, throwable: Throwable) = Unit
        override fun addBreadcrumb(message: String) {
            breadcrumbs += message
        }
    }
    /**
     * Main-thread queries are allowed because runBlocking runs the repository's calls on the test
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<android.app.Application>(),
        EditorDatabase::class.java
    ).allowMainThreadQueries().build()
    private val repository = EditorRepositoryImpl(database.editorContainerDimension(), reporter)

    @After
    fun close() = database.close()

    @Test
    fun unknownAspectRatioHasNoDimension() = runBlocking {
        assertNull(LoadEditorDimensionUseCase(repository)("4:5"))
    }

    @Test
    fun firstMeasurementStaysAndAConflictIsOnlyReported() = runBlocking {
        repository.save(EditorContainerDimension("9:16", 1080, 1920))
        // Saving the same numbers again is not a conflict, so no breadcrumb is expected.
        repository.save(EditorContainerDimension("9:16", 1080, 1920))
        assertTrue(breadcrumbs.isEmpty())

        // A second size for 9:16 must not replace the first; it is expected to leave exactly one
        // breadcrumb.
        repository.save(EditorContainerDimension("9:16", 720, 1280))
        assertEquals(EditorContainerDimension("9:16", 1080, 1920), repository.loadProjectDimension("9:16"))
        assertEquals(1, breadcrumbs.size)
    }
}
