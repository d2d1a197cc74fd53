/*
 * Connects an input Surface to an output window through OpenGL on its own handler thread. The
 * first inputSurface() call creates the GL context, program, external texture, SurfaceTexture and
 * input Surface on that thread. For each new frame, onFrameAvailable latches the image and copies
 * its transform into the texture matrix, then render() draws it to the window. release() cancels
 * pending draws and frees the resources, and state moves from Idle to Loaded to Released.
 */
package com.torlavio.unfold.video_template.player

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Size
import android.view.Surface
import com.torlavio.unfold.video_engine.gl.GlContext
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.GlTextureExternalProgram
import com.torlavio.unfold.video_engine.gl.program.withProgram
import com.torlavio.unfold.video_engine.util.HandlerThreadCoroutineScopeHolder
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Receives video frames via an input surface
 * and draws them to an [outputWindowSurface] using a viewport of [outputWindowViewportSize]
 */
class ExternalInputRenderer(
    private val outputWindowSurface: Surface,
    private val outputWindowViewportSize: Size,
    private val onError: (Throwable) -> Unit = { throw it }
) : SurfaceTexture.OnFrameAvailableListener {
    // Only allocateGlResources moves this to Loaded; release sets Released from either state.
    private var state = State.Idle

    private lateinit var glContext: GlContext
    private lateinit var externalInputTexture: GlTexture
    private lateinit var inputSurfaceTexture: SurfaceTexture
    private lateinit var inputSurface: Surface
    private lateinit var externalTextureProgram: GlTextureExternalProgram

    // Lazy, so the handler thread starts on first use; even release() on an Idle renderer creates
    // it before closing it.
    private val scopeHolder by lazy {
        HandlerThreadCoroutineScopeHolder("renderer", onError)
    }

    private suspend fun allocateGlResources() {
        withContext(scopeHolder.context) {
            // The GL context is bound to the window surface, so an invalid window is rejected
            // before any GL object exists and state stays Idle.
            if (outputWindowSurface.isValid) {
                glContext = GlContext(outputWindowSurface, false)
                glContext.makeCurrent()
            } else {
                throw IllegalArgumentException(
                    "Cannot allocate GL resources when the associated window surface is already released."
                )
            }

            externalTextureProgram = GlTextureExternalProgram()
            externalInputTexture = GlTexture(GlTexture.Target.TextureExternal)

            // Frames written to inputSurface land in the external texture, and the listener runs
            // on the renderer's handler, the same thread that owns the GL context.
            inputSurfaceTexture = SurfaceTexture(externalInputTexture.handle)
            inputSurfaceTexture.setOnFrameAvailableListener(this@ExternalInputRenderer, scopeHolder.handler)
            inputSurface = Surface(inputSurfaceTexture)

            state = State.Loaded
        }
    }

    private suspend fun render() {
        withContext(scopeHolder.context) {
            try {
                // The model matrix is reset every frame, so only the SurfaceTexture's transform,
                // held in textureMatrix, shapes the image.
                Matrix.setIdentityM(externalInputTexture.modelMatrix, 0)

                glContext.makeCurrent()
                GLES20.glViewport(
                    0, 0,
                    outputWindowViewportSize.width, outputWindowViewportSize.height
                )
                externalTextureProgram.withProgram { program ->
                    program.injectTexture(externalInputTexture)
                    program.draw()
                }
                // Presents the drawn frame on the output window.
                glContext.swapBuffers()
            } catch (exception: Exception) {
                // Drop this frame instead of failing the render coroutine
                Timber.e(exception, "Couldn't draw a frame, dropping...")
            }
        }
    }

    suspend fun inputSurface(): Surface {
        return withContext(scopeHolder.context) {
            // GL resources are allocated only once, and later calls return the same Surface.
            if (state == State.Idle) {
                allocateGlResources()
            }
            inputSurface
        }
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        scopeHolder.scope.launch {
            glContext.makeCurrent()
            // updateTexImage needs the context current and must run before getTransformMatrix,
            // because the matrix belongs to the image just latched.
            surfaceTexture?.updateTexImage()
            surfaceTexture?.getTransformMatrix(externalInputTexture.textureMatrix)
            render()
        }
    }

    suspend fun release() {
        if (state == State.Loaded) {
            // Queued draws are cancelled first so none can run against GL objects that are about
            // to be released.
            scopeHolder.context.cancelChildren() // Cancel the pending render() coroutines.

            withContext(scopeHolder.context) {
                glContext.release()
                inputSurface.release()
                inputSurfaceTexture.release()
            }
            scopeHolder.close()
            state = State.Released
        } else {
            // GL resources are not loaded, only the thread needs closing.
            scopeHolder.close()
            state = State.Released
        }
    }

    enum class State { Idle, Loaded, Released }
}
