/*
 * Shows a grid with an icon for each available social network and marks the networks the user has
 * already added. The adapter builds its own fixed item list once, from the SocialNetwork entries
 * that are available, and submits it in init. After that, updateList changes isSelected on those
 * same Item objects instead of submitting a new list, so it must notify the whole range itself.
 * After each update it counts the selections. At eight or more it dims and disables every icon and
 * reports the new state through onMaxLimitReached.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.biosite.entities.SocialNetwork
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteSocialsGridviewItemBinding
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

class EditBioSiteSocialsViewIconsAdapter(
    private val onItemSelected: (SectionHandleUiModel) -> Unit,
    private val onMaxLimitReached: (Boolean) -> Unit
) : ListAdapter<EditBioSiteSocialsViewIconsAdapter.Item,
        EditBioSiteSocialsViewIconsAdapter.ViewHolder>(
    SimpleItemDiffCallback(::areSocialNetworksEqual)
) {

    /**
     * isSelected is mutable so updateList can mark items without rebuilding the list. Selection is
     * matched by socialNetwork only, never by the handle's value.
     */
    data class Item(
        val sectionHandle: SectionHandleUiModel,
        var isSelected: Boolean = false
    )

    /**
     * Each network starts with an empty value. onBindViewHolder and getItemId read this list by
     * position, and it is the same list that init submits, so the positions line up.
     */
    private val items: List<Item> = SocialNetwork.entries
        .filter { it.available }
        .map { Item(SectionHandleUiModel(it, value = "")) }

    /**
     * When true, every icon is dimmed and every click is ignored, whether or not that icon is
     * selected.
     */
    private var disableAll = false

    class ViewHolder(val binding: FragmentEditBioSiteSocialsGridviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Each id is the hashCode of the row's network, so a row keeps the same id when it is
         * rebound.
         */
        setHasStableIds(true)
        submitList(items)
    }

    override fun getItemId(position: Int): Long {
        return items[position].sectionHandle.socialNetwork.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            editBioSiteSocialIcon.setImageResource(item.sectionHandle.icon)
            // A black overlay at alpha 120 dims a selected or disabled icon. Alpha 0 leaves the
            // icon as drawn.
            editBioSiteSocialIcon.setColorFilter(
                if (item.isSelected || disableAll) Color.argb(120, 0, 0, 0)
                else Color.argb(0, 0, 0, 0),
                PorterDuff.Mode.SRC_ATOP
            )
            // Only unselected networks can be picked, and only while below the limit
            editBioSiteSocialCheckableButton.setOnClickListener {
                if (!item.isSelected && !disableAll) {
                    onItemSelected.invoke(item.sectionHandle)
                }
            }
            editBioSiteSocialCheckableButton.setBackgroundResource(
                if (item.isSelected || disableAll) R.drawable.edit_bio_site_social_icon_background
                else R.drawable.edit_bio_site_social_icon_border
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentEditBioSiteSocialsGridviewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun updateList(list: List<SectionHandleUiModel>) {
        items.forEach { item ->
            item.isSelected = list.any {
                it.socialNetwork == item.sectionHandle.socialNetwork
            }
        }
        evaluateDisableAllLinks()
        // The items were changed in place, so every position is rebound to show the new selection
        // and disabled state.
        notifyItemRangeChanged(0, items.size)
    }

    private fun evaluateDisableAllLinks() {
        val selectedCount = items.count { it.isSelected }
        // Example: with eight matching networks, selectedCount is 8 and every icon is disabled,
        // including the unselected ones. With seven, only the selected icons are dimmed and
        // blocked.
        disableAll = selectedCount >= 8
        // This is invoked on every updateList, with false as well as true, so the receiver can
        // clear an earlier limit state.
        onMaxLimitReached.invoke(disableAll)
    }

    companion object {
        private fun areSocialNetworksEqual(currentItem: Item, oldItem: Item): Boolean {
            return currentItem.sectionHandle.socialNetwork == oldItem.sectionHandle.socialNetwork
        }
    }
}
