/*
 * Options carrying only a render time, for passes that need no other parameters.
 */
package com.torlavio.unfold.video_engine.renderer.options

class PassthroughRenderOptions(
    override var renderTimeUs: Long = 0,
): RenderOptions
