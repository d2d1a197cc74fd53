/*
 * Binds product template previews into fixed-width cards for a RecyclerView and diffs lists with
 * PreviewMediaDiffStrategy. Each ViewHolder wires its click and long-press listeners once in init.
 * The listeners look up the item from bindingAdapterPosition when the event fires, so a tap
 * reaches the item currently at that position. bindView sizes the card from the shared aspectRatio
 * and toggles the lock, favourite and debug badges. Media playback follows window attachment: it
 * starts with the adapter's lifecycle on attach and is released on detach.
 */
package com.torlavio.unfold.sdui.presentation.nodes.product

import android.animation.Animator
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.util.isLargeScreenLandscape
import com.mellevik.templatedatakit.models.MediaPreview

internal class SduiProductAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (MediaPreview, position: Int) -> Unit,
    private val onLongClicked: (ProductPreviewTemplateState) -> Unit,
) : ListAdapter<ProductPreviewTemplateState, SduiProductAdapter.ViewHolder>(PreviewMediaDiffStrategy) {

    /**
     * Read only in bindView, so a change reaches rows on their next bind, not rows already shown.
     */
    internal var aspectRatio: String = SduiProductView.STORY_RATIO

    /**
     * Returns a dp count, not pixels. STORY_RATIO gives STORY_SIZE and any other ratio gives
     * POST_SIZE, and bindView converts the result with dp.
     */
    private fun heightByAspectRatio(): Int =
        if (aspectRatio == SduiProductView.STORY_RATIO) SduiProductView.STORY_SIZE else SduiProductView.POST_SIZE

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            itemBinding = FragmentPreviewListProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    /**
     * The holder releases its preview before the superclass handles the detach, which is the
     * reverse of the attach order above.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    inner class ViewHolder(
        private val itemBinding: FragmentPreviewListProductItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // Hides the favourite animation once it ends or is cancelled, so it shows only while
            // it plays.
            itemBinding.badgePackFavoriteAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    itemBinding.badgePackFavoriteAnimation.isGone = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    itemBinding.badgePackFavoriteAnimation.isGone = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })

            itemBinding.root.setBlockIntervalClickListener {
                // bindingAdapterPosition is NO_POSITION while the item is being removed or before
                // layout, and getItem cannot take that value.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setBlockIntervalClickListener
                onItemClicked(getItem(bindingAdapterPosition).template.preview, bindingAdapterPosition)
            }

            itemBinding.root.setOnLongClickListener {
                // Returns true even without a position, so the press is consumed and no click
                // follows.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                itemBinding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

                val template = getItem(bindingAdapterPosition)

                // The animation plays only when the template is not yet a favourite, but
                // onLongClicked is called either way.
                if (!template.isFavorite) {
                    itemBinding.badgePackFavoriteAnimation.visibility = View.VISIBLE
                    itemBinding.badgePackFavoriteAnimation.playAnimation()
                }

                onLongClicked(template)
                true
            }

        }

        fun bindView(item: ProductPreviewTemplateState) {
            val context = itemBinding.container.context

            // Width is fixed at 130 dp and height follows the aspect ratio, so story and post
            // cards differ only in height.
            itemBinding.container.layoutParams = ViewGroup.LayoutParams(
                context.dp(130),
                context.dp(heightByAspectRatio()),
            )
            itemBinding.previewImage.setAspectRatio(aspectRatio)
            // The two lock badges test different reasons, so a locked item shows at most one of
            // them and an unlocked item shows neither.
            itemBinding.badgePackStatus.isVisible = item.isLocked && item.lockedReason == ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
            itemBinding.badgeInstagramStatus.isVisible = item.isLocked && item.lockedReason == ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
            itemBinding.badgePackFavorite.isVisible = item.isFavorite

            val isLandscape = context.isLargeScreenLandscape()
            itemBinding.previewImage.render(
                imageUrl = item.template.preview.image,
                videoUrl = if (isLandscape) null else item.template.preview.video,
            )


            itemBinding.debugInfoContainer.isGone = !(item.showDebugInfo)
            // templateId is set only when debug info is shown, so a hidden container may keep a
            // previous row's text.
            if (item.showDebugInfo) {
                itemBinding.templateId.text = item.template.templateId
            }
        }

        fun onAttached() {
            itemBinding.previewImage.attached(lifecycle)
        }

        fun onDetached() {
            itemBinding.previewImage.release()
        }
    }
}
