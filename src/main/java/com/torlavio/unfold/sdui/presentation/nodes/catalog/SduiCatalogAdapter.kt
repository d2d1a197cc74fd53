/*
 * Shows a list of product preview template states as grid cells, each with a preview image or
 * video, lock badges and optional debug info, and turns row taps into callbacks carrying the
 * template's preview. ListAdapter diffs submitted lists with PreviewMediaDiffStrategy, and
 * onBindViewHolder hands each state plus the current aspectRatio to ViewHolder.bindView. Each
 * holder's preview view is hooked to the lifecycle when its row enters the window and released
 * when it leaves, so media work follows visibility rather than binding.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.util.isLargeScreenLandscape
import com.mellevik.templatedatakit.models.MediaPreview

internal class SduiCatalogAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (MediaPreview, position: Int) -> Unit
) : ListAdapter<ProductPreviewTemplateState, SduiCatalogAdapter.ViewHolder>(
    PreviewMediaDiffStrategy
) {

    /**
     * Read on every bind, so a new value reaches only rows bound after the change; rows already on
     * screen keep their old ratio until rebound.
     */
    internal var aspectRatio: String = "9:16"

    private companion object {
        const val DEBOUNCE_INTERVAL = 500L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val vh = ViewHolder(
            FragmentPreviewListProductItemBinding.inflate(layoutInflater, parent, false), lifecycle
        )
        // Set once per holder instead of in bind; the position is looked up when the tap happens,
        // so it matches the row's current place even after list updates move it.
        vh.itemBinding.root.setBlockIntervalClickListener(DEBOUNCE_INTERVAL) {
            val position = vh.bindingAdapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter item, for example while
            // it is being removed; such taps are dropped instead of reading a wrong item.
            if (position != RecyclerView.NO_POSITION) {
                onItemClicked(getItem(position).template.preview, position)
            }
        }
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position), aspectRatio)
    }

    /**
     * The preview is released before the base call, mirroring attach, where the base call runs
     * first.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    class ViewHolder(
        val itemBinding: FragmentPreviewListProductItemBinding,
        private val lifecycle: Lifecycle
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindView(item: ProductPreviewTemplateState, aspectRatio: String) {
            itemBinding.previewImage.setAspectRatio(aspectRatio)
            // Each badge needs both isLocked and a specific reason, so at most one badge shows; an
            // unlocked item, or one locked for another reason, shows neither.
            itemBinding.badgePackStatus.isVisible =
                item.isLocked && item.lockedReason == ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
            itemBinding.badgeInstagramStatus.isVisible =
                item.isLocked && item.lockedReason == ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
            val largeDevice = itemBinding.root.context.isLargeScreenLandscape()
            // On large landscape screens the video is set to null, so only the still image is
            // rendered.
            val video = item.template.thumbnail.video.takeUnless { largeDevice }
            itemBinding.previewImage.render(item.template.thumbnail.image, video)
            itemBinding.debugInfoContainer.isVisible = item.showDebugInfo
            // The id text is only written when debug info is on; otherwise a recycled row may keep
            // an older id, but its container is hidden.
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
