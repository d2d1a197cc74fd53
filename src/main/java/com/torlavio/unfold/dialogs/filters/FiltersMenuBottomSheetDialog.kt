package com.torlavio.unfold.dialogs.filters

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torlavio.unfold.R
import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.databinding.LayoutFilterMenuBinding
import com.torlavio.unfold.fragments.filter.EffectListFragment
import com.torlavio.unfold.fragments.filter.EffectListListener
import com.torlavio.unfold.fragments.filter.EffectType
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.util.filter.FilterNames
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The filters sheet of the story editor: the effect list's two pages (colour filters, effects) in
 * tabs. Each pick is kept in [filterInfo] and handed to the host ([FiltersMenuListener], the
 * activity or the parent fragment) to preview; a pick on one page clears the other's. Done, or
 * closing the sheet, hands the host the filter to keep.
 */
@AndroidEntryPoint
class FiltersMenuBottomSheetDialog : Hilt_FiltersMenuBottomSheetDialog(R.layout.layout_filter_menu) {

    @Inject
    lateinit var featureConfig: FeatureConfigProvider

    /** The filter picked so far; setting it shows it on both pages. */
    var filterInfo: FilterInfo = FilterInfo()
        set(value) {
            field = value
            resetPages(source = null)
        }

    private val listener: FiltersMenuListener?
        get() = parentFragment as? FiltersMenuListener ?: activity as? FiltersMenuListener

    private var isClosedByHost = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pages restored from saved state attach during super.onCreate, so they are bound too.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is EffectListFragment) bindPage(fragment)
        }
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable(FILTER_INFO) ?: arguments?.getSerializable(FILTER_INFO))
            ?.let { filterInfo = it as FilterInfo }
    }

    /** Shows [filterInfo] (none when null) as the pick, as pasting effects does. */
    @JvmName("applyFilterInfo")
    fun setFilterInfo(filterInfo: FilterInfo?) {
        this.filterInfo = filterInfo?.clone() ?: FilterInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutFilterMenuBinding.bind(view)
        overrideDraggingView(binding.filterMenuHandle)
        binding.filterMenuPages.swipeEnabled = false
        binding.filterMenuPages.adapter = EffectPagesAdapter(childFragmentManager)
        binding.filterMenuTabs.setupWithViewPager(binding.filterMenuPages)
        binding.filterMenuDone.setOnClickListener { close() }
        binding.filterMenuExtra.setOnClickListener { listener?.onExtrasClicked() }
        view.addOnLayoutChangeListener { changed, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom - top != oldBottom - oldTop) listener?.onFiltersMenuSizeChanged(changed.height)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(FILTER_INFO, filterInfo)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!isClosedByHost) listener?.hideFiltersMenu(filterInfo)
    }

    private fun close() {
        isClosedByHost = true
        listener?.hideFiltersMenu(filterInfo)
        dismissAllowingStateLoss()
    }

    private fun bindPage(page: EffectListFragment) {
        page.onFilterSelected = { name ->
            filterInfo.filterName = name
            // The duotone's colours come just before its pick; any other pick drops them.
            if (name != FilterNames.DUOTONE) filterInfo.duotoneColorRange = null
            listener?.onFilterSelected(name)
            resetPages(source = page)
        }
        page.onDuotoneSelected = { range ->
            filterInfo.duotoneColorRange = range
            listener?.onDuotoneSelected(range)
        }
        page.onIntensityChanged = { value ->
            filterInfo.intensity = value
            listener?.onIntensityChanged(value)
        }
    }

    private fun resetPages(source: Fragment?) {
        if (!isAdded) return
        childFragmentManager.fragments
            .filter { page -> page !== source && page.view != null }
            .filterIsInstance<EffectListListener>()
            .forEach { page ->
                page.onEffectListInteraction(filterInfo.filterName ?: NO_FILTER, filterInfo.intensity, filterInfo.duotoneColorRange)
            }
    }

    private inner class EffectPagesAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = EffectType.entries.size

        override fun getItem(position: Int): Fragment = EffectListFragment.newInstance(
            effectType = EffectType.entries[position],
            selectedFilterName = filterInfo.filterName ?: NO_FILTER,
            intensity = filterInfo.intensity,
            duotoneColorRange = filterInfo.duotoneColorRange
        )

        override fun getPageTitle(position: Int): CharSequence = getString(
            when (EffectType.entries[position]) {
                EffectType.ColorFilter -> R.string.filters
                EffectType.Effect -> R.string.effects
            }
        )
    }

    companion object {
        const val TAG = "FiltersMenuBottomSheetDialog"
        private const val FILTER_INFO = "filter_info"
        private const val NO_FILTER = " "
    }
}

/** The filters sheet that is showing, if any. */
fun filtersMenuBottomSheet(fragmentManager: FragmentManager): FiltersMenuBottomSheetDialog? =
    fragmentManager.findFragmentByTag(FiltersMenuBottomSheetDialog.TAG) as? FiltersMenuBottomSheetDialog

/** Opens the filters sheet on [filterInfo], unless one is showing already. */
fun instanceFiltersMenuBottomSheet(fragmentManager: FragmentManager, filterInfo: FilterInfo) {
    if (filtersMenuBottomSheet(fragmentManager) != null) return
    FiltersMenuBottomSheetDialog()
        .apply { arguments = bundleOf("filter_info" to filterInfo) }
        .show(fragmentManager, FiltersMenuBottomSheetDialog.TAG)
}
