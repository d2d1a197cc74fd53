/*
 * Shows a bottom-sheet background picker made of three parts: a pager of picker tabs supplied by a
 * keyed data source, a tab strip, and an inline panel for entering a brand color. The
 * activity-scoped view model holds the page and add-color state. Its current-page flow feeds
 * handlePageSelected, which toggles the tabs and forwards the page to the data source. Its
 * add-color flow swaps the pager for the entry panel. Page changes on the pager are sent into the
 * view model rather than applied locally, so they reach the UI only through that flow. The
 * arguments stored by newInstance are read by setupViews when the view is created.
 */
package com.torlavio.unfold.backgroundpicker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.backgroundpicker.databinding.FragmentBackgroundPickerBinding
import com.torlavio.unfold.library.design.bottomsheet.isDirectChildOfBottomSheetHost
import com.torlavio.unfold.library.design.bottomsheet.isDirectChildOfBottomSheetHost
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.newCustomTabView
import com.torlavio.unfold.library.design.extension.onPageSelected
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class BackgroundPickerFragment : Hilt_BackgroundPickerFragment(R.layout.fragment_background_picker), BackgroundPickerDataSourceProvider {

    /**
     * Receives colors confirmed in the add-color panel; it is only called from the view lifecycle
     * coroutine in setupViews.
     */
    @Inject
    lateinit var brandColorsDataSource: BrandColorsDataSource

    // Data sources keyed by data source key, resolved lazily through their providers
    @Inject
    lateinit var sources: Map<String, @JvmSuppressWildcards Provider<BackgroundPickerDataSource>>

    private val binding: FragmentBackgroundPickerBinding by viewBinding(FragmentBackgroundPickerBinding::bind)
    /**
     * Scoped to the activity, so the page and add-color state outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val backgroundPickerViewModel: BackgroundPickerViewModel by activityViewModels()

    /**
     * Written in newInstance and read back in setupViews when the footer is configured.
     */
    private var title by fragmentArgs<String>()
    private var backIconRes by fragmentArgs<Int?>()
    /**
     * Combined with the current page in handlePageSelected, so true here can still be overridden
     * for the eyedrop page.
     */
    private var dismissOnClickOutside by fragmentArgs<Boolean>()
    /**
     * Recomputed in setupViews before the flows are bound, so enableColorAddUi and
     * handlePageSelected see the real tab count.
     */
    private var tabsVisible = true

    /**
     * Enabled from construction, but only registered when the fragment sits directly under a
     * bottom-sheet host; there back hides the sheet.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireParentBottomSheetHost().hide()
        }
    }

    /**
     * The panel and the pager are mutually exclusive: true hides the pager and tab group and
     * focuses the hex input; false brings the pager back, with the tab group only when there is
     * more than one tab.
     */
    private fun enableColorAddUi(enabled: Boolean) {
        binding.backgroundPickerPages.isVisible = !enabled
        binding.colorSelectorTabsGroup.isVisible = !enabled && tabsVisible
        binding.addBrandColor.isVisible = enabled
        if (enabled) {
            binding.addBrandColor.requestHexInputFocus()
        }
    }

    /**
     * Only the three top-level selector pages map to true; any other page, such as EyeDrop, hides
     * the tabs and divider.
     */
    private fun handlePageSelected(page: BackgroundPickerPage) {
        val visibleTabs =  when(page) {
            is BackgroundPickerPage.ImageBackgroundSelector -> true
            is BackgroundPickerPage.VideoBackgroundSelector -> true
            is BackgroundPickerPage.BackgroundSelector -> true
            else -> false
        }
        // Tabs and divider are only shown on the top-level selector pages
        if (binding.backgroundPickerPages.isVisible && tabsVisible) {
            // Skipped while the panel hides the pager or when there is a single tab, so those
            // states are not overwritten.
            binding.backgroundPickerPagesTabs.isVisible = visibleTabs
            binding.headerDivider.isVisible = visibleTabs
        }
        // Every page change coming through the view model is also reported to the data source.
        backgroundPickerDataSource().handleInteraction(BackgroundPickerInteraction.PageSelectionEvent(page))
        // The eyedrop page never dismisses the sheet on outside clicks
        requireParentBottomSheetHost().dismissOnClickOutside = dismissOnClickOutside && page !is BackgroundPickerPage.EyeDrop
    }

    private fun setupViews() {
        // Swiping is off, so pages change only through tab taps or programmatic selection.
        binding.backgroundPickerPages.isUserInputEnabled = false

        // Clearing the flag lets the add-color flow call enableColorAddUi(false), which restores
        // the pager.
        binding.addBrandColor.onBackPressed = {
            backgroundPickerViewModel.setAddColorUiEnabled(false)
        }

        // Runs in the view lifecycle scope, so the toast and BrandColorAdded follow only once
        // addBrandColor returns while the view still exists.
        binding.addBrandColor.onColorAdded = { color ->
            viewLifecycleOwner.lifecycleScope.launch {
                brandColorsDataSource.addBrandColor(color)
                Toast.makeText(requireContext(), R.string.color_successfully_added, Toast.LENGTH_SHORT).show()
                backgroundPickerDataSource().handleInteraction(BackgroundPickerInteraction.BrandColorAdded)
            }
        }

        // Tabs use custom views, so selection colors are applied by hand: white when selected,
        // gray500 when unselected, on both the label and the badge lock tint.
        binding.backgroundPickerPagesTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val selectColor = requireContext().colorResOf(android.R.color.white)

                    it.customView?.findViewById<TextView>(DesignR.id.tvTab)?.setTextColor(selectColor)
                    it.customView?.findViewById<PlusBadgeView>(DesignR.id.plusBadge)?.setLockTintColor(selectColor)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val unSelectColor = requireContext().colorResOf(DesignR.color.color_gray500)

                    it.customView?.findViewById<TextView>(DesignR.id.tvTab)?.setTextColor(unSelectColor)
                    it.customView?.findViewById<PlusBadgeView>(DesignR.id.plusBadge)?.setLockTintColor(unSelectColor)
                }
            }

        })

        // Tabs are provided by the data source
        val tabs = backgroundPickerDataSource().tabs()
        // For example, two tabs give true and build the tab strip; a single tab gives false and
        // hides the tab group.
        tabsVisible = tabs.size > 1

        // Uses the child fragment manager and the view lifecycle, so the page fragments are tied
        // to this fragment's view.
        binding.backgroundPickerPages.adapter =
            BackgroundPickerPagerAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle,
                tabs = tabs,
                constraints = constraints,
                dataSourceKey = dataSourceKey
            )

        // Let VM in the loop about what's going on in the viewpager
        binding.backgroundPickerPages.onPageSelected { index ->
            val page = tabs[index].let {
                // The pager can only report the three selector pages; every other page reaches
                // handlePageSelected through the view model alone.
                when(it) {
                    BackgroundPickerTab.BackgroundSelector -> BackgroundPickerPage.BackgroundSelector
                    BackgroundPickerTab.VideoBackgroundSelector -> BackgroundPickerPage.VideoBackgroundSelector
                    BackgroundPickerTab.ImageBackgroundSelector -> BackgroundPickerPage.ImageBackgroundSelector
                }
            }
            // The page is not applied here; it travels through the view model and comes back via
            // the currentPage flow to handlePageSelected.
            backgroundPickerViewModel.setCurrentPage(page)
        }

        if (tabsVisible) {
            // autoRefresh true rebuilds the tabs when the adapter changes; smoothScroll false
            // jumps straight to the tapped page.
            TabLayoutMediator(
                binding.backgroundPickerPagesTabs,
                binding.backgroundPickerPages,
                true,
                false
            ) { tab, position ->
                val textTitle = tabs.get(position).title
                // The initial selected state comes from currentItem at the time of setup; later
                // changes are recolored by the listener above.
                tab.customView = newCustomTabView(
                    binding.backgroundPickerPagesTabs,
                    resources.getString(textTitle),
                    false,
                    position == binding.backgroundPickerPages.currentItem
                )
            }.attach()
        } else {
            binding.colorSelectorTabsGroup.isGone = true
        }

        val host = requireParentBottomSheetHost()
        // The footer back action goes through the activity dispatcher, so it reaches
        // onBackPressedCallback whenever that is registered.
        host.setupFooter(title, { activity?.onBackPressedDispatcher?.onBackPressed() }, backIconRes)
        host.setFooterVisibility(true)
    }

    /**
     * Resolved through the provider on each call; requireNotNull throws IllegalArgumentException
     * when the key has no entry in sources.
     */
    override fun backgroundPickerDataSource(): BackgroundPickerDataSource =
        requireNotNull(sources[dataSourceKey]).get()

    override fun onDestroyView() {
        // The callback is removed before the view goes, so back presses stop hiding the sheet once
        // the view is gone.
        onBackPressedCallback.remove()
        backgroundPickerDataSource().handleInteraction(BackgroundPickerInteraction.OnSheetDismissed)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Hides the footer while the keyboard is shown. The panel's bottom padding becomes size_24
        // plus imeHeight; with imeHeight 0 it falls back to size_24 alone.
        binding.root.onImeVisibilityChanged { visible, imeHeight ->
            requireParentBottomSheetHost().setFooterVisibility(visible.not())
            // Pad AddBrandColorView so that it's not obscured by keyboard
            binding.addBrandColor.setPadding(
                binding.addBrandColor.paddingLeft,
                binding.addBrandColor.paddingTop,
                binding.addBrandColor.paddingRight,
                view.context.dimenResOf(DesignR.dimen.size_24) + imeHeight
            )
        }

        if (isDirectChildOfBottomSheetHost) {
            activity?.onBackPressedDispatcher?.addCallback(requireActivity(), onBackPressedCallback)
        }

        // Both flows are bound after setupViews, so tabsVisible and the adapter already exist when
        // the first values arrive.
        bindFlow(backgroundPickerViewModel.currentPage, block = ::handlePageSelected)
        bindFlow(backgroundPickerViewModel.addColorUiEnabled, block = ::enableColorAddUi)
    }

    companion object {
        fun newInstance(
            title: String,
            dataSourceKey: String,
            constraints: BackgroundPickerTab.Constraints = BackgroundPickerTab.Constraints(R.dimen.background_picker_view_pager_default_height),
            backIconRes: Int? = null,
            dismissOnClickOutside: Boolean = true
        ) = BackgroundPickerFragment().apply {

            // Calls error, which throws IllegalStateException when both heights are null, before
            // any argument is stored; the default constraints set a height, so they pass.
            if (constraints.contentMinHeight == null && constraints.optionsGridHeight == null) {
                error("newInstance received constraints but both dimensions are null! At least one dimension must be provided!")
            }

            // Assigned through the argument delegates so the values can be read when the view is
            // created.
            this.title = title
            this.dataSourceKey = dataSourceKey
            this.constraints = constraints
            this.backIconRes = backIconRes
            this.dismissOnClickOutside = dismissOnClickOutside
        }
    }
}
