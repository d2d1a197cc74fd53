/*
 * Supplies the pager with one page fragment per discover tab. Page count and page content both
 * come from the DiscoverTabItem constants, in their declared order.
 */
package com.torlavio.unfold.ui.home.discover

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavio.unfold.discovery.presentation.catalog.DiscoveryTemplateFragment
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabItem

class HomeDiscoverContainerAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

  /**
   * Position maps by ordinal: position 0 gets the first declared tab. A position outside the
   * constants' range throws.
   */
  override fun createFragment(position: Int): DiscoveryTemplateFragment {
    return DiscoveryTemplateFragment.newInstance(tab = DiscoverTabItem.values()[position].toDiscoveryTab())
  }

  /**
   * Counting the constants ties the page count to createFragment's lookup, so every valid position
   * has a tab.
   */
  override fun getItemCount(): Int {
    return DiscoverTabItem.values().size
  }
}
