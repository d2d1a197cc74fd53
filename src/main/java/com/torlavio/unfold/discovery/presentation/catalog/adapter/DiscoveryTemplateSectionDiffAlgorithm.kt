/*
 * Tells ListAdapter which discovery sections are the same row and whether their contents changed.
 * Any two quick search sections are treated as the same row and compared by shortcuts. Membership
 * sections are handled the same way and compared by items. Every other section must carry
 * PreviewProductComponentState; it is identified by product id and compared template by template.
 */
package com.torlavio.unfold.discovery.presentation.catalog.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSectionMembership
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchComponentState

object DiscoveryTemplateSectionDiffAlgorithm : DiffUtil.ItemCallback<DiscoveryTemplateSection>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DiscoveryTemplateSection, newItem: DiscoveryTemplateSection): Boolean {
        return if (oldItem.isQuickSearchSection() && newItem.isQuickSearchSection()) {
            val oldData = oldItem.data as? QuickSearchComponentState
            val newData = newItem.data as? QuickSearchComponentState
            oldData?.shortcuts == newData?.shortcuts
        } else if (oldItem.isMembershipSection() && newItem.isMembershipSection()) {
            val oldData = oldItem.data as? DiscoveryTemplateSectionMembership
            val newData = newItem.data as? DiscoveryTemplateSectionMembership
            oldData?.items == newData?.items
        } else {
            // A pair where either side lacks product preview data, such as a quick search next to
            // a product section, is reported as changed.
            val oldItems = oldItem.data as? PreviewProductComponentState ?: return false
            val newItems = newItem.data as? PreviewProductComponentState ?: return false
            // Templates are compared in pairs by position. zip stops at the shorter list, so the
            // list lengths are compared as well.
            val zippedResults = newItems.templates.asSequence().zip(oldItems.templates.asSequence()).filter {
                it.first != it.second
            }
            // Example: old templates [a, b] and new [a, b, c] give no unequal pairs, but the
            // counts are 2 and 3, so the contents differ.
            return newItems.templates.count() == oldItems.templates.count() && zippedResults.count() == 0
        }
    }

    override fun areItemsTheSame(oldItem: DiscoveryTemplateSection, newItem: DiscoveryTemplateSection): Boolean {
        // Any two quick search sections, or any two membership sections, match regardless of their
        // data; whether they need rebinding is then decided by areContentsTheSame.
        return if (oldItem.isQuickSearchSection() && newItem.isQuickSearchSection()) {
            true
        } else if (oldItem.isMembershipSection() && newItem.isMembershipSection()) {
            true
        } else {
            val oldItems = oldItem.data as? PreviewProductComponentState ?: return false
            val newItems = newItem.data as? PreviewProductComponentState ?: return false
            // Product sections match only when the preview's product id is equal; a product
            // section paired with a section of another kind never matches.
            newItems.product.id == oldItems.product.id
        }
    }
}
