/*
 * Supplies the placement of media inside a story cell. The frame rectangle is built lazily from
 * the item field, scale ratio and viewport size, and a render time is kept that the owning options
 * object updates.
 */
package com.torlavio.unfold.util.export.options

import android.graphics.RectF
import android.util.Size
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.export.utility.StoryMediaFrameRect
import com.torlavio.unfold.video_engine.renderer.options.FrameRenderOptions

class StoryMediaFrameOptions(
    private val storyItemField: StoryItemField,
    private val scaleRatio: Float,
    private val viewportSize: Size,
) : FrameRenderOptions {

    override val frameRect: RectF by lazy {
        StoryMediaFrameRect(
            storyItemField = storyItemField,
            scaleRatio = scaleRatio,
            viewportSize = viewportSize,
        )
    }

    /**
     * Floating media is drawn unrotated. Otherwise the field's rotation is negated, so a rotation
     * of 15 becomes -15.
     */
    override val frameRotation: Float = if (storyItemField.isFloatingMedia) {
        0f
    } else {
        -storyItemField.rotation
    }

    override var renderTimeUs: Long = 0L

    override fun hasNewContent(frameTimeUs: Long): Boolean =
        super<FrameRenderOptions>.hasNewContent(frameTimeUs)
}
