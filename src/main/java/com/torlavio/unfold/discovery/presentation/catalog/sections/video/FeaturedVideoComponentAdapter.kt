/*
 * Renders each PreviewProductTemplateState as a fixed-size card with a title, a media range badge,
 * a lock badge, a sound toggle and a video preview. The ListAdapter diffs whole lists with
 * PreviewMediaDiffStrategy. Each ViewHolder also remembers the last state it bound, so bind only
 * touches views whose inputs changed and does one-time setup on its first bind. The adapter
 * forwards window attach and detach to the holder, which ties the preview view to the given
 * Lifecycle while it is on screen and releases it once it leaves the window.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.video

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.common.MediaRange
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.design.keyboard.dp
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.common.getDisplayText
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding

class FeaturedVideoComponentAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (index: Int) -> Unit,
    private val onToggleItemSoundClicked: (index: Int, soundOn: Boolean) -> Unit,
): ListAdapter<PreviewProductTemplateState, FeaturedVideoComponentAdapter.ViewHolder>(PreviewMediaDiffStrategy) {

    companion object {
        private const val ASPECT_RATIO = "9:16"
        /**
         * Card width in dp; together with HEIGHT_IN_DP it is converted to pixels with dp() on the
         * holder's first bind.
         */
        const val WIDTH_IN_DP = 190
        private const val HEIGHT_IN_DP = 335
    }

    inner class ViewHolder(
        val binding: FragmentPreviewListProductItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the state from this holder's last bind and is null only before the first bind,
         * which gates one-time setup. A recycled holder may hold another item's state here, and
         * comparing against it is still correct because the views still show that item.
         */
        private var previousState: PreviewProductTemplateState? = null

        private fun setupContainer() {
            var layoutParams: ViewGroup.LayoutParams

            with(binding) {
                if(previousState == null) {
                    container.setBlockIntervalClickListener {
                        // bindingAdapterPosition is read at click time rather than captured at
                        // bind, so the index stays right after items move.
                        onItemClicked(bindingAdapterPosition)
                    }
                    layoutParams = binding.container.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = root.context.dp(HEIGHT_IN_DP)
                    layoutParams.width = root.context.dp(WIDTH_IN_DP)
                    binding.container.layoutParams = layoutParams
                }
            }
        }

        private fun setupOverlay() {
            with(binding) {
                if(previousState == null) {
                    darkOverlay.isVisible = true
                    darkOverlay.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor("#83010101"), // 0%
                            Color.parseColor("#00010101"),
                            Color.parseColor("#29FAFAFA"),
                            Color.parseColor("#29010101")  // 100%
                        )
                    )
                }
            }
        }

        private fun setupTitle(state: PreviewProductTemplateState) {
            with(binding) {
                val current = state.template.title
                val previous = previousState?.template?.title
                if(current != previous) {
                    titleText.isVisible = true
                    titleText.text = state.template.title
                }
            }
        }

        private fun setupMediaRangeLabel(state: PreviewProductTemplateState) {
            val binding = this.binding

            val currentMediaRange: MediaRange? = state.template.mediaRange
            val previousMediaRange: MediaRange? = previousState?.template?.mediaRange

            if(currentMediaRange != previousMediaRange) {
                binding.mediaRangeBadge.isVisible = currentMediaRange != null
                // The text is updated on every change of range, including a change to null, while
                // the badge is hidden in that case.
                binding.mediaRangeText.text = state.template.mediaRange.getDisplayText(binding.root.context)
            }
        }

        private fun setupLockLabel(state: PreviewProductTemplateState) {
            with(binding) {
                // Runs on the first bind and whenever the lock flag flips; the badge is set to a
                // 24 size square with a 10 top margin and an 8 end margin.
                if(previousState == null || state.isLocked != previousState?.isLocked) {
                    badgePackStatus.isVisible = state.isLocked
                    val layoutParams = badgePackStatus.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = badgePackStatus.context.dimenResOf(R.dimen.size_24)
                    layoutParams.width = badgePackStatus.context.dimenResOf(R.dimen.size_24)
                    layoutParams.topMargin = badgePackStatus.context.dimenResOf(R.dimen.size_10)
                    layoutParams.marginEnd = badgePackStatus.context.dimenResOf(R.dimen.size_8)
                    badgePackStatus.layoutParams = layoutParams
                }
            }
        }

        private fun setupPreview(state: PreviewProductTemplateState) {
            with(binding) {
                val current = state.template.resolveThumbnailImage()
                val previous = previousState?.template?.resolveThumbnailImage()
                // Rendering only when the thumbnail changes keeps a change in sound or lock alone
                // from reloading the preview.
                if(current != previous) {
                    previewImage.setAspectRatio(ASPECT_RATIO)
                    previewImage.render(state.template.resolveThumbnailImage())
                }

                if(previousState == null || state.isSoundOn != previousState?.isSoundOn) {
                    // Sound is all or nothing: volume 1 when on, 0 when muted.
                    previewImage.setVolume(if (state.isSoundOn) 1f else 0f)
                }
            }
        }

        private fun setupToggleSoundButton(state: PreviewProductTemplateState) {
            with(binding) {
                // Visibility is not diffed, so it is reapplied on every bind.
                toggleSoundButton.isVisible = state.template.preview.hasSound
                if(previousState == null || state.isSoundOn != previousState?.isSoundOn) {
                    toggleSoundButton.setImageResource(
                        if (state.isSoundOn) {
                            R.drawable.ic_volume_on
                        } else {
                            R.drawable.ic_volume_off
                        }
                    )
                    // The listener captures this state, so it must be replaced whenever isSoundOn
                    // changes. For example, with isSoundOn false a click reports true, which asks
                    // for sound on.
                    toggleSoundButton.setBlockIntervalClickListener {
                        onToggleItemSoundClicked(bindingAdapterPosition, !state.isSoundOn)
                    }
                }
            }
        }

        fun onAttached() {
            binding.previewImage.attached(lifecycle)
        }

        fun onDetached() {
            binding.previewImage.release()
        }

        fun bind(state: PreviewProductTemplateState) {
            setupContainer()
            setupOverlay()
            setupTitle(state)
            setupMediaRangeLabel(state)
            setupLockLabel(state)
            setupToggleSoundButton(state)
            setupPreview(state)
            // Must stay last, because every setup method compares against previousState, and
            // assigning it earlier would make each one see no change and skip its update.
            previousState = state
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The holder hooks in after the base class has handled the attach.
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // The preview is released before the base class handles the detach, which mirrors the
        // attach order.
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentPreviewListProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
