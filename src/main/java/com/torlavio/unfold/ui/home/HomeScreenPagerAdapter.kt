/*
 * Backs the home screen pager with one fragment per bottom navigation item, in enum entry order.
 * The page list is fixed at construction, and creation, item count, index lookup and page lookup
 * all read it, so positions and menu items stay in step.
 */
package com.torlavio.unfold.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavio.unfold.biosite.presentation.home.BioSiteFragment
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterFragment
import com.torlavio.unfold.projects.presentation.ProjectsFragment
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem

class HomeScreenPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val hidePlannerTab: Boolean,
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle,
) {

    /**
     * PLAN is dropped only when hidePlannerTab is true, so every entry after it moves down one
     * position; otherwise all entries are kept.
     */
    private val pages: List<BottomNavigationMenuItem> = BottomNavigationMenuItem.entries.filterNot {
        it == BottomNavigationMenuItem.PLAN && hidePlannerTab
    }

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position throws here, and the when has no else branch, so each new enum
        // entry needs its own case.
        return when (pages[position]) {
            BottomNavigationMenuItem.TEMPLATES -> TemplatesFragment.newInstance()
            BottomNavigationMenuItem.PROJECTS -> ProjectsFragment.newInstance()

            // The free imports count comes from remote config each time this page is created.
            BottomNavigationMenuItem.PLAN -> {
                HomePlannerRouterFragment.newInstance(
                    remoteFeatureConfigProvider.getUnfoldFeedPlannerFreeImportsNumber(),
                )
            }

            BottomNavigationMenuItem.BIO_SITE -> BioSiteFragment.newInstance()
            BottomNavigationMenuItem.STUDIO -> StudioFragment.newInstance()
        }
    }

    // FragmentStateAdapter tags its fragments as "f" followed by the item id.
    fun getFragmentAtPosition(position: Int): Fragment? {
        return fragmentManager.findFragmentByTag("f${getItemId(position)}")
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * Gives -1 for a page that is not in the list, such as PLAN while the planner tab is hidden.
     */
    fun indexOf(page: BottomNavigationMenuItem): Int {
        return pages.indexOf(page)
    }

    fun pageAt(index: Int): BottomNavigationMenuItem {
        return pages[index]
    }
}
