/*
 * Plays a story item's video file in a TextureView with a MediaPlayer, and draws the first frame
 * onto the surface when playback has not yet been asked for. Focus drives the lifecycle: gaining
 * focus builds and prepares the player and requests play, while losing focus or losing the surface
 * releases it. Three flags, playerState and the surface together gate play(), which only starts
 * once the player is prepared and a surface exists. The prepared listener and
 * onSurfaceTextureAvailable both retry play, so playback follows whichever of the two arrives
 * last. render must supply the field before focus, because initialize reads its path.
 */
package com.torlavio.unfold.views.floating_media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.PowerManager
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import com.torlavio.unfold.library.design.surface.EGLRenderer
import com.torlavio.unfold.library.design.surface.UnfoldSurfaceTextureListener
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.threading.multiThreadPool
import com.torlavio.unfold.threading.uiHandler
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.video_engine.util.PathMediaSource
import com.torlavio.unfold.video_engine.util.Videos
import com.torlavio.unfold.views.floating_media.FloatingVideoView.FloatingVideoViewPlayerState.END
import com.torlavio.unfold.views.floating_media.FloatingVideoView.FloatingVideoViewPlayerState.INITIALIZED
import com.torlavio.unfold.views.floating_media.FloatingVideoView.FloatingVideoViewPlayerState.INITIALIZING
import com.torlavio.unfold.views.floating_media.FloatingVideoView.FloatingVideoViewPlayerState.PAUSE
import com.torlavio.unfold.views.floating_media.FloatingVideoView.FloatingVideoViewPlayerState.PLAY
import com.torlavio.unfold.views.floating_media.FloatingVideoView.FloatingVideoViewPlayerState.STOP
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.system.exitProcess
import timber.log.Timber

public class FloatingVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), FloatingMediaContract, UnfoldSurfaceTextureListener {

    /**
     * Null after release; initialize creates it again.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var videoWidth = 0f
    private var videoHeight = 0f
    private var field: StoryItemField? = null

    /**
     * Only true after setDataSource succeeds; play() ignores calls made before that.
     */
    private var isDataSourceSet = false
    /**
     * Records a pending play request so the prepared listener and the surface callback can resume
     * it.
     */
    private var isPlayCalled = false
    private var isVideoPrepared = false

    /**
     * In END or STOP, play() rewinds to 0 before starting.
     */
    private var playerState: FloatingVideoViewPlayerState = INITIALIZING
    /**
     * Wraps the TextureView's SurfaceTexture; null until it is available and again after it is
     * destroyed.
     */
    private var surface: Surface? = null

    init {
        // Registers the view for its own surface callbacks, which drive frame drawing and surface
        // attachment.
        surfaceTextureListener = this
    }

    override fun render(field: StoryItemField, processType: ProcessType) {
        this.field = field
    }

    override fun onViewLostFocus() {
        release()
    }

    override fun onViewGotFocus() {
        // initialize clears isPlayCalled, so play() must come after it; the early play() usually
        // lands before preparation and only sets the request flag.
        initialize()
        play()
    }

    /**
     * Decodes a frame on the pool, posts to the UI thread to update the transform, then renders
     * the bitmap into the surface back on the pool.
     */
    private fun fillSurfaceWithFirstFrame() {
        if (field == null || surface == null)
            return

        // Any failure is handed to the default uncaught exception handler and ends the process
        multiThreadPool.submit(Callable {
            runCatching {
                val videoFilePath = field?.path ?: ""

                val bitmap: Bitmap? = try {
                    Videos.videoFrameAt(
                        PathMediaSource(videoFilePath)
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }

                if (bitmap != null) {
                    // Written from a pool thread, not the UI thread.
                    videoWidth = bitmap.width.toFloat()
                    videoHeight = bitmap.height.toFloat()

                    uiHandler.post(object : Runnable {
                        override fun run() {
                            updateVideoScaleMatrix()

                            multiThreadPool.submit(Callable {
                                runCatching {
                                    // Rendering errors are ignored
                                    runCatching {
                                        EGLRenderer
                                            .render(bitmap)
                                            .recycleBitmap(true)
                                            .into(surface)
                                    }
                                }.onFailure { error ->
                                    Thread.getDefaultUncaughtExceptionHandler()
                                        ?.uncaughtException(Thread.currentThread(), error)
                                    exitProcess(1)
                                }.getOrNull()
                            })
                        }
                    })
                }
            }.onFailure { error ->
                Thread.getDefaultUncaughtExceptionHandler()
                    ?.uncaughtException(Thread.currentThread(), error)
                exitProcess(1)
            }.getOrNull()
        })
    }

    private fun initialize() {
        // Only INITIALIZED short-circuits; in any other state an existing player is reset and
        // loaded again.
        if (playerState == INITIALIZED)
            return

        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
            }
        } else {
            // reset returns the player to the idle state, where setDataSource is allowed again.
            mediaPlayer?.reset()
        }

        isVideoPrepared = false
        isPlayCalled = false
        playerState = INITIALIZING

        try {
            mediaPlayer?.setDataSource(field?.path.orEmpty())
            isDataSourceSet = true
            // Reached only when setDataSource did not throw, so isDataSourceSet is true here.
            prepare()
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    private fun prepare() {
        try {
            mediaPlayer?.setOnVideoSizeChangedListener { _, width, height ->
                videoWidth = width.toFloat()
                videoHeight = height.toFloat()
                updateVideoScaleMatrix()
            }
            mediaPlayer?.setOnCompletionListener {
                // Makes the next play() seek back to 0.
                playerState = END
            }
            // Rebuilds the player after an error once it had been prepared; returning true marks
            // the error as handled, so the completion listener is not invoked for it.
            mediaPlayer?.setOnErrorListener { _, _, _ ->
                val wasPrepared = isVideoPrepared
                // release clears isVideoPrepared, which is why it was read first.
                release()
                if (wasPrepared) initialize()
                true
            }
            mediaPlayer?.setOnPreparedListener {
                playerState = INITIALIZED
                // isVideoPrepared is still false here, so the play() inside startPlaying only sets
                // isPlayCalled and returns.
                startPlaying()
                isVideoPrepared = true
                // Positions at 1 ms, just after the start.
                mediaPlayer?.seekTo(1)
                setSurfaceIfNeeded()

                // Because startPlaying set the request, this starts playback whenever a surface is
                // already attached.
                if (isPlayCalled) play()
            }
            mediaPlayer?.prepareAsync()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    fun startPlaying(forceMute: Boolean = false, playFromStart: Boolean = false) {
        // Volume is 1 only when soundOn is true and forceMute is false; a null field gives 0
        // (muted).
        val volume = if (!forceMute && field?.soundOn == true) 1f else 0f
        mediaPlayer?.setVolume(volume, volume)
        mediaPlayer?.isLooping = field?.replay == true
        if (playFromStart)
            mediaPlayer?.seekTo(0)

        // A null player yields null here, so play() is skipped.
        if (mediaPlayer?.isPlaying == false)
            play()
    }

    private fun play() {
        if (!isDataSourceSet)
            return

        isPlayCalled = true

        // isPlayCalled is already set, so a later prepare or surface arrival finishes the start.
        if (!isVideoPrepared || surface == null)
            return

        when (playerState) {
            END, STOP -> {
                playerState = PLAY
                // Rewinds so a finished or stopped video restarts from the beginning.
                mediaPlayer?.seekTo(0)
                mediaPlayer?.start()
            }
            PAUSE -> {
                playerState = PLAY
                mediaPlayer?.start()
            }
            PLAY -> {
                // Already playing
            }
            INITIALIZED -> {
                playerState = PLAY
                mediaPlayer?.start()
            }
            INITIALIZING -> {
                playerState = PLAY
                mediaPlayer?.start()
            }
        }
    }

    private fun release() {
        // A missing player is the state left by a previous release, so a repeated call does nothing.
        if (mediaPlayer == null)
            return

        isVideoPrepared = false
        isPlayCalled = false
        isDataSourceSet = false
        // Resets to INITIALIZING so initialize does not return early next time.
        playerState = INITIALIZING

        try {
            mediaPlayer?.release()
        } finally {
            mediaPlayer = null
        }
    }

    private fun setSurfaceIfNeeded() {
        if (surface == null || !isVideoPrepared)
            return

        mediaPlayer?.setSurface(surface)
    }

    internal fun updateVideoScaleMatrix() {

        if (field == null)
            return

        field?.let { field ->

            val viewWidth = field.width
            val viewHeight = field.height

            // A scale of 1 on both axes leaves the transform unscaled whatever the pivot; for a
            // 1080x1920 field the pivot is (540, 960).
            matrix.setScale(1f, 1f, viewWidth / 2f, viewHeight / 2f)
            setTransform(matrix)
            invalidate()
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.surface = Surface(surface)

        // A pending play request attaches the surface to the player; otherwise the still frame is
        // drawn.
        if (isPlayCalled)
            setSurfaceIfNeeded()
        else
            fillSurfaceWithFirstFrame()

        // The infix `and` does not short-circuit, but the result still needs all three flags to be
        // true.
        if (isDataSourceSet and isPlayCalled && isVideoPrepared) {
            play()
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The player is released before the Surface it draws to is freed.
        release()
        this.surface?.release()
        this.surface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    enum class FloatingVideoViewPlayerState {
        INITIALIZING, INITIALIZED, PLAY, STOP, PAUSE, END
    }
}
