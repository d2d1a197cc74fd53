/*
 * Hosts the section manager's Compose screen and turns the view model's one-shot commands into
 * navigation. Commands can open a section editor through the section navigator, or launch an
 * onboarding activity whose result goes back to the view model. They can also show a bottom sheet
 * or start the Pro subscription screen. Delete taps from the screen open a confirmation sheet.
 * Each resume reports a section manager view to the activity-scoped dialog view model.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionOnboardingActivityResult
import com.torlavio.unfold.biosite.presentation.edit.sections.UnsupportedSectionBottomSheet
import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.AppointmentBottomSheet
import com.torlavio.unfold.biosite.presentation.edit.sections.delete.DeleteSectionConfirmationBottomSheet
import com.torlavio.unfold.biosite.presentation.edit.sections.getOnboardingIntent
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.navigation.ActivityDestination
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
import javax.inject.Provider

@AndroidEntryPoint
class EditBioSiteSectionManagerFragment : Hilt_EditBioSiteSectionManagerFragment() {

  companion object {

    /**
     * Writes the arguments through their properties on a fresh instance, so callers never build
     * the fragment by its constructor.
     */
    fun newInstance(
      bioSiteId: String,
      bioSiteUrl: String,
      scrollToSectionType: SectionType? = null,
    ) = EditBioSiteSectionManagerFragment().apply {
      this.bioSiteId = bioSiteId
      this.bioSiteUrl = bioSiteUrl
      this.scrollToSectionType = scrollToSectionType
    }
  }

  @Inject lateinit var activityFeatureNavigator: ActivityFeatureNavigator
  private val viewModel: EditBioSiteSectionManagerViewModel by viewModels()
  /**
   * Scoped to the activity, so it is the same instance any other fragment of that activity gets,
   * not one owned by this fragment.
   */
  private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()
  private var scrollToSectionType: SectionType? by fragmentArgs()

  /**
   * Resolved on first use, which happens inside command handling, not when the fragment object is
   * constructed.
   */
  private val navigator by lazy { requireSectionNavigator() }

  /**
   * Registered as a field initializer because activity-result launchers must be registered before
   * the fragment reaches the created state.
   */
  private val sectionOnboardingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    SectionOnboardingActivityResult(),
  ) {
    // A null result or a null value ends here without telling the view model; only a returned
    // section id completes onboarding.
    val sectionId = it?.value
      ?: return@registerForActivityResult

    viewModel.interact(EditBioSiteSectionsInteraction.CompleteSectionOnboarding(sectionId))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The Compose content is wrapped in a view created by the fragment, and the theme is given
    // true as its argument.
    return content {
      UnfoldTheme(true) {
        EditBioSiteSectionManagerScreen(
          viewModel = viewModel,
          onDeleteSection = { section ->
            DeleteSectionConfirmationBottomSheet.showNewInstance(
              fragmentManager = parentFragmentManager,
              bioSiteId = bioSiteId,
              sectionId = section.id,
              sectionType = section.type,
            )
          },
        )
      }
    }.also {
      // Stretches the Compose view to fill its container in both directions.
      it.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
      )
    }
  }

  /**
   * Runs on every resume, so coming back from a sheet or activity reports the view again.
   */
  override fun onResume() {
    super.onResume()
    baseBottomDialogViewModel.interact(
      interaction = EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
        editor = ObjectIdentifier.BioSiteSectionEditor.SectionManager,
      ),
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs once per view, so initialize() and the observer are set up again whenever the view is
    // recreated.
    setupViewModels()
  }

  /**
   * Setup [EditBioSiteSectionManagerViewModel].
   */
  private fun setupViewModels() {
    viewModel.initialize()
    (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
      viewLifecycleOwner.toString(),
      viewLifecycleOwner,
    ) { command ->
      if (command is EditBioSiteSectionsCommand) {
        when (command) {
          is EditBioSiteSectionsCommand.OpenSection -> navigator.openSection(command.section)
          is EditBioSiteSectionsCommand.OpenEmbedSection -> navigator.openEmbedSection(command.section)
          is EditBioSiteSectionsCommand.OpenOnboardingSection -> {
            // When the section type gives no onboarding intent (null), nothing is launched.
            command.sectionType.getOnboardingIntent(
              context = requireContext(),
              bioSiteId = bioSiteId,
              bioSiteUrl = bioSiteUrl,
            )?.let(sectionOnboardingLauncher::launch)
          }
          is EditBioSiteSectionsCommand.OpenWebOnlySection -> {
            // Only SECTION_APPOINTMENT is handled; any other type throws IllegalStateException
            // from error().
            when (val sectionType = command.sectionType) {
              SectionType.SECTION_APPOINTMENT -> AppointmentBottomSheet.showNewInstance(
                fragmentManager = childFragmentManager,
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSiteUrl,
                sectionId = command.sectionId,
              )
              else -> error("Unknown section type: $sectionType")
            }
          }
          is EditBioSiteSectionsCommand.ShowUnsupportedSectionError -> {
            // Shown in the child fragment manager, so the sheet belongs to this fragment, unlike
            // the delete sheet.
            UnsupportedSectionBottomSheet.showNewInstance(
              fragmentManager = childFragmentManager,
            )
          }
          is EditBioSiteSectionsCommand.ShowSubscriptionScreen -> {
            // The destination is looked up in the navigator's map by its class key. A missing
            // entry, or one that is not a SubscriptionDestination, ends in error().
            val provider: Provider<ActivityDestination>? = activityFeatureNavigator
              .destinations[SubscriptionDestination::class.java]
            val destination = provider?.get() as? SubscriptionDestination
              ?: error("Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}) to add this `ActivityDestination` to the map.")

            // Asks for the exclusive Pro plan with the bio site customization benefit. Tracking
            // metadata marks the section limit upsell.
            val args = SubscriptionArgs(
              context = requireContext(),
              subscriptionType = SubscriptionType.Pro,
              isExclusive = true,
              entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
              productArea = ProductArea.Biosite,
              extras = listOf<TrackableMetadata>(
                ProductName.Pro,
                ObjectIdentifier.BiositeUpsellPopup.SectionLimit,
              ),
            )
            // Starts the subscription activity directly; no result is awaited.
            startActivity(destination.getIntent(args))
          }
        }
      }
    }
  }
}
