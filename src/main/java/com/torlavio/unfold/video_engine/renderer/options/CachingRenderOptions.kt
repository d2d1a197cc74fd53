/*
 * Options reporting cached-image changes and receiving the latest image time in microseconds.
 */
package com.torlavio.unfold.video_engine.renderer.options

interface CachingRenderOptions : RenderOptions {
    val hasCachedImageChanged: Boolean
    fun updateImageCacheTime(imageTimeUs: Long)
}
