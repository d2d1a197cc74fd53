/*
 * Shows a grid of every available social network as a selectable icon, built once from the
 * SocialNetwork entries with empty links. The caller pushes the currently chosen handles through
 * updateList. That call marks the matching items as selected and dims and locks every icon once
 * eight or more are selected. It also reports that state through onMaxLimitReached and rebinds
 * every row. A tap reaches onItemSelected only for an unselected item while the grid is not
 * locked.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.social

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

internal class EditBioSiteSocialsViewIconsAdapter(
    private val onItemSelected: (SectionHandleUiModel) -> Unit,
    private val onMaxLimitReached: (disableAll: Boolean) -> Unit
) : ListAdapter<EditBioSiteSocialsViewIconsAdapter.Item, EditBioSiteSocialsViewIconsAdapter.ViewHolder>(
   SimpleItemDiffCallback<Item>(
       areSame = { item1, item2 -> item1.sectionHandle.socialNetwork == item2.sectionHandle.socialNetwork }
   )
) {
    // This is set only by evaluateDisableAllLinks. While it is true, every icon is drawn dimmed
    // and all clicks are ignored.
    private var disableAll: Boolean = false

    // isSelected is mutable so that updateList can change state in place on the same objects the
    // adapter binds.
    data class Item(
        val sectionHandle: SectionHandleUiModel,
        var isSelected: Boolean = false
    )

    // This list is fixed for the adapter's lifetime. Binding and ids index it directly by position
    // rather than through getItem, which stays consistent only because it is the one list
    // submitted in init.
    private val items = SocialNetwork
        .entries
        .filter { socialNetwork -> socialNetwork.available }
        .map { socialNetwork ->
            Item(
                sectionHandle = SectionHandleUiModel(
                    socialNetwork = socialNetwork,
                    linkTo = ""
                ),
                isSelected = false
            )
        }

    init {
        setHasStableIds(true)
        submitList(items)
    }

    class ViewHolder(val binding: FragmentEditBioSiteSocialsGridviewItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = FragmentEditBioSiteSocialsGridviewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // Ids come from the social network's hash, matching the identity the diff callback uses.
    override fun getItemId(position: Int): Long {
        return items[position].sectionHandle.socialNetwork.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            val isSelected = item.isSelected

            editBioSiteSocialIcon.setImageResource(item.sectionHandle.getIcon())

            // Selected or locked icons get a translucent black overlay with alpha 120 of 255.
            // Other icons get a fully transparent filter, which clears any overlay left on a
            // recycled holder.
            editBioSiteSocialIcon.setColorFilter(
                if (isSelected || disableAll) {
                    Color.argb(120, 0, 0, 0)
                } else {
                    Color.argb(0, 0, 0, 0)
                },
                PorterDuff.Mode.SRC_ATOP
            )

            // The listener reads item.isSelected and disableAll at click time, not the values seen
            // at bind time.
            editBioSiteSocialCheckableButton.setOnClickListener {
                if (!item.isSelected && !disableAll) {
                    onItemSelected(item.sectionHandle)
                }
            }

            editBioSiteSocialCheckableButton.setBackgroundResource(
                if (isSelected || disableAll) {
                    R.drawable.edit_bio_site_social_icon_background
                } else {
                    R.drawable.edit_bio_site_social_icon_border
                }
            )
        }
    }

    fun updateList(
        list: List<SectionHandleUiModel>
    ) {
        // Selection is matched on social network only. Handles whose network is not among the
        // available items are ignored, and an empty list clears every selection.
        items.forEach { item ->
            item.isSelected = list.any { it.socialNetwork == item.sectionHandle.socialNetwork }
        }

        evaluateDisableAllLinks()

        // The whole range is refreshed because any change in selection can flip disableAll, which
        // restyles every row.
        notifyItemRangeChanged(0, items.size)
    }

    private fun evaluateDisableAllLinks() {
        // For example, with eight items selected the count is 8, so disableAll becomes true; with
        // seven selected it is false. The callback fires on every update, even when the value has
        // not changed.
        disableAll = (items.count { item -> item.isSelected } >= 8)
        onMaxLimitReached(disableAll)
    }
}
