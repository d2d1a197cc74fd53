/*
 * Shows share options in a RecyclerView and passes the tapped item back through a callback. The
 * type parameter lets one adapter hold either the full option list or a narrower subtype such as
 * SocialPlatformOption. Each bind fully restyles the single icon view according to the item's
 * branch, because a recycled holder may last have shown the other kind.
 */
package com.torlavio.unfold.biosite.presentation.share

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.setPadding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.presentation.databinding.ItemShareOptionBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

internal class ShareOptionsAdapter<T : ShareOption>(
    private val onItemClicked: (T) -> Unit
) : ListAdapter<T, ShareOptionsAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    class ViewHolder(val binding: ItemShareOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val imageView = holder.binding.imageViewOptionIcon
        /**
         * Each branch sets padding, scale type and background itself, since recycled views keep
         * whatever the previous item left.
         */
        when (item) {
            is ShareOption.RegularOption -> {
                val iconPadding = imageView.resources.getDimensionPixelSize(R.dimen.size_18)
                imageView.setPadding(iconPadding)
                imageView.setImageResource(item.icon)
                if (item.iconTint != null) {
                    val typedValue = TypedValue()
                    // With resolveRefs set to true, reference chains are followed, so
                    // typedValue.data ends up as the final color int the attribute points to.
                    imageView.context.theme.resolveAttribute(item.iconTint, typedValue, true)
                    val colorOnSurface = typedValue.data
                    // The tint is applied after setImageResource because it must act on the
                    // drawable that was just loaded into the view.
                    DrawableCompat.setTint(
                        DrawableCompat.wrap(imageView.drawable),
                        colorOnSurface
                    )
                }
                imageView.scaleType = ImageView.ScaleType.CENTER
                imageView.setBackgroundResource(item.background)
            }

            is ShareOption.SocialPlatformOption -> {
                // Padding is cleared because a holder reused from a regular option would still
                // carry the 18 dimension padding.
                imageView.setPadding(0, 0, 0, 0)
                imageView.setImageResource(item.icon)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Clearing the background removes any background left by a regular option that
                // used this view before.
                imageView.background = null
            }
        }
        holder.binding.textViewOptionName.setText(item.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemShareOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // The listener is attached once per holder and reads the position at click time. It
            // gets NO_POSITION while an item is being removed or updated, and such clicks are
            // dropped.
            binding.root.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClicked(getItem(position))
            }
        }
}
