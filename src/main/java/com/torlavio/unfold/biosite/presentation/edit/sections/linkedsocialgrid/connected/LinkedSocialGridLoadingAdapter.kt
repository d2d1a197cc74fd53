/*
 * Gives a RecyclerView exactly one placeholder row, inflated from the loading item layout and
 * reported under the LOADING view type.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.presentation.databinding.ItemLinkedSocialGridLoadingBinding

class LinkedSocialGridLoadingAdapter : RecyclerView.Adapter<LinkedSocialGridLoadingAdapter.ViewHolder>() {

    class ViewHolder(binding: ItemLinkedSocialGridLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * The row is not attached here because attachToParent is false; the RecyclerView adds it
         * itself.
         */
        val binding = ItemLinkedSocialGridLoadingBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The placeholder holds no data, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // No-op
    }

    /**
     * The count is fixed at one and does not depend on any data.
     */
    override fun getItemCount() = 1

    /**
     * Every position gets this type, since the only row is the placeholder.
     */
    override fun getItemViewType(position: Int) = LinkedSocialGridAdapterType.LOADING.value
}
