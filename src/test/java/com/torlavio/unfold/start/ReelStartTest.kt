package com.torlavio.unfold.start

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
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
import com.torlavio.unfold.start.Screens.swipe
import com.torlavio.unfold.start.Screens.tapCenter
import com.torlavio.unfold.start.Screens.tapText
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.start.Screens.views
import com.torlavio.unfold.video_editor.presentation.R as VideoEditorR
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import com.torlavio.unfold.video_editor.presentation.VideoEditorViewModel
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.IdentityHashMap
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
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEGL14
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSurface
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The video editor from the home screen (with the stand-in server): the Studio page's Reel format opens it on a new
 * reel, whose gallery holds the device's video and photo, and whose music browser adds a track of the served collection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReelStartTest.DeviceCodec::class, ReelStartTest.DeviceGpu::class])
class ReelStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the Studio page's Reel format opens the video editor on a new reel, whose gallery gives back the device's video and photo, and whose music browser, with the server down, shows its error, and once it is back lists the collection, whose track is added`() {
        val (editor, picks) = openNewReelWithMedia()
        assertEquals(2, picks.getParcelableArrayListExtra("selected_paths", android.os.Parcelable::class.java)?.size)
        // The picks stand on the timeline: the new reel's first two slots hold the video and the photo, and the slot
        // carousel, swiped back to its start, shows both, the photo's slot with its picture.
        val viewModel = ViewModelProvider(editor)[VideoEditorViewModel::class.java]
        val filled = { viewModel.project.firstPage().tracks.filter { it.isFilled() }.map { it.mediaType } }
        await(filled) { filled() == listOf(VideoTrackUserInputMediaType.VIDEO, VideoTrackUserInputMediaType.IMAGE) }
        val carousel = editor.requireViewById<View>(VideoEditorR.id.project_slot_carousel)
        swipe(carousel, carousel.width.toFloat())
        val slots = { views<ImageView>(carousel).filter { it.id == VideoEditorR.id.slot_image && it.isShown } }
        await({ slots() }) { slots().size == 2 && slots()[1].drawable != null }

        StandIn.stop()
        val browser = openMusicBrowser(editor)
        val retry = awaitFound { browser.findViewById<View>(SoundsR.id.retry_button)?.takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) } }
        assertTrue(texts(browser).toString(), "Tone A" !in texts(browser))
        StandIn.start()
        tapCenter(retry)
        tapText(browser, "Plain tones")
        tapText(browser, "Tone A")
        tapCenter(awaitFound { browser.findViewById<View>(SoundsR.id.add_track)?.takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) } })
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
        setUpDeviceMedia()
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

    /**
     * What the device's media framework reads from the store's video (a 96×160 H.264 clip of 3 s with AAC sound at
     * 22,050 Hz in stereo): its retriever's metadata, its extractor's two tracks (the clip's bytes as their samples),
     * and its H.264 and AAC codecs.
     */
    private fun setUpDeviceMedia() {
        val video = DataSource.toDataSource(RuntimeEnvironment.getApplication(), ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1))
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_DURATION to "3000",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "96",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "160",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "0",
            MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO to "yes",
            MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO to "yes",
            MediaMetadataRetriever.METADATA_KEY_MIMETYPE to "video/mp4",
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(video, key, value) }
        val samples = javaClass.getResourceAsStream("/media/clip.mp4")!!.readBytes()
        ShadowMediaExtractor.addTrack(video, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 96, 160).apply { setLong(MediaFormat.KEY_DURATION, 3_000_000) }, samples)
        ShadowMediaExtractor.addTrack(video, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 22_050, 2).apply { setLong(MediaFormat.KEY_DURATION, 3_046_000) }, samples)
        listOf(MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC).forEach { mime ->
            ShadowMediaCodec.addDecoder(mime, ShadowMediaCodec.CodecConfig(CODEC_BUFFER_SIZE, CODEC_BUFFER_SIZE) { input, output -> output.put(input) })
            ShadowMediaCodec.addEncoder(mime, ShadowMediaCodec.CodecConfig(CODEC_BUFFER_SIZE, CODEC_BUFFER_SIZE) { input, output -> output.put(input) })
        }
    }

    /**
     * The device's codecs, beside what Robolectric's give: a decoder configured with a surface shows each frame that
     * it releases for rendering there, and an encoder takes its frames from its input surface (see [DeviceGpu]).
     */
    @Implements(MediaCodec::class)
    class DeviceCodec : ShadowMediaCodec() {
        private var outputSurface: Surface? = null

        @Implementation
        override fun native_configure(keys: Array<String>?, values: Array<Any>?, surface: Surface?, crypto: MediaCrypto?, @ClassName("android.os.IHwBinder") descramblerBinder: Any?, flags: Int) {
            outputSurface = surface
            super.native_configure(keys, values, surface, crypto, descramblerBinder, flags)
        }

        @Implementation
        override fun releaseOutputBuffer(index: Int, render: Boolean) {
            super.releaseOutputBuffer(index, render)
            val texture = outputSurface?.let { Shadow.extract<ShadowSurface>(it).surfaceTexture }
            if (render && texture != null) {
                ReflectionHelpers.callStaticMethod<Unit>(SurfaceTexture::class.java, "postEventFromNative", ClassParameter.from(WeakReference::class.java, WeakReference(texture)))
            }
        }

        @Implementation
        protected fun createInputSurface(): Surface = Surface(SurfaceTexture(false)).also { inputSurfaces[it] = this }

        @Implementation
        protected fun signalEndOfInputStream() = queue(ByteArray(0), MediaCodec.BUFFER_FLAG_END_OF_STREAM)

        /** A frame (or the end of the stream) that reaches the encoder through its input surface. */
        fun queue(frame: ByteArray, flags: Int) {
            val index = native_dequeueInputBuffer(-1)
            getBuffer(true, index).apply { clear(); put(frame) }
            native_queueInputBuffer(index, 0, frame.size, 0, flags)
        }
    }

    /** The device's GPU: a frame swapped into an encoder's input surface reaches that encoder. */
    @Implements(EGL14::class)
    class DeviceGpu : ShadowEGL14() {
        companion object {
            private val windows: MutableMap<EGLSurface, Any> = Collections.synchronizedMap(IdentityHashMap())

            @JvmStatic
            @Implementation(methodName = "eglCreateWindowSurface")
            fun createWindowSurface(display: EGLDisplay, config: EGLConfig, window: Any, attributes: IntArray, offset: Int): EGLSurface =
                ReflectionHelpers.callStaticMethod<EGLSurface>(ShadowEGL14::class.java, "createEglSurface").also { windows[it] = window }

            @JvmStatic
            @Implementation(methodName = "eglSwapBuffers")
            fun swapBuffers(display: EGLDisplay, surface: EGLSurface): Boolean {
                windows[surface]?.let { inputSurfaces[it] }?.queue(ByteArray(FRAME_SIZE), 0)
                return true
            }
        }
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
        private const val CODEC_BUFFER_SIZE = 32_768
        private const val FRAME_SIZE = 96 * 160 * 3 / 2
        private val inputSurfaces: MutableMap<Any, DeviceCodec> = Collections.synchronizedMap(IdentityHashMap())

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
