/*
 * A ListAdapter shows membership item states as rows, inflating one binding per view holder and
 * diffing submitted lists with DiffStrategy. Each bind pushes the item's media, new-badge
 * visibility, title and description into the row. It also installs a click listener that reports
 * the adapter's nodeId together with that item. The lifecycle and nodeId given to the constructor
 * are shared by every holder through the inner-class reference to the adapter.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.sdui.databinding.SduiMembershipItemBinding

/**
 * Adapter to inflate [SduiMembershipItemBinding] and populate it with [SduiMembershipItemState].
 */
public class SduiMembershipAdapter(
  private val onItemClicked: (String, SduiMembershipItemState) -> Unit,
  private val lifecycle: Lifecycle,
  private val nodeId: String,
) : ListAdapter<SduiMembershipItemState, SduiMembershipAdapter.ViewHolder>(DiffStrategy) {
  /**
   * getItem reads from the list most recently submitted to the ListAdapter.
   */
  public override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit {
    holder.bindView(item = getItem(position))
  }

  public override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
    val inflater: LayoutInflater = LayoutInflater.from(parent.context)
    val binding: SduiMembershipItemBinding = SduiMembershipItemBinding.inflate(inflater, parent,
        false)
    // Center-crop does not depend on the item, so it is set once per inflated row rather than on
    // every bind.
    binding.previewMedia.centerCropImage()
    // The click callback is passed in explicitly. Lifecycle and nodeId are read from the enclosing
    // adapter instead.
    return ViewHolder(itemBinding = binding, onItemClicked = onItemClicked)
  }

  public inner class ViewHolder(
    private val itemBinding: SduiMembershipItemBinding,
    private val onItemClicked: (String, SduiMembershipItemState) -> Unit,
  ) : RecyclerView.ViewHolder(itemBinding.getRoot()) {
    public fun bindView(item: SduiMembershipItemState): Unit {
      itemBinding.previewMedia.render(item.preview.image, item.preview.video)
      itemBinding.previewMedia.attached(lifecycle)
      // Both branches are set because recycled rows keep their previous visibility. GONE also
      // removes the label's layout space when the tags lack Badge.NEW.
      itemBinding.newLabel.setVisibility(if (item.tags.contains(Badge.NEW)) View.VISIBLE
          else View.GONE)
      itemBinding.title.setText(item.title)
      itemBinding.description.setText(item.description)
      // The listener is replaced on each bind so that it captures the current item. A recycled row
      // then reports its new item, not the one it showed before.
      itemBinding.getRoot().setOnClickListener(object : View.OnClickListener {
        public override fun onClick(view: View): Unit {
          // Every row reports the same nodeId, so clicks are told apart only by the item.
          this@ViewHolder.onItemClicked.invoke(this@SduiMembershipAdapter.nodeId, item)
        }
      })
    }
  }

  internal object DiffStrategy : DiffUtil.ItemCallback<SduiMembershipItemState>() {
    public override fun areContentsTheSame(oldItem: SduiMembershipItemState, newItem: SduiMembershipItemState): Boolean = oldItem.id == newItem.id

    public override fun areItemsTheSame(oldItem: SduiMembershipItemState, newItem: SduiMembershipItemState): Boolean = oldItem == newItem
  }
}
