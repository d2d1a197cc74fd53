/*
 * Shows the background picker's color options as tabbed grids: Unfold, solid, gradient and brand
 * colors. It reads categories, brand color availability, the current selection and the color
 * picker lock state from the shared background picker data source, and binds them to four color
 * adapters and the category toggle bar. Taps on colors go straight to the data source as
 * selections, except locked images, which open the subscription screen instead. Taps on the color
 * picker cell and the brand color upload controls go through ColorSelectorViewModel. Its commands
 * come back through a single-live-event observer that pushes the palette picker, opens
 * subscription or login screens, enables the add-color UI, or launches the admin panel.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTab
import com.torlavio.unfold.backgroundpicker.BackgroundPickerViewModel
import com.torlavio.unfold.backgroundpicker.R
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerFragment
import com.torlavio.unfold.backgroundpicker.databinding.FragmentBackgroundSelectorBinding
import com.torlavio.unfold.backgroundpicker.constraints
import com.torlavio.unfold.backgroundpicker.launcher.UnfoldProAdminLauncher
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.model.BrandColorAvailability
import com.torlavio.unfold.backgroundpicker.requireBackgroundPickerDataSource
import com.torlavio.unfold.backgroundpicker.dataSourceKey
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.getChildren
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.library.navigation.destinations.subscriptions.UnfoldProLoginArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.UnfoldProLoginDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

@AndroidEntryPoint
internal class BackgroundSelectorFragment : Hilt_BackgroundSelectorFragment(
    R.layout.fragment_background_selector
) {

    private val binding by viewBinding(FragmentBackgroundSelectorBinding::bind)
    /**
     * Scoped to this fragment, so its commands reach only this observer; the picker view model
     * below is shared with the activity and the other picker pages.
     */
    private val colorSelectorViewModel: ColorSelectorViewModel by viewModels()
    private val backgroundPickerViewModel: BackgroundPickerViewModel by activityViewModels()
    /**
     * Lazy, so the lookup runs on first use from a callback or onViewCreated, when the fragment is
     * attached, rather than at construction.
     */
    private val backgroundPickerDataSource by lazy { requireBackgroundPickerDataSource() }

    companion object {
        /**
         * Sets the column count of both grids and the number of placeholder cells, so the
         * placeholders fill exactly one row.
         */
        private const val COLOR_SELECTOR_SPAN_COUNT = 7

        /**
         * Sets dataSourceKey and constraints before the fragment is added; setUpViews reads
         * constraints and the data source lookup depends on the key.
         */
        fun newInstance(
            dataSourceKey: String,
            constraints: BackgroundPickerTab.Constraints,
        ) = BackgroundSelectorFragment().apply {
            this.dataSourceKey = dataSourceKey
            this.constraints = constraints
        }
    }

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var unfoldProAdminLauncher: UnfoldProAdminLauncher

    /**
     * The click goes only to the view model; whether it opens the palette picker or a subscription
     * flow is decided by the ColorSelectorCommand it sends back.
     */
    private val colorPickerAdapter = ColorPickerAdapter(
        onItemClick = {
            colorSelectorViewModel.interact(
                ColorSelectorInteraction.ColorPickerSelected
            )
        }
    )

    /**
     * Each category has its own adapter instance so it keeps its own submitted list; switching
     * tabs only swaps which adapter the grid shows.
     */
    private val unfoldColorsListAdapter = BackgroundPickerColorsAdapter(
        ::onColorBackgroundSelected
    )
    private val colorsListAdapter = BackgroundPickerColorsAdapter(
        ::onColorBackgroundSelected
    )
    private val gradientColorsListAdapter = BackgroundPickerColorsAdapter(
        ::onColorBackgroundSelected
    )
    /**
     * Unlike the other three adapters, brand colors skip the lock check in
     * onColorBackgroundSelected and always report a plain selection.
     */
    private val brandColorsListAdapter = BackgroundPickerColorsAdapter(
        onColorSelected = {
            backgroundPickerDataSource.handleInteraction(
                BackgroundPickerInteraction.BackgroundSelection(
                    it,
                    BackgroundPickerPage.BackgroundSelector
                )
            )
        }
    )

    // Transparent cells shown while there are no brand colors yet
    private fun getPlaceholderItems(): List<Background.Solid> {
        // With COLOR_SELECTOR_SPAN_COUNT = 7 this builds seven identical transparent solids, one
        // full grid row.
        return (0 until COLOR_SELECTOR_SPAN_COUNT).map {
            Background.Solid(
                requireContext().colorResOf(com.torlavio.unfold.library.design.R.color.color_transparent_color_item)
            )
        }
    }

    private fun onColorBackgroundSelected(background: Background) {
        // Only a locked Background.Image is diverted to the upsell; solids, gradients and unlocked
        // images fall through to a normal selection.
        if (background is Background.Image && background.isLocked) {
            val trackingData = backgroundPickerDataSource.getTrackingDataForPage(
                page = BackgroundPickerPage.BackgroundSelector,
                selection = background
            )
            // The navigator's destination map must hold a SubscriptionDestination; if the entry is
            // missing or of another type, error throws IllegalStateException and the tap crashes.
            val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
                as? SubscriptionDestination
                ?: error(
                    "Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java})" +
                        " to add this `ActivityDestination` to the map."
                )
            // The subscription type falls back to Plus here, while the command path below falls
            // back to Pro.
            startActivity(
                destination.getIntent(
                    SubscriptionArgs(
                        requireContext(),
                        subscriptionType = trackingData.subscriptionType ?: SubscriptionType.Plus,
                        entryPointBenefit = trackingData.entryPointBenefit,
                        productArea = trackingData.productArea,
                        extras = trackingData.extras
                    )
                )
            )
            // The upsell is recorded after the activity is started.
            backgroundPickerDataSource.handleInteraction(
                BackgroundPickerInteraction.UpsellDisplayed(
                    page = BackgroundPickerPage.BackgroundSelector,
                    selection = background
                )
            )
            // Returning keeps a locked background from being reported as the current selection.
            return
        }

        backgroundPickerDataSource.handleInteraction(
            interaction = BackgroundPickerInteraction.BackgroundSelection(
                background = background,
                page = BackgroundPickerPage.BackgroundSelector
            )
        )
    }

    private fun setUpViews() {
        // Constraint values are dimension resource ids; null leaves the layout's own size
        // untouched.
        constraints.contentMinHeight?.let {
            binding.root.minHeight = requireContext().dimenResOf(it)
        }
        constraints.optionsGridHeight?.let {
            with(binding.colorsList) {
                // Assumes both views sit directly in a ConstraintLayout; any other parent makes
                // this cast throw ClassCastException.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = requireContext().dimenResOf(it)
                }
            }
            with(binding.brandColorGroup) {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = requireContext().dimenResOf(it)
                }
            }
        }
        binding.colorsList.layoutManager = GridLayoutManager(context, COLOR_SELECTOR_SPAN_COUNT)
        // The starting adapter matches the solid tab: the color picker cell followed by solid
        // colors.
        binding.colorsList.adapter = ConcatAdapter(
            colorPickerAdapter,
            colorsListAdapter
        )
        binding.brandsColorList.layoutManager = GridLayoutManager(context, COLOR_SELECTOR_SPAN_COUNT)
        binding.brandsColorList.adapter = brandColorsListAdapter

        binding.buttonsContainer.setOnCheckedChangeListener { _, checkedId ->
            val categoryItems = listOf<Int>(
                R.id.unfold_category,
                R.id.solid_category,
                R.id.gradient_category
            )
            // The Unfold, solid and gradient tabs share one grid; the brand tab instead shows
            // brandColorGroup, which has its own list and upload controls.
            binding.colorsList.isVisible = checkedId in categoryItems
            binding.brandColorGroup.isVisible = checkedId == R.id.brand_category
            when (checkedId) {
                R.id.unfold_category -> {
                    // Concatenating puts the color picker cell first in the grid, before the
                    // category's colors.
                    binding.colorsList.adapter = ConcatAdapter(
                        colorPickerAdapter,
                        unfoldColorsListAdapter
                    )
                }
                R.id.solid_category -> {
                    binding.colorsList.adapter = ConcatAdapter(
                        colorPickerAdapter,
                        colorsListAdapter
                    )
                }
                R.id.gradient_category -> {
                    // The gradient tab gets no color picker cell; the brand tab needs no adapter
                    // change because its list is always bound.
                    binding.colorsList.adapter = gradientColorsListAdapter
                }
            }
        }
        binding.buttonsContainer.setChangeStateAutomatically(true)

        binding.uploadColor.setOnClickListener {
            colorSelectorViewModel.interact(ColorSelectorInteraction.AddBrandColorSelected)
        }
        binding.uploadColorDescription.setOnClickListener {
            colorSelectorViewModel.interact(ColorSelectorInteraction.AddBrandColorDescriptionSelected)
        }
    }

    /**
     * Forces another measure and layout pass every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        view?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()

        // Tells the activity-scoped view model that this page is the one on screen.
        backgroundPickerViewModel.setCurrentPage(
            backgroundPickerPage = BackgroundPickerPage.BackgroundSelector
        )

        // All four adapters get every selection so the highlight stays correct whichever tab is
        // shown, and clears where the selection lies in another category.
        bindFlow(backgroundPickerDataSource.currentSelection) { backgroundOption ->
            unfoldColorsListAdapter.selectedBackground = backgroundOption
            colorsListAdapter.selectedBackground = backgroundOption
            brandColorsListAdapter.selectedBackground = backgroundOption
            gradientColorsListAdapter.selectedBackground = backgroundOption
        }

        // combine emits only after both sources have emitted once, then again whenever either
        // changes, pairing the latest values.
        val colorTabsFlow = combine(
            backgroundPickerDataSource.colorsTabCategories,
            backgroundPickerDataSource.brandColorAvailability
        ) { colorsTabCategory, brandColorAvailability ->
            colorsTabCategory to brandColorAvailability
        }
        bindFlow(colorTabsFlow) { (colorCategories, brandColorAvailability) ->
            binding.unfoldCategory.isVisible = colorCategories.unfold.isNotEmpty()
            binding.solidCategory.isVisible = colorCategories.solid.isNotEmpty()
            binding.gradientCategory.isVisible = colorCategories.gradient.isNotEmpty()
            // The brand tab appears for every availability except UNAVAILABLE, so it can show with
            // no brand colors yet.
            binding.brandCategory.isVisible = brandColorAvailability != BrandColorAvailability.UNAVAILABLE

            unfoldColorsListAdapter.submitList(colorCategories.unfold)
            colorsListAdapter.submitList(colorCategories.solid)
            // Duplicates are dropped by equality, so [A, A, B] shows as [A, B]; an empty list
            // shows the placeholder row instead.
            val brandColors = colorCategories.brand.distinct()
            brandColorsListAdapter.submitList(
                if (brandColors.isEmpty()) getPlaceholderItems() else brandColors
            )
            gradientColorsListAdapter.submitList(colorCategories.gradient)

            // Nothing checked yet: select the first visible category
            if (binding.buttonsContainer.checkedId == -1) {
                // Runs only while nothing is checked, so later emissions keep the user's tab; if
                // no tab is visible, first throws NoSuchElementException.
                binding.buttonsContainer.selectButton(
                    binding.buttonsContainer.getChildren().first { it.isVisible }.id
                )
            }
            // The bar hides when at most one tab is visible; with only solid colors the count is
            // 1, so the bar is hidden.
            binding.buttonsContainer.isVisible =
                binding.buttonsContainer.getChildren().count { it.isVisible } > 1

            // When AVAILABLE, the text names the site link; otherwise it invites the user to add
            // their own colors.
            binding.uploadColorDescription.text = if (brandColorAvailability == BrandColorAvailability.AVAILABLE) {
                getString(
                    R.string.unfold_pro_upload_through_site,
                    getString(R.string.unfold_pro_link)
                )
            } else {
                getString(R.string.unfold_pro_add_own_colors)
            }
        }

        // The lock badge on the color picker cell shows whenever the picker is not unlocked.
        bindFlow(backgroundPickerDataSource.isColorPickerUnlocked) { isColorPickerUnlocked ->
            colorPickerAdapter.showSubscriptionLock = !isColorPickerUnlocked
        }

        (colorSelectorViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner,
            Observer<ViewCommand> {
                // The event is keyed by the view lifecycle owner's string and bound to that
                // lifecycle, so only the current view handles each command; other ViewCommand
                // types are ignored.
                if (it !is ColorSelectorCommand) return@Observer

                when (it) {
                    ColorSelectorCommand.OpenColorPicker -> {
                        // Pushed onto the nested fragment controller so the palette picker opens
                        // inside the picker's own navigation stack.
                        requireNestedFragmentController().push(ColorPalettePickerFragment())
                    }
                    is ColorSelectorCommand.OpenSubscriptionFlow -> {
                        // Tracking data comes from the page carried by the command, and it is
                        // looked up without a selection.
                        val trackingData = backgroundPickerDataSource.getTrackingDataForPage(
                            page = it.page
                        )
                        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
                            as? SubscriptionDestination
                            ?: error(
                                "Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java})" +
                                    " to add this `ActivityDestination` to the map."
                            )
                        val intent = destination.getIntent(
                            SubscriptionArgs(
                                requireContext(),
                                subscriptionType = trackingData.subscriptionType
                                    ?: SubscriptionType.Pro,
                                isExclusive = trackingData.isExclusive ?: true,
                                entryPointBenefit = trackingData.entryPointBenefit,
                                productArea = trackingData.productArea,
                                extras = trackingData.extras
                            )
                        )
                        startActivity(intent)
                        // This upsell is recorded under the PalettePicker page.
                        backgroundPickerDataSource.handleInteraction(
                            BackgroundPickerInteraction.UpsellDisplayed(
                                page = BackgroundPickerPage.PalettePicker
                            )
                        )
                    }
                    ColorSelectorCommand.OpenAddBrandColor -> {
                        // Only raises the flag in the shared view model.
                        backgroundPickerViewModel.setAddColorUiEnabled(value = true)
                    }
                    ColorSelectorCommand.OpenLoginFlow -> {
                        // Same lookup rule as for subscriptions: a missing or mistyped
                        // UnfoldProLoginDestination throws.
                        val destination = navigator.destinations[UnfoldProLoginDestination::class.java]?.get()
                            as? UnfoldProLoginDestination
                            ?: error(
                                "Destination not found. Please use @Binds @LazyClassKey(${UnfoldProLoginDestination::class.java})" +
                                    " to add this `ActivityDestination` to the map."
                            )
                        startActivity(destination.getIntent(UnfoldProLoginArgs(requireContext())))
                    }
                    ColorSelectorCommand.OpenUnfoldProAdminPanel -> {
                        // Launching the admin panel is handed entirely to the injected launcher.
                        unfoldProAdminLauncher.launch(requireContext())
                    }
                }
            }
        )
    }
}
