/*
 * Shows an editable, reorderable list of social handle rows, each with an icon, an optional
 * username prefix and a value. Rows are diffed by socialNetwork, so two entries with the same
 * network count as the same item. An edit-mode flag, set through swapEditMode, decides whether
 * each row shows its remove and drag-handle views, and pressing the handle starts an
 * ItemTouchHelper drag. onItemMoved rebuilds and resubmits the list, and onReorderFinished passes
 * the current order to onItemsReordered.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.social

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteSocialsLinkItemBinding
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel.InputType
import com.torlavio.unfold.library.design.recyclerview.ListReorderItemTouchHelper
import com.torlavio.unfold.library.design.recyclerview.ReorderItemTouchHelperCallback
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import java.util.Collections

internal class EditBioSiteSocialsViewItemsAdapter(
    private val onItemClicked: (item: SectionHandleUiModel) -> Unit,
    private val onRemoveItemClicked: (item: SectionHandleUiModel) -> Unit,
    private val onItemsReordered: (result: List<SectionHandleUiModel>) -> Unit,
) : ListAdapter<SectionHandleUiModel, EditBioSiteSocialsViewItemsAdapter.ViewHolder>(
    SimpleItemDiffCallback(areItemsTheSame = { oldItem, newItem ->
        oldItem.socialNetwork == newItem.socialNetwork
    })
), ReorderItemTouchHelperCallback {

    // Read only at bind time, so changing it alone does not update rows already on screen;
    // swapEditMode rebinds them.
    private var isEditModeEnabled = false

    // Attached in onAttachedToRecyclerView, and startDrag in the rows relies on that having
    // happened first.
    private val itemTouchHelper = ItemTouchHelper(ListReorderItemTouchHelper())

    internal class ViewHolder(val binding: FragmentEditBioSiteSocialsLinkItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val item = getItem(position)

            editBioSiteSocialItemBin.isVisible = isEditModeEnabled
            editBioSiteSocialItemReorder.isVisible = isEditModeEnabled
            editBioSiteSocialIcon.setImageResource(item.icon)
            // The prefix shows only for Username input; for other input types its text is set to
            // null and the view is hidden.
            editBioSiteSocialPrefix.isVisible = item.inputType is InputType.Username
            editBioSiteSocialPrefix.text =
                (item.inputType as? InputType.Username)?.prefix
            editBioSiteSocialItemInput.setText(item.value)

            editBioSiteSocialItemBin.setOnClickListener {
                onRemoveItemClicked(item)
            }

            // Only the press starts a drag; returning true consumes it, while later events are
            // left unhandled.
            editBioSiteSocialItemReorder.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder)
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            }

            editBioSiteSocialItemLayout.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = FragmentEditBioSiteSocialsLinkItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(viewHolder)
    }

    override fun getItemId(position: Int): Long {
        // Derives the ID from the same socialNetwork value that the diff callback uses to decide
        // item identity.
        return getItem(position).socialNetwork.hashCode().toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    // Moves the item one step at a time by adjacent swaps, which is the same as removing at source
    // and inserting at target. For example, [A,B,C] with source 0 and target 2 swaps (0,1) and
    // then (1,2), giving [B,C,A].
    override fun onItemMoved(source: Int, target: Int) {
        val list = currentList.toMutableList()
        if (source < target) {
            for (i in source until target) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in source downTo target + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // Works on a mutable copy because currentList is read-only; submitList then diffs the copy
        // against the old list.
        submitList(list)
    }

    override fun onReorderFinished() {
        onItemsReordered(currentList)
    }

    fun swapEditMode(editModeEnabled: Boolean) {
        this.isEditModeEnabled = editModeEnabled
        // Rebinds every row so the bin and reorder views pick up the new flag.
        notifyItemRangeChanged(0, currentList.size)
    }
}
