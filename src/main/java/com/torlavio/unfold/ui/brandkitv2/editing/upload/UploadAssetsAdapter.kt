/*
 * Shows the list of files picked for upload as RecyclerView rows, one per UploadAssetsDataItem.
 * The item's ResourceStatus decides which controls and indicators each row shows. Clicks on a
 * row's controls go back through the two callbacks with that row's current item. The list is
 * replaced through ListAdapter submission and diffed with SimpleItemDiffCallback.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.ItemBrandMediaToUploadBinding
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.pro.domain.entity.ResourceStatus
import java.util.Locale
import unnamed.inflaterFrom

/**
 * The caller owns list changes: remove and replace only report the clicked item and do not change
 * the list here.
 */
internal class UploadAssetsAdapter(
    private val onItemRemoved: (UploadAssetsDataItem) -> Unit,
    private val onReplaceClicked: (UploadAssetsDataItem) -> Unit,
) :
    ListAdapter<UploadAssetsDataItem, UploadAssetsAdapter.ResourceHolder>(SimpleItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceHolder {
        val v = parent.inflaterFrom()
            .inflate(R.layout.item_brand_media_to_upload, parent, false)
        return ResourceHolder(v)
    }

    override fun onBindViewHolder(holder: ResourceHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Click listeners are attached once in init and look up the item when the click happens, so
     * they stay correct after the holder is rebound to another row.
     */
    internal inner class ResourceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemBrandMediaToUploadBinding.bind(itemView)
        private val context = itemView.context

        init {
            binding.remove.setOnClickListener {
                val position = absoluteAdapterPosition
                // The position is NO_POSITION while the row is being removed or before layout, and
                // calling getItem with it would throw, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                with(getItem(position)) {
                    onItemRemoved.invoke(this)
                }
            }

            // This is a second remove control, shown for ERROR rows next to replace, while the one
            // above is shown only for TO_UPLOAD.
            binding.removeBtn.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                with(getItem(position)) {
                    onItemRemoved.invoke(this)
                }
            }

            binding.replaceBtn.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                with(getItem(position)) {
                    onReplaceClicked.invoke(this)
                }
            }
        }

        fun bind(resource: UploadAssetsDataItem) {
            binding.apply {
                val currentStatus = resource.status
                fileName.text = resource.fileName

                // Each control is shown for exactly one status: TO_UPLOAD shows remove, UPLOADING
                // shows progress, UPLOADED shows uploaded, and ERROR shows removeBtn, replaceBtn
                // and fileError together.
                remove.isVisible = currentStatus == ResourceStatus.TO_UPLOAD
                removeBtn.isVisible = currentStatus == ResourceStatus.ERROR
                replaceBtn.isVisible = currentStatus == ResourceStatus.ERROR
                progress.isVisible = currentStatus == ResourceStatus.UPLOADING
                uploaded.isVisible = currentStatus == ResourceStatus.UPLOADED
                fileError.isVisible = currentStatus == ResourceStatus.ERROR

                // The error text is written only for ERROR rows, so a recycled view keeps its old
                // text while that text is hidden.
                if (fileError.isVisible) {
                    // A size of 10 or less gives the unsupported message. A larger size is shown
                    // with two decimals in the default locale, for example 12.345 becomes "12.35".
                    val errorText = if (resource.fileSize <= 10f) {
                        context.getString(R.string.file_not_supported)
                    } else {
                        context.getString(
                            R.string.file_is_too_big,
                            String.format(Locale.getDefault(), "%.2f", resource.fileSize)
                        )
                    }
                    fileError.text = errorText
                }
            }
        }
    }
}
