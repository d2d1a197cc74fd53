/*
 * Builds one pager fragment per tab, in the order set by STICKER_SHEET_TABS, and passes the
 * adapter's callbacks to each new fragment. Sticker clicks from those fragments then reach whoever
 * built the adapter. The host can later broadcast a tab change or a refresh to the fragments the
 * base adapter keeps.
 */
package com.torlavio.unfold.ui.sticker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.adapters.RefreshableFragmentStatePagerAdapter
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.ui.pro.category.RefreshableInterface
import com.torlavio.unfold.ui.sticker.brands.instanceBrandsStickerListFragment
import com.torlavio.unfold.ui.sticker.gifs.instanceGifFragment
import com.torlavio.unfold.ui.sticker.unfold.instanceUnfoldStickersFragment
import com.torlavio.unfold.util.stringResOf

class StickerTabAdapter(
        fragmentManager: FragmentManager,
        private val onStickerSelected: (Sticker) -> Unit,
        private val onBrandPanelOpened: () -> Unit
) : RefreshableFragmentStatePagerAdapter(fragmentManager) {

    companion object {
        /**
         * List order fixes page positions and the page count, so position 1 yields YourBrand.
         */
        val STICKER_SHEET_TABS = listOf(
                StickerTab.Unfold,
                StickerTab.YourBrand,
                StickerTab.Gifs
        )
    }

    override fun getItem(position: Int): Fragment {
        // A position outside 0..2 throws IndexOutOfBoundsException from this lookup.
        val tab = STICKER_SHEET_TABS[position]
        // The when is exhaustive over the sealed StickerTab, so adding a tab object breaks
        // compilation until it is handled here.
        return when (tab) {
            StickerTab.Unfold -> instanceUnfoldStickersFragment()
                    .apply { this.onStickerSelected = this@StickerTabAdapter.onStickerSelected }
            // Only the brand tab also gets the panel-opened callback.
            StickerTab.YourBrand -> instanceBrandsStickerListFragment()
                    .apply {
                        this.onStickerSelected = this@StickerTabAdapter.onStickerSelected
                        this.onBrandPanelOpened = this@StickerTabAdapter.onBrandPanelOpened
                    }
            StickerTab.Gifs -> instanceGifFragment()
                    .apply { this.onStickerSelected = this@StickerTabAdapter.onStickerSelected }
        }
    }

    override fun getCount(): Int {
        return STICKER_SHEET_TABS.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val tab = STICKER_SHEET_TABS[position]
        return tab.titleRes.stringResOf()
    }

    /**
     * Null entries are skipped, and fragments not implementing the listener are ignored.
     */
    fun notifyPageSelectedListeners(tab: StickerTab) {
        (0 until fragments.size())
                .mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<OnStickerListPageSelectedListener>()
                .forEach { it.onPageSelected(tab) }
    }

    /**
     * Same traversal as above, but it refreshes only fragments implementing RefreshableInterface.
     */
    fun refreshPages() {
        (0 until fragments.size())
                .mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<RefreshableInterface>()
                .forEach { it.refresh() }
    }

    /**
     * Fragments implement this to learn which tab became selected.
     */
    interface OnStickerListPageSelectedListener {
        fun onPageSelected(selectedTab: StickerTab)
    }
}
