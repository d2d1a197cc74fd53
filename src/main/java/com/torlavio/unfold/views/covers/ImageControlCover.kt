/*
 * Shows remove and filter buttons over an image in a media view, loading their icons and passing
 * each click to the remove or filter callback given at construction. Both buttons start fully
 * transparent, fade in over 180 ms when the cover attaches to a window and fade back out when it
 * detaches. The inherited base class uses controlButtons and removeButton to position and toggle
 * the buttons, and setMediaView sends this cover's touch and drag events to the media view's image
 * view.
 */
package com.torlavio.unfold.views.covers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torlavio.unfold.databinding.LayoutImageControlCoverBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.loadVectorAsBitmap
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.imageView

/**
 * Cover view for image-related controls when an image is within UnfoldMediaView.
 *
 * @param context Application context to be used for internal codebase.
 * @param filter Invoked as filter buttons is pressed.
 * @param remove Invoked as remove button is pressed.
 */
internal class ImageControlCover(
    context: Context,
    mediaView: UnfoldMediaView,
    storyItemField: StoryItemField?,
    val remove: () -> Unit,
    val filter: () -> Unit
) : MediaControlCover(context, storyItemField) {

    val binding = LayoutImageControlCoverBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Holds the same two views that controlButtons returns; only the attach and detach fades use
     * this list.
     */
    val buttons = listOf(
        binding.imageControlRemove,
        binding.imageControlFilter
    )

    override val controlButtons: List<View>
        get() = listOf(
            binding.imageControlRemove,
            binding.imageControlFilter
        )

    override val removeButton: View
        get() = binding.imageControlRemove

    /**
     * Runs after binding and buttons are initialised because Kotlin runs initialisers in
     * declaration order, so the buttons exist before setMediaView is called.
     */
    init {
        binding.imageControlRemove.loadVectorAsBitmap(R.drawable.ic_media_remove)
        binding.imageControlFilter.loadVectorAsBitmap(com.torlavio.unfold.R.drawable.ic_media_adjustments)

        binding.imageControlRemove.setOnClickListener {
            remove.invoke()
        }

        binding.imageControlFilter.setOnClickListener {
            filter.invoke()
        }
        // Starting at alpha 0 makes the fade in onAttachedToWindow go from 0 to 1.
        binding.imageControlFilter.alpha = START_ALPHA
        binding.imageControlRemove.alpha = START_ALPHA
        setMediaView(mediaView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        buttons.forEach {
            it.animate()
                .alpha(END_ALPHA)
                .setDuration(ANIMATION_DURATION)
                .start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        buttons.forEach {
            it.animate()
                .alpha(START_ALPHA)
                .setDuration(ANIMATION_DURATION)
                .start()
        }
    }

    override fun setMediaView(mediaView: UnfoldMediaView) {
        super.setMediaView(mediaView)
        // If imageView is null, both listeners are set to null, which clears any earlier touch or
        // drag handling.
        this.setOnTouchListener(mediaView.imageView?.touchListener)
        this.setOnDragListener(mediaView.imageView)
    }

    companion object {
        private const val START_ALPHA = 0.0f
        private const val END_ALPHA = 1.0f
        private const val ANIMATION_DURATION = 180L
    }
}
