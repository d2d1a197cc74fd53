/*
 * Runs LiveDatabaseUpdater under Robolectric with the real file system. Its provider returns the
 * bytes and metadata each test chooses, and its storage is backed by SharedPreferences. Both
 * lambdas given to DatabaseQueries throw if they are called. Each test reads back the database
 * file and the stored revision.
 */
package com.mellevik.templatedatakit.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mellevik.templatedatakit.environment.FileSystemEnvironment
import com.mellevik.templatedatakit.storage.TemplateDataKitStorage
import com.russhwolf.settings.SharedPreferencesSettings
import java.io.File
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The updater copies a newer database revision to where the SQLite driver opens it, keeps a current
 * one, and refuses another schema.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDatabaseUpdaterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The stored revision lives in the preferences file tdk-test.
     */
    private val storage = TemplateDataKitStorage(
        SharedPreferencesSettings(context.getSharedPreferences("tdk-test", 0))
    )
    /**
     * The file the assertions read: the app's database path for this name.
     */
    private val databaseFile: File = context.getDatabasePath("templates_preview.sqlite3")

    /**
     * The metadata takes a timestamp string, the revision and the schema.
     */
    private fun updater(schema: Int, revision: String, bytes: ByteArray) = LiveDatabaseUpdater(
        provider = object : DatabaseProvider {
            override suspend fun contents() = Result.success(
                DatabaseArchive.Contents(bytes, MetadataObject("2026-01-02-03-04-05", revision, schema), byteArrayOf())
            )
        },
        fileSystem = FileSystem.SYSTEM,
        fileSystemEnvironment = FileSystemEnvironment(context),
        storage = storage,
        databaseQueries = DatabaseQueries({ error("not opened") }, { error("not opened") }),
    )

    @Test
    fun copiesANewRevisionWhereTheDriverOpensItAndKeepsACurrentOne() = runBlocking {
        // true means the new revision was copied into place.
        assertTrue(updater(ACCEPTED_DATABASE_SCHEMA, "r1", byteArrayOf(1, 2, 3)).updateIfNeeded().getOrThrow())
        assertArrayEquals(byteArrayOf(1, 2, 3), databaseFile.readBytes())
        assertEquals("r1", storage.databaseRevision)

        // The same revision with different bytes returns false and leaves the file as it was, so
        // the decision goes by revision, not by contents.
        assertFalse(updater(ACCEPTED_DATABASE_SCHEMA, "r1", byteArrayOf(9)).updateIfNeeded().getOrThrow())
        assertArrayEquals(byteArrayOf(1, 2, 3), databaseFile.readBytes())
    }

    @Test
    fun refusesAnotherSchema() = runBlocking {
        // A schema one above the accepted one gives a failed Result and writes neither the file
        // nor the revision.
        assertTrue(updater(ACCEPTED_DATABASE_SCHEMA + 1, "r2", byteArrayOf(4)).updateIfNeeded().isFailure)
        assertFalse(databaseFile.exists())
        assertEquals(null, storage.databaseRevision)
    }
}
