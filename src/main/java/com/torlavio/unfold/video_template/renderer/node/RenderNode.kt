/*
 * Declares the contract for a tree of render nodes: each node has a Key, renders a Result for a
 * frame time, reports a viewport size and holds children; a Factory installs resources, builds
 * nodes and is released.
 */
package com.torlavio.unfold.video_template.renderer.node

import android.util.Size
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import kotlin.time.Duration

interface RenderNode {

  fun key(): Key

  suspend fun render(frameTime: Duration): Result

  fun viewportSize(): Size

  fun attachChild(child: RenderNode, behavior: Behavior = Behavior.Source)

  /**
   * The map is keyed by behavior, so a node exposes at most one child per behavior.
   */
  fun children(): Map<Behavior, RenderNode>

  fun dropChildren()

  @JvmInline
  value class Key(val value: String)

  interface Factory {

    fun hasChanged(frameTime: Duration): Boolean

    suspend fun install(resources: Resources)

    suspend fun build(frameTime: Duration): RenderNode

    suspend fun release()
  }

  interface Result {
    object Empty : Result
    data class ContentTexture(val texture: GlTexture, val isMutable: Boolean) : Result
  }

  interface Resources

  interface Behavior {
    object Source : Behavior
  }
}
