/*
 * Renders its single Source child at a held time, so the output changes only in steps of
 * frameDuration. render compares each requested time with lastFrameTime and either re-renders the
 * child at that held time, or renders at the new time and advances lastFrameTime.
 */
package com.torlavio.unfold.video_template.renderer.node

import android.util.Size
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import java.util.UUID
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

class StopMotionEffectRenderNode(
  private val frameDuration: Duration,
  private val keyExtras: String = "",
  private val logger: NaiveLogger,
) : RenderNode {

  /**
   * A random UUID per instance, so two nodes with equal keyExtras still get distinct keys.
   */
  private val uuid = UUID.randomUUID()

  private var treeSource: RenderNode = EmptyTree

  /**
   * INFINITE marks that nothing has been rendered yet, so the first render always uses the
   * requested time.
   */
  private var lastFrameTime: Duration = Duration.INFINITE

  override fun key(): RenderNode.Key =
    RenderNode.Key(
      makeKeyString(uuid, keyExtras),
    )

  fun hasChanged(frameTime: Duration): Boolean {
    return lastFrameTime == frameTime
  }

  override suspend fun render(frameTime: Duration): RenderNode.Result =
    coroutineScope {
      // Reuse the last rendered frame while the requested time stays within frameDuration of it
      val contentTexture = if(frameTime in lastFrameTime..lastFrameTime + frameDuration && lastFrameTime != Duration.INFINITE) {
        // The reified cast throws ClassCastException if the child returns Result.Empty.
        treeSource.renderAs<RenderNode.Result.ContentTexture>(lastFrameTime)
      } else {
        // Example: with frameDuration 100ms and lastFrameTime 1s, a request at 1.05s reuses 1s,
        // while 1.2s or 0.9s renders at that time and moves lastFrameTime there.
        val currentContent = treeSource.renderAs<RenderNode.Result.ContentTexture>(frameTime)
        lastFrameTime = frameTime
        currentContent
      }
      val texture = contentTexture.texture
      logger.i("time($frameTime): ${key()} -> $texture")
      // The result keeps the flag the child returned.
      contentTexture
    }

  override fun viewportSize(): Size = treeSource.viewportSize()

  override fun attachChild(
    child: RenderNode,
    behavior: RenderNode.Behavior,
  ) {
    when (behavior) {
      is RenderNode.Behavior.Source -> {
        treeSource = child
      }
      else -> throw IllegalArgumentException(
        "Only `RenderNode.Behavior.Source` child behavior is supported, but got ${behavior.javaClass.simpleName} instead"
      )
    }
  }

  override fun children(): Map<RenderNode.Behavior, RenderNode> =
    if (treeSource == EmptyTree) {
      emptyMap()
    } else {
      mapOf(RenderNode.Behavior.Source to treeSource)
    }

  override fun dropChildren() {
    treeSource = EmptyTree
  }

  companion object {

    fun makeKeyString(
      uuid: UUID,
      extras: String,
    ): String = "stop_motion_node_${uuid}_$extras"

    const val PARAM_NAME_FRAME_DURATION = "frameDuration"
  }
}
