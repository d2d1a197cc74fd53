package com.torlavio.unfold.biosite.presentation.carousel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteCarouselBinding
import com.torlavio.unfold.biosite.presentation.home.BioSiteInteraction
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home's pager of the user's sites, a page each, and the card that adds one after them while
 * no tab is selected. The page that settles selects its site in the home; the home's selection,
 * when it changes elsewhere, turns the pager to that site.
 */
@AndroidEntryPoint
class BioSiteCarouselFragment : Hilt_BioSiteCarouselFragment(R.layout.fragment_bio_site_carousel) {

    private val carouselViewModel: BioSiteCarouselViewModel by activityViewModels()
    private val bioSiteViewModel: BioSiteViewModel by activityViewModels()
    private val binding by viewBinding(FragmentBioSiteCarouselBinding::bind)

    private var carouselAdapter: BioSiteCarouselAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val adapter = carouselAdapter ?: return
            // With no site there is no page to report, not even the add card.
            if (adapter.bioSites.isEmpty()) return
            val bioSite = adapter.bioSites.getOrNull(position)
            bioSiteViewModel.interact(
                if (bioSite != null) {
                    BioSiteInteraction.SelectBioSite(bioSite)
                } else {
                    BioSiteInteraction.ViewsAddBioSiteCard
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BioSiteCarouselAdapter(this)
        carouselAdapter = adapter
        binding.bioSiteCarousel.adapter = adapter
        binding.bioSiteCarousel.offscreenPageLimit = 1
        binding.bioSiteCarousel.registerOnPageChangeCallback(pageChangeCallback)
        tabLayoutMediator = TabLayoutMediator(
            binding.bioSiteCarouselPositionIndicator,
            binding.bioSiteCarousel
        ) { _, _ -> }.also { it.attach() }

        bindFlow(carouselViewModel.screenState) { state ->
            val sites = state.items.map { it.bioSite }
            if (sites.map { it.id } != adapter.bioSites.map { it.id }) {
                adapter.bioSites = sites
                showSelectedSite()
            } else {
                adapter.bioSites = sites
            }
        }
        // The add card shows only while the carousel fills the home, with no tab selected.
        bindFlow(bioSiteViewModel.tabState) { adapter.shouldShowAddBioSiteCard = it.selectedItem == null }
        bindFlow(bioSiteViewModel.selectedBioSite) { showSelectedSite() }
    }

    private fun showSelectedSite() {
        val adapter = carouselAdapter ?: return
        val selectedId = bioSiteViewModel.selectedBioSite.value?.id ?: return
        val index = adapter.bioSites.indexOfFirst { it.id == selectedId }
        if (index >= 0 && index != binding.bioSiteCarousel.currentItem) {
            binding.bioSiteCarousel.setCurrentItem(index, false)
        }
    }

    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.bioSiteCarousel.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.bioSiteCarousel.adapter = null
        carouselAdapter = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = BioSiteCarouselFragment()
    }
}
