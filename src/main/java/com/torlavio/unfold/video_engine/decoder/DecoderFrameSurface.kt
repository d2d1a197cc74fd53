/*
 * Lets a coroutine wait for decoded video frames that arrive in an external GL texture. Producers
 * draw into surface, and onFrameAvailable runs on the looper of the thread that built this object.
 * It signals a one-slot channel, and awaitNewImage waits on that channel before latching the image
 * and its transform matrix into externalTexture.
 */
package com.torlavio.unfold.video_engine.decoder

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface

import com.torlavio.unfold.video_engine.gl.EglUtil
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout

import kotlin.time.Duration

class DecoderFrameSurface(
  private val externalTexture: GlTexture,
  private val glCanvas: GlCanvas
) : SurfaceTexture.OnFrameAvailableListener {

  /**
   * With capacity 1, trySend drops any extra frame signals that arrive before a wait, so at most
   * one pending frame is remembered.
   */
  private val frameLock: Channel<Unit> by lazy { Channel<Unit>(1) }
  private val surfaceTexture: SurfaceTexture = SurfaceTexture(externalTexture.handle)
  val surface: Surface

  // must be called within a HandlerThread (since a Handler is used for interacting with the surface)
  init {
    val looper = Looper.myLooper() ?: throw IllegalArgumentException(
      "DecoderFrameSurface must ALWAYS be created on a HandlerThread"
    )
    glCanvas.glContext.makeCurrent()

    surfaceTexture.setOnFrameAvailableListener(this, Handler(looper))
    surface = Surface(surfaceTexture)
  }

  suspend fun awaitNewImage(timeout: Duration) {
    glCanvas.glContext.makeCurrent()
    // If no frame arrives in time, this throws TimeoutCancellationException, so updateTexImage and
    // the matrix copy are skipped.
    withTimeout(timeout) {
      frameLock.receive()
    }

    EglUtil.checkEglError("before updateTexImage")
    surfaceTexture.updateTexImage()
    surfaceTexture.getTransformMatrix(externalTexture.textureMatrix)
  }

  override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
    frameLock.trySend(Unit)
  }

  // caller MUST have the GL context installed
  fun release() {
    surfaceTexture.release()
    surface.release()
  }
}
