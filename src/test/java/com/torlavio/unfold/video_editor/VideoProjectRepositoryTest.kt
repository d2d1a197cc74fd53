/*
 * Exercises VideoProjectRepositoryImpl against an in-memory Room database under Robolectric, with
 * Gson and VideoProjectAssetStorageImpl wired in as in the app. Each test saves projects through
 * the repository and reads them back through the same instance. That way ordering, overwriting,
 * deletion, the change flow and the music purge are checked end to end rather than against a fake.
 * Every dispatcher is Unconfined, so the repository's suspend calls resume on the runBlocking
 * thread.
 */
package com.torlavio.unfold.video_editor

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.data.database.VideoProjectDatabase
import com.torlavio.unfold.video_editor.data.project.VideoProjectAssetStorageImpl
import com.torlavio.unfold.video_editor.data.project.VideoProjectRepositoryImpl
import com.torlavio.unfold.video_editor.domain.project.entities.AudioTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoProjectRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The database is in memory, so nothing outlives the test. Main-thread queries are allowed
     * because, with Unconfined dispatchers, the DAO is called from the runBlocking thread. JUnit
     * builds a fresh test instance, and so a fresh database, for each test method.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, VideoProjectDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    private val repository = VideoProjectRepositoryImpl(
        Gson(), dispatchers, database.videoProjectDao(), VideoProjectAssetStorageImpl(context)
    )

    /**
     * Closes the database after each test so no connection outlives its instance.
     */
    @After
    fun close() = database.close()

    /**
     * Builds a one-page project whose audio tracks are the given sound ids, each set to FIXED mode
     * and NORMAL speed. updatedAt becomes lastUpdatedInMs, which the load order is checked
     * against.
     */
    private fun project(id: String, updatedAt: Long, vararg soundIds: String) = VideoProject(
        id = id,
        metadata = VideoProjectMetadata("title $id", 0, null, null),
        content = VideoProjectContent(
            listOf(
                VideoProjectPageContent(
                    templateId = "template",
                    tracks = emptyList(),
                    audioTracks = soundIds.map { AudioTrackUserInput(it, trackSync = TrackSync(TrackSync.Mode.FIXED, TrackSync.Speed.NORMAL)) },
                )
            )
        ),
        lastUpdatedInMs = updatedAt,
    )

    @Test
    fun savedProjectsLoadNewestFirstAndADeletedOneIsGone() = runBlocking {
        val older = project("a", updatedAt = 1)
        val newer = project("b", updatedAt = 2)
        repository.saveProject(older)
        repository.saveProject(newer)
        // Saving "a" again under the same id must replace its row, not add a second one. It still
        // carries updatedAt 1, so it stays behind "b" even though it was written last.
        repository.saveProject(older.copy(metadata = older.metadata.copy(title = "renamed")))

        // The order follows lastUpdatedInMs, not save order: b (2) comes before a (1).
        assertEquals(listOf("b", "a"), repository.loadProjects().map { it.id })
        assertEquals("renamed", repository.loadProjectById("a")?.metadata?.title)
        // The first emission of the change flow equals the project as it was saved.
        assertEquals(newer, repository.observerProjectChanges(newer).first())

        repository.deleteProject(newer)
        assertNull(repository.loadProjectById("b"))
        assertEquals(listOf("a"), repository.loadProjects().map { it.id })
    }

    @Test
    fun purgeKeepsOnlyAllowlistedSoundsAndLeavesOtherProjectsAlone() = runBlocking {
        // "with sounds" holds one allowlisted id and one that is not allowlisted. "allowed" holds
        // only the allowlisted id and must come out unchanged.
        repository.saveProject(project("with sounds", 1, "licensed", "expired"))
        repository.saveProject(project("allowed", 1, "licensed"))

        repository.purgeUnlicensedMusic(allowlist = listOf("licensed"))

        assertEquals(listOf("licensed"), repository.loadProjectById("with sounds")?.firstPage()?.audioTracks?.map { it.id })
        assertEquals(listOf("licensed"), repository.loadProjectById("allowed")?.firstPage()?.audioTracks?.map { it.id })
    }
}
