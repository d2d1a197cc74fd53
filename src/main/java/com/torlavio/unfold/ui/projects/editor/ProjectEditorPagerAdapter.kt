/*
 * Feeds StoryItem pages to a ViewPager2, with one ProjectEditorPageFragment per page. submitList
 * diffs the new list against the current one and dispatches the changes. Page ids serve as stable
 * item ids, so fragments stay with their pages when pages move. Each created fragment is stored by
 * page id so getFragment can look it up.
 */
package com.torlavio.unfold.ui.projects.editor

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.projects.editor.page.ProjectEditorPageFragment
import java.util.Collections

class ProjectEditorPagerAdapter(activity: FragmentActivity):
  FragmentStateAdapter(activity) {

  private val pages = Collections.synchronizedList(mutableListOf<StoryItem>())
  private val fragments = hashMapOf<Int, ProjectEditorPageFragment>()

  override fun createFragment(position: Int): Fragment {
    val page = pages[position]
    val fragment = ProjectEditorPageFragment.newInstance(page)

    fragments[page.id] = fragment

    return fragment
  }

  override fun getItemCount() = pages.size

  /**
   * Must agree with getItemId so FragmentStateAdapter can tell which saved fragments still belong
   * to a page.
   */
  override fun containsItem(itemId: Long): Boolean {
    return if (pages.isNullOrEmpty()) {
      false
    } else {
      pages.any { it.id.toLong() == itemId }
    }
  }

  override fun getItemId(position: Int): Long {
    return pages[position].id.toLong()
  }

  override fun onBindViewHolder(
    holder: FragmentViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // Turning off clipping lets page content draw outside the item view's bounds.
    val page = holder.itemView
    if (page is ViewGroup) {
      page.clipChildren = false
      page.clipToPadding = false
    }

    super.onBindViewHolder(holder, position, payloads)
  }

  fun submitList(list: List<StoryItem>) {
    // The callback holds a reference to pages itself, so the diff has to be computed before the
    // list is cleared below.
    val diffCallback = PagerDiffUtil(pages, list)
    val diffResult = DiffUtil.calculateDiff(diffCallback)

    pages.clear()
    pages.addAll(list)
    diffResult.dispatchUpdatesTo(this)
  }

  /**
   * Returns null for an out-of-range position or for a page whose fragment has not been created
   * yet.
   */
  fun getFragment(position: Int) =
    if (position in pages.indices) {
      fragments[pages[position].id]
    } else {
      null
    }

  inner class PagerDiffUtil(
    val oldList: List<StoryItem>,
    val newList: List<StoryItem>
  ): DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(
      oldItemPosition: Int,
      newItemPosition: Int
    ) = oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Elvis binds tighter than ==, so null fields compare as an empty list and match a page with
     * no fields.
     */
    override fun areContentsTheSame(
      oldItemPosition: Int,
      newItemPosition: Int
    ) =
      oldList[oldItemPosition].fields?.toList() ?: mutableListOf<StoryItemField>() ==
        newList[newItemPosition].fields?.toList() ?: mutableListOf<StoryItemField>()

  }

}
