/*
 * Shows bio site sections as rows in a RecyclerView and switches each row between a normal mode
 * (open indicator) and an edit mode (delete and reorder controls) based on one shared flag. Taps,
 * long presses and delete taps are forwarded to the constructor callbacks with the row's section.
 * Touching a row's reorder handle starts a drag through the adapter's own ItemTouchHelper, which
 * is attached when the adapter joins a RecyclerView. During reordering, onItemMoved rebuilds and
 * resubmits the list, and onReorderFinished reports the final section order through onNewOrder.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteSectionItemBinding
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.recyclerview.ListReorderItemTouchHelper
import com.torlavio.unfold.library.design.recyclerview.ReorderItemTouchHelperCallback
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import java.util.ArrayList
import java.util.Collections

class EditBioSiteSectionAdapter(
    private val onNewOrder: (List<Section>) -> Unit,
    private val onRemoveClicked: (Section) -> Unit,
    private val onSectionSelected: (Section) -> Unit,
    private val onSectionLongPress: (Section, EditBioSiteSectionAdapter) -> Unit,
) : ListAdapter<SectionUiModel, EditBioSiteSectionAdapter.ViewHolder>(
    SimpleItemDiffCallback(::isSameSection)
),
    ReorderItemTouchHelperCallback {

    companion object {
        /**
         * Rows count as the same item when their section ids match, so a reordered list is matched
         * by id rather than by position.
         */
        private fun isSameSection(old: SectionUiModel, new: SectionUiModel): Boolean {
            return old.section.id == new.section.id
        }
    }

    /**
     * Read by every bind, so it must only change through setEditModelEnabled, which rebinds all
     * rows.
     */
    private var isEditModelEnabled = false

    private val itemTouchHelper = ItemTouchHelper(
        ListReorderItemTouchHelper()
    )

    class ViewHolder(val binding: FragmentEditBioSiteSectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sectionUi = getItem(position)

        holder.binding.apply {

            // section click listener

            editBioSiteSectionCheckableButton.setOnClickListener {
                onSectionSelected(sectionUi.section)
            }

            editBioSiteSectionCheckableButton.setOnLongClickListener {
                // The adapter itself is passed along, and returning true consumes the long press
                // so the regular click listener does not also fire.
                onSectionLongPress(sectionUi.section, this@EditBioSiteSectionAdapter)
                true
            }

            // delete button
            editBioSiteSectionItemBin.visibility = if (isEditModelEnabled) View.VISIBLE else View.GONE

            // reorder
            editBioSiteSectionItemReorder.visibility = if (isEditModelEnabled) View.VISIBLE else View.GONE
            // The open indicator is shown exactly when the edit controls are hidden.
            editBioSiteSectionItemOpen.visibility = if (isEditModelEnabled) View.GONE else View.VISIBLE

            // text
            editBioSiteSectionName.text = sectionUi.name

            // image
            editBioSiteSectionIcon.loadRemoteImage(
                imageUrl = sectionUi.iconUrl,
                cornerRadius = editBioSiteSectionIcon.resources.getDimensionPixelSize(R.dimen.section_icon_corner_radius),
                placeholder = R.drawable.section_icon_placeholder,
            )

            // delete click listener
            editBioSiteSectionItemBin.setOnClickListener {
                onRemoveClicked(sectionUi.section)
            }

            // reorder handle starts a drag on touch down
            editBioSiteSectionItemReorder.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Only the initial touch down is consumed to start the drag; every other event
                    // returns false and is not handled here.
                    itemTouchHelper.startDrag(holder)
                    true
                } else {
                    false
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FragmentEditBioSiteSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditModelEnabled(isEnabled: Boolean) {
        isEditModelEnabled = isEnabled
        // A full refresh is used because the visibility of controls in every row depends on this
        // flag.
        notifyDataSetChanged()
    }

    override fun isReorderEnabled(viewHolder: RecyclerView.ViewHolder): Boolean {
        val locHolder = viewHolder as ViewHolder
        // Dragging is allowed only while the row's reorder handle is visible, which follows the
        // edit flag as of the last bind.
        return locHolder.binding.editBioSiteSectionItemReorder.visibility == View.VISIBLE
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Moves the item at source to target by swapping neighbours one step at a time. For example,
     * source 1 and target 3 swaps (1,2) then (2,3), while source 3 and target 1 swaps (3,2) then
     * (2,1). When source equals target, no swap runs and an unchanged copy is resubmitted.
     */
    override fun onItemMoved(source: Int, target: Int) {
        val mutableList = currentList.toMutableList()
        var current = source
        if (source < target) {
            while (current < target) {
                Collections.swap(mutableList, current, current + 1)
                ++current
            }
        } else {
            val end = target + 1
            if (end <= current) {
                while (true) {
                    Collections.swap(mutableList, current, current - 1)
                    if (current == end) {
                        break
                    }
                    --current
                }
            }
        }
        // A new list object is submitted because the current list is read-only, and ListAdapter
        // diffs it against the old one.
        submitList(mutableList)
    }

    override fun onReorderFinished() {
        // Strips the UI wrappers so the callback receives plain sections in the order currently
        // displayed.
        val newOrder = ArrayList<Section>(currentList.size)
        for (sectionUi in currentList) {
            newOrder.add(sectionUi.section)
        }
        onNewOrder(newOrder)
    }

    override fun onReorderStarted(originPosition: Int) {
        super.onReorderStarted(originPosition)
    }

    fun isEditModelEnabled(): Boolean {
        return isEditModelEnabled
    }
}
