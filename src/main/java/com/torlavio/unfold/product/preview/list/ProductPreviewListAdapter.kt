/*
 * Shows template preview states as cards with a media preview, lock badges, title, media range and
 * a heart toggle. Listeners are wired once per ViewHolder and find the current item through
 * bindingAdapterPosition when they fire, so recycled holders report the right item. bindView only
 * refreshes the visuals. Playback follows window attachment: attaching hands the lifecycle to the
 * preview, and detaching releases it. Favorites are reported through onToggleFavorite and are
 * never changed here, so the heart icon changes only when the item is bound again.
 */
package com.torlavio.unfold.product.preview.list

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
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
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.templatedatakit.extensions.isVideoTemplate

class ProductPreviewListAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (state: ProductPreviewTemplateState, index: Int) -> Unit,
    private val onToggleFavorite: (state: ProductPreviewTemplateState) -> Unit,
) : ListAdapter<ProductPreviewTemplateState, ProductPreviewListAdapter.ViewHolder>(
    PreviewMediaDiffStrategy
) {
    /**
     * Read on each bind. Changing it does not trigger a rebind, so only holders bound afterwards
     * use the new ratio.
     */
    var aspectRatio: String = "9:16"

    /**
     * Runs once per holder, so no listener may capture an item. Each one looks up its item by
     * position when it fires.
     */
    private fun setClickListeners(viewHolder: ViewHolder) = with(viewHolder.itemBinding) {
        val toggleFavorite = { onFavoriteToggle(viewHolder, this@with) }
        // Hides the heart burst whether it ends or is cancelled, so it is visible only while
        // playing.
        badgePackFavoriteAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                badgePackFavoriteAnimation.isVisible = false
            }

            override fun onAnimationCancel(animation: Animator) {
                badgePackFavoriteAnimation.isVisible = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The heart button and the root both use a block interval of 500. A long press on the root
        // also toggles the favorite.
        toggleFavoriteButton.setBlockIntervalClickListener(500) { view ->
            performHapticClick(this@with, toggleFavorite, view)
        }
        root.setBlockIntervalClickListener(500) { view ->
            onItemClick(viewHolder, view)
        }
        // A long press on the item also toggles the favorite state
        root.setOnLongClickListener { view ->
            onItemLongClick(this@with, toggleFavorite, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            FragmentPreviewListProductItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycle = lifecycle
        )
        // Wiring listeners here, not in onBindViewHolder, keeps another animator listener from
        // being added on every rebind.
        setClickListeners(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val state = getItem(position)
        viewHolder.bindView(state, aspectRatio)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    /**
     * The release runs before the base detach call, mirroring attach, which runs after it. A
     * holder that scrolls off screen drops its preview even if it is not recycled.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    class ViewHolder(
        val itemBinding: FragmentPreviewListProductItemBinding,
        private val lifecycle: Lifecycle,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Snapshot of the badge params as inflated, taken before any bind changes them. Non-video
         * items use it to restore the original size after the holder showed a video.
         */
        private val defaultBadgeLayoutParams = ConstraintLayout.LayoutParams(
            itemBinding.badgePackStatus.layoutParams as ConstraintLayout.LayoutParams
        )

        fun bindView(state: ProductPreviewTemplateState, aspectRatio: String) =
            with(itemBinding) {
                previewImage.setAspectRatio(aspectRatio)
                // A premium lock shows the pack badge and a follow lock shows the other badge.
                // Unlocked items show neither.
                badgePackStatus.isVisible = state.isLocked &&
                        state.lockedReason == ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
                badgeInstagramStatus.isVisible = state.isLocked &&
                        state.lockedReason == ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD

                toggleFavoriteButton.isVisible = true
                toggleFavoriteButton.setImageResource(
                    if (state.isFavorite) com.torlavio.unfold.library.design.R.drawable.ic_heart_filled
                    else com.torlavio.unfold.library.design.R.drawable.ic_heart_stroke
                )

                previewImage.render(
                    state.template.thumbnail.image,
                    state.template.thumbnail.video
                )
                // Sound on plays at full volume; otherwise the preview is muted.
                previewImage.volume = if (state.isSoundOn) 1f else 0f

                titleText.isVisible = state.template.title != null
                titleText.text = state.template.title
                mediaRangeBadge.isVisible = state.template.mediaRange != null
                // getDisplayText is an extension on the nullable range, so it runs even when the
                // badge is hidden.
                mediaRangeText.text = state.template.mediaRange.getDisplayText(
                    itemBinding.root.context
                )

                darkOverlay.isVisible = state.template.isVideoTemplate()
                // The gradient is made once per holder and kept across rebinds. For non-video
                // items it stays attached, but the overlay is hidden.
                if (state.template.isVideoTemplate() && darkOverlay.background == null) {
                    darkOverlay.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor("#83010101"),
                            Color.parseColor("#00010101"),
                            Color.parseColor("#29FAFAFA"),
                            Color.parseColor("#29010101")
                        )
                    )
                }

                // Custom icon size
                if (state.template.isVideoTemplate()) {
                    // Custom sizes
                    badgePackStatus.isVisible = state.isLocked
                    // With the line above, video items show the pack badge for any lock reason,
                    // not only premium. The params are changed in place and reassigned so the new
                    // size takes effect.
                    val badgeLp = badgePackStatus.layoutParams as ConstraintLayout.LayoutParams
                    badgeLp.height = badgePackStatus.context.dimenResOf(R.dimen.size_24)
                    badgeLp.width = badgePackStatus.context.dimenResOf(R.dimen.size_24)
                    badgeLp.topMargin = badgePackStatus.context.dimenResOf(R.dimen.size_10)
                    badgeLp.marginEnd = badgePackStatus.context.dimenResOf(R.dimen.size_8)
                    badgePackStatus.layoutParams = badgeLp
                } else {
                    // Assigns a fresh copy so later video binds, which change params in place,
                    // never alter the snapshot itself.
                    badgePackStatus.layoutParams =
                        ConstraintLayout.LayoutParams(defaultBadgeLayoutParams)
                }
            }

        fun onAttached() {
            itemBinding.previewImage.attached(lifecycle)
        }

        fun onDetached() {
            itemBinding.previewImage.release()
        }
    }

    /**
     * Returning true consumes the long press, so the root's click handler does not also open the
     * item.
     */
    private fun onItemLongClick(
        binding: FragmentPreviewListProductItemBinding,
        toggleFavorite: () -> Unit,
        view: View,
    ): Boolean {
        binding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        toggleFavorite()
        return true
    }

    private fun performHapticClick(
        binding: FragmentPreviewListProductItemBinding,
        toggleFavorite: () -> Unit,
        view: View,
    ) {
        // A tap uses a key-style haptic, while a long press uses LONG_PRESS feedback.
        binding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        toggleFavorite()
    }

    private fun onFavoriteToggle(
        viewHolder: ViewHolder,
        binding: FragmentPreviewListProductItemBinding
    ) {
        // NO_POSITION means the holder is no longer bound to a position, as during removal or a
        // pending update, and the tap is ignored.
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = getItem(position)
        // isFavorite still holds the value from before the toggle, so the burst plays only when
        // adding a favorite, not when removing one.
        if (!item.isFavorite) {
            binding.badgePackFavoriteAnimation.isVisible = true
            binding.badgePackFavoriteAnimation.playAnimation()
        }
        onToggleFavorite(item)
    }

    private fun onItemClick(
        viewHolder: ViewHolder,
        view: View,
    ) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = getItem(position)
        // The index passed is the adapter position at click time, which can differ from the
        // position the holder was bound at.
        onItemClicked(item, position)
    }

}
