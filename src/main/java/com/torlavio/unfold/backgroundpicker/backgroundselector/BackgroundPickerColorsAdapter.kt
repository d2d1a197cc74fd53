/*
 * A RecyclerView list adapter that draws each Background as a round swatch. On each bind it routes
 * the row click to onColorSelected and draws the item by type. Solid items set the eyeDropColor
 * circle. Gradients become an oval GradientDrawable in gradientRender, and images load through
 * Glide into the same gradientRender view. Nothing is drawn for video. The plus badge follows
 * whether the item is a locked image. Changing selectedBackground rebinds only the rows equal to
 * the old or new value, so the selection mark moves without a full refresh.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torlavio.unfold.backgroundpicker.databinding.BottomDialogBackgroundPickerColorItemBinding
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.goneUnless
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

internal class BackgroundPickerColorsAdapter(
    private val onColorSelected: (Background) -> Unit
) : ListAdapter<Background, BackgroundPickerColorsAdapter.ColorOptionViewHolder>(SimpleItemDiffCallback()) {

    /**
     * Rows are matched by equality across currentList, and every matching row is rebound. Moving
     * the selection from index 2 to index 5 rebinds rows 2 and 5. Setting null clears the mark,
     * and setting the same value again still rebinds that row.
     */
    var selectedBackground: Background? = null
        set(value) {
            val old = field
            field = value
            currentList.forEachIndexed { index, background ->
                if (background == old || background == value) {
                    notifyItemChanged(index)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorOptionViewHolder(
            BottomDialogBackgroundPickerColorItemBinding.inflate(LayoutInflater.from(parent.context))
        )

    override fun onBindViewHolder(holder: ColorOptionViewHolder, position: Int) {
        val eyeDropColor = holder.binding.eyeDropColor
        val item = getItem(position)

        // The listener captures this bind's item, and each rebind replaces it.
        holder.binding.root.setOnClickListener { onColorSelected(item) }

        when (item) {
            is Background.Solid -> renderSolidBackground(item.color, holder.binding)
            is Background.Gradient -> renderGradientBackground(item, holder.binding)
            is Background.Image -> renderImageBackground(item, holder.binding)
            is Background.Video -> Unit
        }

        holder.binding.plusBadgeView.goneUnless(item is Background.Image && item.isLocked)
        // The selection mark is shown only when the item equals selectedBackground, which is why
        // the setter must rebind both the old and new rows.
        eyeDropColor.setHasSelection(item == selectedBackground)
    }

    private fun renderSolidBackground(
        @ColorInt color: Int,
        binding: BottomDialogBackgroundPickerColorItemBinding
    ) {
        // gradientRender is hidden here so a gradient or image left from an earlier bind of this
        // recycled holder does not cover the circle. INVISIBLE keeps its layout space.
        with(binding.gradientRender) {
            visibility = View.INVISIBLE
        }

        with(binding.eyeDropColor) {
            // Only exact opaque black (0xFF000000) gets the gray stroke. Any other color,
            // near-black included, has none.
            if (color == Color.BLACK) {
                hasStroke = true
                strokeColor = ContextCompat.getColor(context, R.color.color_gray600)
            } else {
                hasStroke = false
            }
            circleColor = color
        }
    }

    private fun renderGradientBackground(
        background: Background.Gradient,
        binding: BottomDialogBackgroundPickerColorItemBinding
    ) {
        binding.gradientRender.apply {
            isVisible = true

            val orientation = when (background.axis) {
                Background.Gradient.Axis.VERTICAL -> GradientDrawable.Orientation.TOP_BOTTOM
                Background.Gradient.Axis.HORIZONTAL -> GradientDrawable.Orientation.LEFT_RIGHT
            }

            // Each color string goes through Color.parseColor, so values must be in a form it
            // accepts, such as "#RRGGBB".
            val colors = background.colors.map { Color.parseColor(it.value) }.toIntArray()

            val gradientDrawable = GradientDrawable(orientation, colors).apply {
                shape = GradientDrawable.OVAL
            }

            // Clearing Glide cancels any image request still pending on this recycled view, so a
            // late image cannot overwrite the gradient.
            Glide.with(this).clear(this)
            setImageDrawable(gradientDrawable)
        }
    }

    private fun renderImageBackground(
        background: Background.Image,
        binding: BottomDialogBackgroundPickerColorItemBinding
    ) {
        val imageView = binding.gradientRender

        imageView.isVisible = true

        // circleCrop makes the image round to match the oval gradient and the solid circle.
        Glide.with(imageView)
            .load(background.imageUrl)
            .circleCrop()
            .into(imageView)
    }

    internal class ColorOptionViewHolder(
        val binding: BottomDialogBackgroundPickerColorItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
