package com.torlavio.unfold.start

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.mediapicker.PickerActivity
import com.torlavio.unfold.sounds.presentation.MusicMenuView
import com.torlavio.unfold.sounds.presentation.R as SoundsR
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerBottomSheet
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.awaitFound
import com.torlavio.unfold.start.Screens.awaitStarted
import com.torlavio.unfold.start.Screens.open
import com.torlavio.unfold.start.Screens.openHomeScreen
import com.torlavio.unfold.start.Screens.tapCenter
import com.torlavio.unfold.start.Screens.tapText
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.start.Screens.views
import com.torlavio.unfold.video_editor.presentation.R as VideoEditorR
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The video editor from the home screen (with the stand-in server): the Studio page's Reel format opens it on a new
 * reel, whose gallery holds the device's video and photo, and whose music browser adds a track of the served collection.
 */
@RunWith(RobolectricTestRunner::class)
class ReelStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the Studio page's Reel format opens the video editor on a new reel, whose gallery gives back the device's video and photo, and whose music browser, with the server down, shows its error, and once it is back lists the collection, whose track is added`() {
        val (editor, picks) = openNewReelWithMedia()
        assertEquals(2, picks.getParcelableArrayListExtra("selected_paths", android.os.Parcelable::class.java)?.size)

        StandIn.stop()
        val browser = openMusicBrowser(editor)
        val retry = awaitFound { browser.findViewById<View>(SoundsR.id.retry_button)?.takeIf { it.isShown } }
        assertTrue(texts(browser).toString(), "Tone A" !in texts(browser))
        StandIn.start()
        tapCenter(retry)
        tapText(browser, "Plain tones")
        tapText(browser, "Tone A")
        tapCenter(awaitFound { browser.findViewById<View>(SoundsR.id.add_track)?.takeIf { it.isShown } })
        val sound = editor.requireViewById<TextView>(VideoEditorR.id.sound_button_text)
        await({ sound.text }) { sound.text == "Tone A" && sound.isShown }
    }

    /** The music browser that the editor's sound button opens, once it shows. */
    private fun openMusicBrowser(editor: VideoEditorActivity): MusicMenuView {
        tapCenter(editor.requireViewById(VideoEditorR.id.sound_button))
        return awaitFound { views<MusicMenuView>(editor.window.decorView).firstOrNull { it.isShown } }
    }

    /** The Studio page's Reel format, and the gallery's video and photo picked in the picker that the new reel opens. */
    private fun openNewReelWithMedia(): Pair<VideoEditorActivity, Intent> {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val home = openHomeScreen()
        tapText(home.window.decorView, "Reel")
        val editor = open(awaitStarted()) as VideoEditorActivity

        val pickerIntent = awaitFound {
            shadowOf(editor).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PickerActivity::class.java.name }
        }
        val picker = open(pickerIntent) as FragmentActivity
        val thumbnails = awaitFound {
            picker.findViewById<RecyclerView>(com.torlavio.unfold.R.id.media_items)
                ?.let { grid -> (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(com.torlavio.unfold.R.id.thumbnail) } }
                ?.takeIf { it.size >= 2 }
        }
        thumbnails.forEach { tapCenter(it) }
        tapText(picker.window.decorView, "Select (2)")
        // Before the picks go back, the sheet of sound moods offers the served catalogue's collections: the user skips it.
        val moods = awaitFound { picker.supportFragmentManager.fragments.filterIsInstance<SoundMoodPickerBottomSheet>().firstOrNull()?.dialog?.window?.decorView }
        await({ texts(moods) }) { "Plain tones" in texts(moods) }
        tapText(moods, "SKIP")
        await { picker.isFinishing }
        shadowOf(editor).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return editor to shadowOf(picker).resultIntent
    }

    /** The device's media store, holding a video and a photo (the test's resources) as the camera left them. */
    class MediaStoreProvider : ContentProvider() {

        private class Item(val id: Long, val name: String, val mime: String, val mediaType: Int, val duration: Long?)

        private val items = listOf(
            Item(1, "clip.mp4", "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 3_000),
            Item(2, "photo.jpg", "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, null),
        )

        private fun file(item: Item): File = File(context!!.cacheDir, "DCIM/${item.name}").also { file ->
            if (!file.exists()) {
                file.parentFile!!.mkdirs()
                javaClass.getResourceAsStream("/media/${item.name}")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.Files.FileColumns._ID)
            val id = uri.lastPathSegment?.toLongOrNull()
            return MatrixCursor(columns).apply {
                items.filter { id == null || it.id == id }.forEach { item ->
                    addRow(columns.map { column ->
                        when (column) {
                            MediaStore.Files.FileColumns._ID -> item.id
                            MediaStore.Files.FileColumns.DISPLAY_NAME -> item.name
                            MediaStore.Files.FileColumns.MIME_TYPE -> item.mime
                            MediaStore.Files.FileColumns.MEDIA_TYPE -> item.mediaType
                            MediaStore.Files.FileColumns.SIZE -> file(item).length()
                            MediaStore.Files.FileColumns.DURATION -> item.duration
                            MediaStore.Files.FileColumns.DATE_TAKEN -> 1_700_000_000_000L
                            MediaStore.Files.FileColumns.BUCKET_ID -> "camera"
                            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME -> "Camera"
                            MediaStore.Files.FileColumns.DATA -> file(item).path
                            else -> null
                        }
                    })
                }
            }
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val item = items.single { it.id == uri.lastPathSegment?.toLongOrNull() }
            return ParcelFileDescriptor.open(file(item), ParcelFileDescriptor.MODE_READ_ONLY)
        }

        override fun getType(uri: Uri): String? = items.firstOrNull { it.id == uri.lastPathSegment?.toLongOrNull() }?.mime
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun endServer() = StandIn.end()
    }
}
