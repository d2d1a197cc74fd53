/*
 * Binds one membership entry to a card and reports taps on that card with the entry.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.membership

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSectionMembershipType
import com.torlavio.unfold.discovery.presentation.databinding.ComponentMembershipItemBinding

class ViewHolder(
    private val itemBinding: ComponentMembershipItemBinding,
    private val onItemClicked: (membership: DiscoveryTemplateSectionMembershipType) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bindView(item: DiscoveryTemplateSectionMembershipType) {
        itemBinding.previewImage.render(item.preview)
        // Any non-null tag shows the label. The tag's own value is not displayed.
        itemBinding.newLabel.isVisible = item.tag != null
        itemBinding.title.text = item.title
        itemBinding.description.text = item.description
        // The listener is replaced on each bind, so a recycled card reports the entry it currently
        // shows.
        itemBinding.root.setOnClickListener {
            onItemClicked(item)
        }
    }

}
