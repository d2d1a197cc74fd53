/*
 * Keeps its own list of links and adds one position after them for the add row, so view types
 * follow position alone. An ItemTouchHelper built on ListReorderItemTouchHelper is attached along
 * with the RecyclerView, and the drag handle starts drags on it. onItemMoved and
 * onReorderFinished, from ReorderItemTouchHelperCallback, reorder the local list step by step and
 * then report a copy of it. swapEditMode rebinds every row so remove buttons and handles follow
 * the flag.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteLinkAddNewItemBinding
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteLinkItemBinding
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.library.design.recyclerview.ListReorderItemTouchHelper
import com.torlavio.unfold.library.design.recyclerview.ReorderItemTouchHelperCallback
import java.util.Collections

/**
 * The links section's list: one row per link (title, URL, thumbnail, paywall mark) and, last, the
 * row that adds a link. In edit mode each link shows its remove button and its drag handle; the
 * new order is reported once the dragged row is dropped.
 */
internal class EditBioSiteLinksViewAdapter(
    private val onLinksReordered: (List<SectionLinkUiModel>) -> Unit,
    private val onAddNewLinkThumbnail: (SectionLinkUiModel) -> Unit,
    private val onRemoveLinkClicked: (SectionLinkUiModel) -> Unit,
    private val onRemoveLinkThumbnailClicked: (SectionLinkUiModel) -> Unit,
    private val onLinkClicked: (SectionLinkUiModel) -> Unit,
    private val onAddNewLinkClicked: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReorderItemTouchHelperCallback {

    class LinkViewHolder(val binding: FragmentEditBioSiteLinkItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AddNewLinkViewHolder(val binding: FragmentEditBioSiteLinkAddNewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter's own copy: updateList replaces its contents and drags reorder it in place.
     */
    private val links = mutableListOf<SectionLinkUiModel>()

    private var isEditModeEnabled = false

    /**
     * The canSwap lambda holds only for link rows, never for the add row.
     */
    private val itemTouchHelper = ItemTouchHelper(
        ListReorderItemTouchHelper(canSwap = { it is LinkViewHolder })
    )

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<SectionLinkUiModel>) {
        links.clear()
        links.addAll(newList)
        // Full refresh with no diffing; addAll copies the elements, so later changes to the
        // caller's list don't reach this one.
        notifyDataSetChanged()
    }

    fun swapEditMode(editModeEnabled: Boolean) {
        isEditModeEnabled = editModeEnabled
        // Covers the add row too; rebinding shows or hides each link's remove button and drag
        // handle.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * One more than the links for the add row, so an empty list still shows that row alone.
     */
    override fun getItemCount(): Int = links.size + 1

    /**
     * With 3 links, positions 0 to 2 are links and position 3 is the add row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < links.size) VIEW_TYPE_LINK else VIEW_TYPE_ADD_NEW

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_LINK) {
            LinkViewHolder(FragmentEditBioSiteLinkItemBinding.inflate(inflater, parent, false))
        } else {
            AddNewLinkViewHolder(FragmentEditBioSiteLinkAddNewItemBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddNewLinkViewHolder -> holder.binding.editBioSiteLinkItemContainer.setOnClickListener {
                onAddNewLinkClicked()
            }

            is LinkViewHolder -> with(holder.binding) {
                // In range because only positions below links.size get the link view type.
                val link = links[position]
                editBioSiteLinkItemName.text = link.title
                editBioSiteLinkItemLink.text = link.link
                editBioSiteLinkPaywallIcon.visibility = if (link.paywall != null) View.VISIBLE else View.GONE

                editBioSiteLinkItemRemove.visibility = if (isEditModeEnabled) View.VISIBLE else View.GONE
                editBioSiteLinkItemIcon.visibility = if (isEditModeEnabled) View.VISIBLE else View.GONE

                // These listeners capture the link object, not the position, so they stay correct
                // after a move until the row is rebound.
                editBioSiteLinkThumbnail.onOpenGallery = { onAddNewLinkThumbnail(link) }
                editBioSiteLinkThumbnail.onRemoveIconClick = { onRemoveLinkThumbnailClicked(link) }
                editBioSiteLinkThumbnail.updatePreviewImage(link.linkThumbnail)

                editBioSiteLinkItemRemove.setOnClickListener { onRemoveLinkClicked(link) }
                editBioSiteLinkItemContainer.setOnClickListener { onLinkClicked(link) }
                // The handle starts the drag at once; rows can't be dragged by a long press.
                editBioSiteLinkItemIcon.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startDrag(holder)
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    override fun isReorderEnabled(viewHolder: RecyclerView.ViewHolder): Boolean =
        isEditModeEnabled && viewHolder is LinkViewHolder

    override fun onItemMoved(source: Int, target: Int) {
        // Ignores moves onto or from the add row: with 3 links, index 3 is that row and isn't in
        // the list.
        if (source >= links.size || target >= links.size) return
        if (source < target) {
            // Adjacent swaps carry the item to target and shift the rest: source 0, target 2 on
            // [A, B, C] gives [B, A, C] then [B, C, A].
            for (i in source until target) Collections.swap(links, i, i + 1)
        } else {
            // Moving up works the same way: source 2, target 0 on [A, B, C] gives [A, C, B] then
            // [C, A, B].
            for (i in source downTo target + 1) Collections.swap(links, i, i - 1)
        }
        // Reports a move rather than a change, so rows are moved without being rebound.
        notifyItemMoved(source, target)
    }

    override fun onReorderFinished() {
        // toList hands over a copy, so later drags don't change the list the callback received.
        onLinksReordered(links.toList())
    }

    private companion object {
        const val VIEW_TYPE_LINK = 0
        const val VIEW_TYPE_ADD_NEW = 1
    }
}
