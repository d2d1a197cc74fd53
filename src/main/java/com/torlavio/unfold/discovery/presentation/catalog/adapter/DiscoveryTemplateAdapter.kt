/*
 * Feeds a list of discovery sections into a RecyclerView. getItemViewType turns each section into
 * a view type. onCreateViewHolder passes that type, together with the shared callback, lifecycle
 * and theme helper, to the factory. onBindViewHolder then renders the section into the holder's
 * component. List updates go through ListAdapter, with DiscoveryTemplateSectionDiffAlgorithm
 * deciding which rows are kept, moved or rebound.
 */
package com.torlavio.unfold.discovery.presentation.catalog.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.library.design.theme.ThemeUtils

class DiscoveryTemplateAdapter(
    private val lifecycle: Lifecycle,
    private val callback: DiscoveryTemplateConsumer,
    private val themeUtils: ThemeUtils
) : ListAdapter<DiscoveryTemplateSection, DiscoveryTemplateViewHolder>(DiscoveryTemplateSectionDiffAlgorithm) {

    override fun onBindViewHolder(holder: DiscoveryTemplateViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoveryTemplateViewHolder {
        return DiscoveryTemplateViewHolderFactory.createViewHolder(
            parent,
            viewType,
            callback,
            lifecycle,
            themeUtils
        )
    }

    /**
     * The value returned here is the viewType that onCreateViewHolder receives, so it must be one
     * the factory handles.
     */
    override fun getItemViewType(position: Int): Int {
        return DiscoverySectionViewType.decodeViewType(getItem(position))
    }
}
