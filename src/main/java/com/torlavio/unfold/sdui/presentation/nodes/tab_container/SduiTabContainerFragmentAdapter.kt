/*
 * Feeds `ViewPager2` one fragment per tab page state and turns each new list into granular change
 * notifications. `submitData` swaps the list, reports any insertions or removals at the tail, then
 * reports a change for each position where the old and new states differ.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.math.abs

class SduiTabContainerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Only the size and equality of these states are used here, because `createFragment` passes
     * just the position.
     */
    private var data = listOf<SduiTabContainerPageState>()

    override fun createFragment(position: Int): Fragment = SduiTabContainerPageFragment.newInstance(position)
    override fun getItemCount() = data.size

    fun submitData(data: List<SduiTabContainerPageState>) {
        // The sequence wraps the old list object, so it still reads the previous pages after
        // `data` is reassigned.
        val oldData = this.data.asSequence()
        this.data = data

        val newData = data.asSequence()

        val size = oldData.count()
        val diff = newData.count() - size

        val comparedPages =
            when {
                diff > 0 -> {
                    // For example, going from 3 to 5 pages inserts positions 3 and 4, and only the
                    // first 3 pairs are compared.
                    notifyItemRangeInserted(size, diff)
                    oldData.zip(newData.take(size))
                }

                diff < 0 -> {
                    // For example, going from 5 to 3 pages removes positions 3 and 4, and the 3
                    // surviving positions are compared.
                    notifyItemRangeRemoved(size + diff, abs(diff))
                    oldData.take(size + diff).zip(newData)
                }

                else -> oldData.zip(newData)
            }

        comparedPages.forEachIndexed { index, pair ->
            if (pair.first != pair.second) {
                // The new state is passed as the change payload, so a bound fragment can receive a
                // partial update.
                notifyItemChanged(index, pair.second)
            }
        }
    }
}
