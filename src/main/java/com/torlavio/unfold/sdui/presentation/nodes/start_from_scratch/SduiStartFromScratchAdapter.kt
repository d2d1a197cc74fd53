/*
 * Shows start-from-scratch templates as cards in a RecyclerView, one per
 * StartFromScratchTemplateState, with SimpleItemDiffCallback comparing list updates. Binding sets
 * the card shape's aspect ratio, the lock and new badges, theme-dependent colours and a thumbnail.
 * Each holder's preview image is attached to the lifecycle when its view enters the window and
 * released when it leaves. A click reports the template info and the adapter position to the
 * caller.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchTemplateState
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.drawableResOf
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sdui.databinding.SduiStartFromScratchItemBinding
import com.torlavio.unfold.sdui.util.isLargeScreenLandscape

internal class SduiStartFromScratchAdapter(
    private val lifecycle: Lifecycle,
    private val themeUtils: ThemeUtils,
    private val onItemClicked: (StartFromScratchTemplateInfo, Int) -> Unit,
) : ListAdapter<StartFromScratchTemplateState, SduiStartFromScratchAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SduiStartFromScratchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClicked,
        )
    }

    /**
     * The preview is attached only after the base call, so playback starts only while the card is
     * in the window.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    /**
     * The preview is released before the base call, pairing each attach with one release so
     * off-screen cards hold no preview resources.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }

    inner class ViewHolder(
        private val itemBinding: SduiStartFromScratchItemBinding,
        private val onItemClicked: (StartFromScratchTemplateInfo, Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The listener is set once per holder, so it reads the item at click time rather than
            // keeping the one from the last bind.
            itemBinding.root.setBlockIntervalClickListener {
                // A holder that is being removed or waiting for layout has no position, and
                // getItem would fail for it, so the click is dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setBlockIntervalClickListener
                val clickedItem = getItem(bindingAdapterPosition).templateInfo
                onItemClicked(clickedItem, bindingAdapterPosition)
            }
        }

        fun bindView(item: StartFromScratchTemplateState) {
            val context = itemBinding.root.context
            // The ratio string must be integers joined by colons: "16:9" gives [16, 9], and a
            // non-integer part makes parseInt throw.
            val ratio = item.templateInfo.aspectRatio.split(":").map { Integer.parseInt(it) }
            // Only wider-than-tall shapes get the 20dp gap: "16:9" gives 20dp, while "9:16" and
            // "1:1" give 0.
            val margin = if (ratio.first() > ratio.last()) context.dp(20) else 0

            val root = itemBinding.container
            // The container's current constraints are cloned and then changed only in ratio and
            // margin, so a recycled card never keeps the previous item's shape.
            ConstraintSet().apply {
                clone(root)
                setDimensionRatio(itemBinding.shape.id, item.templateInfo.aspectRatio)
                setMargin(itemBinding.previewImage.id, ConstraintSet.BOTTOM, margin)
                applyTo(root)
            }

            // Both badges are set on every bind, because recycled views would otherwise keep the
            // previous item's visibility.
            itemBinding.badgePackStatus.visibility = if (item.isLocked) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemBinding.badgeNewProduct.visibility = if (item.isNew) {
                View.VISIBLE
            } else {
                View.GONE
            }

            itemBinding.format.setTextColor(
                context.colorResOf(
                    if (themeUtils.isDarkTheme()) {
                        R.color.color_gray500
                    } else {
                        R.color.color_gray600
                    }
                )
            )
            itemBinding.format.text = item.templateInfo.title
            itemBinding.shape.background = context.drawableResOf(
                if (themeUtils.isDarkTheme()) {
                    com.torlavio.unfold.sdui.R.drawable.shape_dark_background
                } else {
                    com.torlavio.unfold.sdui.R.drawable.shape_light_background
                }
            )

            // The same theme check that picks the colours also picks the dark or light thumbnail.
            val thumbnail = if (themeUtils.isDarkTheme()) {
                item.templateInfo.thumbnailDark
            } else {
                item.templateInfo.thumbnail
            }

            // The preview stays square whatever ratio the surrounding shape has.
            itemBinding.previewImage.setAspectRatio("1:1")
            // On large-screen landscape, video is passed as null, so only the image is given.
            itemBinding.previewImage.render(
                imageUrl = thumbnail.image,
                videoUrl = thumbnail.video.takeIf { !context.isLargeScreenLandscape() }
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
