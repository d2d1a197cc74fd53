/*
 * Feeds a ViewPager2 with one fragment per picker tab, building each one through that tab's
 * getFragment with the shared data source key and constraints.
 */
package com.torlavio.unfold.backgroundpicker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class BackgroundPickerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: List<BackgroundPickerTab>,
    private val constraints: BackgroundPickerTab.Constraints,
    private val dataSourceKey: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    /**
     * FragmentStateAdapter calls this whenever a page needs a new fragment, including after an
     * earlier one was destroyed; position runs from 0 up to, but not including, getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return tabs[position].getFragment(
            dataSourceKey = dataSourceKey,
            constraints = constraints
        )
    }
}
