/*
 * Shows preview product templates as RecyclerView rows, diffed by PreviewMediaDiffStrategy. Each
 * holder takes the adapter's aspectRatio once, when it is created. Binding then toggles the lock
 * badges and passes the template preview to the image view. The preview image is attached to the
 * given lifecycle when its row enters the window and released when it leaves. Taps report the item
 * and its position to onItemClicked.
 */
package com.torlavio.unfold.product.preview.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateLockedReason
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewDetailProductItemBinding

internal class PreviewDetailProductAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (PreviewProductTemplateState, Int) -> Unit
) : ListAdapter<PreviewProductTemplateState, PreviewDetailProductAdapter.ViewHolder>(
    PreviewMediaDiffStrategy
) {

    /**
     * Read only in onCreateViewHolder, so a change affects only rows created afterwards; existing
     * and recycled holders keep the old ratio.
     */
    internal var aspectRatio = "9:16"

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindView(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = FragmentPreviewDetailProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Clones the root's constraints, sets the ratio on the preview image and applies them
        // back, so the image's height follows its width by aspectRatio.
        with(itemBinding.root) {
            val layout = ConstraintSet()
            layout.clone(this)
            layout.setDimensionRatio(itemBinding.previewImage.id, aspectRatio)
            layout.applyTo(this)
        }
        itemBinding.previewImage.setAspectRatio(aspectRatio)

        return ViewHolder(itemBinding, onItemClicked)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    inner class ViewHolder(
        private val itemBinding: FragmentPreviewDetailProductItemBinding,
        private val onItemClicked: (PreviewProductTemplateState, Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or a data
                // change has not been laid out yet, so such a tap is dropped instead of reading
                // the wrong item.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClicked(getItem(position), position)
                }
            }
        }

        fun bindView(item: PreviewProductTemplateState) {
            // PREMIUM_CONTENT shows only the pack badge, NEEDS_TO_FOLLOW_UNFOLD shows only the
            // Instagram badge, and any other lockedReason hides both.
            with(itemBinding.badgePackStatus) {
                visibility = if (item.lockedReason == PreviewProductTemplateLockedReason.PREMIUM_CONTENT) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            with(itemBinding.badgeInstagramStatus) {
                visibility = if (item.lockedReason == PreviewProductTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            itemBinding.previewImage.render(item.template.preview)
        }

        fun onAttached() {
            itemBinding.previewImage.attached(lifecycle)
        }

        fun onDetached() {
            itemBinding.previewImage.release()
        }

    }
}
