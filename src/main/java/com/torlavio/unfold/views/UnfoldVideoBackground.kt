package com.torlavio.unfold.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import timber.log.Timber
import java.io.IOException

/**
 * A template's background video ([path], a file of the template's pack): played muted and looping
 * on a texture, cropped to fill the view, from when its surface is ready until the view leaves the
 * window.
 */
@SuppressLint("ViewConstructor")
class UnfoldVideoBackground(
    private val path: String,
    context: Context,
) : TextureView(context), TextureView.SurfaceTextureListener {

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var videoWidth = 0
    private var videoHeight = 0

    init {
        surfaceTextureListener = this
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

    private fun preparePlayer() {
        val surface = surface ?: return
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource(path)
            player.setSurface(surface)
            player.setVolume(0f, 0f)
            player.isLooping = true
            player.setOnVideoSizeChangedListener { _, width, height ->
                videoWidth = width
                videoHeight = height
                updateVideoMatrix()
            }
            player.setOnPreparedListener { it.start() }
            player.setOnErrorListener { _, what, extra ->
                Timber.e("Background video %s failed: %d/%d", path, what, extra)
                release()
                true
            }
            player.prepareAsync()
        } catch (exception: IOException) {
            // A missing or unreadable pack file leaves the background without video.
            Timber.e(exception)
            release()
        } catch (exception: IllegalStateException) {
            Timber.e(exception)
            release()
        }
    }

    private fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /** Scales the frame, which the texture stretches over the view, to cover the view (centre crop). */
    private fun updateVideoMatrix() {
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        if (viewWidth == 0f || viewHeight == 0f || videoWidth == 0 || videoHeight == 0) return
        val scale = maxOf(viewWidth / videoWidth, viewHeight / videoHeight)
        val matrix = Matrix()
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f)
        setTransform(matrix)
    }
}
