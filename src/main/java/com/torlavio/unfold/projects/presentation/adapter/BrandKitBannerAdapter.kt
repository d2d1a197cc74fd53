/*
 * Supplies a RecyclerView with exactly one banner row that holds no data. Its click listener is
 * set once at creation, binding does nothing, and each click runs bannerClicked.
 */
package com.torlavio.unfold.projects.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torlavio.unfold.projects.presentation.R
import unnamed.inflaterFrom

class BrandKitBannerAdapter(
    private val bannerClicked: () -> Unit
) : RecyclerView.Adapter<BrandKitBannerAdapter.EmptyViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
        val view = parent.inflaterFrom().inflate(
            R.layout.layout_brand_kit_banner,
            parent,
            false
        )
        return EmptyViewHolder(view).also { viewHolder ->
            viewHolder.itemView.setOnClickListener(::onBannerClick)
            (viewHolder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
                it.isFullSpan = true
            }
        }
    }

    override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) = Unit

    private fun onBannerClick(@Suppress("UNUSED_PARAMETER") view: View) = bannerClicked()

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
