/*
 * Common contract for drawing passes: render draws some Content under pass-specific options, and
 * release frees a pass's resources, which is a no-op unless overridden.
 */
package com.torlavio.unfold.video_engine.renderer.pass

import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions

interface RenderPass {

  /**
   * Draw [content] into the destination [GlTexture], or onto the current surface when [dst] is null
   */
  fun render(content: Content, options: RenderOptions, dst: GlTexture? = null)

  interface Content

  fun release() {
    // Do nothing
  }

}
