/*
 * Shows a grid of top social posts for analytics, where each cell loads its post image with center
 * crop and shows the post's count formatted by `formatThousands`. The cell's aspect ratio follows
 * `linkedSocialPlatform`, so changing that property rebinds every visible cell. The lambda given
 * to `SimpleItemDiffCallback` compares items only by `imageUrl`.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.databinding.LayoutTopSocialGridItemBinding
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

@StabilityInferred(parameters = 0)
internal class TopSocialGridAdapter : ListAdapter<SocialGridAnalytics.Item, TopSocialGridAdapter.ViewHolder>(
    SimpleItemDiffCallback({ oldItem: SocialGridAnalytics.Item, newItem: SocialGridAnalytics.Item ->
        oldItem.imageUrl == newItem.imageUrl
    })
) {

    class ViewHolder(val binding: LayoutTopSocialGridItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Every cell's shape depends on this value, so a change must rebind all cells. Assigning the
    // same value returns early and avoids a needless full refresh.
    var linkedSocialPlatform: LinkedSocialPlatform? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            if (field == value) {
                return
            }
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)

        // This is set on every bind because recycled holders keep the ratio from their last bind.
        // For example, `TIKTOK` gives "3:4", which is 3 wide by 4 high. Because `when` is used as
        // an expression, adding a `LinkedSocialPlatform` entry will not compile until it gets a
        // ratio here.
        binding.imageViewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = when (linkedSocialPlatform) {
                null, LinkedSocialPlatform.INSTAGRAM -> "1:1" // Square.
                LinkedSocialPlatform.TIKTOK -> "3:4" // Portrait (3 x 4).
            }
        }

        binding.imageViewPost.loadRemoteImage(
            url = item.imageUrl,
            centerCrop = true
        )

        binding.textViewCount.text = item.count.formatThousands()
    }

    // Inflates with `attachToRoot` false because `RecyclerView` attaches the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = LayoutTopSocialGridItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
