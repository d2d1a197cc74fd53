/*
 * Shows a product's template previews as grid cells: each cell gets the shared aspect ratio, lock
 * and favorite badges, and a thumbnail. Taps and long presses are passed to the two constructor
 * callbacks. Attach and detach events hand the preview image the lifecycle and then release it.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateLockedReason
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding

internal class VerticalProductComponentAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (DiscoveryTemplateMediaPreview, Int) -> Unit,
    private val onFavoriteStateChanged: (PreviewProductTemplateState) -> Unit,
) : ListAdapter<PreviewProductTemplateState, VerticalProductComponentAdapter.ViewHolder>(
    PreviewMediaDiffStrategy
) {

    /**
     * Read by every holder when it binds, so rows already on screen keep the old ratio until they
     * are bound again; set it before submitList.
     */
    internal var aspectRatio: String = "9:16"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            FragmentPreviewListProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClicked,
            onFavoriteStateChanged
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindView(getItem(position))

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    /**
     * The preview image is released before the base detach handling runs, mirroring attach, where
     * the base call comes first.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    inner class ViewHolder(
        private val itemBinding: FragmentPreviewListProductItemBinding,
        private val onItemClicked: (DiscoveryTemplateMediaPreview, Int) -> Unit,
        private val onLongClicked: (PreviewProductTemplateState) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Listeners are set once per holder and look up the item at click time through
         * bindingAdapterPosition, so a recycled holder reports its current item; NO_POSITION (item
         * removed or layout pending) makes the click a no-op.
         */
        init {
            itemBinding.root.setBlockIntervalClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClicked(getItem(position).template.preview, position)
            }
            // Long press goes to the adapter's onFavoriteStateChanged callback, passed in as
            // onLongClicked.
            itemBinding.root.setOnLongClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onLongClicked(getItem(position))
                // Returning true consumes the long press so the regular click listener does not
                // also fire.
                true
            }
        }

        fun bindView(item: PreviewProductTemplateState) {
            itemBinding.previewImage.setAspectRatio(aspectRatio)
            // At most one lock badge shows, chosen by lockedReason; the favorite badge is
            // independent.
            itemBinding.badgePackStatus.visibility = if (item.lockedReason == PreviewProductTemplateLockedReason.PREMIUM_CONTENT) View.VISIBLE else View.GONE
            itemBinding.badgeInstagramStatus.visibility = if (item.lockedReason == PreviewProductTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD) View.VISIBLE else View.GONE
            itemBinding.badgePackFavorite.visibility = if (item.isFavorite) View.VISIBLE else View.GONE
            itemBinding.previewImage.render(item.template.resolveThumbnailImage())
        }

        fun onAttached() {
            itemBinding.previewImage.attached(lifecycle)
        }

        fun onDetached() {
            itemBinding.previewImage.release()
        }
    }
}
