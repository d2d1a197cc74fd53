/*
 * Renders one frame of a transition by rendering the FromSource and ToSource children, plus an
 * optional CompositionProvider child, concurrently, then letting the pass blend both textures into
 * a destination texture. The destination is the composition provider's texture when it yields one,
 * otherwise a pool texture at the shared viewport size. The mixin supplies extra shader parameters
 * before the pass and recycles them afterwards. Children must be attached before render or
 * viewportSize is called, since both look up FromSource and ToSource with getValue.
 */
package com.torlavio.unfold.video_template.renderer.node

import android.util.Size
import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.drawing.vfx.TransitionRenderOptions
import com.torlavio.unfold.video_template.renderer.drawing.vfx.TransitionRenderPass
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.mixin.RenderNodeMixin
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.time.Duration

/**
 * Responsible for rendering transitions between two inputs, namely [FromSource] and [ToSource].
 */
class TransitionRenderNode
internal constructor(
  private val options: TransitionRenderOptions,
  private val pass: TransitionRenderPass,
  private val nodeMixin: RenderNodeMixin,
  private val resources: GlResourcesHolder,
  private val keyExtras: String = String(),
  private val logger: NaiveLogger,
) : RenderNode {

  // Random per instance, so two nodes built with the same keyExtras still get different keys.
  private val uuid = UUID.randomUUID()

  object FromSource : RenderNode.Behavior
  object ToSource : RenderNode.Behavior
  object CompositionProvider : RenderNode.Behavior

  // Holds at most one child per behavior; attaching again under the same behavior replaces the
  // earlier child.
  private val children = mutableMapOf<RenderNode.Behavior, RenderNode>()
  override fun children() = children
  override fun dropChildren() = children.clear()

  // Lazy, so the mixin is first asked for its extra behaviors on the first attachChild call.
  private val recognizedChildBehaviors by lazy {
    setOf(FromSource, ToSource, CompositionProvider) + nodeMixin.extraRecognizedBehaviors()
  }

  override fun attachChild(child: RenderNode, behavior: RenderNode.Behavior) {
    if (behavior !in recognizedChildBehaviors) {
      throw IllegalStateException("Only $recognizedChildBehaviors child behaviors are supported, but got $behavior instead")
    }
    children[behavior] = child
  }

  override fun key() = RenderNode.Key(uuid.makeKeyString(keyExtras))

  override suspend fun render(frameTime: Duration): RenderNode.Result =
    coroutineScope {
      // Options are mutated in place, so the frame time is set before withDynamicExtras copies
      // them for the pass.
      options.renderTimeUs = frameTime.inWholeMicroseconds
      val maybeCompProviderChildNode = children[CompositionProvider]
      // All four async blocks run concurrently in this scope, and a failure in one cancels the
      // rest; each cast throws if a child returns a different Result type.
      val maybeCompProviderDeferred = async {
        maybeCompProviderChildNode?.let { node ->
          coroutineScope { node.render(frameTime) as RenderNode.Result.ContentTexture }
        }
      }
      val dynamicParametersDeferred = async { nodeMixin.loadDynamicShaderParameters(this@TransitionRenderNode, frameTime) }
      val fromSourceContentDeferred = async {
        // getValue throws NoSuchElementException when no FromSource child was attached.
        val fromSource = children.getValue(FromSource)
        coroutineScope { fromSource.render(frameTime) as RenderNode.Result.ContentTexture }
      }
      val toSourceContentDeferred = async {
        val toSource = children.getValue(ToSource)
        coroutineScope { toSource.render(frameTime) as RenderNode.Result.ContentTexture }
      }

      val maybeCompProvider = maybeCompProviderDeferred.await()
      val dynamicParameters = dynamicParametersDeferred.await()
      val fromSourceContent = fromSourceContentDeferred.await()
      val toSourceContent = toSourceContentDeferred.await()

      // A provider result with a null texture still falls back to a pool texture of the viewport
      // size.
      val dest = if (maybeCompProvider != null) {
        check(maybeCompProvider.isMutable) { "Subtree roots must always produce mutable textures." }
        maybeCompProvider.texture ?: resources.glCanvas.texturePool.obtain(viewportSize())
      } else resources.glCanvas.texturePool.obtain(viewportSize())

      pass.render(
        fromSrc = fromSourceContent.texture,
        toSrc = toSourceContent.texture,
        options = options.withDynamicExtras(dynamicParameters),
        dst = dest,
      )

      // Only mutable inputs go back to the pool; dest is not recycled here because it is handed to
      // the caller as mutable.
      if (fromSourceContent.isMutable) resources.glCanvas.texturePool.recycle(fromSourceContent.texture)
      if (toSourceContent.isMutable) resources.glCanvas.texturePool.recycle(toSourceContent.texture)
      nodeMixin.recycleResources(this@TransitionRenderNode, dynamicParameters)

      logger.i(("time($frameTime): ${key()} -> ").plus(dest))

      RenderNode.Result.ContentTexture(dest, isMutable = true)
    }

  // Both children must report equal sizes, e.g. 1920x1080 against 1080x1920 throws.
  override fun viewportSize(): Size {
    val from = children.getValue(FromSource).viewportSize()
    val to = children.getValue(ToSource).viewportSize()
    if (from != to) {
      throw IllegalArgumentException("Cannot render a transition between scenes with different sizes, from was: $from, to was $to")
    }
    return from
  }

  // Unions the mixin's parameters with the options' existing set on a copy, so the stored options
  // keep their original set.
  private fun TransitionRenderOptions.withDynamicExtras(
    dynamicParameters: Set<GlShaderParameter>,
  ) = copy(dynamicParameters = this.dynamicParameters + dynamicParameters)


  companion object {
    // For example, extras "intro" yields "transition_node_<uuid>_intro".
    fun UUID.makeKeyString(extras: String) = "transition_node_${this}_$extras"
  }

}
