/*
 * Binds start-from-scratch template states into RecyclerView rows. Each bind sizes the row's shape
 * from the template's aspect ratio string and picks text color, background and thumbnail for the
 * current theme. Each ViewHolder sets its click handler once and looks up the item at tap time
 * through bindingAdapterPosition, then passes the template info and position to the callback.
 * Window attach and detach tie each row's preview image to the given lifecycle while the row is
 * shown and release it when the row leaves.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.scratch

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchTemplateState
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.discovery.presentation.databinding.ComponentStartFromScratchItemBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.drawableResOf
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.design.keyboard.dp
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.library.design.theme.ThemeUtils

/**
 * Adapter to render 'Start From Scratch' items on [ScratchComponent].
 */
internal class ScratchComponentAdapter(
    private val lifecycle: Lifecycle,
    private val themeUtils: ThemeUtils,
    private val onItemClicked: (templateInfo: StartFromScratchTemplateInfo, id: Int) -> Unit
) : ListAdapter<StartFromScratchTemplateState, ScratchComponentAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComponentStartFromScratchItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindView(getItem(position))

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // The holder releases its preview before the framework's own detach handling runs,
        // mirroring attach, where the holder hook runs after super.
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    inner class ViewHolder(
        private val itemBinding: ComponentStartFromScratchItemBinding,
        private val onItemClicked: (StartFromScratchTemplateInfo, Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // Set once per holder rather than per bind, so rebinding never stacks listeners, and
            // the current item is read only when a tap happens.
            itemBinding.root.setBlockIntervalClickListener {
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val position = bindingAdapterPosition
                // NO_POSITION means the holder is no longer tied to an adapter position, for
                // example while its item is being removed, so the tap is dropped rather than
                // indexing a stale slot.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClicked(getItem(position).templateInfo, position)
                }
            }
        }

        fun bindView(item: StartFromScratchTemplateState) {
            val context = itemBinding.root.context
            // The string is split at the colon into width and height parts. "16:9" gives [16, 9],
            // so paddingFix is 20 dp, while "9:16" or "1:1" give 0. A part that is not an integer
            // makes toInt throw NumberFormatException.
            val ratio = item.templateInfo.aspectRatio.split(":").map { it.toInt() }
            // Landscape formats get extra space below the preview
            val paddingFix = if (ratio.first() > ratio.last()) context.dp(20) else 0

            val container = itemBinding.container
            // The constraints are cloned from the container and applied back on every bind, so a
            // recycled row's earlier ratio and bottom margin are overwritten, and the margin goes
            // back to 0 for non-landscape formats.
            ConstraintSet().apply {
                clone(container)
                setDimensionRatio(itemBinding.shape.id, item.templateInfo.aspectRatio)
                setMargin(itemBinding.previewImage.id, ConstraintSet.BOTTOM, paddingFix)
                applyTo(container)
            }
            // Both badges are set visible or hidden on every bind, so a badge from an earlier item
            // never stays on a recycled row.
            itemBinding.badgePackStatus.isVisible = item.isLocked
            itemBinding.badgeNewProduct.isVisible = item.isNew

            // Text Color - Format/Aspect Ratio
            itemBinding.format.setTextColor(
                context.colorResOf(if (themeUtils.isDarkTheme()) R.color.color_gray500 else R.color.color_gray600)
            )
            itemBinding.format.text = item.templateInfo.title
            // isDarkTheme is checked again on each bind, so rows bound after a theme change get
            // the matching text color, shape background and thumbnail.
            itemBinding.shape.background = context.drawableResOf(
                if (themeUtils.isDarkTheme()) {
                    com.torlavio.unfold.discovery.presentation.R.drawable.shape_dark_background
                } else {
                    com.torlavio.unfold.discovery.presentation.R.drawable.shape_light_background
                }
            )

            val mediaPreview =
                if (themeUtils.isDarkTheme()) item.templateInfo.thumbnailDark else item.templateInfo.thumbnail
            with(itemBinding.previewImage) {
                // The preview always gets a 1:1 ratio; only the shape view carries the template's
                // own ratio.
                setAspectRatio("1:1")
                render(mediaPreview)
            }
        }

        fun onAttached() {
            // Called on each window attach, so a holder that leaves and comes back is attached to
            // the lifecycle again after its earlier release.
            itemBinding.previewImage.attached(lifecycle)
        }

        fun onDetached() {
            // Pairs with onAttached, so every attach to the window is matched by one release when
            // the row detaches.
            itemBinding.previewImage.release()
        }
    }
}
