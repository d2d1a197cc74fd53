/*
 * Binds preview product templates into RecyclerView rows, diffed by PreviewMediaDiffStrategy, and
 * sets each image's aspect ratio when its holder is created. Binding sets the badges, title, media
 * range, overlay, thumbnail and volume. Holders are recycled, so each bind also resets what it
 * changes, including the pack badge's layout params and the long-click listener. The preview image
 * is attached to the lifecycle when a row enters the window and released when it leaves. Taps
 * report the item and its position; long presses report the item, and only for non-video
 * templates.
 */
package com.torlavio.unfold.product.preview.list

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateLockedReason
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.product.common.PreviewMediaDiffStrategy
import com.torlavio.unfold.product.common.getDisplayText
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding

internal class PreviewListProductAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (PreviewProductTemplateState, Int) -> Unit,
    private val onLongItemClick: (PreviewProductTemplateState) -> Unit
) : ListAdapter<PreviewProductTemplateState, PreviewListProductAdapter.ViewHolder>(
    PreviewMediaDiffStrategy
) {

    /**
     * Read only when a holder is created, so it must be set before rows are created for it to
     * reach all of them.
     */
    var aspectRatio = "9:16"

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindView(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = FragmentPreviewListProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        itemBinding.previewImage.setAspectRatio(aspectRatio)
        return ViewHolder(itemBinding, onItemClicked, onLongItemClick)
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
        private val itemBinding: FragmentPreviewListProductItemBinding,
        private val onItemClicked: (PreviewProductTemplateState, Int) -> Unit,
        private val onLongClicked: (PreviewProductTemplateState) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Copy of the pack badge's layout params as inflated, taken before any bind can change
         * them; non-video binds restore the badge from it.
         */
        private val defaultBadgePackStatusParams = ConstraintLayout.LayoutParams(
            itemBinding.badgePackStatus.layoutParams as ConstraintLayout.LayoutParams
        )

        init {
            itemBinding.root.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClicked(getItem(position), position)
                }
            }
        }

        fun bindView(item: PreviewProductTemplateState) {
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

            with(itemBinding.badgePackFavorite) {
                // Shown only for favorites that are not video templates.
                visibility = if (item.isFavorite && !item.template.isVideoTemplate) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            itemBinding.previewImage.render(item.template.resolveThumbnailImage())
            // Sound is either full volume or muted, following item.isSoundOn.
            itemBinding.previewImage.setVolume(if (item.isSoundOn) 1f else 0f)

            // The text is set even when title is null, but the view is hidden in that case.
            with(itemBinding.titleText) {
                visibility = if (item.template.title != null) View.VISIBLE else View.GONE
            }
            itemBinding.titleText.text = item.template.title
            with(itemBinding.mediaRangeBadge) {
                visibility = if (item.template.mediaRange == null) View.GONE else View.VISIBLE
            }
            // The text is always set; only the badge's visibility reflects whether mediaRange is
            // null.
            with(itemBinding.mediaRangeText) {
                text =
                    getDisplayText(item.template.mediaRange, itemBinding.root.context)
            }

            with(itemBinding.darkOverlay) {
                visibility = if (item.template.isVideoTemplate) View.VISIBLE else View.GONE
            }

            // The gradient is built once per holder and kept across rebinds; when the holder later
            // shows a non-video template, the overlay is only hidden.
            if (item.template.isVideoTemplate && itemBinding.darkOverlay.background == null) {
                itemBinding.darkOverlay.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor("#83010101"),
                        Color.parseColor("#00010101"),
                        Color.parseColor("#29FAFAFA"),
                        Color.parseColor("#29010101")
                    )
                )
            }

            // For video templates, isLocked overrides the pack badge's visibility set from
            // lockedReason, and the badge's params are resized and re-margined in place. A
            // recycled holder would keep those changed params, which is why the else branch copies
            // the saved defaults back.
            if (item.template.isVideoTemplate) {
                with(itemBinding.badgePackStatus) {
                    visibility = if (item.isLocked) View.VISIBLE else View.GONE
                    val layoutParams: ConstraintLayout.LayoutParams =
                        layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.apply {
                        height = context.dimenResOf(R.dimen.size_24)
                        width = context.dimenResOf(R.dimen.size_24)
                        topMargin = context.dimenResOf(R.dimen.size_10)
                        marginEnd = context.dimenResOf(R.dimen.size_8)
                    }
                    this.layoutParams = layoutParams
                }
            } else {
                itemBinding.badgePackStatus.layoutParams =
                    ConstraintLayout.LayoutParams(defaultBadgePackStatusParams)
            }

            // The long-click listener is cleared for video templates so that a recycled holder
            // does not keep the listener from an earlier non-video bind.
            if (item.template.isVideoTemplate) {
                itemBinding.root.setOnLongClickListener(null)
            } else {
                itemBinding.root.setOnLongClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onLongClicked(getItem(position))
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return@setOnLongClickListener true
                }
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
