/*
 * Shows a bottom sheet that lists fonts from its own view model, sends font taps and retries back
 * to it, and closes itself when the activity-scoped bio site editor asks. Once the view exists,
 * setupViews wires the buttons and the list adapter. setupViewModels then starts the font view
 * model and subscribes to three streams: the font loading state, font commands and editor
 * commands. A ShowSubscriptionScreen command opens the Pro subscription screen. Callers create and
 * show the sheet through showNewInstance, which sets the bio site id first.
 */
package com.torlavio.unfold.biosite.presentation.edit.font

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomSheetDialogEditFontBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteCommand
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteInteraction
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteViewModel
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import com.torlavio.unfold.tracker.TrackableMetadata
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditFontBottomSheetDialog : Hilt_EditFontBottomSheetDialog(R.layout.bottom_sheet_dialog_edit_font) {

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    private val editFontViewModel: EditFontViewModel by viewModels()
    /**
     * Scoped to the activity, so a close request sent here reaches the same editor instance that
     * other screens of that activity observe.
     */
    private val editBioSiteViewModel: EditBioSiteViewModel by activityViewModels()
    private val binding: BottomSheetDialogEditFontBinding by viewBinding(BottomSheetDialogEditFontBinding::bind)
    /**
     * Built with the fragment rather than the view, so it outlives view recreation; each tap turns
     * into a FontSelected interaction.
     */
    private val availableFontsAdapter = AvailableFontsAdapter { availableFont ->
        editFontViewModel.interact(EditFontInteraction.FontSelected(availableFont))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupViewModels, so the adapter is attached before the first Success state
        // submits a list.
        setupViews()
        setupViewModels()
    }

    private fun setupViews() {
        binding.bottomBarBack.setOnClickListener(::onBackButtonClicked)
        binding.bottomBarClose.setOnClickListener(::onCloseButtonClicked)
        binding.recyclerViewFonts.adapter = availableFontsAdapter
        binding.buttonRetry.setOnClickListener(::onRetryButtonClicked)
    }

    private fun onBackButtonClicked(view: View) {
        // Back dismisses only this sheet.
        closeSheet()
    }

    private fun onCloseButtonClicked(view: View) {
        // Does not close the sheet directly: the editor emits CloseDesignDialogs, and the command
        // binding below then calls closeSheet.
        editBioSiteViewModel.interact(EditBioSiteInteraction.Actions.CloseDesignDialogs)
    }

    private fun onRetryButtonClicked(view: View) {
        editFontViewModel.interact(EditFontInteraction.RetryClicked)
    }

    private fun setupViewModels() {
        editFontViewModel.initialize()

        // Each state shows exactly one of the three views: Loading shows only the progress bar,
        // Success only the list, and Error only the error layout with the retry button.
        bindFlow(editFontViewModel.availableFonts) { state ->
            binding.progressBar.isVisible = state is ComponentState.Loading
            binding.recyclerViewFonts.isVisible = state is ComponentState.Success
            binding.layoutError.isVisible = state is ComponentState.Error

            if (state is ComponentState.Success) {
                // The list is replaced only on Success; on Error the adapter keeps its previous
                // items but is hidden.
                availableFontsAdapter.submitList(state.result)
            }
        }

        // Commands are observed per view lifecycle, keyed by the lifecycle owner
        val commandEvent = editFontViewModel.commandObservable as SingleLiveEvent<ViewCommand>
        // The key comes from the current view lifecycle owner's string form, so a recreated view
        // registers under a new key. Commands other than EditFontCommand are ignored.
        commandEvent.observe(viewLifecycleOwner.toString(), viewLifecycleOwner) {
            if (it is EditFontCommand) {
                when (it) {
                    is EditFontCommand.ShowSubscriptionScreen -> showSubscriptionScreen()
                }
            }
        }

        bindCommand(editBioSiteViewModel) {
            when (it) {
                EditBioSiteCommand.CloseDesignDialogs -> {
                    closeSheet()
                }
            }
        }
    }

    private fun showSubscriptionScreen() {
        // The destination is looked up in the navigator's map by its class, and its provider is
        // asked for an instance.
        val destination = navigator.destinations[SubscriptionDestination::class.java]
            ?.get() as SubscriptionDestination
        startActivity(
            destination.getIntent(
                SubscriptionArgs(
                    context = requireContext(),
                    subscriptionType = SubscriptionType.Pro,
                    isExclusive = true,
                    entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
                    productArea = ProductArea.Biosite,
                    extras = listOf<TrackableMetadata>(
                        ProductName.Pro,
                        ObjectIdentifier.BiositeUpsellPopup.CustomFont
                    )
                )
            )
        )
    }

    companion object {

        private const val DIALOG_TAG = "EditFontBottomSheetDialog"

        /**
         * Creates the sheet, sets the bio site id through the argBioSiteId extension, shows it
         * under DIALOG_TAG and returns the shown instance.
         */
        fun showNewInstance(fragmentManager: FragmentManager, bioSiteId: String): EditFontBottomSheetDialog {
            return EditFontBottomSheetDialog().apply {
                argBioSiteId = bioSiteId
            }.also {
                it.show(fragmentManager, DIALOG_TAG)
            }
        }
    }
}
