package com.torlavio.unfold.start

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.provider.MediaStore
import android.view.Surface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.MediaExtractorCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.export.R as ExportR
import com.torlavio.unfold.mediapicker.PickerActivity
import com.torlavio.unfold.resumeComposeFrames
import com.torlavio.unfold.sounds.presentation.MusicMenuView
import com.torlavio.unfold.sounds.presentation.R as SoundsR
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerBottomSheet
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.awaitDialogWindow
import com.torlavio.unfold.start.Screens.awaitFound
import com.torlavio.unfold.start.Screens.awaitStarted
import com.torlavio.unfold.start.Screens.open
import com.torlavio.unfold.start.Screens.openHomeScreen
import com.torlavio.unfold.start.Screens.swipe
import com.torlavio.unfold.start.Screens.tapCenter
import com.torlavio.unfold.start.Screens.tapText
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.start.Screens.views
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.presentation.R as VideoEditorR
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import com.torlavio.unfold.video_editor.presentation.VideoEditorViewModel
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoGenerationProgressDialog
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEGL14
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaMuxer
import org.robolectric.shadows.ShadowSurface
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The video editor from the home screen (with the stand-in server): the Studio page's Reel format opens it on a new
 * reel, whose gallery holds the device's video and photo, and whose music browser adds a track of the served collection;
 * the reel is exported to its preview and, from the export screen, to the device's gallery. The picker's Unsplash tab
 * lists and searches the served photos, and a picked one reaches the reel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReelStartTest.DeviceCodec::class, ReelStartTest.DeviceGpu::class, ReelStartTest.DeviceGpuClock::class, ReelStartTest.DeviceMuxer::class, ReelStartTest.DeviceExtractor::class, ReelStartTest.DeviceRetriever::class])
class ReelStartTest {

    private lateinit var mediaStore: MediaStoreProvider

    // Compose's dispatcher outlives a test: it recomposes only when told to ask for frames anew.
    @Before
    fun askForFrames() = resumeComposeFrames()

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the Studio page's Reel format opens the video editor on a new reel, whose gallery's video and photo and music browser's track (its error shown while the server is down) are exported to an MP4, and from the export screen to the device's gallery`() {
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

        // The editor exports the project to its preview, which it then plays (its overlay shows meanwhile): an MP4 of
        // the reel's video and the track's sound, each up to the project's end (8 s here), less a frame or a sound chunk.
        val building = { editor.supportFragmentManager.fragments.any { it is VideoGenerationProgressDialog } }
        await({ texts(editor.window.decorView) }, EXPORT_WAIT_MS, FRAME_POLL_MS) { viewModel.project.metadata.lowResolutionVideo != null && !building() }
        assertReel(muxed.getValue(viewModel.project.metadata.lowResolutionVideo!!))

        // The export screen's "To device", tapped once its sheet has risen, exports the project again, into the device's
        // gallery, and the server hears of the track's use.
        tapCenter(editor.requireViewById(VideoEditorR.id.btn_export_project))
        val exportScreen = awaitDialogWindow()
        val sheet = exportScreen.requireViewById<View>(ExportR.id.options_container)
        await({ texts(exportScreen) }) { "To device" in texts(exportScreen) && sheet.translationY == 0f }
        tapText(exportScreen, "To device")
        val saved = { mediaStore.items.singleOrNull { it.id > 3 && !it.pending } }
        await({ texts(editor.window.decorView) }, EXPORT_WAIT_MS, FRAME_POLL_MS) { saved() != null }
        assertEquals(REEL_MS, saved()!!.duration)
        assertReel(muxed.entries.single { File(it.key).name == saved()!!.name }.value)
        val usage = StandIn.server!!.store().resolve("epidemic-sound-usage.jsonl")
        await({ usage }) { usage.toFile().exists() && "tone-a" in usage.toFile().readText() }
    }

    @Test
    fun `the picker's Unsplash tab lists the served photos, a search lists the one that it describes or none (the empty state), and the picked photo reaches the new reel`() {
        val (editor, pickerIntent, picker) = openNewReelPicker()
        tapText(picker.window.decorView, "Unsplash")
        val pages = picker.requireViewById<ViewPager2>(com.torlavio.unfold.R.id.picker_pager)
        await({ pages.scrollState }) { pages.currentItem == 1 && pages.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        val grid = awaitFound { picker.findViewById<RecyclerView>(com.torlavio.unfold.R.id.unsplash_items)?.takeIf { it.isShown } }
        val empty = picker.requireViewById<View>(com.torlavio.unfold.R.id.unsplash_empty)
        val pictures = { views<ImageView>(grid).filter { it.id == com.torlavio.unfold.R.id.thumbnail }.map { it.drawable } }
        await(pictures) { pictures().size == 4 && pictures().all { it is BitmapDrawable } }
        val search = picker.requireViewById<EditText>(com.torlavio.unfold.R.id.search_input)
        val find = { query: String ->
            search.setText(query)
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        find("zebra")
        await({ grid.childCount }) { grid.childCount == 0 && empty.isShown }
        find("harbour")
        await({ grid.childCount }) { grid.childCount == 1 && !empty.isShown }

        tapCenter(grid.getChildAt(0).requireViewById<View>(com.torlavio.unfold.R.id.thumbnail))
        val preview = awaitDialogWindow()
        val select = preview.requireViewById<View>(com.torlavio.unfold.R.id.select)
        await({ texts(preview) }) { select.isEnabled }
        tapCenter(select)
        val picks = finishPicking(editor, pickerIntent, picker)
        val picked = picks.getParcelableArrayListExtra("selected_paths", android.os.Parcelable::class.java)!!.single()
        assertTrue(picked.toString(), "harbour-boats.jpg" in picked.toString())
        val viewModel = ViewModelProvider(editor)[VideoEditorViewModel::class.java]
        val filled = { viewModel.project.firstPage().tracks.filter { it.isFilled() }.map { it.mediaType } }
        await(filled) { filled() == listOf(VideoTrackUserInputMediaType.IMAGE) }
        val downloads = StandIn.server!!.store().resolve("unsplash/downloads.properties").toFile()
        assertTrue(downloads.readText(), "harbour-boats=1" in downloads.readText())
    }

    /** [tracks] are the reel's video and the track's sound, each up to the project's end, less a frame or a sound chunk. */
    private fun assertReel(tracks: List<Track>) {
        assertEquals(setOf(MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC), tracks.map { it.format.getString(MediaFormat.KEY_MIME) }.toSet())
        tracks.forEach { track ->
            val end = track.samples.maxOf { it.timeUs } / 1000
            assertTrue("${track.format} ends at $end ms", end in REEL_MS - LAST_SAMPLE_MS..REEL_MS)
        }
    }

    /** The music browser that the editor's sound button opens, once it shows. */
    private fun openMusicBrowser(editor: VideoEditorActivity): MusicMenuView {
        tapCenter(editor.requireViewById(VideoEditorR.id.sound_button))
        return awaitFound { views<MusicMenuView>(editor.window.decorView).firstOrNull { it.isShown } }
    }

    /** The Studio page's Reel format, and the gallery's video and photo picked in the picker that the new reel opens. */
    private fun openNewReelWithMedia(): Pair<VideoEditorActivity, Intent> {
        val (editor, pickerIntent, picker) = openNewReelPicker()
        val thumbnails = awaitFound {
            picker.findViewById<RecyclerView>(com.torlavio.unfold.R.id.media_items)
                ?.let { grid -> (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(com.torlavio.unfold.R.id.thumbnail) } }
                ?.takeIf { it.size >= 2 }
        }
        thumbnails.take(2).forEach { tapCenter(it) }
        return editor to finishPicking(editor, pickerIntent, picker, "Select (2)")
    }

    /** The Studio page's Reel format: the video editor on a new reel, and the picker that it opens (its intent, its activity). */
    private fun openNewReelPicker(): Triple<VideoEditorActivity, Intent, FragmentActivity> {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        setUpDeviceMedia()
        val home = openHomeScreen()
        tapText(home.window.decorView, "Reel")
        val editor = open(awaitStarted()) as VideoEditorActivity

        val pickerIntent = awaitFound {
            shadowOf(editor).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PickerActivity::class.java.name }
        }
        return Triple(editor, pickerIntent, open(pickerIntent) as FragmentActivity)
    }

    /** The picker's [select] button, then the sheet of sound moods skipped: the picks that the editor gets. */
    private fun finishPicking(editor: VideoEditorActivity, pickerIntent: Intent, picker: FragmentActivity, select: String = "Select (1)"): Intent {
        tapText(picker.window.decorView, select)
        // Before the picks go back, the sheet of sound moods offers the served catalogue's collections: the user skips it.
        val moods = awaitFound { picker.supportFragmentManager.fragments.filterIsInstance<SoundMoodPickerBottomSheet>().firstOrNull()?.dialog?.window?.decorView }
        await({ texts(moods) }) { "Plain tones" in texts(moods) }
        tapText(moods, "SKIP")
        await { picker.isFinishing }
        shadowOf(editor).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return shadowOf(picker).resultIntent
    }

    /**
     * What the device's media framework knows of the store's video (a 96×160 H.264 clip of 3 s with AAC sound at
     * 22,050 Hz in stereo): its retriever's metadata; and its H.264, AAC and MP3 codecs (the extractor reads the clip).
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
        listOf(MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC, MediaFormat.MIMETYPE_AUDIO_MPEG).forEach { mime ->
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

        /** A frame (or the end of the stream) that reaches the encoder through its input surface, at [timeUs]. */
        fun queue(frame: ByteArray, flags: Int, timeUs: Long = 0) {
            val index = if (ReflectionHelpers.getField(this, "isAsync")) offeredInput() else native_dequeueInputBuffer(-1)
            getBuffer(true, index).apply { clear(); put(frame) }
            native_queueInputBuffer(index, 0, frame.size, timeUs, flags)
        }

        /** In asynchronous mode, an input buffer that the codec offers (the app queues none: its input is the surface). */
        private fun offeredInput(): Int {
            val offered = ReflectionHelpers.getField<MutableList<Int>>(this, "inputBuffersPendingQueuing")
            return synchronized(offered) { offered.firstOrNull() }
                ?: ReflectionHelpers.getField<BlockingQueue<Int>>(this, "inputBuffersPendingDequeue").take().also { offered += it }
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
                windows[surface]?.let { inputSurfaces[it] }?.queue(ByteArray(FRAME_SIZE), 0, (presentationTimes[surface] ?: 0) / 1000)
                return true
            }
        }
    }

    /** The device's EGL extension: the presentation time that the next frame swapped into a surface carries. */
    @Implements(EGLExt::class)
    class DeviceGpuClock {
        companion object {
            @JvmStatic
            @Implementation(methodName = "eglPresentationTimeANDROID")
            fun presentationTime(display: EGLDisplay, surface: EGLSurface, timeNs: Long): Boolean {
                presentationTimes[surface] = timeNs
                return true
            }
        }
    }

    /** A track of a media file on the device: its format and its samples, in the order of their times. */
    class Track(val format: MediaFormat, val samples: MutableList<Sample> = Collections.synchronizedList(mutableListOf()))

    class Sample(val data: ByteArray, val timeUs: Long, val flags: Int)

    /**
     * The device's muxer: it writes each sample to its file as Robolectric's does, and keeps, by the file's path, what
     * it wrote (each track's format, its samples and, once stopped, its duration), which the device's extractor and
     * retriever read back.
     */
    @Implements(MediaMuxer::class)
    class DeviceMuxer : ShadowMediaMuxer() {
        @RealObject
        private lateinit var muxer: MediaMuxer

        @Implementation
        override fun __constructor__(path: String, format: Int) {
            super.__constructor__(path, format)
            files[ReflectionHelpers.getField<Long>(muxer, "mNativeObject")] = path
            muxed[path] = Collections.synchronizedList(mutableListOf())
        }

        companion object {
            private val files = ConcurrentHashMap<Long, String>()

            @JvmStatic
            @Implementation(methodName = "nativeAddTrack")
            fun addTrack(nativeObject: Long, keys: Array<String>, values: Array<Any>): Int {
                val format = MediaFormat()
                keys.zip(values).forEach { (key, value) ->
                    when (value) {
                        is Int -> format.setInteger(key, value)
                        is Long -> format.setLong(key, value)
                        is Float -> format.setFloat(key, value)
                        is String -> format.setString(key, value)
                        is ByteBuffer -> format.setByteBuffer(key, value)
                    }
                }
                val tracks = muxed.getValue(files.getValue(nativeObject))
                tracks += Track(format)
                return tracks.size - 1
            }

            @JvmStatic
            @Implementation(methodName = "nativeWriteSampleData")
            fun writeSampleData(nativeObject: Long, trackIndex: Int, buffer: ByteBuffer, offset: Int, size: Int, presentationTimeUs: Long, flags: Int) {
                ReflectionHelpers.callStaticMethod<Unit>(
                    ShadowMediaMuxer::class.java, "nativeWriteSampleData",
                    ClassParameter.from(Long::class.java, nativeObject), ClassParameter.from(Int::class.java, trackIndex),
                    ClassParameter.from(ByteBuffer::class.java, buffer), ClassParameter.from(Int::class.java, offset),
                    ClassParameter.from(Int::class.java, size), ClassParameter.from(Long::class.java, presentationTimeUs),
                    ClassParameter.from(Int::class.java, flags),
                )
                val data = ByteArray(size).also { buffer.duplicate().position(offset).get(it) }
                muxed.getValue(files.getValue(nativeObject))[trackIndex].samples += Sample(data, presentationTimeUs, flags)
            }

            @JvmStatic
            @Implementation(methodName = "nativeStop")
            fun stop(nativeObject: Long) {
                ReflectionHelpers.callStaticMethod<Unit>(ShadowMediaMuxer::class.java, "nativeStop", ClassParameter.from(Long::class.java, nativeObject))
                muxed.getValue(files.getValue(nativeObject)).forEach { track ->
                    val times = track.samples.map { it.timeUs }
                    val step = if (times.size > 1) (times.last() - times.first()) / (times.size - 1) else 0
                    track.format.setLong(MediaFormat.KEY_DURATION, (times.maxOrNull() ?: 0) + step)
                }
            }
        }
    }

    /**
     * The device's extractor: a file that the device's muxer wrote gives back its tracks; any other source (the
     * gallery's clip, a downloaded sound) is read from its bytes, whole, by media3's extractor.
     */
    @Implements(MediaExtractor::class)
    class DeviceExtractor {
        private var tracks: List<Track> = emptyList()
        private val positions = ConcurrentHashMap<Int, Int>()

        @Implementation
        protected fun setDataSource(context: Context, uri: Uri, headers: Map<String, String>?) {
            val path = uri.path?.takeIf { uri.scheme == "file" }
            tracks = path?.let { muxed[it] } ?: read(path ?: copy(context, uri))
        }

        @Implementation
        protected fun setDataSource(path: String) {
            tracks = muxed[path] ?: read(path)
        }

        @Implementation
        protected fun setDataSource(path: String, headers: Map<String, String>?) = setDataSource(path)

        /** A content URI's bytes, in a file of the app's cache. */
        private fun copy(context: Context, uri: Uri): String = File.createTempFile("media", null, context.cacheDir).also { file ->
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        }.path

        private fun read(path: String): List<Track> {
            val extractor = MediaExtractorCompat(RuntimeEnvironment.getApplication())
            try {
                extractor.setDataSource(path)
                val tracks = (0 until extractor.trackCount).map { Track(extractor.getTrackFormat(it)) }
                tracks.indices.forEach(extractor::selectTrack)
                while (extractor.sampleTrackIndex >= 0) {
                    val data = ByteBuffer.allocate(extractor.sampleSize.toInt()).also { extractor.readSampleData(it, 0) }
                    tracks[extractor.sampleTrackIndex].samples += Sample(data.array(), extractor.sampleTime, extractor.sampleFlags)
                    extractor.advance()
                }
                return tracks
            } finally {
                extractor.release()
            }
        }

        @Implementation
        protected fun getTrackCount(): Int = tracks.size

        @Implementation
        protected fun getTrackFormat(index: Int): MediaFormat = tracks[index].format

        @Implementation
        protected fun selectTrack(index: Int) {
            positions[index] = 0
        }

        @Implementation
        protected fun unselectTrack(index: Int) {
            positions.remove(index)
        }

        /** Of the selected tracks, the one whose next sample comes first. */
        @Implementation
        protected fun getSampleTrackIndex(): Int = positions.entries
            .filter { (track, next) -> next < tracks[track].samples.size }
            .minByOrNull { (track, next) -> tracks[track].samples[next].timeUs }?.key ?: -1

        private fun sample(): Sample? = getSampleTrackIndex().takeIf { it >= 0 }?.let { tracks[it].samples[positions.getValue(it)] }

        @Implementation
        protected fun getSampleTime(): Long = sample()?.timeUs ?: -1

        @Implementation
        protected fun getSampleFlags(): Int = sample()?.flags ?: -1

        @Implementation
        protected fun getSampleSize(): Long = sample()?.data?.size?.toLong() ?: -1

        @Implementation
        protected fun readSampleData(buffer: ByteBuffer, offset: Int): Int {
            val sample = sample() ?: return -1
            buffer.clear().position(offset)
            buffer.put(sample.data).flip().position(offset)
            return sample.data.size
        }

        @Implementation
        protected fun advance(): Boolean {
            val track = getSampleTrackIndex().takeIf { it >= 0 } ?: return false
            positions[track] = positions.getValue(track) + 1
            return getSampleTrackIndex() >= 0
        }

        /** Each selected track goes to the sync sample before [timeUs] (after it, for [MediaExtractor.SEEK_TO_NEXT_SYNC]). */
        @Implementation
        protected fun seekTo(timeUs: Long, mode: Int) {
            positions.keys.forEach { track ->
                val samples = tracks[track].samples
                val syncs = samples.indices.filter { samples[it].flags and MediaExtractor.SAMPLE_FLAG_SYNC != 0 }.ifEmpty { samples.indices.toList() }
                positions[track] = when (mode) {
                    MediaExtractor.SEEK_TO_NEXT_SYNC -> syncs.firstOrNull { samples[it].timeUs >= timeUs } ?: samples.size
                    else -> syncs.lastOrNull { samples[it].timeUs <= timeUs } ?: syncs.firstOrNull() ?: 0
                }
            }
        }

        @Implementation
        protected fun release() {
            tracks = emptyList()
            positions.clear()
        }
    }

    /** The device's retriever: of a file that the device's muxer wrote, what its tracks say; of others, what the test gave. */
    @Implements(MediaMetadataRetriever::class)
    class DeviceRetriever : ShadowMediaMetadataRetriever() {
        private var tracks: List<Track>? = null

        @Implementation
        override fun setDataSource(path: String) {
            tracks = muxed[path]
            super.setDataSource(path)
        }

        @Implementation
        override fun setDataSource(context: Context, uri: Uri) {
            tracks = uri.path?.takeIf { uri.scheme == "file" }?.let { muxed[it] }
            super.setDataSource(context, uri)
        }

        @Implementation
        override fun extractMetadata(keyCode: Int): String? {
            val tracks = tracks ?: return super.extractMetadata(keyCode)
            val video = tracks.firstOrNull { it.format.getString(MediaFormat.KEY_MIME)!!.startsWith("video/") }?.format
            val audio = tracks.firstOrNull { it.format.getString(MediaFormat.KEY_MIME)!!.startsWith("audio/") }
            return when (keyCode) {
                MediaMetadataRetriever.METADATA_KEY_DURATION -> tracks.maxOfOrNull { it.format.getLong(MediaFormat.KEY_DURATION) }?.div(1000)
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH -> video?.getInteger(MediaFormat.KEY_WIDTH)
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT -> video?.getInteger(MediaFormat.KEY_HEIGHT)
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION -> video?.let { 0 }
                MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO -> video?.let { "yes" }
                MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO -> audio?.let { "yes" }
                MediaMetadataRetriever.METADATA_KEY_MIMETYPE -> "video/mp4"
                else -> null
            }?.toString()
        }
    }

    companion object {
        private const val CODEC_BUFFER_SIZE = 32_768
        private const val FRAME_SIZE = 96 * 160 * 3 / 2
        private const val REEL_MS = 8_000L
        private const val LAST_SAMPLE_MS = 250L

        /** An export's frames each wait for the encoder's callback on the main looper: its waits poll it often. */
        private const val FRAME_POLL_MS = 5L
        private const val EXPORT_WAIT_MS = 240_000L
        private val inputSurfaces: MutableMap<Any, DeviceCodec> = Collections.synchronizedMap(IdentityHashMap())

        private val presentationTimes: MutableMap<EGLSurface, Long> = Collections.synchronizedMap(IdentityHashMap())

        /** The files that the device's muxer wrote, by path. */
        private val muxed = ConcurrentHashMap<String, MutableList<Track>>()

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
