package com.torlavio.unfold.start

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.mediapicker.PickerActivity
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import java.io.File
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

/**
 * A reel from scratch: the video editor on a new reel opens the gallery, where the device's video and photo are
 * picked; before they go back, the sheet of sound moods offers the catalogue's collection, and the editor's music
 * browser lists it.
 */
@RunWith(RobolectricTestRunner::class)
class ReelStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `a new reel takes the gallery's video and photo, and its sound sheets list the catalogue`() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        ShadowChoreographer.setPaused(true)

        val intent = Intent(application, VideoEditorActivity::class.java).putExtra(VideoEditorActivity.PROJECT_TEMPLATE_ID, "SFS_REEL")
        val editorController = Robolectric.buildActivity(VideoEditorActivity::class.java, intent).setup()
        val editor = editorController.get()

        var picker: Intent? = null
        await({ "no picker" }) {
            picker = shadowOf(editor).nextStartedActivityForResult?.intent
            picker != null
        }
        assertEquals(PickerActivity::class.java.name, picker!!.component?.className)
        val pickerActivity = Robolectric.buildActivity(PickerActivity::class.java, picker).setup().get()
        await({ texts(pickerActivity.window.decorView) }) { galleryThumbnails(pickerActivity).size >= 2 }
        galleryThumbnails(pickerActivity).forEach { it.performClick() }
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        assertTrue(texts(pickerActivity.window.decorView).toString(), "Select (2)" in texts(pickerActivity.window.decorView))
        pickerActivity.requireViewById<View>(com.torlavio.unfold.R.id.picked).performClick()
        // Before the picks go back, the sheet of sound moods offers the catalogue's collections.
        val moods = awaitSheet<com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerBottomSheet>(pickerActivity as FragmentActivity)
        await({ texts(moods) }) { "Plain tones" in texts(moods) }
        tap(moods, "SKIP")
        await({ "picker not done" }) { pickerActivity.isFinishing }
        val result = shadowOf(pickerActivity).resultIntent
        assertEquals(2, result.getParcelableArrayListExtra("selected_paths", android.os.Parcelable::class.java)?.size)
        shadowOf(editor).receiveResult(picker, shadowOf(pickerActivity).resultCode, result)

        // The editor's music browser lists the collection.
        editor.requireViewById<View>(id("sound_button")).performClick()
        val browser = findAll(editor.window.decorView) { it is com.torlavio.unfold.sounds.presentation.MusicMenuView }.single()
        await({ texts(browser) }) { "Plain tones" in texts(browser) }
        editorController.pause().stop().destroy()
    }

    private fun galleryThumbnails(activity: Activity): List<View> {
        val grid = findAll(activity.window.decorView) { it is RecyclerView && it.id == com.torlavio.unfold.R.id.media_items }.firstOrNull() as RecyclerView?
            ?: return emptyList()
        return (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById(com.torlavio.unfold.R.id.thumbnail) }
    }

    private fun id(name: String) = RuntimeEnvironment.getApplication().let { it.resources.getIdentifier(name, "id", it.packageName) }

    private inline fun <reified T : androidx.fragment.app.DialogFragment> awaitSheet(activity: FragmentActivity): View {
        await({ activity.supportFragmentManager.fragments }) {
            activity.supportFragmentManager.fragments.filterIsInstance<T>().any { it.dialog?.isShowing == true }
        }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single().dialog!!.window!!.decorView
    }

    /** A tap on the Compose element or view under [root] that shows [text]. */
    private fun tap(root: View, text: String) {
        findAll(root) { it is TextView && it.isShown && it.text.toString() == text }.firstOrNull()?.let { view ->
            generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
            return
        }
        val node = findAll(root) { it is RootForTest }.firstNotNullOf { composeRoot ->
            findNode((composeRoot as RootForTest).semanticsOwner.unmergedRootSemanticsNode) { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && semanticsTexts(node).contains(text)
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
    }

    /** The deepest node that [predicate] takes. */
    private fun findNode(node: SemanticsNode, predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { findNode(it, predicate) } ?: node.takeIf(predicate)

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semanticsTexts(it) }

    private fun findAll(view: View, predicate: (View) -> Boolean): List<View> =
        (if (predicate(view)) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it), predicate) } else emptyList()

    /** The visible texts of views and Compose content under [view]. */
    private fun texts(view: View): List<String> = findAll(view) { (it is TextView || it is RootForTest) && it.isShown }.flatMap {
        if (it is RootForTest) semanticsTexts(it.semanticsOwner.unmergedRootSemanticsNode) else listOf((it as TextView).text.toString())
    }

    /** Lets the main looper and its frames run, in real time for work off the main thread, until [done]. */
    private fun await(shown: () -> Any = { "" }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + WAIT_MS
        var isDone = done()
        while (!isDone && System.currentTimeMillis() < deadline) {
            Thread.sleep(POLL_MS)
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
            isDone = done()
        }
        assertTrue("Not shown in time: ${shown()}", isDone)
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
        const val WAIT_MS = 40_000L
        const val POLL_MS = 100L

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
