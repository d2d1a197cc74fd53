/*
 * Hosts a bottom dialog that keeps a ViewPager2 of template pages in step with a horizontal list
 * of family buttons. The favorite page sits at position 0 and the family pages follow it.
 * onViewCreated first reads the request code, selected page, aspect ratio and filters from the
 * saved state or the arguments, and only then touches the lazy pager adapter, which captures those
 * fields. The view model's state toggles the progress and content views and feeds both adapters,
 * while its commands move the pager or dismiss the dialog. Each page change flows back to the view
 * model, the button selection, the button scroll and the heart icon.
 */
package com.torlavio.unfold.uicomponent.templatepicker

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.fitOnScreenPercent
import com.torlavio.unfold.library.design.recyclerview.SimpleItemAnimatorAutoChangeOff
import com.torlavio.unfold.uicomponent.templatepicker.R
import com.torlavio.unfold.uicomponent.templatepicker.databinding.BottomDialogTemplatePickerBinding
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
class TemplatePickerDialog : Hilt_TemplatePickerDialog(R.layout.bottom_dialog_template_picker) {

    /**
     * Stays -1 unless a code arrives in the arguments or saved state; it is handed to the pager
     * adapter when that adapter is first built.
     */
    private var requestCode: Int = REQUEST_CODE_UNSET
    private lateinit var aspectRatio: String
    /**
     * The same list instance is given to the pager adapter and saved on instance state, so
     * resolveFiltersExtra must fill it before the adapter is built.
     */
    private var filters: ArrayList<TemplatesFilter> = arrayListOf()
    /**
     * Holds a pager position, so it already includes the favorite page's offset; it is rewritten
     * on every page selection and saved for recreation.
     */
    private var selectedTemplateIndex = TEMPLATE_PAGES_OFFSET

    private val templatePickerViewModel by viewModels<TemplatePickerViewModel>()

    /** Times the families' first showing, from the first view to the first families. */
    @Inject
    lateinit var templatePickerPerformanceMonitor: Lazy<TemplatePickerMetricPerformance>
    /**
     * Built on first access, which onViewCreated reaches in setupTemplateViewPager after
     * resolveExtraParams; reading it earlier would throw on the uninitialized aspectRatio.
     */
    private val templatePagerAdapter: TemplatePickerPagerAdapter by lazy {
        TemplatePickerPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            requestCode,
            aspectRatio,
            filters
        )
    }
    /**
     * Each button click reports its index to onCollectionFamilyButtonClicked, which maps that
     * index to a pager page.
     */
    private val templateButtonAdapter: TemplatePickerButtonAdapter by lazy {
        TemplatePickerButtonAdapter(
            checkNotNull(layoutInflater),
            R.layout.item_template_group_button,
            ::onCollectionFamilyButtonClicked
        )
    }

    private val binding by viewBinding(BottomDialogTemplatePickerBinding::bind)

    private fun consumeTemplatePickerCommands(command: TemplatePickerCommand) {
        when (command) {
            is TemplatePickerCommand.ScrollToPosition -> {
                // The command's position is used directly as a pager position, with no offset
                // added, and the pager jumps there without animation.
                binding.templatesContainer.setCurrentItem(command.position, false)
            }

            is TemplatePickerCommand.CloseComponentDialog -> {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Only Success shows the content container and fills the lists; every other state hides the
     * content, and only Loading shows the progress bar. The performance monitor's stop is called
     * on each Success.
     */
    private fun consumeTemplatePickerState(state: ComponentState<TemplatePickerState>) {
        binding.progress.isVisible = state is ComponentState.Loading
        binding.successContainer.isVisible = state is ComponentState.Success

        if (state is ComponentState.Success) {
            updateTemplateList(state.result)
            templatePickerPerformanceMonitor.get().stop()
        }
    }

    // A non-positive value keeps the default scrolling speed.
    private fun createLinearScrollTransition(
        millisPerInch: Float = 0f
    ): LinearSmoothScroller {
        // SNAP_TO_START lines the target button up with the list's start edge. Speed is in
        // milliseconds per pixel: at 200 ms per inch on a 480 dpi screen each pixel takes about
        // 0.42 ms, so a larger value scrolls more slowly.
        return object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return if (millisPerInch <= 0) {
                    super.calculateSpeedPerPixel(displayMetrics)
                } else {
                    millisPerInch / displayMetrics.densityDpi
                }
            }
        }
    }

    /**
     * Button 0 is the first family page at pager position 1, since position 0 is the favorite
     * page; setCurrentItem's default smooth scroll animates the move.
     */
    private fun onCollectionFamilyButtonClicked(buttonIndex: Int) {
        binding.templatesContainer.setCurrentItem(buttonIndex + TEMPLATE_PAGES_OFFSET)
    }

    /**
     * Saved state wins over the arguments, and with neither present the dialog throws.
     */
    private fun resolveAspectRatioExtra(savedInstanceState: Bundle?) {
        aspectRatio = savedInstanceState?.getString(ASPECT_RATIO_KEY)
            ?: arguments?.getString(ASPECT_RATIO_KEY)
                    ?: error("Component cannot be initialized without defining the aspect ratio")
    }

    /**
     * Must run before any use of the pager adapter or the performance monitor, because both read
     * the aspect ratio and the adapter also captures the request code and filters.
     */
    private fun resolveExtraParams(savedInstanceState: Bundle?) {
        resolveRequestCodeExtra(savedInstanceState)
        resolveSelectedTemplateIndexExtra(savedInstanceState)
        resolveAspectRatioExtra(savedInstanceState)
        resolveFiltersExtra(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    private fun resolveFiltersExtra(savedInstanceState: Bundle?) {
        // The typed getSerializable overload exists only from API 33, so older releases use the
        // untyped call with the same cast; either way a missing or non-list value becomes null.
        val filtersList =  savedInstanceState?.let { bundle ->
            if (SDK_INT >= 33)
                bundle.getSerializable(FILTERS_KEY, ArrayList::class.java) as? MutableList<Any>
            else
                bundle.getSerializable(FILTERS_KEY) as? MutableList<Any>
        } ?: arguments?.let { args ->
            if (SDK_INT >= 33)
                args.getSerializable(FILTERS_KEY, ArrayList::class.java) as? MutableList<Any>
            else
                args.getSerializable(FILTERS_KEY) as? MutableList<Any>
        }

        // Entries that are not TemplatesFilter are dropped, and a missing list empties filters.
        if (filtersList != null) {
            filtersList.forEach {
                if (it is TemplatesFilter) {
                    filters.add(it)
                }
            }
        } else {
            filters.clear()
        }
    }

    private fun resolveRequestCodeExtra(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for an absent key, so the arguments are read only when there is
        // no saved state, and -1 applies only when there are no arguments either.
        requestCode = savedInstanceState?.getInt(REQUEST_CODE_KEY)
            ?: arguments?.getInt(REQUEST_CODE_KEY)
                    ?: REQUEST_CODE_UNSET
    }

    private fun resolveSelectedTemplateIndexExtra(savedInstanceState: Bundle?) {
        // Follows the same fallback rule as the request code: an arguments bundle without this key
        // yields 0, the favorite page, rather than the offset default.
        selectedTemplateIndex = savedInstanceState?.getInt(SELECTED_PAGE_KEY)
            ?: arguments?.getInt(SELECTED_PAGE_KEY)
                    ?: TEMPLATE_PAGES_OFFSET
    }

    /**
     * Runs when the first data arrives: the heart fades in over 1 s, and the button list slides in
     * from the size_130 offset over 0.7 s, both after a 0.1 s delay.
     */
    private fun runInitialAnimations() {
        binding.favoriteIcon.alpha = 0f
        binding.favoriteIcon.animate()
            .alpha(1f)
            .setInterpolator(decelerate)
            .setDuration(1000)
            .setStartDelay(100)
            .start()

        binding.templateButtonList.translationX = requireContext().dimenResOf(DesignR.dimen.size_130).toFloat()
        binding.templateButtonList.animate()
            .translationX(0f)
            .setInterpolator(decelerate)
            .setDuration(700)
            .setStartDelay(100)
            .start()
    }

    /**
     * A jump of more than one button, such as from 2 to 5 after a heart or button tap, uses the
     * default speed; a step of one, as from a swipe, uses the fixed 200 ms per inch.
     */
    private fun scrollButtonsToSelectedPosition(oldPosition: Int, newPosition: Int) {
        val scroller = if (abs(newPosition - oldPosition) > 1)
            createLinearScrollTransition()
        else
            createLinearScrollTransition(SWIPE_MILLIS_PER_INCH)

        // The favorite page maps to button -1, so the target is clamped to 0 and the list scrolls
        // to its first button.
        scroller.targetPosition = max(newPosition, 0)
        // Deferred with post onto the list's queue; if the layout manager is null, no scroll
        // happens.
        binding.templateButtonList.post {
            binding.templateButtonList.layoutManager?.startSmoothScroll(scroller)
        }
    }

    private fun setupButtonListView() {
        binding.templateButtonList.adapter = templateButtonAdapter
        binding.templateButtonList.itemAnimator = SimpleItemAnimatorAutoChangeOff()
    }

    private fun setupComponentListeners() {
        binding.favoriteIcon.setOnClickListener {
            // Tapping the heart moves the pager to the favorite page, and onPageSelected then
            // updates the icon and the button list.
            binding.templatesContainer.setCurrentItem(FAVORITE_PAGE_POSITION)
        }
    }

    private fun setupTemplateViewPager() {
        binding.templatesContainer.adapter = templatePagerAdapter
        // Keeps one page built on each side of the current one.
        binding.templatesContainer.offscreenPageLimit = TEMPLATE_PAGES_OFFSET
        binding.templatesContainer.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The pager can report a selection while no pages are submitted; returning early
                // leaves the selected index, view model and buttons untouched.
                if (templatePagerAdapter.itemCount <= 0) return

                selectedTemplateIndex = position
                // Read before selectButtonAtPosition so the scroll distance is measured from the
                // previously selected button.
                val oldSelectedButtonIndex = templateButtonAdapter.selectedItemPosition()
                // Pager position 1 becomes button 0, and the favorite page gives -1.
                val newSelectedButtonPosition = position - TEMPLATE_PAGES_OFFSET

                templatePickerViewModel.interact(
                    TemplatePickerInteraction.TemplatePageSelected(
                        newSelectedButtonPosition
                    )
                )

                templateButtonAdapter.selectButtonAtPosition(newSelectedButtonPosition)
                scrollButtonsToSelectedPosition(oldSelectedButtonIndex, newSelectedButtonPosition)

                binding.favoriteIcon.setImageResource(
                    if (position == FAVORITE_PAGE_POSITION)
                        DesignR.drawable.ic_heart_filled
                    else
                        DesignR.drawable.ic_heart_stroke
                )
            }
        })
    }

    private fun updateTemplateList(state: TemplatePickerState) {
        // Checked before submitting, so the entry animation runs only while no buttons have been
        // shown yet.
        if (templateButtonAdapter.itemCount == 0) {
            runInitialAnimations()
        }

        templateButtonAdapter.submitList(state.familyButtons)
        templatePagerAdapter.submitList(state.pages)
    }

    /**
     * The scroll flag is not saved here, so on recreation it reads as false from the non-null
     * saved bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(REQUEST_CODE_KEY, requestCode)
        outState.putInt(SELECTED_PAGE_KEY, selectedTemplateIndex)
        outState.putString(ASPECT_RATIO_KEY, aspectRatio)
        outState.putSerializable(FILTERS_KEY, filters)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resolveExtraParams(savedInstanceState)
        // Follows the same fallback rule as the integers: any saved bundle yields false here, so
        // the arguments count only on a fresh open.
        val scrollToProduct = savedInstanceState?.getBoolean(SCROLL_TO_FREE_PRODUCT_KEY)
            ?: arguments?.getBoolean(SCROLL_TO_FREE_PRODUCT_KEY)
            ?: false

        binding.root.fitOnScreenPercent(percent = 0.9F)
        // Started after resolveExtraParams because it needs the aspect ratio, and stopped when a
        // Success state arrives.
        templatePickerPerformanceMonitor.get().start(aspectRatio)

        // The pager and the button list get their adapters before the state observer can deliver
        // data into them.
        setupTemplateViewPager()
        setupButtonListView()
        setupComponentListeners()

        bindFlow(templatePickerViewModel.templatePickerState) { state ->
            consumeTemplatePickerState(state)
        }
        (templatePickerViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is TemplatePickerCommand) consumeTemplatePickerCommands(command)
        }

        // Sent last, once the adapters and both observers are in place, with filters spread into
        // the vararg parameter.
        templatePickerViewModel.interact(
            TemplatePickerInteraction.InitializeComponent(
                aspectRatio = aspectRatio,
                selectedPage = selectedTemplateIndex,
                scrollToAvailableProduct = scrollToProduct,
                filters = *filters.toTypedArray()
            )
        )
    }

    companion object {
        /**
         * The favorite page is pager position 0, matching the heart icon switch in onPageSelected.
         */
        private const val FAVORITE_PAGE_POSITION = 0

        private const val SCROLL_TO_FREE_PRODUCT_KEY = "SCROLL_TO_FREE_PRODUCT_KEY"
        private const val SELECTED_PAGE_KEY = "SELECTED_PAGE_KEY"
        private const val ASPECT_RATIO_KEY = "ASPECT_RATIO_KEY"
        private const val REQUEST_CODE_KEY = "REQUEST_CODE_KEY"
        private const val FILTERS_KEY = "FILTERS_KEY"

        /**
         * Milliseconds per inch for the single-step button scroll; larger values scroll more
         * slowly.
         */
        private const val SWIPE_MILLIS_PER_INCH = 200F
        private const val REQUEST_CODE_UNSET = -1

        // Template pages come after the favorite page.
        private const val TEMPLATE_PAGES_OFFSET = 1

        private const val DIALOG_TAG = "TemplatePickerDialog"

        fun show(
            fragmentManager: FragmentManager,
            aspectRatio: String,
            scrollToAvailableProduct: Boolean,
            requestCode: Int = REQUEST_CODE_UNSET,
            vararg filters: TemplatesFilter
        ): TemplatePickerDialog {
            // toMutableList yields an ArrayList, which bundleOf stores as a Serializable and
            // resolveFiltersExtra reads back as an ArrayList; no selected page is put into the
            // arguments.
            return TemplatePickerDialog().apply {
                arguments = bundleOf(
                    REQUEST_CODE_KEY to requestCode,
                    ASPECT_RATIO_KEY to aspectRatio,
                    SCROLL_TO_FREE_PRODUCT_KEY to scrollToAvailableProduct,
                    FILTERS_KEY to filters.toMutableList()
                )
            }.also {
                it.show(fragmentManager, DIALOG_TAG)
            }
        }
    }
}
