/*
 * Drives a GL preview source from either a still bitmap or a looping, muted video. For a photo, a
 * main-looper handler reposts one runnable about every 1/24 s, and each tick calls updatePreview.
 * For a video, MediaPlayer renders into a Surface backed by a SurfaceTexture on glTexture. Each
 * frame callback latches the image, copies its transform into textureTransformMatrix, then calls
 * updatePreview. start, stop and release share shouldStop under lock to pause or end both paths.
 */
package com.torlavio.unfold.util.filter.preview

import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.torlavio.filtersframework.gl.GLRenderer
import com.torlavio.filtersframework.gl.public_.bindImageToTexture
import com.torlavio.filtersframework.gl.public_.glDeleteTexture
import com.torlavio.filtersframework.gl.public_.glGenTexture
import com.torlavio.filtersframework.gl.public_.isTextureAvailable
import com.torlavio.filtersframework.preview.GLContext
import com.torlavio.unfold.app
import java.io.IOException
import timber.log.Timber

class FilterPreviewHandler(private val glContext: GLContext) : SurfaceTexture.OnFrameAvailableListener {

    /**
     * Called on every photo tick and every video frame; the owner redraws from glTexture and the
     * two matrices.
     */
    var updatePreview: (() -> Unit)? = null

    private var surfaceTexture: SurfaceTexture? = null
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null

    /**
     * Stays 0 until a constructor generates a texture; release deletes it.
     */
    var glTexture = 0

    /**
     * Only the photo constructor replaces this, with a mirrored and rotated matrix; videos keep
     * the default.
     */
    var vertexTransformMatrix = GLRenderer.defaultVertexTransformMatrix
        private set

    /**
     * Cloned so getTransformMatrix writes into this instance's own array rather than the shared
     * default.
     */
    val textureTransformMatrix = GLRenderer.defaultTextureTransformMatrix.clone()

    private var canDraw = false
    /**
     * Starts false, so start does nothing until stop has been called.
     */
    private var shouldStop = false

    /**
     * Guards shouldStop and the SurfaceTexture calls; the lock is reentrant, so drawImage locking
     * again inside onFrameAvailable does not deadlock.
     */
    private val lock = Any()

    private val looper = Looper.getMainLooper()
    private val mainHandler: Handler = Handler(looper)
    /**
     * One shared instance lets removeCallbacks cancel a pending tick.
     */
    private val runnable: Runnable = Runnable { tickPreview() }

    constructor(bitmap: Bitmap, rotation: Int = 0, glContext: GLContext) : this(glContext) {
        if(!glTexture.isTextureAvailable()) {
            glTexture = glGenTexture()
            bitmap.bindImageToTexture(glTexture)
        }

        vertexTransformMatrix = FloatArray(16)
        Matrix.setIdentityM(vertexTransformMatrix, 0)
        //fix mirroring
        Matrix.scaleM(vertexTransformMatrix, 0, -1f, 1f, 1f)
        // Rotation is in degrees about the z axis and is composed after the mirror scale, so every
        // vertex gets both.
        Matrix.rotateM(vertexTransformMatrix, 0, rotation.toFloat(), 0f, 0f, 1f)

        // The first tick runs at once, and later ticks repeat through repeatTimer.
        startPhotoTimer()
    }

    constructor(videoPath: String, glContext: GLContext) : this(glContext) {
        initVideo(videoPath = videoPath)
    }

    constructor(videoUri: Uri, glContext: GLContext) : this(glContext) {
        initVideo(videoUri = videoUri)
    }

    constructor(fileDescriptor: AssetFileDescriptor, glContext: GLContext) : this(glContext) {
        initVideo(fileDescriptor = fileDescriptor)
    }

    fun enableSound(enabled: Boolean) {
        val volume = if (enabled) 1f else 0f
        mediaPlayer?.setVolume(volume, volume)
    }

    /**
     * updateTexImage needs a current GL context, so the default one is made current before the
     * video resumes.
     */
    fun start() {
        synchronized(lock) {
            if (shouldStop) {
                shouldStop = false
                glContext.makeCurrentDefault()
                if (mediaPlayer != null) {
                    surfaceTexture?.updateTexImage()
                    mediaPlayer?.start()
                } else {
                    startPhotoTimer()
                }
            }
        }
    }

    /**
     * Cancels the pending photo tick and pauses the video; later frame callbacks return early.
     */
    fun stop() {
        synchronized(lock) {
            if (!shouldStop) {
                shouldStop = true
                mainHandler.removeCallbacks(runnable)
                mediaPlayer?.pause()
            }
        }
    }

    fun presentationTime(): Float{
        // Milliseconds to seconds: 1500 gives 1.5; 0 when there is no player.
        return (mediaPlayer?.currentPosition ?: 0) / 1000f
    }

    fun release() {
        mediaPlayer?.stop()
        mediaPlayer?.release()

        surface?.release()
        surface = null
        surfaceTexture?.release()
        surfaceTexture = null

        synchronized(lock) {
            shouldStop = true
            mainHandler.removeCallbacks(runnable)
            if (glTexture.isTextureAvailable()) {
                glTexture.glDeleteTexture()
            }
        }
    }

    private fun startPhotoTimer() {
        mainHandler.post(runnable)
    }

    private fun repeatTimer() {
        if (shouldStop) return
        // 1/24 s times 1000 is about 41.67, which toLong truncates to 41 ms.
        mainHandler.postDelayed(runnable, (photoAnimateUpdateRate * 1000L).toLong())

    }

    /**
     * Rechecks shouldStop under the lock because stop may have run after this tick was posted.
     */
    private fun tickPreview() {
        synchronized(lock) {
            if (shouldStop) return
            updatePreview?.invoke()
            repeatTimer()
        }
    }

    private fun initVideo(fileDescriptor: AssetFileDescriptor? = null, videoPath: String? = null, videoUri: Uri? = null) {
        val mediaPlayer = MediaPlayer()

        // The first non-null source wins, in the order descriptor, path, then Uri.
        when {
            fileDescriptor != null -> {
                mediaPlayer.setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
            }
            videoPath != null -> {
                mediaPlayer.setDataSource(videoPath)
            }
            videoUri != null -> {
                mediaPlayer.setDataSource(app, videoUri)
            }
        }

        mediaPlayer.let {
            it.isLooping = true
            it.setVolume(0f, 0f)

            glTexture = glGenTexture()
            val surfaceTexture = SurfaceTexture(glTexture)
            surfaceTexture.setOnFrameAvailableListener(this)
            this.surfaceTexture = surfaceTexture

            val surface = Surface(surfaceTexture)
            this.surface = surface
            it.setSurface(surface)

            // On IOException the player is released and never stored, so the field stays null.
            try {
                it.prepare()
            } catch (t: IOException) {
                Timber.tag(ContentValues.TAG).e("media player prepare failed")
                it.release()
                return
            }

            it.start()
        }

        this.mediaPlayer = mediaPlayer
    }

    /**
     * Sets canDraw so drawImage will latch this frame before the owner redraws.
     */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        synchronized(lock) {
            if (shouldStop) return
            canDraw = true

            drawImage()
            updatePreview?.invoke()
        }
    }

    private fun drawImage() {
        // Skips when no new frame is pending, since updateTexImage only latches frames the
        // producer has sent.
        if (!canDraw || shouldStop) return

        synchronized(lock) {
            surfaceTexture?.updateTexImage()
            surfaceTexture?.getTransformMatrix(textureTransformMatrix)
        }

        canDraw = false
    }

    companion object {
        /**
         * Photo tick interval in seconds: 24 updates per second.
         */
        const val photoAnimateUpdateRate = 1f / 24
    }
}
