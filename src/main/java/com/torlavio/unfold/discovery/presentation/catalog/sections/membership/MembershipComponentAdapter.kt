/*
 * Turns a list of membership entries into cards for the membership carousel. ListAdapter diffs
 * each submitted list against the previous one with DiffStrategy. It creates holders that carry
 * the click callback passed in, and binds each position's entry through its holder.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.membership

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSectionMembershipType
import com.torlavio.unfold.discovery.presentation.databinding.ComponentMembershipItemBinding

class MembershipComponentAdapter(
    private val onItemClicked: (membership: DiscoveryTemplateSectionMembershipType) -> Unit
) : ListAdapter<DiscoveryTemplateSectionMembershipType, ViewHolder>(DiffStrategy) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComponentMembershipItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Image scaling is set once per created card, not on each bind, so recycled cards keep it.
        binding.previewImage.centerCropImage()

        return ViewHolder(
            itemBinding = binding,
            onItemClicked = onItemClicked
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    /**
     * Entries count as the same item only when fully equal, and their contents count as unchanged
     * when their ids match.
     */
    object DiffStrategy : DiffUtil.ItemCallback<DiscoveryTemplateSectionMembershipType>() {
        override fun areItemsTheSame(
            oldItem: DiscoveryTemplateSectionMembershipType,
            newItem: DiscoveryTemplateSectionMembershipType
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DiscoveryTemplateSectionMembershipType,
            newItem: DiscoveryTemplateSectionMembershipType
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
