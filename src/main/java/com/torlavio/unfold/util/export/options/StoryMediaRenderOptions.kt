/*
 * Groups the options the story media pass reads: element frame options, media frame options for
 * the cell content, and mask options, all built lazily. The media frame and mask options are sized
 * by elementFinalFrameSize, which reads the element frame options' final rectangle, so building
 * either one builds the element frame options first. Setting renderTimeUs forwards the time to
 * both frame options. hasCachedImageChanged and hasNewContent tell callers whether cached textures
 * must be redrawn.
 */
package com.torlavio.unfold.util.export.options

import android.util.Size
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.toSize
import com.torlavio.unfold.util.toSizeF
import com.torlavio.unfold.video_engine.renderer.options.CachingRenderOptions

class StoryMediaRenderOptions(
    private val storyItemField: StoryItemField,
    private val element: Element,
    private val scaleRatio: Float,
    private val viewportSize: Size,
    private val templateAnimationDurationMillis: Long,
    private val outputVideoDurationMillis: Long,
) : CachingRenderOptions {

    val elementFrameOptions: StoryElementFrameOptions by lazy {
        StoryElementFrameOptions(
            storyItemField = storyItemField,
            element = element,
            viewportSize = viewportSize,
            templateAnimationDurationMillis = templateAnimationDurationMillis,
            outputVideoDurationMillis = outputVideoDurationMillis,
        )
    }

    val mediaFrameOptions: StoryMediaFrameOptions by lazy {
        StoryMediaFrameOptions(
            storyItemField = storyItemField,
            scaleRatio = scaleRatio,
            viewportSize = elementFinalFrameSize,
        )
    }

    val maskOptions: StoryElementMaskOptions by lazy {
        StoryElementMaskOptions(
            element = element,
            frameSize = elementFinalFrameSize,
            viewportSize = viewportSize,
        )
    }

    /**
     * Goes through a float size to an integer size, and serves as both the media frame viewport
     * and the mask frame size, so the two agree.
     */
    val elementFinalFrameSize: Size by lazy {
        elementFrameOptions.finalFrameRect.toSizeF().toSize()
    }

    override var renderTimeUs: Long = 0L
        set(value) {
            field = value

            // Only the two frame options receive the time; the mask options are not updated here.
            elementFrameOptions.renderTimeUs = value
            mediaFrameOptions.renderTimeUs = value
        }

    private var lastImageTimeUs = 0L

    override val hasCachedImageChanged: Boolean
        get() = renderTimeUs == 0L || lastImageTimeUs == renderTimeUs

    val isVisible: Boolean
        get() = elementFrameOptions.isVisible

    override fun updateImageCacheTime(imageTimeUs: Long) {
        this.lastImageTimeUs = imageTimeUs
    }

    override fun hasNewContent(frameTimeUs: Long): Boolean {
        // A frame time of 0 always reports new content; otherwise any of the cache check or the
        // two frame options can trigger a redraw.
        return frameTimeUs == 0L ||
                hasCachedImageChanged ||
                elementFrameOptions.hasNewContent(frameTimeUs) ||
                mediaFrameOptions.hasNewContent(frameTimeUs)
    }
}
