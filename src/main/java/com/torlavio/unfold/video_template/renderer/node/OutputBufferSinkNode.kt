/*
 * Acts as the root of a render tree: it holds at most one source child, makes the shared GL
 * context current, clears the canvas to opaque black and draws the child's texture through a
 * passthrough pass. With no child it draws a placeholder rectangle instead. Either way render
 * returns an empty result, so nothing is handed further up.
 */
package com.torlavio.unfold.video_template.renderer.node

import android.opengl.GLES20
import android.util.Size
import com.torlavio.unfold.video_engine.gl.drawable.GlRect
import com.torlavio.unfold.video_engine.renderer.options.PassthroughRenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.PassthroughRenderPass
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

class OutputBufferSinkNode(
    private val glResourcesHolder: GlResourcesHolder,
    private val logger: NaiveLogger,
) : RenderNode {
    private var treeSource: RenderNode = EmptyTree
    private val passthroughOptions = PassthroughRenderOptions()
    /**
     * Created on first use with the viewport size the source reports at that moment. Attaching a
     * different source later does not rebuild it. If no source is attached yet, the size comes
     * from EmptyTree.
     */
    private val passthroughPass: PassthroughRenderPass by lazy {
        PassthroughRenderPass(
            glResourcesHolder.glCanvas,
            treeSource.viewportSize(),
            true,
        )
    }

    /**
     * Each Source attach replaces the previous source, and any other behavior throws.
     */
    override fun attachChild(child: RenderNode, behavior: RenderNode.Behavior) {
        if (behavior is RenderNode.Behavior.Source) {
            treeSource = child
        } else {
            throw IllegalArgumentException(
                "Only `RenderNode.Behavior.Source` child behavior is supported, but got " +
                    behavior.javaClass.simpleName + " instead"
            )
        }
    }

    override fun children(): Map<RenderNode.Behavior, RenderNode> {
        if (treeSource == EmptyTree)
            return emptyMap()

        return mapOf(
            RenderNode.Behavior.Source to treeSource
        )
    }

    override fun dropChildren() {
        treeSource = EmptyTree
    }

    override fun key(): RenderNode.Key {
        return RenderNode.Key(SINK_NODE_KEY)
    }

    override suspend fun render(frameTime: Duration): RenderNode.Result =
        coroutineScope {
            // The GL calls below act on whichever context is current, so the canvas context is
            // bound first.
            glResourcesHolder.glCanvas.glContext.makeCurrent()
            GLES20.glClearColor(0F, 0F, 0F, 1F)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

            if (treeSource == EmptyTree) {
                // Draw a placeholder rectangle over the cleared black background.
                logger.i("The tree was empty, drawing a placeholder rectangle.")
                passthroughPass.render(
                    content = GlDrawable2DContent(GlRect()),
                    options = passthroughOptions,
                )

                return@coroutineScope RenderNode.Result.Empty
            }

            val source = treeSource
            val result = coroutineScope {
                // The child must return a ContentTexture result, and any other result type makes
                // this cast throw.
                source.render(frameTime = frameTime) as RenderNode.Result.ContentTexture
            }

            // Passed to the pass in microseconds, so a frame time of 1.5 s becomes 1500000.
            passthroughOptions.renderTimeUs = frameTime.inWholeMicroseconds
            val pass = passthroughPass

            logger.i("Sink drawing: ${result.texture}")

            pass.render(
                content = GlDrawable2DContent(result.texture),
                options = passthroughOptions,
            )

            // Only mutable textures go back to the pool, and only after the draw above has used
            // them.
            if (result.isMutable)
                glResourcesHolder.glCanvas.texturePool.recycle(result.texture)

            RenderNode.Result.Empty
        }

    override fun viewportSize(): Size {
        return treeSource.viewportSize()
    }

    companion object {
        const val SINK_NODE_KEY = "sink_node"
    }
}
