package com.torlavio.unfold.video_template.renderer

import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import kotlin.coroutines.CoroutineContext

/**
 * What the render tree draws with: the canvas of the renderer's GL context and the context of the
 * thread that context is current on.
 */
class GlResourcesHolder(
    val glCanvas: GlCanvas,
    val renderThreadContext: CoroutineContext,
) : RenderNode.Resources
