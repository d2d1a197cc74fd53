/*
 * Shows the font packs available for a bio site inside a parent bottom sheet and forwards the
 * user's choices to EditFontViewModel. onViewCreated first configures the sheet footer and
 * attaches the adapter, then initializes the view model and starts collecting its state. The
 * availableFonts state switches between the progress bar, the list and the error layout. Font taps
 * and retry clicks go back to the view model as EditFontInteraction values. A
 * ShowSubscriptionScreen command from the view model opens the Pro subscription screen as a
 * separate activity.
 */
package com.torlavio.unfold.biosite.presentation.edit.font

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.architecture.extensions.observe
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteFontPickerBinding
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BioSiteFontPickerFragment : Hilt_BioSiteFontPickerFragment(
        R.layout.fragment_bio_site_font_picker
) {

    @Inject
    lateinit var navigator: ActivityFeatureNavigator
    private val editFontViewModel: EditFontViewModel by viewModels()
    private val binding: FragmentBioSiteFontPickerBinding by viewBinding(FragmentBioSiteFontPickerBinding::bind)

    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * whenever the view is recreated. Its font-tap callback is onFontSelected.
     */
    private val availableFontsAdapter = AvailableFontsAdapter(::onFontSelected)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModels()
    }

    private fun onFontSelected(font: AvailableFontPack) {
        editFontViewModel.interact(
                interaction = EditFontInteraction.FontSelected(font = font)
        )
    }

    /**
     * Routes through the activity's back dispatcher so any back handling the host registered runs
     * as well. If the fragment is detached and activity is null, nothing happens.
     */
    private fun navigateBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The View parameter is unused. It exists only so this matches View.OnClickListener and can be
     * passed as a method reference in setupViews.
     */
    private fun onRetryClicked(view: View) {
        editFontViewModel.interact(EditFontInteraction.RetryClicked)
    }

    private fun setupViewModels() {
        editFontViewModel.initialize()
        // Exactly one of the three views is visible for Loading, Success or Error. A state that is
        // none of these hides all three.
        bindFlow(editFontViewModel.availableFonts) { state ->
            binding.progressBar.isVisible = state is ComponentState.Loading
            binding.recyclerViewFonts.isVisible = state is ComponentState.Success
            binding.layoutError.isVisible = state is ComponentState.Error

            if (state is ComponentState.Success) {
                // The list is replaced only on Success. In other states the adapter keeps its
                // previous items, hidden behind the progress or error view.
                availableFontsAdapter.submitList(state.result)
            }
        }

        observe(editFontViewModel.commandObservable) { command ->
            when (command) {
                is EditFontCommand.ShowSubscriptionScreen -> showSubscriptionScreen()
            }
        }
    }

    private fun setupViews() {
        // The title and back button live in the host sheet's footer, not in this fragment's
        // layout.
        requireParentBottomSheetHost().apply {
            setupFooter(
                    title = getString(R.string.biosite_fonts_option_label),
                    backOnClickListener = { navigateBack() },
                    backIconRes = com.torlavio.unfold.library.design.R.drawable.ic_back,
            )
            setFooterVisibility(true)
        }
        binding.recyclerViewFonts.adapter = availableFontsAdapter
        binding.buttonRetry.setOnClickListener(::onRetryClicked)
    }

    private fun showSubscriptionScreen() {
        // Requests an exclusive Pro offer, tagged with the bio site customization benefit and the
        // custom font upsell identifier for tracking.
        startActivity(
            navigator.getDestination<SubscriptionDestination>().getIntent(
                SubscriptionArgs(
                    context = requireContext(),
                    subscriptionType = SubscriptionType.Pro,
                    isExclusive = true,
                    entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
                    productArea = ProductArea.Biosite,
                    extras = listOf(
                        ProductName.Pro,
                        ObjectIdentifier.BiositeUpsellPopup.CustomFont
                    )
                )
            )
        )
    }

    companion object {

        /**
         * The id is assigned through the imported bioSiteId extension, which is aliased to
         * argBioSiteId so it does not clash with the parameter name.
         */
        fun newInstance(bioSiteId: String): BioSiteFontPickerFragment {
            return BioSiteFontPickerFragment()
                .apply { argBioSiteId = bioSiteId }
        }
    }
}
