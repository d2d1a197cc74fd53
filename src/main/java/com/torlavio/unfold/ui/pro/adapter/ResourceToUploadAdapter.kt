/*
 * Shows the files queued for upload, and each row's buttons, spinner, check mark and error text
 * are picked from that item's status. Removing or replacing an item copies currentList into a new
 * list and submits it, so ListAdapter diffs the change. After a removal the callback gets the
 * removed file's name, the new size and whether every item left is uploaded. Rows find their own
 * position with indexOf on currentList, so items that are equal resolve to the first match.
 */
package com.torlavio.unfold.ui.pro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.ItemBrandResourceToUploadBinding
import com.torlavio.unfold.library.design.extension.goneUnless
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.pro.data.worker.ResourceToUpload
import com.torlavio.unfold.pro.domain.entity.ResourceStatus
import com.torlavio.unfold.util.stringResOf
import com.torlavio.unfold.util.takeIfVisible
import java.util.Locale

class ResourceToUploadAdapter(
        private val onItemRemoved: (String, Int, Boolean) -> Unit,
        private val onReplaceClicked: (Int) -> Unit
) : ListAdapter<ResourceToUpload, ResourceToUploadAdapter.ResourceHolder>(SimpleItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceHolder {
        val binding = ItemBrandResourceToUploadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return ResourceHolder(binding)
    }

    override fun onBindViewHolder(holder: ResourceHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Only pending or failed items are returned, so items that are uploading or already uploaded
     * are left out.
     */
    fun currentListToUpload(): List<ResourceToUpload> =
            currentList.filter { it.resourceStatus in arrayOf(ResourceStatus.TO_UPLOAD, ResourceStatus.ERROR) }

    fun remove(item: ResourceToUpload) {
        val newItems = mutableListOf<ResourceToUpload>().apply {
            addAll(currentList)
            // Only the first element equal to item is dropped, so a duplicate stays in the list.
            remove(item)
        }
        submitList(newItems)
        // An empty list counts as not all uploaded. With three items left, all UPLOADED, this
        // gives true; with two of three, it gives false.
        val allUploaded = newItems.isNotEmpty() && newItems.count { it.resourceStatus == ResourceStatus.UPLOADED } == newItems.size
        onItemRemoved.invoke(item.fileName, newItems.size, allUploaded)
    }

    fun replace(positionToReplace: Int, resource: ResourceToUpload) {
        val newItems = mutableListOf<ResourceToUpload>().apply {
            addAll(currentList)
            // Removing and then adding at the same index keeps the other items in place. The index
            // must be in 0 until size, or removeAt throws IndexOutOfBoundsException.
            removeAt(positionToReplace)
            add(positionToReplace, resource)
        }
        submitList(newItems)
    }

    inner class ResourceHolder(
            private val itemBinding: ItemBrandResourceToUploadBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(resource: ResourceToUpload) {
            with(itemBinding) {
                val status = resource.resourceStatus
                // This hides the separator under the last row; a duplicate earlier in the list
                // would resolve to the later index's first match.
                val isLastItem = currentList.indexOf(resource) == currentList.size - 1
                removeBtn.setOnClickListener { remove(resource) }
                remove.setOnClickListener { remove(resource) }
                // The index is looked up in currentList when the click happens, not taken from the
                // position at bind time.
                replaceBtn.setOnClickListener { onReplaceClicked.invoke(currentList.indexOf(resource)) }
                fileName.text = resource.fileName
                remove.goneUnless(status == ResourceStatus.TO_UPLOAD)
                removeBtn.goneUnless(status == ResourceStatus.ERROR)
                replaceBtn.goneUnless(status == ResourceStatus.ERROR)
                progress.goneUnless(status == ResourceStatus.UPLOADING)
                uploaded.goneUnless(status == ResourceStatus.UPLOADED)
                fileError.goneUnless(status == ResourceStatus.ERROR)
                fileError.takeIfVisible()?.let {
                    // A size of 10 or less shows the unsupported message. A larger size shows the
                    // too-big message with two decimals, for example 12.345 as 12.35 in a locale
                    // that uses a dot.
                    it.text = if (resource.fileSize <= 10) {
                        stringResOf(R.string.file_not_supported)
                    } else {
                        stringResOf(R.string.file_is_too_big, "%.2f".format(Locale.getDefault(), resource.fileSize))
                    }
                }
                separator.goneUnless(!isLastItem)
            }
        }
    }
}
