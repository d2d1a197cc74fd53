/*
 * Binds a product's template states to fixed-width preview cards whose height follows a shared
 * aspect ratio. Tap and long-press listeners are set once per holder and look up the current item
 * by adapter position when fired, so they stay correct as holders are recycled. Each card's
 * preview image is tied to the lifecycle while attached and released on detach, so image work only
 * runs for cards in the window.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateLockedReason
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.presentation.catalog.sections.product.ProductComponent.Companion.POST_SIZE
import com.torlavio.unfold.discovery.presentation.catalog.sections.product.ProductComponent.Companion.STORY_RATIO
import com.torlavio.unfold.discovery.presentation.catalog.sections.product.ProductComponent.Companion.STORY_SIZE
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.design.keyboard.dp
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding

class ProductComponentAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (DiscoveryTemplateMediaPreview, Int) -> Unit,
    private val onFavoriteStateChanged: (PreviewProductTemplateState) -> Unit,
) : ListAdapter<PreviewProductTemplateState, ProductComponentAdapter.ViewHolder>(
    PreviewMediaDiffStrategy,
) {

    /**
     * Changing this alone does not rebind visible items, and it takes effect on the next bind.
     */
    internal var aspectRatio: String = STORY_RATIO

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(item = getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentPreviewListProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, onItemClicked, onFavoriteStateChanged)
    }

    /**
     * super runs first here and last on detach, so the preview is attached after the base handling
     * and released before it.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Only "9:16" maps to 230; "4:5" and any other string map to 161, unlike the component's
     * height choice, which falls back to the story size.
     */
    private fun heightByAspectRatio(): Int {
        return if (aspectRatio == STORY_RATIO) STORY_SIZE else POST_SIZE
    }

    inner class ViewHolder(
        private val itemBinding: FragmentPreviewListProductItemBinding,
        private val onItemClicked: (DiscoveryTemplateMediaPreview, Int) -> Unit,
        private val onLongClicked: (PreviewProductTemplateState) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            with(itemBinding) {
                root.setBlockIntervalClickListener {
                    // Read at click time because the holder may have moved or been unbound since
                    // it was created; NO_POSITION means there is no current item, so nothing is
                    // sent.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClicked(
                            getItem(position).template.preview,
                            position
                        )
                    }
                }

                // Long-press reports the whole template state to the favorite callback, and
                // returning true consumes the press so no tap fires after it.
                root.setOnLongClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) onLongClicked(getItem(position))
                    true
                }
            }
        }

        fun bindView(item: PreviewProductTemplateState) {
            val context = itemBinding.container.context
            // Replaced on every bind: 130dp wide, and for example 230dp tall for "9:16".
            itemBinding.container.layoutParams = ViewGroup.LayoutParams(
                context.dp(130),
                context.dp(heightByAspectRatio())
            )
            itemBinding.previewImage.setAspectRatio(aspectRatio)

            // Each badge is set on every bind, so a recycled card never keeps a badge from its
            // previous item; the favorite badge can show alongside either lock badge.
            itemBinding.badgePackStatus.isVisible = item.lockedReason == PreviewProductTemplateLockedReason.PREMIUM_CONTENT
            itemBinding.badgeInstagramStatus.isVisible = item.lockedReason == PreviewProductTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
            itemBinding.badgePackFavorite.isVisible = item.isFavorite

            itemBinding.previewImage.render(
                source = item.template.resolveThumbnailImage(),
            )
        }

        fun onAttached() {
            itemBinding.previewImage.attached(lifecycle)
        }

        fun onDetached() {
            itemBinding.previewImage.release()
        }
    }
}
