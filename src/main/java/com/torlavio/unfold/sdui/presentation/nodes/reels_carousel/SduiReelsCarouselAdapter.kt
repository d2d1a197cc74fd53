/*
 * Binds ProductPreviewTemplateState items into fixed-size cards with a preview image or video,
 * title, media range, lock, favorite and sound badges. Taps, sound-toggle taps and long presses go
 * to the supplied callbacks as adapter positions. ListAdapter diffs submitted lists with
 * PreviewMediaDiffStrategy, and onBindViewHolder hands each item to ViewHolder.bind. Each holder
 * keeps the last state it bound, and most setup steps touch views only when their field differs
 * from it. Media follows the window: on attach the preview view gets the adapter's lifecycle, and
 * on detach it is released.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.common.getDisplayText
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.util.isLargeScreenLandscape
import java.util.Objects

/**
 * Callbacks receive bindingAdapterPosition, so callers look up the item in the adapter's current
 * list themselves.
 */
class SduiReelsCarouselAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (position: Int) -> Unit,
    private val onToggleItemSoundClicked: (position: Int) -> Unit,
    private val onItemLongClicked: (position: Int) -> Unit,
) : ListAdapter<ProductPreviewTemplateState, SduiReelsCarouselAdapter.ViewHolder>(PreviewMediaDiffStrategy) {

    companion object {
        /**
         * Unlike the height, this is visible outside the adapter; both sizes are applied once in
         * ViewHolder init.
         */
        const val WIDTH_IN_DP = 190
        private const val HEIGHT_IN_DP = 335
        /**
         * Passed to previewImage.setAspectRatio each time the preview image changes.
         */
        private const val ASPECT_RATIO = "9:16"
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * requireNonNull throws right away if inflation gives null, instead of passing a null binding
     * to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentPreviewListProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(Objects::requireNonNull)
        return ViewHolder(binding)
    }

    /**
     * On attach, super runs first and then the holder attaches its media.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    /**
     * On detach, the holder releases media before super runs, so the base callbacks wrap the
     * holder's work.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    inner class ViewHolder(
        val binding: FragmentPreviewListProductItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind and never cleared. After the holder is reused for another
         * item, comparisons run against that item's state, which is what the views still show.
         */
        private var previousState: ProductPreviewTemplateState? = null

        init {
            // The animation view is hidden whether it ends or is cancelled, so it is visible only
            // while it plays after a long press.
            binding.badgePackFavoriteAnimation.addAnimatorListener(object : Animator.AnimatorListener {

                override fun onAnimationCancel(animation: Animator) {
                    binding.badgePackFavoriteAnimation.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.badgePackFavoriteAnimation.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // no-op
                }

                override fun onAnimationStart(animation: Animator) {
                    // no-op
                }

            })

            // Card size is set once per holder from the dp constants, and bind never changes it.
            binding.container.updateLayoutParams {
                this.height = binding.root.context.dp(HEIGHT_IN_DP)
                this.width = binding.root.context.dp(WIDTH_IN_DP)
            }
            // Item and sound taps go through setBlockIntervalClickListener, while the long press
            // uses a plain listener.
            binding.container.setBlockIntervalClickListener(listener = ::handleItemClick)
            binding.toggleSoundButton.setBlockIntervalClickListener(listener = ::handleToggleSoundClick)
            binding.container.setOnLongClickListener(::handleLongClick)
        }

        private fun setupDebugInfo(state: ProductPreviewTemplateState) {
            with(binding.debugInfoContainer) {
                visibility = if (state.showDebugInfo) View.VISIBLE else View.GONE
            }
            // The template id text is written only while debug info is shown.
            if (state.showDebugInfo) {
                with(binding) {
                    templateId.text = state.template.templateId
                }
            }
        }

        private fun setupFavorite(state: ProductPreviewTemplateState) {
            with(binding.badgePackFavorite) {
                visibility = if (state.isFavorite) View.VISIBLE else View.GONE
            }
        }

        private fun setupLockLabel(state: ProductPreviewTemplateState) {
            // Returns early when a previous state exists and isLocked is unchanged. Otherwise it
            // sets visibility and reapplies the badge size and margins from design dimensions.
            if (previousState != null && state.isLocked == previousState?.isLocked) return
            with(binding.badgePackStatus) {
                visibility = if (state.isLocked) View.VISIBLE else View.GONE
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = context.dimenResOf(R.dimen.size_24)
                    width = context.dimenResOf(R.dimen.size_24)
                    topMargin = context.dimenResOf(R.dimen.size_10)
                    marginEnd = context.dimenResOf(R.dimen.size_8)
                }
            }
        }

        private fun setupMediaRangeLabel(state: ProductPreviewTemplateState) {
            val range = state.template.mediaRange
            // On first bind the ?. chain gives null, so any non-null range is written then. After
            // that, the label is written only when the range changes.
            if (range != previousState?.template?.mediaRange) {
                with(binding) {
                    mediaRangeBadge.visibility = View.VISIBLE
                    mediaRangeText.text = range.getDisplayText(binding.root.context)
                }
            }
        }

        private fun setupOverlay() {
            // The gradient does not depend on state, so it is built only on a holder's first bind
            // and kept for the holder's life.
            if (previousState == null) {
                binding.darkOverlay.visibility = View.VISIBLE
                binding.darkOverlay.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, arrayOf(
                        Color.parseColor("#83010101"),
                        Color.parseColor("#00010101"),
                        Color.parseColor("#29FAFAFA"),
                        Color.parseColor("#29010101"),
                    ).toIntArray(),
                )
            }
        }

        private fun setupPreview(state: ProductPreviewTemplateState) {
            val preview = state.template.thumbnail.image
            // Renders only when the image changes. On large-screen landscape, null is passed
            // instead of the video.
            if (preview != previousState?.template?.thumbnail?.image) {
                binding.previewImage.setAspectRatio(ASPECT_RATIO)
                val isLargeScreenLandscape = binding.root.context.isLargeScreenLandscape()
                binding.previewImage.render(
                    preview,
                    if (!isLargeScreenLandscape) state.template.thumbnail.video else null
                )
            }
            // Volume is set on first bind or when isSoundOn flips; for example, true to false sets
            // 0.0f.
            if (previousState == null || state.isSoundOn != previousState?.isSoundOn) {
                binding.previewImage.volume = if (state.isSoundOn) 1.0f else 0.0f
            }
        }

        private fun setupTitle(state: ProductPreviewTemplateState) {
            val title = state.template.title
            if (title != previousState?.template?.title) {
                with(binding) {
                    titleText.visibility = View.VISIBLE
                    titleText.text = title
                }
            }
        }

        private fun setupToggleSoundButton(state: ProductPreviewTemplateState) {
            // Visibility from hasSound is refreshed on the first bind, when sound is toggled or
            // when hasSound changes.
            if (previousState == null || state.isSoundOn != previousState?.isSoundOn ||
                state.template.hasSound != previousState?.template?.hasSound
            ) {
                with(binding.toggleSoundButton) {
                    visibility =
                        if (state.template.hasSound) View.VISIBLE else View.GONE
                }
                binding.toggleSoundButton.setImageResource(
                    if (state.isSoundOn) {
                        R.drawable.ic_volume_on
                    } else {
                        R.drawable.ic_volume_off
                    }
                )
            }
        }

        /**
         * Every setup step compares against previousState, so previousState must be updated last,
         * after all of them.
         */
        fun bind(state: ProductPreviewTemplateState) {
            setupOverlay()
            setupTitle(state)
            setupMediaRangeLabel(state)
            setupLockLabel(state)
            setupToggleSoundButton(state)
            setupFavorite(state)
            setupPreview(state)
            setupDebugInfo(state)

            this.previousState = state
        }

        fun onAttached() {
            // The qualified this reaches the outer adapter's lifecycle from the inner holder.
            binding.previewImage.attached(this@SduiReelsCarouselAdapter.lifecycle)
        }

        fun onDetached() {
            binding.previewImage.release()
        }

        private fun handleItemClick(view: View) {
            onItemClicked(bindingAdapterPosition)
        }

        private fun handleToggleSoundClick(view: View) {
            // Ignored when the holder has no adapter position.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onToggleItemSoundClicked(bindingAdapterPosition)
        }

        private fun handleLongClick(view: View): Boolean {
            // Returns true even with no position, so the long press is consumed without effects.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return true
            binding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            // Judged from the current list item before the callback runs, so the animation plays
            // only when the item is not already a favorite.
            if (!getItem(bindingAdapterPosition).isFavorite) {
                binding.badgePackFavoriteAnimation.visibility = View.VISIBLE
                binding.badgePackFavoriteAnimation.playAnimation()
            }
            onItemLongClicked(bindingAdapterPosition)
            return true
        }
    }

}
