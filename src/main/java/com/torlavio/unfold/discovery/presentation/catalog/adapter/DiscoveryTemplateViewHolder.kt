/*
 * Wraps a DiscoverySectionComponent as the item view; binding hands the section straight to the
 * component's render, so all drawing logic lives in the component.
 */
package com.torlavio.unfold.discovery.presentation.catalog.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent

class DiscoveryTemplateViewHolder(
    val component: DiscoverySectionComponent
) : RecyclerView.ViewHolder(component) {

    fun bindView(section: DiscoveryTemplateSection) {
        component.render(section)
    }
}
