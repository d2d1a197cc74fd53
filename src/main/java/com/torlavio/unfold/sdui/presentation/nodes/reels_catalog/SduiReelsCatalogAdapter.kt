/*
 * Shows a list of ProductPreviewTemplateState items as 9:16 media preview cards, each with a
 * title, media range badge, lock badge, sound toggle, favorite badge and optional debug id. Each
 * ViewHolder remembers the last state it bound, and most setup steps compare against it so
 * unchanged parts are not rebound; the first bind, with no previous state, applies everything.
 * Clicks, sound toggles and long presses are sent back through the constructor callbacks as the
 * holder's current adapter position. Preview media is tied to window attachment: attaching gives
 * the preview the lifecycle, and detaching releases it.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_catalog

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.common.getDisplayText
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.util.isLargeScreenLandscape

/**
 * The lifecycle is handed to each preview view on attach, and the three callbacks receive
 * bindingAdapterPosition rather than the position at bind time.
 */
class SduiReelsCatalogAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (position: Int) -> Unit,
    private val onToggleItemSoundClicked: (position: Int) -> Unit,
    private val onItemLongClicked: (position: Int) -> Unit,
) : ListAdapter<ProductPreviewTemplateState, SduiReelsCatalogAdapter.ViewHolder>(
    PreviewMediaDiffStrategy
) {

    companion object {
        /**
         * Applied to the preview view whenever the thumbnail image changes.
         */
        private const val ASPECT_RATIO = "9:16"
    }

    inner class ViewHolder(
        val binding: FragmentPreviewListProductItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, so every diffing step in bind applies fully the first time.
         * Holders are recycled, so this may hold a different item's state than the one being
         * bound.
         */
        private var previousState: ProductPreviewTemplateState? = null

        init {
            // Hides the favorite animation once it ends or is cancelled, so it is visible only
            // while a long-press play is running.
            binding.badgePackFavoriteAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) { binding.badgePackFavoriteAnimation.isVisible = false }
                override fun onAnimationEnd(animation: Animator) { binding.badgePackFavoriteAnimation.isVisible = false }
                override fun onAnimationRepeat(animation: Animator) { /* no-op */ }
                override fun onAnimationStart(animation: Animator) { /* no-op */ }
            })

            binding.container.setBlockIntervalClickListener {
                onItemClicked(bindingAdapterPosition)
            }

            binding.toggleSoundButton.setBlockIntervalClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onToggleItemSoundClicked(bindingAdapterPosition)
            }

            // Returning true consumes the long press even when there is no position, so no click
            // follows it.
            binding.container.setOnLongClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                binding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Reads the item's current favorite flag from the adapter list; the animation
                // plays only when it is false, but onItemLongClicked is called in both cases.
                if (getItem(bindingAdapterPosition).isFavorite.not()) {
                    binding.badgePackFavoriteAnimation.isVisible = true
                    binding.badgePackFavoriteAnimation.playAnimation()
                }
                onItemLongClicked(bindingAdapterPosition)
                return@setOnLongClickListener true
            }
        }

        /**
         * previousState is updated only after every setup step, so each step compares against the
         * prior bind.
         */
        fun bind(current: ProductPreviewTemplateState) {
            setupOverlay()
            setupTitle(current)
            setupMediaRangeLabel(current)
            setupLockLabel(current)
            setupToggleSoundButton(current)
            setupFavorite(current)
            setupPreview(current)
            setupDebugInfo(current)
            this.previousState = current
        }

        private fun setupOverlay() {
            // The gradient is created once per holder, on its first bind; later binds keep the
            // existing background.
            if (previousState == null) {
                binding.darkOverlay.isVisible = true
                binding.darkOverlay.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#83010101"),
                        Color.parseColor("#00010101"),
                        Color.parseColor("#29FAFAFA"),
                        Color.parseColor("#29010101")
                    )
                )
            }
        }

        private fun setupTitle(current: ProductPreviewTemplateState) {
            if (current.template.title != previousState?.template?.title) {
                binding.titleText.isVisible = true
                binding.titleText.text = current.template.title
            }
        }

        private fun setupMediaRangeLabel(current: ProductPreviewTemplateState) {
            if (current.template.mediaRange != previousState?.template?.mediaRange) {
                // The badge is hidden when mediaRange is null, but the text is still set from
                // getDisplayText.
                binding.mediaRangeBadge.isVisible = current.template.mediaRange != null
                binding.mediaRangeText.text = current.template.mediaRange.getDisplayText(binding.root.context)
            }
        }

        private fun setupLockLabel(current: ProductPreviewTemplateState) {
            // On the first bind previousState?.isLocked is null, which never equals a Boolean, so
            // the badge and its 24x24 size with 10 and 8 margins are always applied then.
            if (previousState?.isLocked == current.isLocked) return
            binding.badgePackStatus.isVisible = current.isLocked
            val layoutParams = binding.badgePackStatus.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = binding.badgePackStatus.context.dimenResOf(R.dimen.size_24)
            layoutParams.width = binding.badgePackStatus.context.dimenResOf(R.dimen.size_24)
            layoutParams.topMargin = binding.badgePackStatus.context.dimenResOf(R.dimen.size_10)
            layoutParams.marginEnd = binding.badgePackStatus.context.dimenResOf(R.dimen.size_8)
            binding.badgePackStatus.layoutParams = layoutParams
        }

        private fun setupToggleSoundButton(current: ProductPreviewTemplateState) {
            // Example: the previous state has isSoundOn false and hasSound true, and the current
            // one has isSoundOn true; the check fails, so the button stays visible and its icon
            // switches to ic_volume_on.
            if (previousState?.isSoundOn == current.isSoundOn &&
                previousState?.template?.hasSound == current.template.hasSound
            ) return
            // Visibility follows hasSound, and it is re-evaluated when isSoundOn or hasSound
            // changes or on the first bind.
            binding.toggleSoundButton.isVisible = current.template.hasSound
            binding.toggleSoundButton.setImageResource(
                if (current.isSoundOn) {
                    R.drawable.ic_volume_on
                } else {
                    R.drawable.ic_volume_off
                }
            )
        }

        private fun setupFavorite(current: ProductPreviewTemplateState) {
            // Favorite and debug info are applied on every bind, without comparing to the previous
            // state.
            binding.badgePackFavorite.isVisible = current.isFavorite
        }

        private fun setupPreview(current: ProductPreviewTemplateState) {
            if (current.template.thumbnail.image != previousState?.template?.thumbnail?.image) {
                binding.previewImage.setAspectRatio(ASPECT_RATIO)
                // Video previews are skipped on large screens in landscape
                binding.previewImage.render(
                    imageUrl = current.template.thumbnail.image,
                    videoUrl = current.template.thumbnail.video.takeUnless { binding.root.context.isLargeScreenLandscape() }
                )
            }
            // The volume is set to 1 or 0 only on the first bind or when isSoundOn changes.
            if (previousState?.isSoundOn == current.isSoundOn) return
            binding.previewImage.volume = if (current.isSoundOn) 1f else 0f
        }

        private fun setupDebugInfo(current: ProductPreviewTemplateState) {
            binding.debugInfoContainer.isVisible = current.showDebugInfo
            if (current.showDebugInfo) {
                binding.templateId.text = current.template.templateId
            }
        }

        fun onAttached() {
            // Called from onViewAttachedToWindow each time the holder's view enters the window.
            binding.previewImage.attached(lifecycle)
        }

        fun onDetached() {
            // Called from onViewDetachedFromWindow each time the view leaves the window.
            binding.previewImage.release()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            binding = FragmentPreviewListProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // super runs before the preview is attached here, while on detach the preview is released
        // before super.
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // ListAdapter decides which positions rebind using PreviewMediaDiffStrategy, and bind then
        // skips unchanged fields.
        holder.bind(getItem(position))
    }
}
