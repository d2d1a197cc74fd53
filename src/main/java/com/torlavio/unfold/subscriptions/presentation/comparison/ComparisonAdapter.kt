/*
 * Shows a plan comparison list built from three item kinds: a top row, section rows and content
 * rows that expand like dropdowns. Each item's layout resource ID is its view type, so one value
 * both chooses the inflated layout and the view holder. Clicks on content rows come back through
 * `handleDropdownClick`, which changes expanded flags in the current list and rebinds rows before
 * the caller's callback runs.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.subscriptions.presentation.R

internal class ComparisonAdapter(
    context: Context,
    private val onDropdownClick: (String) -> Unit
) : ListAdapter<ComparisonDataItem, ViewHolder<ComparisonDataItem>>(SimpleItemDiffCallback()) {

    /**
     * Created lazily so one decoration instance can be added on attach and removed again on
     * detach.
     */
    private val dividerItemDecoration: ComparisonContentDecoration by lazy {
        ComparisonContentDecoration(context)
    }

    override fun getItemViewType(position: Int): Int = with(getItem(position)) {
        when (this) {
            is ComparisonTop -> R.layout.item_comparison_top
            is ComparisonSection -> R.layout.item_comparison_section
            is ComparisonContent -> R.layout.item_comparison_content
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun onBindViewHolder(holder: ViewHolder<ComparisonDataItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ComparisonDataItem> {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(viewType, parent, false)

        // The view type is always a layout ID returned by `getItemViewType`, so the else branch
        // runs only if the two `when` blocks fall out of step.
        return when (viewType) {
            R.layout.item_comparison_top -> TopViewHolder(view = itemView)
            R.layout.item_comparison_section -> SectionViewHolder(view = itemView)
            R.layout.item_comparison_content -> ContentViewHolder(
                view = itemView,
                onDropdownClick = this::handleDropdownClick
            )
            else -> throw IllegalStateException("Invalid viewType. Please ensure all cases are specified.")
        }
    }

    /**
     * Removing the decoration here stops a second copy being added when the adapter is attached
     * again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(dividerItemDecoration)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Any expanded content row is collapsed, and the row at `position` is expanded only if it was
     * collapsed. Example: if row 1 is expanded and row 2 is clicked, row 1 collapses and row 2
     * expands. If row 1 is clicked again, it only collapses. Items are changed in place rather
     * than resubmitted, so `notifyItemChanged` is what makes each row rebind.
     */
    private fun handleDropdownClick(position: Int, label: String) {
        currentList.forEachIndexed { index, dataItem ->
            when (dataItem) {
                is ComparisonContent -> {
                    when {
                        dataItem.isExpanded() -> {
                            dataItem.setExpanded(false)
                            notifyItemChanged(index)
                        }
                        index == position -> {
                            dataItem.setExpanded(true)
                            notifyItemChanged(index)
                        }
                        else -> {
                            /* Do nothing */
                        }
                    }
                }
                else -> { /* Do nothing */ }
            }
        }
        onDropdownClick(label)
    }
}
