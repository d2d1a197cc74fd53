/*
 * Shows linked social posts as a grid, with one post per view holder and each click passed on as
 * the post's model. The platform passed to submitData sets each image's aspect ratio, while each
 * post's status sets its overlay and icon. Callers update through submitData rather than
 * submitList, so the stored platform and the list change together.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.ItemLinkedSocialGridPostBinding
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

/**
 * Items count as the same post when their social resource ids match, so the diff follows posts by
 * id across updates.
 */
internal class LinkedSocialGridConnectedAdapter(
    val onItemClick: (item: LinkedSocialPostUiModel) -> Unit,
) : ListAdapter<LinkedSocialPostUiModel, LinkedSocialGridConnectedAdapter.ViewHolder>(
    SimpleItemDiffCallback(
        isSameItem = { old, new ->
            old.linkedSocialPost.socialResourceId == new.linkedSocialPost.socialResourceId
        },
    ),
) {
    // This is null until a platform is submitted, and a null value draws images square.
    private var linkedSocialPlatform: LinkedSocialPlatform? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLinkedSocialGridPostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding).apply {
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder reports the item it now shows. NO_POSITION is skipped because the
            // holder may be mid-removal or waiting for layout.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick.invoke(getItem(position))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val item = getItem(position)

            // Instagram and a missing platform get a square ratio, and TikTok gets 3:4. With the
            // width fixed at 300 px, a TikTok image is 400 px tall.
            val imageViewDimensionRatio = when (linkedSocialPlatform) {
                null,
                LinkedSocialPlatform.INSTAGRAM,
                -> "1:1"
                LinkedSocialPlatform.TIKTOK -> "3:4"
            }
            binding.imageViewPost.apply {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = imageViewDimensionRatio
                }
                loadRemoteImage(item.linkedSocialPost.imageUrl, centerCrop = true)
            }

            // The overlay's visibility comes from isLinked, while the icon below is picked
            // separately from the three status values.
            binding.overlay.isVisible = item.isLinked().not()
            binding.imageViewIcon.setImageResource(
                when (item.status) {
                    LinkedSocialPostUiModel.Status.UNLINKED -> R.drawable.ic_linked_social_grid_without_link
                    LinkedSocialPostUiModel.Status.LINKED -> R.drawable.ic_linked_social_grid_with_link
                    LinkedSocialPostUiModel.Status.LOCKED -> R.drawable.ic_linked_social_grid_lock
                },
            )
        }
    }

    // Every row reports the post type, which maps to a span of one column.
    override fun getItemViewType(position: Int): Int {
        return LinkedSocialGridAdapterType.POST.value
    }

    fun submitData(
        items: List<LinkedSocialPostUiModel>,
        linkedSocialPlatform: LinkedSocialPlatform? = null,
    ) {
        // The platform is compared before it is overwritten. It is stored before submitList, so
        // rows bound by the diff already use the new ratio.
        val hasLockedItemsChanged = this.linkedSocialPlatform != linkedSocialPlatform
        this.linkedSocialPlatform = linkedSocialPlatform
        submitList(items)

        // The image ratio depends on the platform, so every item is rebound when it changes
        if (hasLockedItemsChanged) {
            notifyDataSetChanged()
        }
    }

    // Holds the inflated binding so onBindViewHolder can reach the image, overlay and icon views
    // directly.
    internal class ViewHolder(
        val binding: ItemLinkedSocialGridPostBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
