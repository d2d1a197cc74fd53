/*
 * Shows BrowseMusic items in a RecyclerView, picking a view type per item through
 * BrowseMusicViewType and building holders through BrowseMusicViewHolderFactory, which receive the
 * shared callback. The adapter keeps the RecyclerView it is attached to so that a footer item can
 * get a top margin that pushes it to the bottom when the content is shorter than the list.
 */
package com.torlavio.unfold.sounds.presentation.browse

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic

internal class BrowseMusicAdapter(
    val callback: BrowseMusicCallback
) : ListAdapter<BrowseMusic, BrowseMusicViewHolder>(BrowseMusicDiffCallback) {

    /**
     * Set in onAttachedToRecyclerView; binding a footer before the adapter is attached would
     * throw, because adjustFooter reads this field.
     */
    private lateinit var recyclerView: RecyclerView

    override fun getItemViewType(position: Int): Int = BrowseMusicViewType.viewType(getItem(position))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Payloads are ignored, so every partial update does a full rebind.
     */
    override fun onBindViewHolder(holder: BrowseMusicViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: BrowseMusicViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
        if (item is BrowseMusic.FooterState) {
            adjustFooter(holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseMusicViewHolder {
        return BrowseMusicViewHolderFactory.createViewHolder(parent, viewType, callback)
    }

    private fun adjustFooter(footer: View) {
        // The scroll range is read at bind time, but the list height is read later in the posted
        // runnable. For example, with height 1000, offset 60 and range 700, the margin is 360;
        // with range 1200, it is 0.
        val scrollRange = recyclerView.computeVerticalScrollRange()
        // Pushes the footer down when the content is shorter than the list's height
        footer.post {
            val footerOffset = footer.resources.getDimension(R.dimen.size_26).toInt()
            footer.layoutParams = (footer.layoutParams as RecyclerView.LayoutParams).apply {
                topMargin =
                    if (scrollRange > recyclerView.height + footerOffset) {
                        0
                    } else {
                        recyclerView.height + footerOffset - scrollRange
                    }
            }
        }
    }
}
