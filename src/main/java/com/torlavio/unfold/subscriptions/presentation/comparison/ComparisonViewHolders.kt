/*
 * Holds the three row layouts of the comparison list. Each holder accepts any row and casts it to
 * its own type, so the adapter must pair rows and holders by type; a feature holder draws its
 * checks and expanded state from the item and reports taps back by position.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.subscriptions.presentation.databinding.ItemComparisonContentBinding
import com.torlavio.unfold.subscriptions.presentation.databinding.ItemComparisonSectionBinding
import com.torlavio.unfold.subscriptions.presentation.databinding.ItemComparisonTopBinding

/** A comparison row's holder; the adapter binds any row through it. */
internal abstract class ViewHolder<in T : ComparisonDataItem>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}

internal class TopViewHolder(view: View) : ViewHolder<ComparisonDataItem>(view) {
    private val binding = ItemComparisonTopBinding.bind(view)

    override fun bind(item: ComparisonDataItem) {
        // Throws ClassCastException if given a row that is not a ComparisonTop.
        val top = item as ComparisonTop
        binding.title.setText(top.title)
        binding.planPlus.setText(top.plusLabel)
        binding.planPro.setText(top.proLabel)
    }
}

internal class SectionViewHolder(view: View) : ViewHolder<ComparisonDataItem>(view) {
    private val binding = ItemComparisonSectionBinding.bind(view)

    override fun bind(item: ComparisonDataItem) {
        binding.title.setText((item as ComparisonSection).title)
    }
}

/** A feature row: a tap on it toggles its details through [onDropdownClick] (position, title). */
internal class ContentViewHolder(
    view: View,
    private val onDropdownClick: (Int, String) -> Unit
) : ViewHolder<ComparisonDataItem>(view) {
    private val binding = ItemComparisonContentBinding.bind(view)

    override fun bind(item: ComparisonDataItem) {
        val content = item as ComparisonContent
        with(binding) {
            title.setText(content.title)
            details.setText(content.details)
            // The item's expanded flag decides both the details' visibility and the arrow, turned
            // 180 degrees when open.
            details.isVisible = content.isExpanded()
            dropdown.rotation = if (content.isExpanded()) 180f else 0f
            // Invisible rather than gone, so a missing check still takes its space and the columns
            // stay aligned.
            checkPlus.isInvisible = !content.isInPlus
            checkPro.isInvisible = !content.isInPro
            textPlus.isVisible = false
            textPro.isVisible = false
            infinitePro.isVisible = false
            // Set again on each bind, replacing the last listener, so it reports the item bound
            // now.
            root.setOnClickListener {
                // Read at tap time, since the row may have moved; NO_POSITION, as during removal,
                // drops the tap.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onDropdownClick(position, root.context.getString(content.title))
                }
            }
        }
    }
}
