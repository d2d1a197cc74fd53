/*
 * Base options: by default content counts as new only while renderTimeUs is 0, whatever
 * frameTimeUs is.
 */
package com.torlavio.unfold.video_engine.renderer.options

interface RenderOptions {
    fun hasNewContent(frameTimeUs: Long): Boolean = renderTimeUs == 0L
    var renderTimeUs: Long
}
