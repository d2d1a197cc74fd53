/*
 * Draws a render tree onto an output surface through a GL canvas, running each operation inside
 * renderContext. install must run first, since it creates the GL context and installs the tree
 * factory. requestFrame then draws the tree for a time and records whether it changed. render
 * stamps and presents that frame, and hasNewContent reads what requestFrame recorded or what
 * signals are pending.
 */
package com.torlavio.unfold.video_template.renderer

import android.view.Surface

import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.GlContext
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.FrameRenderer
import com.torlavio.unfold.video_engine.renderer.signal.ForceDrawSignal
import com.torlavio.unfold.video_engine.renderer.signal.RenderSignal
import com.torlavio.unfold.video_template.renderer.node.RenderNode

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.withContext

public class DynamicTreeFrameRenderer(
  private val renderTreeFactory: RenderNode.Factory,
  override val renderContext: CoroutineContext,
  private val glCanvas: GlCanvas,
  private val recordable: Boolean = true,
) : FrameRenderer {

  /**
   * A set, so repeated signals collapse into one entry until requestFrame clears them.
   */
  private val signals: MutableSet<RenderSignal> = mutableSetOf()
  /**
   * Starts at zero, so frame time 0 reports new content before any frame is requested.
   */
  private var lastRenderedFrameTime: Duration = Duration.ZERO

  override fun hasNewContent(frameTimeUs: Long): Boolean {
    // True only if the last requestFrame for this exact time saw the tree change, or a
    // ForceDrawSignal is pending.
    return lastRenderedFrameTime == frameTimeUs.toDuration(DurationUnit.MICROSECONDS) ||
      signals.contains(element = ForceDrawSignal)
  }

  override suspend fun install(outputSurface: Surface?) {
    withContext(context = renderContext) {
      glCanvas.installGlContext(
        GlContext(
          surface = requireNotNull(outputSurface),
          recordable = recordable,
        )
      )
      // Make new context current
      glCanvas.glContext.makeCurrent()

      // The tree factory gets its GL resources only after the new context is current, so they bind
      // to it.
      val resourcesHolder = GlResourcesHolder(glCanvas, renderContext)
      renderTreeFactory.install(resources = resourcesHolder)
    }
  }

  override suspend fun release() {
    withContext(context = renderContext) {
      renderTreeFactory.release()
      glCanvas.release()
    }
  }

  override suspend fun render(frameTimeUs: Long, dstTexture: GlTexture?) {
    withContext(context = renderContext) {
      glCanvas.glContext.makeCurrent()
      // Converts microseconds to nanoseconds, e.g. 33_333 µs becomes 33_333_000 ns, before the
      // buffer swap presents the frame.
      glCanvas.glContext.setPresentationTime(
        frameTimeUs.toDuration(DurationUnit.MICROSECONDS).inWholeNanoseconds
      )
      glCanvas.glContext.swapBuffers()
    }
  }

  override suspend fun requestFrame(frameTimeUs: Long) {
    withContext(context = renderContext) {
      val time = frameTimeUs.toDuration(DurationUnit.MICROSECONDS)
      val renderNode = renderTreeFactory.build(frameTime = time)
      renderNode.render(frameTime = time)
      if (renderTreeFactory.hasChanged(frameTime = time)) {
        lastRenderedFrameTime = time
      }
      // Clearing here means a forced draw counts only until the next requested frame.
      signals.clear()
    }
  }

  override suspend fun signal(signal: RenderSignal) {
    withContext(context = renderContext) {
      signals.add(element = signal)
    }
  }
}
