/*
 * Hosts the section manager screen of the bio site editor's bottom dialog as a Compose view inside
 * a fragment. A view model scoped to this fragment drives the screen and sends one-off commands.
 * The fragment observes them once its view exists and turns each into navigation: opening a
 * section or embed editor through the section navigator, showing the unsupported-section sheet, or
 * launching the Pro subscription screen. A second view model, shared through the activity, gets a
 * viewed interaction each time the fragment resumes. Deleting a section opens a confirmation sheet
 * that uses the bio site id stored in this fragment's arguments.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.UnsupportedSectionBottomSheet
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.delete.DeleteSectionConfirmationBottomSheet
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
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
internal class EditBioSiteSectionManagerFragment : Hilt_EditBioSiteSectionManagerFragment() {

    @Inject
    lateinit var activityFeatureNavigator: ActivityFeatureNavigator

    /**
     * Created per fragment, so it lives as long as this fragment.
     */
    private val viewModel: EditBioSiteSectionManagerViewModel by viewModels()
    /**
     * Taken from the activity, so it is the same instance the other bottom dialog fragments use.
     */
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()

    /**
     * Resolved only on first access, which happens when an open command arrives.
     */
    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }

    /**
     * Held through the fragmentArgs delegate and assigned only in newInstance.
     */
    private var scrollToSectionType: SectionType? by fragmentArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        UnfoldTheme(true) {
            // The delete confirmation goes on parentFragmentManager, beside this fragment. The
            // unsupported-section sheet goes on childFragmentManager instead. The bio site id is
            // read from the arguments when the tap happens.
            EditBioSiteSectionManagerScreen(
                viewModel = viewModel,
                onDeleteSectionTapped = { section ->
                    DeleteSectionConfirmationBottomSheet.showNewInstance(
                        fragmentManager = parentFragmentManager,
                        bioSiteId = getBioSiteId(),
                        sectionId = section.id
                    )
                }
            )
        }
    }.apply {
        // Makes the Compose view fill the container given to onCreateView.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a sheet or another activity reports the view
        // again.
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                objectIdentifier = ObjectIdentifier.BioSiteSectionEditor.SectionManager
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits for onViewCreated because the command observer is tied to
        // viewLifecycleOwner.
        setupViewModels()
    }

    private fun setupViewModels() {
        // Called every time the view is created, including after returning from the back stack.
        // The cast requires commandObservable to really be a SingleLiveEvent, or a
        // ClassCastException is thrown. The owner's toString is the observer key, which differs
        // for each view lifecycle. Observation stops when the view is destroyed.
        viewModel.initialize()
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { handleViewCommand(it) }
    }

    /**
     * Commands that are not EditBioSiteSectionsCommand are ignored without any effect.
     */
    private fun handleViewCommand(viewCommand: ViewCommand) {
        (viewCommand as? EditBioSiteSectionsCommand)?.let { command ->
            when (command) {
                is EditBioSiteSectionsCommand.OpenSection -> {
                    // The section editor is opened through the navigator, not by this fragment's
                    // own fragment manager.
                    navigator.openSection(
                        section = command.section
                    )
                }
                is EditBioSiteSectionsCommand.OpenEmbedSection -> {
                    // All four embed values from the command are passed through unchanged.
                    openEmbedSection(
                        bioSiteId = command.bioSiteId,
                        sectionId = command.sectionId,
                        embedPlatform = command.embedPlatform,
                        shouldStartWithInput = command.shouldStartWithInput
                    )
                }
                is EditBioSiteSectionsCommand.ShowUnsupportedSectionError -> {
                    // Attached to childFragmentManager, so the sheet is removed together with this
                    // fragment.
                    UnsupportedSectionBottomSheet.showNewInstance(
                        fragmentManager = childFragmentManager
                    )
                }
                is EditBioSiteSectionsCommand.ShowSubscriptionScreen -> {
                    // Builds a Pro subscription intent for the biosite area. Its tracking extras
                    // mark the section limit popup as the entry point. requireContext throws if
                    // the fragment is no longer attached.
                    val intent = activityFeatureNavigator
                        .getDestination<SubscriptionDestination>()
                        .let {
                            it.getIntent(
                                SubscriptionArgs(
                                    context = requireContext(),
                                    entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
                                    productArea = ProductArea.Biosite,
                                    extras = listOf<TrackableMetadata>(
                                        ProductName.Pro,
                                        ObjectIdentifier.BiositeUpsellPopup.SectionLimit
                                    ),
                                    subscriptionType = SubscriptionType.Pro
                                )
                            )
                        }

                    // Starts a separate activity; this fragment and its dialog remain underneath.
                    startActivity(intent)

                }
            }
        }
    }

    /**
     * Named-argument wrapper around the navigator's openEmbedSection.
     */
    private fun openEmbedSection(
        bioSiteId: String,
        sectionId: String,
        embedPlatform: EmbedPlatform,
        shouldStartWithInput: Boolean
    ) {
        navigator.openEmbedSection(
            bioSiteId = bioSiteId,
            embedPlatform = embedPlatform,
            shouldStartWithInput = shouldStartWithInput,
            sectionId = sectionId
        )
    }

    internal companion object {
        /**
         * Stores the bio site id in the new fragment's arguments, where the delete callback later
         * reads it. scrollToSectionType defaults to null.
         */
        fun newInstance(
            bioSiteId: String,
            scrollToSectionType: SectionType? = null
        ): EditBioSiteSectionManagerFragment {
            return EditBioSiteSectionManagerFragment().apply {
                setBioSiteId(bioSiteId)
                this.scrollToSectionType = scrollToSectionType
            }
        }
    }
}
