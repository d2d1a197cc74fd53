package com.torlavio.unfold.views.covers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torlavio.unfold.databinding.LayoutSlideshowControlCoverBinding
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.setThrottlingClickListener
import com.torlavio.unfold.views.UnfoldMediaView

/**
 * Cover view for slideshow-related controls when a slideshow is within UnfoldMediaView.
 *
 * @param context Application context to be used for internal codebase.
 * @param mediaView View that this control cover is meant for.
 * @param editSlideshow Invoked as [LayoutSlideshowControlCoverBinding.coverEditSlideshow]
 * is pressed.
 */
internal class SlideshowControlCover(
    context: Context,
    mediaView: UnfoldMediaView,
    storyItemField: StoryItemField?,
    var editSlideshow: () -> Unit
) : MediaControlCover(context, storyItemField) {

    /**
     * Touches are not forwarded to the media view; the usual ConstraintLayout handling applies.
     */
    override fun shouldProxyMediaTouchEvents(): Boolean = false

    /**
     * No border is drawn for slideshows.
     */
    override fun shouldDrawBorder(): Boolean = false

    val binding = LayoutSlideshowControlCoverBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * The edit button is the only control, and a new list is built on each read.
     */
    override val controlButtons: List<View>
        get() = listOf(
            binding.coverEditSlideshow
        )

    init {
        setupEditSlideshowButton()
        setMediaView(mediaView)
    }

    private fun setupEditSlideshowButton() {
        // Uses the throttling listener rather than a plain click listener.
        binding.coverEditSlideshow.setThrottlingClickListener {
            editSlideshow.invoke()
        }
    }

    /**
     * A no-op, so the base fade and disable never apply and the edit button keeps its alpha and
     * stays enabled.
     */
    @Suppress("EmptyFunctionBlock")
    override fun changeButtonsVisibility(show: Boolean, forceShowRemoveButton: Boolean) {
        // The slideshow button keeps its visibility.
    }
}
