/*
 * Exercises the local project storage and the media importer against Robolectric's Android
 * context. The first test runs a real repository over an in-memory Room database, the Gson
 * serializer and the assets storage. It saves, loads and duplicates a project whose single track
 * points at a file inside that project's media folder. The other two tests build
 * LocalVideoTimelineProjectMediaImporter from fake type, metadata and import collaborators, and
 * collect every state its import flow emits. They check shared progress, results in pick order,
 * and a batch in which nothing can be read.
 */
package com.torlavio.unfold.video.timeline

import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torlavio.unfold.data.media.UriImageParameters
import com.torlavio.unfold.data.media.UriVideoParameters
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.media_info.MediaMetadata
import com.torlavio.unfold.media_info.MediaMetadataExtractor
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video.timeline.editor.data.GsonVideoTimelineProjectSerializer
import com.torlavio.unfold.video.timeline.editor.data.LocalStorageVideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.data.LocalVideoTimelineProjectAssetsStorage
import com.torlavio.unfold.video.timeline.editor.data.LocalVideoTimelineProjectMediaImporter
import com.torlavio.unfold.video.timeline.editor.data.database.VideoTimelineDatabase
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter.Result
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter.State
import com.torlavio.unfold.video.timeline.editor.domain.entity.Frame
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaType
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.domain.exception.VideoTimelineProjectNotFoundException
import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoTimelineProjectDataTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Each test instance gets its own in-memory database, so saved projects never carry over
     * between tests. Main-thread queries are allowed because the repository runs on the test
     * thread through the dispatchers below.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, VideoTimelineDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * All three dispatchers are Unconfined, so repository work starts on the calling thread inside
     * runBlocking instead of moving to a pool.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    /**
     * The repository and the assertions share this one storage, so the folder the test writes into
     * is the same folder the repository resolves for a project.
     */
    private val storage = LocalVideoTimelineProjectAssetsStorage(context)
    private val repository = LocalStorageVideoTimelineProjectRepository(
        database.timelineProjectDao(), GsonVideoTimelineProjectSerializer(Gson()), storage, dispatchers
    )

    /**
     * Closes the in-memory database after each test; its data is gone once it is closed.
     */
    @After
    fun close() = database.close()

    @Test
    fun unknownProjectThrowsAndADuplicateOwnsCopiesOfTheMedia() = runBlocking {
        val source = VideoTimelineProject(id = "source", title = "Trip")
        // The media file is written before saving so that duplicate has real bytes to copy. Its
        // absolute path lies in the source project's media folder.
        val media = File(storage.projectMediaFolder(source), "clip.mp4").apply { writeText("frames") }
        // The positional arguments place one 4000 ms video track at start 0 that uses the whole
        // 4000 ms of the clip, which is where the 4-second duration checked at the end comes from.
        val project = source.copy(
            tracks = listOf(
                UserMediaTrack("t", 0, 0, 4000, Frame.FILL, media.absolutePath, UserMediaType.Video, 0, 4000)
            )
        )
        repository.save(project)
        // A loaded project must equal the saved one field by field, so the serializer round trip
        // has to keep every track value.
        assertEquals(project, repository.load("source"))

        // Loading an id that was never saved must throw rather than return a value; runCatching
        // captures the exception so its type can be checked.
        val missing = runCatching { repository.load("nope") }.exceptionOrNull()
        assertTrue(missing is VideoTimelineProjectNotFoundException)

        repository.duplicate(project)
        // single fails unless exactly one project other than the source is stored, so duplicate
        // must add exactly one project under a new id.
        val duplicate = repository.load().single { it.id != "source" }
        val copiedTrack = duplicate.tracks.single() as UserMediaTrack
        // The copied track gets a new id, while the file name is kept and the path is rewritten to
        // the duplicate's own media folder.
        assertNotEquals("t", copiedTrack.id)
        assertEquals(File(storage.projectMediaFolder(duplicate), "clip.mp4").absolutePath, copiedTrack.mediaPath)
        // Reading the copy returns the original text, so the duplicate owns a separate file rather
        // than pointing back at the source's file.
        assertEquals("frames", File(copiedTrack.mediaPath).readText())
        assertEquals(4.seconds, duplicate.duration)
    }

    /**
     * Builds the importer from fakes: any URI is valid, names ending in .mp4 count as video and
     * everything else as image, and every item reports 7 seconds. Images report half progress and
     * then success, and videos replay whatever flow the test passes in.
     */
    private fun importer(videoImport: Flow<MediaImportState>) = LocalVideoTimelineProjectMediaImporter(
        mediaTypeIdentifier = object : MediaTypeIdentifier<Uri> {
            override fun isValidMediaType(mediaSource: Uri) = true
            override fun mediaContentTypeOf(mediaSource: Uri) =
                if (mediaSource.toString().endsWith(".mp4")) MediaType.Video else MediaType.Image
        },
        mediaMetadataExtractor = object : MediaMetadataExtractor<Uri> {
            override suspend fun loadMetadata(input: Uri) = object : MediaMetadata {
                override val duration: Duration = 7.seconds
            }
            override fun loadVideoThumbnails(input: Uri, thumbnailSampleSize: Int) = flowOf<android.graphics.Bitmap>()
        },
        imageMediaImporter = object : MediaImporter<UriImageParameters> {
            override fun import(mediaSourceParameters: UriImageParameters, targetFile: File) =
                flowOf(MediaImportState.ImportProgress(0.5f), MediaImportState.ImportSuccess)
        },
        videoMediaImporter = object : MediaImporter<UriVideoParameters> {
            override fun import(mediaSourceParameters: UriVideoParameters, targetFile: File) = videoImport
        },
    )

    @Test
    fun importReportsSharedProgressAndCompletesWithEachResultInPickOrder() = runBlocking {
        val failure = IllegalStateException("codec")
        // The first pick is an image, and the second is a video whose import fails with a
        // processing error wrapping the codec exception.
        val states = importer(flowOf(MediaImportState.ImportFailure.ProcessingError(failure)))
            .import(listOf("content://a.jpg", "content://b.mp4"), File(context.cacheDir, "media"))
            .toList()

        // The first state expects progress 0.25 with no item finished yet, which matches the image
        // importer's 0.5 spread over two picks: 0.5 / 2 = 0.25.
        assertEquals(State.Importing(progress = 0.25f, importedMediaCount = 0, totalMediaSize = 2), states.first())
        val completed = states.last() as State.Completed
        // Results are indexed in the order the URIs were given, so index 0 is the image and index
        // 1 is the video.
        val imported = completed.results[0] as Result.Imported
        assertTrue(imported.media is VideoTimelineProjectMediaImporter.Image)
        // The failed result must carry the same exception the video importer reported.
        assertEquals(Result.Failed(failure), completed.results[1])
    }

    @Test
    fun unreadableMediaFailsTheWholeBatch() = runBlocking {
        // Every collaborator here rejects the input or yields nothing: no URI is valid, the type
        // is unknown, metadata is null and both importers emit no states.
        val states = LocalVideoTimelineProjectMediaImporter(
            mediaTypeIdentifier = object : MediaTypeIdentifier<Uri> {
                override fun isValidMediaType(mediaSource: Uri) = false
                override fun mediaContentTypeOf(mediaSource: Uri) = MediaType.Unknown
            },
            mediaMetadataExtractor = object : MediaMetadataExtractor<Uri> {
                override suspend fun loadMetadata(input: Uri): MediaMetadata? = null
                override fun loadVideoThumbnails(input: Uri, thumbnailSampleSize: Int) = flowOf<android.graphics.Bitmap>()
            },
            imageMediaImporter = object : MediaImporter<UriImageParameters> {
                override fun import(mediaSourceParameters: UriImageParameters, targetFile: File) = flowOf<MediaImportState>()
            },
            videoMediaImporter = object : MediaImporter<UriVideoParameters> {
                override fun import(mediaSourceParameters: UriVideoParameters, targetFile: File) = flowOf<MediaImportState>()
            },
        ).import(listOf("content://x", "content://y"), File(context.cacheDir, "media")).toList()

        // single requires that only a Completed state is emitted, with no Importing state before
        // it, and both picks must end as failures.
        val completed = states.single() as State.Completed
        assertEquals(2, completed.results.size)
        assertTrue(completed.results.all { it is Result.Failed })
    }
}
