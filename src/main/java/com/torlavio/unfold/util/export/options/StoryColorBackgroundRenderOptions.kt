package com.torlavio.unfold.util.export.options

import android.graphics.Color
import android.graphics.RectF
import android.util.Size
import com.torlavio.unfold.library.design.color.orWhite
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.rectOfSize
import com.torlavio.unfold.util.toRectF
import com.torlavio.unfold.video_engine.renderer.options.ColorRectRenderOptions

/**
 * Implementation of [ColorRectRenderOptions] using [StoryItem] as data source.
 *
 * @param viewportSize the size of the output video (surface).
 * @param storyItem the [StoryItem] to draw.
 * @param storyItemField the field to draw.
 * @param element the element whose rotation is applied to the frame.
 */
internal class StoryColorBackgroundRenderOptions(
    viewportSize: Size,
    storyItem: StoryItem,
    storyItemField: StoryItemField? = null,
    element: Element? = null
) : ColorRectRenderOptions {
    override var renderTimeUs: Long = 0L

    /**
     * parseColor throws IllegalArgumentException if the string is not a color it can parse.
     */
    override val color: Int = Color.parseColor(storyItem.background.orWhite())

    /**
     * Converts left/top/width/height into edges, e.g. left 10, top 20, width 100, height 50 give
     * (10, 20, 110, 70). Without a field the rect covers the whole viewport.
     */
    override val frameRect: RectF =
        if (storyItemField != null) {
            RectF(
                storyItemField.left,
                storyItemField.top,
                storyItemField.left + storyItemField.width,
                storyItemField.top + storyItemField.height
            )
        } else {
            rectOfSize(viewportSize).toRectF()
        }

    /**
     * The element's rotation is negated, e.g. 15 becomes -15. With no element it is 0.
     */
    override val frameRotation: Float = -(element?.rotation ?: 0f)
}
