/*
 * Builds the pager's pages from the family list, with the favorite page at position 0 and family n
 * at position n + 1. Page ids come from the families' hash codes, and containsItem uses the same
 * rule, so the adapter can keep fragments across updates.
 */
package com.torlavio.unfold.uicomponent.templatepicker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.uicomponent.templatepicker.favorite.TemplatePickerFavoriteFragment
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageFragment

/**
 * The picker's pages: the favorite templates first, then one page a family. While no family is
 * known the pager is empty.
 */
class TemplatePickerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val requestCode: Int,
    private val aspectRatio: String,
    private val filters: ArrayList<TemplatesFilter>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var families: List<TemplatePickerFamily> = emptyList()

    /**
     * An equal list is skipped; otherwise every page is rebound.
     */
    fun submitList(pages: List<TemplatePickerFamily>) {
        if (pages == families) return
        families = pages
        notifyDataSetChanged()
    }

    /**
     * Three families make four pages; no families make none, not a lone favorite page.
     */
    override fun getItemCount(): Int = if (families.isEmpty()) 0 else families.size + 1

    // Ids follow the family, so a family that moves keeps its page fragment.
    override fun getItemId(position: Int): Long =
        if (position == 0) FAVORITE_PAGE_ID else families[position - 1].hashCode().toLong()

    /**
     * Must agree with getItemId, or fragments of families still present would be dropped.
     */
    override fun containsItem(itemId: Long): Boolean =
        itemId == FAVORITE_PAGE_ID || families.any { it.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            TemplatePickerFavoriteFragment.create(requestCode, aspectRatio, filters)
        } else {
            // Page 1 shows families[0].
            TemplatePickerPageFragment.create(requestCode, aspectRatio, filters, families[position - 1])
        }

    private companion object {
        /**
         * An Int hash code widened to Long never reaches Long.MIN_VALUE, so no family can share
         * this id.
         */
        const val FAVORITE_PAGE_ID = Long.MIN_VALUE
    }
}
