/*
 * Feeds a ViewPager2 with one fragment per bio site, plus an optional add card after the last
 * site. Positions below the list size map to bio sites, and the one position past the end maps to
 * the add card. Item ids come from each site id's hash, and the add card uses a fixed key.
 */
package com.torlavio.unfold.biosite.presentation.carousel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

class BioSiteCarouselAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    var shouldShowAddBioSiteCard = false
        set(value) {
            if (field == value) return
            field = value
            // With no sites, getItemCount hides the card anyway, so there is no row to insert or
            // remove.
            if (bioSites.isEmpty()) return
            if (value) {
                // The card always sits right after the last site. With 3 sites it is inserted at
                // position 3.
                notifyItemInserted(bioSites.size)
            } else {
                notifyItemRemoved(bioSites.size)
            }
        }

    var bioSites: List<BioSite> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemId(position: Int): Long {
        val bioSite = bioSites.getOrNull(position)
        return if (bioSite != null) {
            getAdapterId(bioSite)
        } else {
            ADD_BIO_SITE_CARD_KEY
        }
    }

    /**
     * FragmentStateAdapter calls this to decide which saved fragments are still valid. The add
     * card's key is always accepted.
     */
    override fun containsItem(itemId: Long) =
        itemId == ADD_BIO_SITE_CARD_KEY || bioSites.any { getAdapterId(it) == itemId }

    override fun createFragment(position: Int): Fragment {
        val bioSite = bioSites.getOrNull(position)
        return if (bioSite != null) {
            BioSiteCarouselItemFragment.newInstance(bioSite.id)
        } else {
            AddBioSiteCardFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        val size = bioSites.size
        return if (shouldShowAddBioSiteCard && size > 0) {
            size + 1
        } else {
            size
        }
    }

    private fun getAdapterId(bioSite: BioSite) =
        bioSite.id.hashCode().toLong()

    companion object {
        private const val ADD_BIO_SITE_CARD_KEY = -1L
    }
}
