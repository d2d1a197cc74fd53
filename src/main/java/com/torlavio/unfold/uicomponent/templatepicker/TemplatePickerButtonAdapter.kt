/*
 * Lists the family buttons and tracks one selected row by position. A button's text comes from its
 * family. Its colours come from the family's colour strings, which are left out when unparseable.
 * A row looks selected when its position is the selected one or its family marks it so. Selecting
 * redraws only the old and new rows. A click reports the row's current adapter position to the
 * owner.
 */
package com.torlavio.unfold.uicomponent.templatepicker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton

/**
 * The family buttons over the picker's pages: a button's text and colours come from its family;
 * the selected one (none while the favorite page shows) shows its indicator where the family asks
 * for one. A click hands on the button's position.
 */
class TemplatePickerButtonAdapter(
    private val layoutInflater: LayoutInflater,
    @LayoutRes private val itemLayout: Int,
    private val onButtonClicked: (Int) -> Unit
) : ListAdapter<TemplatePickerFamilyButton, TemplatePickerButtonAdapter.ButtonViewHolder>(ButtonDiff) {

    /**
     * NO_POSITION (-1) means no row is selected. The selection is kept by index, not by item, so
     * after a new list the same index stays selected.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun selectedItemPosition(): Int = selectedPosition

    /**
     * Out-of-range positions only clear the old row. With row 2 selected, selecting -1 redraws
     * only row 2 and leaves nothing selected.
     */
    fun selectButtonAtPosition(position: Int) {
        if (position == selectedPosition) return
        val oldPosition = selectedPosition
        selectedPosition = position
        if (oldPosition in 0 until itemCount) notifyItemChanged(oldPosition)
        if (position in 0 until itemCount) notifyItemChanged(position)
    }

    /**
     * One listener per holder; it reads the position at click time, so a recycled holder reports
     * its current row, and a row that has no position yet is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder =
        ButtonViewHolder(layoutInflater.inflate(itemLayout, parent, false)).also { holder ->
            holder.itemView.setOnClickListener {
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onButtonClicked)
            }
        }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedPosition)
    }

    class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val text: TextView = ViewCompat.requireViewById(view, R.id.button_text)
        private val indicator: View = ViewCompat.requireViewById(view, R.id.selection_indicator)

        fun bind(button: TemplatePickerFamilyButton, selected: Boolean) {
            text.text = button.text
            button.textColor.toColorOrNull()?.let(text::setTextColor)
            button.background?.toColorOrNull()?.let(itemView::setBackgroundColor)
            // A family that marks itself selected shows as selected whatever selectedPosition is.
            itemView.isSelected = selected || button.isSelected
            indicator.isVisible = itemView.isSelected && button.showSelectionIndicator
        }

        /**
         * Color.parseColor throws on strings it cannot read, and runCatching turns that into null
         * so the colour is left unchanged.
         */
        private fun String.toColorOrNull(): Int? = runCatching { Color.parseColor(this) }.getOrNull()
    }

    /**
     * Rows are matched by text, so two families with the same text count as one item to the diff;
     * contents are compared by equality.
     */
    private object ButtonDiff : DiffUtil.ItemCallback<TemplatePickerFamilyButton>() {
        override fun areItemsTheSame(oldItem: TemplatePickerFamilyButton, newItem: TemplatePickerFamilyButton) =
            oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: TemplatePickerFamilyButton, newItem: TemplatePickerFamilyButton) =
            oldItem == newItem
    }
}
