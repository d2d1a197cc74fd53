/*
 * Shows product templates as preview cards in a RecyclerView. Each card is sized and styled as a
 * video, story or post, and taps, long presses, favorite toggles and sound toggles go to the
 * constructor callbacks. onCreateViewHolder inflates the item layout and installs the click
 * handlers, overlay gradient and animation listener once per holder. onBindViewHolder then only
 * pushes the current item's state through ViewHolder.bind. Attach and detach events are forwarded
 * to the holder, so the preview view is tied to the view tree's lifecycle while on screen and
 * released when it leaves. ListAdapter diffs submitted lists with PreviewMediaDiffStrategy.
 */
package com.torlavio.unfold.sdui.presentation.components

import android.animation.Animator
import android.graphics.drawable.GradientDrawable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.common.getDisplayText
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.util.isLargeScreenLandscape
import com.torlavio.unfold.templatedatakit.extensions.isStoryTemplate
import com.torlavio.unfold.templatedatakit.extensions.isVideoTemplate
import com.mellevik.templatedatakit.models.TemplateModel

/**
 * The two optional callbacks also decide which controls exist. A null onToggleFavoriteClick hides
 * the favorite button in favor of a static badge, and a null onToggleItemSoundClick keeps the
 * sound button hidden.
 */
internal class SduiTemplateCarouselAdapter(
    private val onItemClick: (ProductPreviewTemplateState, Int) -> Unit,
    private val onItemLongClick: (ProductPreviewTemplateState, Int) -> Unit,
    private val onToggleItemSoundClick: ((ProductPreviewTemplateState, Int) -> Unit)? = null,
    private val onToggleFavoriteClick: ((ProductPreviewTemplateState, Int) -> Unit)? = null,
) : ListAdapter<
    ProductPreviewTemplateState,
    SduiTemplateCarouselAdapter.ViewHolder
    >(PreviewMediaDiffStrategy) {

    // Runs once per holder, not per bind, so every listener looks up the current item through
    // bindingAdapterPosition at click time instead of capturing a bound item. The NO_POSITION
    // checks skip clicks on a holder whose item was removed or is waiting for a layout pass, where
    // getItem(-1) would throw.
    private fun setupClickListeners(viewHolder: ViewHolder) {
        viewHolder.binding.toggleFavoriteButton.setBlockIntervalClickListener(500) {
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setBlockIntervalClickListener
            viewHolder.binding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            onToggleFavoriteClick?.invoke(
                /* model = */ getItem(viewHolder.bindingAdapterPosition),
                /* position = */ viewHolder.bindingAdapterPosition,
            )
        }
        viewHolder.binding.toggleSoundButton.setBlockIntervalClickListener(500) {
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setBlockIntervalClickListener
            onToggleItemSoundClick?.invoke(
                /* model = */ getItem(viewHolder.bindingAdapterPosition),
                /* position = */ viewHolder.bindingAdapterPosition,
            )
        }
        viewHolder.binding.container.setBlockIntervalClickListener(500) {
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setBlockIntervalClickListener
            onItemClick.invoke(
                /* model = */ getItem(viewHolder.bindingAdapterPosition),
                /* position = */ viewHolder.bindingAdapterPosition,
            )
        }
        // The item is fetched once and passed to the callback whether or not it is already a
        // favorite. Only non-favorites show and play the favorite animation first.
        viewHolder.binding.container.setOnLongClickListener {
            // Returns true even when the position is gone, so the long press is still consumed and
            // no ordinary click follows it.
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
            viewHolder.binding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            getItem(viewHolder.bindingAdapterPosition).also {
                if (it.isFavorite.not()) {
                    viewHolder.binding.badgePackFavoriteAnimation.isVisible = true
                    viewHolder.binding.badgePackFavoriteAnimation.playAnimation()
                }
            }.also {
                onItemLongClick.invoke(
                    /* model = */ it,
                    /* position = */ viewHolder.bindingAdapterPosition,
                )
            }
            return@setOnLongClickListener true
        }
    }

    // Added once per holder, so listeners do not pile up across rebinds. The badge is made visible
    // only by the long press and is hidden again when its animation ends or is cancelled.
    private fun setupFavoriteAnimationListener(viewHolder: ViewHolder) {
        viewHolder.binding.badgePackFavoriteAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) {
                viewHolder.binding.badgePackFavoriteAnimation.isVisible = false
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                viewHolder.binding.badgePackFavoriteAnimation.isVisible = false
            }
        })
    }

    // Created once per holder. Whether the overlay is shown is decided per item in setupOverlay.
    private fun setupOverlayBackground(viewHolder: ViewHolder) {
        viewHolder.binding.darkOverlay.background = GradientDrawable(
            /* orientation = */ GradientDrawable.Orientation.TOP_BOTTOM,
            /* colors = */ intArrayOf(
                "#83010101".toColorInt(),
                "#00010101".toColorInt(),
                "#29FAFAFA".toColorInt(),
                "#29010101".toColorInt()
            )
        )
    }

    // Reads from the adapter's current list, so the index must be within the list last submitted.
    fun getItemByIndex(index: Int): ProductPreviewTemplateState = getItem(index)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Whether the favorite and sound controls are actionable follows only from whether their
        // callbacks were supplied.
        return ViewHolder(
            binding = FragmentPreviewListProductItemBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            ),
            actionableFavorite = onToggleFavoriteClick != null,
            actionableSound = onToggleItemSoundClick != null,
        ).also {
            setupClickListeners(it)
            setupOverlayBackground(it)
            setupFavoriteAnimationListener(it)
        }
    }

    // The preview is attached after super; on detach it is released before super, so it is bound
    // only while the holder is on screen.
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(
        holder: ViewHolder,
    ) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    // Card sizes are in dp. Stories share the post width of 130 but are taller (230 against 161),
    // and video cards are wider and taller than both.
    private companion object {
        private const val POST_WIDTH = 130
        private const val POST_HEIGHT = 161
        private const val STORY_WIDTH = 130
        private const val STORY_HEIGHT = 230
        private const val VIDEO_WIDTH = 190
        private const val VIDEO_HEIGHT = 335

        /**
         * Stories reuse the video ratio, as setupPreview shows.
         */
        private const val POST_ASPECT_RATIO = "4:5"
        private const val VIDEO_ASPECT_RATIO = "9:16"
    }

    internal class ViewHolder(
        val binding: FragmentPreviewListProductItemBinding,
        private val actionableFavorite: Boolean,
        private val actionableSound: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Video cards get a 24 size badge with a 10 top and 8 end margin; other cards get 20, 6
         * and 6. At most one badge is visible because each needs a different lockedReason, and a
         * locked item with a null reason shows neither.
         */
        private fun setupLockBadges(
            template: TemplateModel,
            isLocked: Boolean,
            lockedReason: ProductPreviewTemplateLockedReason?,
        ) {
            val isVideoTemplate = template.isVideoTemplate()
            val size = if (isVideoTemplate) R.dimen.size_24 else R.dimen.size_20
            val topMargin = if (isVideoTemplate) R.dimen.size_10 else R.dimen.size_6
            val endMargin = if (isVideoTemplate) R.dimen.size_8 else R.dimen.size_6
            binding.badgePackStatus.apply {
                context.also {
                    (layoutParams as ConstraintLayout.LayoutParams).run {
                        height = it.dimenResOf(size)
                        width = it.dimenResOf(size)
                        this.topMargin = it.dimenResOf(topMargin)
                        marginEnd = it.dimenResOf(endMargin)
                        // The params are reassigned so that the changed size and margins are
                        // applied to the view.
                        layoutParams = this
                    }
                }
            }
            binding.badgePackStatus.apply {
                isVisible = isLocked && lockedReason == ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
            }
            binding.badgeInstagramStatus.apply {
                isVisible = isLocked && lockedReason == ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
            }
        }

        /**
         * Video is checked before story, so a template that matches both gets the video size. For
         * example, a video is 190 by 335 dp, a story 130 by 230 and a post 130 by 161.
         */
        private fun setupSize(
            template: TemplateModel,
        ) {
            val context = binding.root.context
            binding.container.run {
                val params = layoutParams
                params.run {
                    height = context.dp(
                        if (template.isVideoTemplate()) {
                            VIDEO_HEIGHT
                        } else if (template.isStoryTemplate()) {
                            STORY_HEIGHT
                        } else {
                            POST_HEIGHT
                        }
                    )
                }
                params.run {
                    width = context.dp(
                        if (template.isVideoTemplate()) {
                            VIDEO_WIDTH
                        } else if (template.isStoryTemplate()) {
                            STORY_WIDTH
                        } else {
                            POST_WIDTH
                        }
                    )
                }
                layoutParams = params
            }
        }

        private fun setupPreview(
            template: TemplateModel,
            isSoundOn: Boolean,
        ) {
            val isVideoTemplate = template.isVideoTemplate()
            // The ratios agree with the card sizes: a 130 dp wide story at 9:16 is about 231 dp
            // tall, matching STORY_HEIGHT.
            binding.previewImage.setAspectRatio(
                if (isVideoTemplate || template.isStoryTemplate()) {
                    VIDEO_ASPECT_RATIO
                } else {
                    POST_ASPECT_RATIO
                }
            )
            val isLargeScreen = binding.root.context.isLargeScreenLandscape()
            // On a large landscape screen the video URL is dropped, so only the thumbnail image
            // renders.
            binding.previewImage.render(
                imageUrl = template.thumbnail.image,
                videoUrl = template.thumbnail.video.takeIf { isLargeScreen.not() },
            )
            // Volume is set on every bind, so a recycled holder never keeps the previous item's
            // sound. It is 1 only for a video with sound on and 0 otherwise.
            binding.previewImage.volume = (
                if (isVideoTemplate && isSoundOn) {
                    1.0f
                } else {
                    0.0f
                }
            )
        }

        private fun setupOverlay(isOverlayVisible: Boolean) {
            binding.darkOverlay.isVisible = isOverlayVisible
        }

        /**
         * The text is set even when hidden, so a recycled holder never shows a previous title.
         */
        private fun setupTitle(template: TemplateModel) {
            binding.titleText.isVisible = template.isVideoTemplate()
            binding.titleText.text = template.title
        }

        /**
         * Only the badge's visibility depends on the template type; the range text is always
         * refreshed.
         */
        private fun setupMediaRangeLabel(template: TemplateModel) {
            binding.mediaRangeBadge.isVisible = template.isVideoTemplate()
            binding.mediaRangeText.text = template.mediaRange.getDisplayText(binding.mediaRangeText.context)
        }

        /**
         * Non-favorites hide both views. A favorite shows the toggle button when a favorite
         * callback exists, and the static badge otherwise.
         */
        private fun setupToggleFavoriteButton(isFavorite: Boolean) {
            binding.toggleFavoriteButton.isVisible = isFavorite && actionableFavorite
            binding.badgePackFavorite.isVisible = isFavorite && actionableFavorite.not()
        }

        private fun setupToggleSoundButton(
            template: TemplateModel,
            isSoundOn: Boolean,
        ) {
            // The button needs a video template that has sound and a supplied sound callback. Its
            // icon still follows isSoundOn while hidden.
            binding.toggleSoundButton.isVisible =
                template.isVideoTemplate() && template.hasSound && actionableSound
            binding.toggleSoundButton.setImageResource(
                if (isSoundOn) R.drawable.ic_volume_on else R.drawable.ic_volume_off
            )
        }

        /**
         * Every view property is reset on each call because holders are reused for different
         * items.
         */
        fun bind(state: ProductPreviewTemplateState) = with(state) {
            setupSize(
                template = template,
            )
            setupPreview(
                template = template,
                isSoundOn = isSoundOn,
            )
            setupOverlay(
                isOverlayVisible = template.isVideoTemplate(),
            )
            setupTitle(
                template = template,
            )
            setupMediaRangeLabel(
                template = template,
            )
            setupLockBadges(
                template = template,
                isLocked = isLocked,
                lockedReason = lockedReason,
            )
            setupToggleFavoriteButton(
                isFavorite = isFavorite,
            )
            setupToggleSoundButton(
                template = template,
                isSoundOn = isSoundOn,
            )
        }

        fun onAttached() {
            // If the view tree has no lifecycle owner, the preview is not attached.
            binding.previewImage.attached(binding.root.findViewTreeLifecycleOwner()?.lifecycle ?: return)
        }

        fun onDetached() {
            binding.previewImage.release()
        }
    }
}
