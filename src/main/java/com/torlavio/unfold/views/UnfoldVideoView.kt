package com.torlavio.unfold.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.DragEvent
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.torlavio.unfold.app
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.edit.UndoManager
import java.io.IOException
import java.sql.SQLException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt
import timber.log.Timber

/**
 * Video layer of a media slot, the video counterpart of [UnfoldImageView]: the field's video plays
 * on this texture (looping when [setLooping] is asked and the field replays, with sound when the
 * field has it on, else muted), placed by one matrix that starts filling the slot and then follows
 * the field's saved media box (leftMedia/topMedia/widthMedia/heightMedia/rotation, in the
 * editor's pixels, times [ratio] on other page sizes). In the editor (not a preview or a mirror)
 * one finger moves the video and two pinch it once its slot has the focus; the box is saved to
 * the field when the gesture ends, with an undo entry. Mirrors and previews take no touches.
 */
@SuppressLint("ViewConstructor")
class UnfoldVideoView(
    context: Context,
    storyItemField: StoryItemField,
    private val ratio: Float,
    private val isPreview: Boolean,
    private val isMirror: Boolean,
    private val undoManager: UndoManager?,
    private val onMediaFocusRequired: () -> Unit = {},
) : TextureView(context), TextureView.SurfaceTextureListener, View.OnDragListener {

    var storyItemField: StoryItemField = storyItemField
        internal set

    /** True while a gesture moves the video: the holder draws a guide line over it then. */
    var hasGuides = false
        private set

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var dataSource: String? = null
    private var isPrepared = false
    private var looping = false

    private var videoWidth = 0f
    private var videoHeight = 0f
    private val transformMatrix = Matrix()

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var downTouchX = 0f
    private var downTouchY = 0f
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var isScaling = false
    private var isMoveEvent = false
    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())
    private val touchListener: OnTouchListener = OnTouchListener { _, event -> onVideoTouch(event) }

    private val mediaViewParent get() = (parent as? View)?.parent as? UnfoldMediaView

    init {
        surfaceTextureListener = this
        isClickable = !isPreview && !isMirror
        if (!isPreview && !isMirror) {
            setOnTouchListener(touchListener)
            setOnDragListener(this)
        }
    }

    /** The listener the slot's control cover hands its touches to. */
    fun getTouchListener(): OnTouchListener = touchListener

    /** Plays [path]; the player is made once the texture is available. */
    fun setDataSource(path: String?) {
        dataSource = path
        if (surface != null) preparePlayer()
    }

    /** Loops the video when its field replays (mirrors and previews follow the field too). */
    fun setLooping() {
        looping = storyItemField.replay
        mediaPlayer?.isLooping = looping
    }

    /** The field's sound setting: full volume when on, muted otherwise; mirrors stay muted. */
    fun setSound() {
        val volume = if (storyItemField.soundOn && !isMirror) 1f else 0f
        mediaPlayer?.setVolume(volume, volume)
    }

    fun play() {
        if (isPrepared && mediaPlayer?.isPlaying == false) mediaPlayer?.start()
    }

    fun pause() {
        if (isPrepared && mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
    }

    fun release() {
        isPrepared = false
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(surfaceTexture)
        preparePlayer()
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        updateVideoMatrix()
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        release()
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    // A drop lands on the slot (UnfoldMediaView), which swaps the media; the video itself takes none.
    override fun onDrag(view: View, event: DragEvent): Boolean = false

    private fun preparePlayer() {
        val path = dataSource ?: return
        val surface = surface ?: return
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource(path)
            player.setSurface(surface)
            player.setOnVideoSizeChangedListener { _, width, height -> onVideoSizeChanged(width, height) }
            player.setOnPreparedListener { onPrepared(it) }
            player.setOnCompletionListener { onCompletion(it) }
            player.setOnErrorListener { _, what, extra -> onPlayerError(what, extra) }
            player.prepareAsync()
        } catch (exception: IOException) {
            // An unreadable file leaves the slot without a player.
            Timber.e(exception)
            release()
        } catch (exception: IllegalStateException) {
            Timber.e(exception)
            release()
        }
    }

    private fun onPrepared(player: MediaPlayer) {
        isPrepared = true
        player.isLooping = looping
        setSound()
        if (videoWidth == 0f) onVideoSizeChanged(player.videoWidth, player.videoHeight)
        player.start()
    }

    private fun onCompletion(player: MediaPlayer) {
        // A video that doesn't loop stops on its first frame, ready to play again.
        if (!player.isLooping) player.seekTo(0)
    }

    private fun onPlayerError(what: Int, extra: Int): Boolean {
        Timber.e("Video of field %d failed: %d/%d", storyItemField.id, what, extra)
        release()
        return true
    }

    private fun onVideoSizeChanged(width: Int, height: Int) {
        if (width == 0 || height == 0) return
        videoWidth = width.toFloat()
        videoHeight = height.toFloat()
        updateVideoMatrix()
    }

    /**
     * The texture stretches the frame over the view; the matrix first undoes that (to the video's
     * own size) and then scales it to fill the view, or to the field's saved media box.
     */
    fun updateVideoMatrix() {
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        if (viewWidth == 0f || viewHeight == 0f || videoWidth == 0f || videoHeight == 0f) return

        val fill = max(viewWidth / videoWidth, viewHeight / videoHeight)
        transformMatrix.reset()
        transformMatrix.setScale(videoWidth / viewWidth, videoHeight / viewHeight)
        if (storyItemField.heightMedia == 0f) {
            // No box saved yet: centred at the fill scale.
            transformMatrix.postScale(fill, fill)
            transformMatrix.postTranslate((viewWidth - videoWidth * fill) / 2f, (viewHeight - videoHeight * fill) / 2f)
        } else {
            val scale = storyItemField.widthMedia * ratio / videoWidth
            transformMatrix.postScale(scale, scale)
            val box = mappedBox()
            transformMatrix.postRotate(storyItemField.rotation, box.centerX(), box.centerY())
            // As for images, leftMedia/topMedia place the video's own top-left corner.
            val origin = mappedOrigin()
            transformMatrix.postTranslate(
                storyItemField.leftMedia * ratio - origin[0],
                storyItemField.topMedia * ratio - origin[1],
            )
        }
        setTransform(transformMatrix)
        invalidate()
    }

    /** The video's bounds on the view under the current matrix. */
    private fun mappedBox(): RectF = RectF(0f, 0f, width.toFloat(), height.toFloat()).also { transformMatrix.mapRect(it) }

    /** Where the video's own top-left corner lands under the current matrix. */
    private fun mappedOrigin(): FloatArray = floatArrayOf(0f, 0f).also { transformMatrix.mapPoints(it) }

    /** Writes the current box to the field, in the editor's pixels as images do; saved when [save]. */
    private fun setPosition(save: Boolean) {
        val values = FloatArray(9).also { transformMatrix.getValues(it) }
        // The scale from the video's own size, whatever the rotation.
        val scale = sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]) *
            width / videoWidth
        val origin = mappedOrigin()
        storyItemField.apply {
            widthMedia = videoWidth * scale
            heightMedia = videoHeight * scale
            leftMedia = origin[0]
            topMedia = origin[1]
        }
        if (save) {
            try {
                StoryItemFields.update(storyItemField)
            } catch (exception: SQLException) {
                app.legacyEntryPoint.errorReporter.e(LOG_TAG, exception)
            }
        }
    }

    private fun isSlotFocused(): Boolean = mediaViewParent?.isViewFocused ?: true

    private fun onVideoTouch(event: MotionEvent): Boolean {
        if (videoWidth == 0f) return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                downTouchX = event.x
                downTouchY = event.y
                activePointerId = event.getPointerId(0)
                if (!isSlotFocused()) onMediaFocusRequired()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = event.findPointerIndex(activePointerId)
                if (index >= 0 && !isScaling && isSlotFocused()) {
                    val x = event.getX(index)
                    val y = event.getY(index)
                    transformMatrix.postTranslate(x - lastTouchX, y - lastTouchY)
                    // A move counts past 2 px from the down point, so a tap's jitter saves nothing.
                    if (abs(x - downTouchX) > MOVE_SLOP || abs(y - downTouchY) > MOVE_SLOP) isMoveEvent = true
                    lastTouchX = x
                    lastTouchY = y
                    hasGuides = true
                    applyGesture()
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The remaining finger takes over the move.
                if (event.getPointerId(event.actionIndex) == activePointerId) {
                    val next = if (event.actionIndex == 0) 1 else 0
                    lastTouchX = event.getX(next)
                    lastTouchY = event.getY(next)
                    activePointerId = event.getPointerId(next)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                hasGuides = false
                isScaling = false
                mediaViewParent?.isScaling = false
                if (isMoveEvent && event.actionMasked == MotionEvent.ACTION_UP) {
                    setPosition(save = true)
                    undoManager?.addFirstToUndoList()
                }
                isMoveEvent = false
                (parent as? View)?.invalidate()
            }
        }
        return true
    }

    private fun applyGesture() {
        setTransform(transformMatrix)
        setPosition(save = false)
        (parent as? View)?.invalidate()
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            if (!isSlotFocused()) onMediaFocusRequired()
            isScaling = true
            isMoveEvent = true
            mediaViewParent?.isScaling = true
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val box = mappedBox()
            transformMatrix.postScale(detector.scaleFactor, detector.scaleFactor, box.centerX(), box.centerY())
            applyGesture()
            return true
        }
    }

    private companion object {
        const val LOG_TAG = "UnfoldVideoView"
        const val MOVE_SLOP = 2f
    }
}
