/*
 * Renders one source subtree, then redraws its texture as triangles using the supplied vertex and
 * texture-coordinate buffers. The result goes into a new pooled texture cleared to transparent.
 * The source texture is changed in place and returned to the pool, so the source must return a
 * mutable ContentTexture. The passthrough pass is built on first render with the source's viewport
 * size at that moment, so a source should be attached before rendering. Each instance's key joins
 * a random UUID with keyExtras.
 */
package com.torlavio.unfold.video_template.renderer.node

import android.graphics.Color
import android.util.Size
import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D
import com.torlavio.unfold.video_engine.gl.eraseColor
import com.torlavio.unfold.video_engine.renderer.options.PassthroughRenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.PassthroughRenderPass
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.RenderNode.Behavior
import kotlinx.coroutines.coroutineScope
import java.nio.FloatBuffer
import java.util.UUID
import kotlin.time.Duration

internal class UVMapEffectNode(
    private val resources: GlResourcesHolder,
    private val vertexBuffer: FloatBuffer,
    private val textureBuffer: FloatBuffer,
    private val keyExtras: String = "",
    private val logger: NaiveLogger
) : RenderNode {

    /**
     * Only one Source child is held; attaching another replaces the previous one, and any other
     * behavior throws.
     */
    override fun attachChild(child: RenderNode, behavior: Behavior) = when (behavior) {
        is Behavior.Source -> {
            treeSource = child
        }
        else -> throw IllegalArgumentException(
            "Only `RenderNode.Behavior.Source` child behavior is supported, " +
                "but got ${behavior::class.java.simpleName} instead"
        )
    }

    override fun children(): Map<Behavior, RenderNode> {
        // EmptyTree marks the absence of a child, so a node with nothing attached reports an empty
        // map.
        return if(treeSource == EmptyTree) mapOf() else mapOf(Behavior.Source to treeSource)
    }

    override fun dropChildren() {
        treeSource = EmptyTree
    }


    override suspend fun render(frameTime: Duration): RenderNode.Result = coroutineScope {
        options.renderTimeUs = frameTime.inWholeMicroseconds
        // The cast throws if the source yields any Result other than ContentTexture.
        val source = coroutineScope {
            treeSource.render(frameTime) as RenderNode.Result.ContentTexture
        }

        require(source.isMutable)   // need to mutate source texture inplace

        val sourceTexture = source.texture

        // The output matches the source viewport and is erased first, so stale pool contents
        // cannot show through the transparent areas.
        val into = resources.glCanvas.texturePool.obtain(treeSource.viewportSize())
        resources.glCanvas.eraseColor(into, treeSource.viewportSize(), Color.TRANSPARENT)

        // These assignments change how the source is drawn: geometry from vertexBuffer, UVs from
        // textureBuffer, as separate triangles. This is why the source must be mutable.
        sourceTexture.vertexBuffer = vertexBuffer
        sourceTexture.textureBuffer = textureBuffer
        sourceTexture.drawingMode = GlDrawable2D.DrawingMode.TRIANGLES

        pass.render(
            content = GlDrawable2DContent(source.texture),
            options = options,
            dst = into
        )

        // The source texture goes back to the pool once drawn, so the caller receives only `into`,
        // marked mutable for downstream nodes.
        resources.glCanvas.texturePool.recycle(source.texture)

        logger.i("time(${frameTime}): ${key()} -> ${into}")

        RenderNode.Result.ContentTexture(
            texture = into,
            isMutable = true
        )
    }

    override fun viewportSize(): Size {
        return treeSource.viewportSize()
    }


    // private state

    private var treeSource: RenderNode = EmptyTree
    private val uuid: UUID = UUID.randomUUID()

    private val options = PassthroughRenderOptions()
    /**
     * The viewport size is captured once, at first access in render; later size changes of the
     * source do not resize this pass.
     */
    private val pass: PassthroughRenderPass by lazy {
        PassthroughRenderPass(
            glCanvas = resources.glCanvas,
            viewportSize = treeSource.viewportSize(),
        )
    }

    override fun key(): RenderNode.Key {
        return RenderNode.Key(value = makeKeyString(uuid, keyExtras))
    }

    companion object {
        /**
         * The random UUID keeps keys distinct per instance even when two nodes share the same
         * extras.
         */
        internal fun makeKeyString(uuid: UUID, extras: String): String {
            return "uv_map_node_${uuid}_${extras}"
        }
    }

}
