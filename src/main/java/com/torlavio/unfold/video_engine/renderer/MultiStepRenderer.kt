package com.torlavio.unfold.video_engine.renderer

import android.opengl.GLES20
import android.view.Surface
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.GlContext
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass
import com.torlavio.unfold.video_engine.renderer.signal.ForceDrawSignal
import com.torlavio.unfold.video_engine.renderer.signal.RenderSignal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Draws a sequence of steps onto one output surface: it owns the EGL context of [glCanvas], and
 * each frame draws, in order of their [RenderStep.orderNumber], the steps whose renderer is alive
 * at that time, each through its own pass and options. A step's renderer is installed when it
 * first comes alive and released once its lifespan is over, so only the live steps hold their
 * resources.
 */
class MultiStepRenderer(
    private val glCanvas: GlCanvas,
    override val renderContext: CoroutineContext,
) : FrameRenderer {

    class RenderStep(
        val orderNumber: Int,
        val resourceRenderer: FrameRenderer,
        val options: RenderOptions,
        val renderPass: RenderPass,
    ) {
        internal var isInstalled = false
        internal var isReleased = false
    }

    private val steps = mutableListOf<RenderStep>()
    private var forceDraw = false
    private var isInstalled = false

    fun addRenderStep(step: RenderStep) {
        step.resourceRenderer.attachRenderPass(step.renderPass)
        step.resourceRenderer.attachRenderOptions(step.options)
        steps += step
        steps.sortBy { it.orderNumber }
    }

    override suspend fun install(outputSurface: Surface?) = withContext(renderContext) {
        if (isInstalled) return@withContext
        glCanvas.installGlContext(GlContext(requireNotNull(outputSurface) { "An output surface is required" }, true))
        glCanvas.glContext.makeCurrent()
        isInstalled = true
    }

    override fun hasNewContent(frameTimeUs: Long): Boolean =
        frameTimeUs == 0L || forceDraw ||
            steps.any { !it.isReleased && it.resourceRenderer.isAlive(frameTimeUs) && it.resourceRenderer.hasNewContent(frameTimeUs) }

    override suspend fun signal(signal: RenderSignal) {
        if (signal == ForceDrawSignal) forceDraw = true
        steps.forEach { if (it.isInstalled && !it.isReleased) it.resourceRenderer.signal(signal) }
    }

    override suspend fun requestFrame(frameTimeUs: Long) = withContext(renderContext) {
        liveSteps(frameTimeUs).forEach { it.resourceRenderer.requestFrame(frameTimeUs) }
    }

    override suspend fun render(frameTimeUs: Long, dstTexture: GlTexture?) = withContext(renderContext) {
        val liveSteps = liveSteps(frameTimeUs)
        glCanvas.glContext.makeCurrent()
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        liveSteps.forEach { it.resourceRenderer.render(frameTimeUs, dstTexture) }
        forceDraw = false
        if (dstTexture == null) {
            // Presentation time is in nanoseconds and must be set before the buffers are swapped.
            glCanvas.glContext.presentationTime = frameTimeUs * 1_000
            glCanvas.glContext.swapBuffers()
        }
        releaseEndedSteps(frameTimeUs)
    }

    override suspend fun release() = withContext(renderContext) {
        steps.filter { it.isInstalled && !it.isReleased }.forEach { step ->
            step.isReleased = true
            step.resourceRenderer.release()
            step.renderPass.release()
        }
        if (isInstalled) {
            isInstalled = false
            // Releases the EGL context too.
            glCanvas.release()
        }
    }

    /** The steps alive at the time, installed on the way. */
    private suspend fun liveSteps(frameTimeUs: Long): List<RenderStep> =
        steps.filter { !it.isReleased && it.resourceRenderer.isAlive(frameTimeUs) }.onEach { step ->
            if (!step.isInstalled) {
                step.resourceRenderer.install()
                step.isInstalled = true
            }
        }

    private suspend fun releaseEndedSteps(frameTimeUs: Long) {
        steps.filter { it.isInstalled && !it.isReleased && it.resourceRenderer.canBeReleased(frameTimeUs) }
            .forEach { step ->
                step.isReleased = true
                step.resourceRenderer.release()
                step.renderPass.release()
            }
    }
}
