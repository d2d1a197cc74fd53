package com.torlavio.unfold.video_template.renderer.drawing.vfx

import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass

/**
 * Content for rendering a "From-to" transition.
 *
 * @property fromSrc The initial texture to be used
 * @property toSrc The final texture to be used
 */
data class TransitionContent(
    val fromSrc: GlTexture,
    val toSrc: GlTexture,
) : RenderPass.Content
