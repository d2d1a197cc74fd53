/*
 * Hosts the bio site home screen as Compose content inside a fragment and turns each screen
 * callback into a navigation step: starting an activity, showing a dialog or bottom sheet, or
 * opening the editor at a given deep link. Three view models are scoped to the activity and shared
 * with it. Once the view exists, the fragment initializes two of them, ties the tab state to a
 * back-press callback and shows the claim username prompt once. Deep link messages that arrive
 * while the view is alive are forwarded to the bio site view model as interactions, and each
 * resume reports the view and sets the header title.
 */
package com.torlavio.unfold.biosite.presentation.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteDeepLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsUpsellDialog
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingUpsellDialog
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsUpsellClick
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsBottomSheet
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.biosite.presentation.edit.EditorDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsExplainerBottomSheet
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameDialog
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameViewModel
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailBottomDialogFragment
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment
import com.torlavio.unfold.biosite.presentation.payments.toUiModel
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteDialog
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost
import com.torlavio.unfold.library.design.bottomsheet.requireBottomSheetHostManager
import com.torlavio.unfold.export.helper.StorageHelper
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.messenger.Message
import com.torlavio.unfold.messenger.Messenger
import com.torlavio.unfold.messenger.observeMessagesOn
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.navigation_header.NavigationHeaderViewModel
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@AndroidEntryPoint
internal class BioSiteFragment : Hilt_BioSiteFragment() {

    @Inject lateinit var editBioSiteLauncher: EditBioSiteLauncher
    @Inject lateinit var navigator: ActivityFeatureNavigator
    /**
     * Delivers messages across the app; only BioSiteDeepLink messages are acted on here (see
     * handleDeepLinkMessage).
     */
    @Inject lateinit var deepLinkMessenger: Messenger

    /**
     * activityViewModels scopes these to the host activity, so their state outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val bioSiteViewModel: BioSiteViewModel by activityViewModels()
    private val claimUsernameViewModel: ClaimUsernameViewModel by activityViewModels()
    private val navigationHeaderViewModel: NavigationHeaderViewModel by activityViewModels()

    /**
     * Holds the collection job for the claim username prompt, so the collector can check it and
     * cancel itself after the dialog has been shown once.
     */
    private var claimUsernameJob: Job? = null

    /**
     * Starts disabled and is switched on and off from tabState in setupViewModels. When enabled,
     * it clears the tab selection instead of leaving the screen. The tabState update that follows
     * has no selected item and disables it again, so the next back press passes through to the
     * activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = false) {
        override fun handleOnBackPressed() {
            bioSiteViewModel.interact(BioSiteInteraction.SelectTab(null))
        }
    }

    /**
     * Outermost composable, nesting theme, then container info, then the home screen.
     */
    @Composable
    private fun composeThemedContent() {
        UnfoldTheme {
            composeParentContainerInfo()
        }
    }

    @Composable
    private fun composeParentContainerInfo() {
        // The provided value is null when neither the parent fragment nor the activity implements
        // ParentContainerInfoProvider.
        CompositionLocalProvider(
            LocalParentContainerInfo provides parentContainerInfoProvider?.containerInfo
        ) {
            composeHomeScreen()
        }
    }

    @Composable
    private fun composeHomeScreen() {
        // Each screen callback maps to one fragment method. The payments section action opens the
        // editor at the publish step, the URL-submitted callback opens the email automation
        // explainer, and the audience item viewed callback shows the CSV export error dialog.
        BioSiteHomeScreen(
            manager = childFragmentManager,
            navigateToClaimUsername = ::navigateToClaimUsername,
            showBioSiteLimitReachedMessage = ::showBioSiteLimitReachedMessage,
            showBioSiteLimitUpsell = ::showBioSiteLimitUpsell,
            deepLinkToBioSiteEditor = { bioSiteId, bioSiteUrl, editorDeepLink ->
                openBioSiteEditor(bioSiteId, bioSiteUrl, editorDeepLink, disableActivityAnimation = false)
            },
            onGrowthUpsellClick = ::showPixelTrackingUpsell,
            onAnalyticsUpsellClick = ::onAnalyticsUpsellClick,
            onPaymentsOrderSelected = ::showOrderDetails,
            onAudienceMemberSelected = ::onAudienceMemberClicked,
            onBioSiteIdAndUrl = ::openShareBioSiteSheet,
            onAudienceAction = ::onAddMailingListClicked,
            onAudienceItemSelected = ::openShareSheet,
            onAudienceItemViewed = ::showCsvExportError,
            onPaymentsSectionSelected = ::openPaymentSettings,
            onPaymentsSectionAction = { bioSiteId, bioSiteUrl -> onPublishClicked(bioSiteId, bioSiteUrl) },
            onBioSiteUrlSubmitted = { bioSiteId, bioSiteUrl, automationId ->
                openEmailAutomationExplainer(bioSiteId, bioSiteUrl, automationId)
            },
            onEmailSectionAction = { bioSiteId, bioSiteUrl, sectionId, sectionType, sectionDeepLink ->
                openSectionEditor(bioSiteId, bioSiteUrl, sectionId, sectionType, sectionDeepLink)
            },
        )
    }

    /**
     * Recomputed on every read. It prefers the parent fragment over the activity, so a nested
     * host's info wins over the activity's.
     */
    private val parentContainerInfoProvider: ParentContainerInfoProvider?
        get() = parentFragment as? ParentContainerInfoProvider
            ?: activity as? ParentContainerInfoProvider

    private fun handleDeepLinkMessage(message: Message) {
        // Other message types are ignored here, although the observer in onViewCreated still calls
        // next() for them.
        if (message is BioSiteDeepLink) {
            bioSiteViewModel.interact(BioSiteInteraction.DeepLink(message))
        }
    }

    private fun navigateToClaimUsername(showLogin: Boolean) {
        // launchTemplateSelectorWhenFinished is always true here; only whether the login call to
        // action shows depends on the caller.
        startActivity(
            OnboardingClaimUsernameActivity.newIntent(
                context = requireContext(),
                showLoginCta = showLogin,
                launchTemplateSelectorWhenFinished = true
            )
        )
    }

    /**
     * Opens the editor's section manager scrolled to the mailing list section type, not to one
     * particular section.
     */
    private fun onAddMailingListClicked(bioSiteId: String, bioSiteUrl: String) {
        openBioSiteEditor(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            editorDeepLink = EditorDeepLink.SectionManager(scrollToSectionType = SectionType.SECTION_MAILING_LIST),
            disableActivityAnimation = false
        )
    }

    private fun onAnalyticsUpsellClick(analyticsUpsellClick: AnalyticsUpsellClick) {
        // Registered before the dialog is shown, so the result cannot arrive unobserved.
        // Registering the same key again replaces the earlier listener, so only the most recent
        // click's onResult is called.
        setFragmentResultListener("CLICK_ANALYTICS_RESULT_KEY") { key, bundle ->
            handleAnalyticsUpsellResult(analyticsUpsellClick, key, bundle)
        }
        ClickAnalyticsUpsellDialog.showNewInstance(
            fragmentManager = childFragmentManager,
            bioSiteId = analyticsUpsellClick.bioSiteId,
            bioSiteUrl = analyticsUpsellClick.bioSiteUrl
        )
    }

    private fun handleAnalyticsUpsellResult(
        analyticsUpsellClick: AnalyticsUpsellClick,
        key: String,
        bundle: Bundle
    ) {
        analyticsUpsellClick.onResult()
    }

    private fun onAudienceMemberClicked(bioSiteId: String, audienceMember: AudienceMemberUiModel) {
        AudienceMemberDetailsBottomSheet.showNewInstance(
            fragmentManager = childFragmentManager,
            bioSiteId = bioSiteId,
            audienceMember = audienceMember
        )
    }

    private fun onPublishClicked(bioSiteId: String, bioSiteUrl: String) {
        openBioSiteEditor(bioSiteId, bioSiteUrl, EditorDeepLink.Publish, false)
    }

    /**
     * Passed as a transform to updateState; copy keeps the rest of the current header state and
     * changes only the title.
     */
    private fun updateNavigationHeader(currentState: NavigationHeaderState): NavigationHeaderState {
        return currentState.copy(
            title = NavigationHeaderState.TitleComponent.Visible(getString(R.string.menu_bio_site))
        )
    }

    /**
     * Single route to the editor launcher. The defaults apply only when a caller leaves arguments
     * out, and every caller in this class passes disableActivityAnimation = false.
     */
    private fun openBioSiteEditor(
        bioSiteId: String,
        bioSiteUrl: String,
        editorDeepLink: EditorDeepLink? = null,
        disableActivityAnimation: Boolean = true
    ) {
        editBioSiteLauncher.openEditor(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            editorDeepLink = editorDeepLink,
            disableActivityAnimation = disableActivityAnimation
        )
    }

    /**
     * automationId may be null and is forwarded unchanged to the bottom sheet.
     */
    private fun openEmailAutomationExplainer(bioSiteId: String, bioSiteUrl: String, automationId: String?) {
        EmailAutomationsExplainerBottomSheet.showNewInstance(
            fragmentManager = childFragmentManager,
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            automationId = automationId
        )
    }

    private fun openPaymentSettings(bioSiteId: String) {
        // Shown through the host's bottom sheet manager under a fixed tag, with
        // configurePaymentSheet applied as the sheet setup.
        requireBottomSheetHostManager().show(
            fragment = PaymentsProviderFragment.newInstance(bioSiteId = bioSiteId),
            tag = "PaymentsProviderFragment",
            sheetSetup = ::configurePaymentSheet
        )
    }

    /**
     * Gives the sheet a footer titled with the payment header string, whose chevron-down back
     * control hides the sheet, and makes that footer visible.
     */
    private fun configurePaymentSheet(bottomSheetHost: BottomSheetHost) = with(bottomSheetHost) {
        val collapseTitle = getString(R.string.bio_site_crowdfunding_payment_header)
        setupFooter(
            title = collapseTitle,
            backOnClickListener = { hide() },
            backIconRes = com.torlavio.unfold.library.design.R.drawable.ic_unfold_chevron_down
        )
        setFooterVisibility(true)
    }

    private fun openSectionEditor(
        bioSiteId: String,
        bioSiteUrl: String,
        sectionId: String,
        sectionType: SectionType,
        sectionDeepLink: SectionDeepLink?
    ) {
        openBioSiteEditor(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            editorDeepLink = EditorDeepLink.SectionEditor(sectionId, sectionType, sectionDeepLink),
            disableActivityAnimation = false
        )
    }

    private fun openShareBioSiteSheet(bioSiteId: String, bioSiteUrl: String) {
        ShareBioSiteDialog.showNewInstance(childFragmentManager, bioSiteId, bioSiteUrl)
    }

    private fun openShareSheet(filePath: String) {
        // Builds a send intent for the exported file. The path is turned into a content URI
        // through StorageHelper and set both as the data, with a text MIME type, and as
        // EXTRA_STREAM.
        val shareIntent = Intent(Intent.ACTION_SEND)
        val file = File(filePath)
        val fileProviderUri = StorageHelper.fileProviderUri(file, requireContext())
        shareIntent.setDataAndType(fileProviderUri, "text/*")
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileProviderUri)
        startActivity(shareIntent)
    }

    /**
     * Called from onViewCreated after the back callback is registered, so the tab-state binding
     * can enable it straight away. Each view model is initialized before its flows are bound.
     */
    private fun setupViewModels() {
        // Back press clears the selected tab, so it is only enabled while a tab is selected
        bioSiteViewModel.initialize()
        // Example: selecting a tab gives a non-null selectedItem and enables back handling;
        // clearing the selection disables it.
        bindFlow(bioSiteViewModel.tabState) { onBackPressedCallback.isEnabled = it.selectedItem != null }

        // Handle claim username dialog
        claimUsernameViewModel.initialize()

        // Shows the claim username prompt once, after a short delay
        claimUsernameJob = bindFlow(
            flow = claimUsernameViewModel.claimComponentState,
            minActiveState = Lifecycle.State.RESUMED
        ) { state ->
            delay(SHOW_PROMPT_DELAY)
            // After the 500 ms delay, the dialog shows only if the state is Success, the fragment
            // is visible and the stored job is still active. Cancelling that job right afterwards
            // stops later emissions from showing the dialog again.
            if (state is ComponentState.Success && isVisible && claimUsernameJob?.isActive == true) {
                ClaimUsernameDialog.showNewInstance(childFragmentManager)
                claimUsernameJob?.cancel()
            }
        }
    }

    private fun showBioSiteLimitReachedMessage() {
        // Shown in the parent fragment manager, unlike the other dialogs here, which use
        // childFragmentManager.
        BioSiteLimitReachedDialog.showNewInstance(parentFragmentManager)
    }

    private fun showBioSiteLimitUpsell() {
        // Resolves the subscription screen through the navigator and opens the Pro plan, passing
        // the bio site product area, the max bio site limit identifier and the multi bio sites
        // benefit.
        val subscriptionDestination = navigator.getDestination<SubscriptionDestination>()
        val intent = subscriptionDestination.getIntent(
            SubscriptionArgs(
                requireContext(),
                subscriptionType = SubscriptionType.Pro,
                productArea = ProductArea.Biosite,
                extras = listOf(ObjectIdentifier.BiositeUpsellPopup.MaxBioSiteLimit),
                entryPointBenefit = EntryPointBenefit.MultiBioSites
            )
        )
        startActivity(intent)
    }

    private fun showCsvExportError(bioSiteId: String) {
        // Passes no cause; only the fixed mailing list export error title and message resources
        // are supplied.
        BioSiteErrorDialog.showNewInstance(
            fragmentManager = childFragmentManager,
            bioSiteId = bioSiteId,
            cause = null,
            title = R.string.bio_site_mailing_list_audience_export_error_title,
            message = R.string.bio_site_mailing_list_audience_export_error_message
        )
    }

    private fun showOrderDetails(bioSiteId: String, bioSiteUrl: String, order: Order) {
        // Converts the domain order to its UI model before handing it to the detail sheet.
        PaymentsReceivedDetailBottomDialogFragment.showNewInstance(
            fragmentManager = childFragmentManager,
            order = order.toUiModel(),
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl
        )
    }

    private fun showPixelTrackingUpsell(analyticsUpsellClick: AnalyticsUpsellClick) {
        // Follows the same pattern as onAnalyticsUpsellClick but with its own key, so the
        // listeners of the two upsell flows do not replace each other.
        setFragmentResultListener("PIXEL_TRACKING_RESULT_KEY") { key, bundle ->
            handlePixelTrackingResult(analyticsUpsellClick, key, bundle)
        }
        PixelTrackingUpsellDialog.showNewInstance(
            fragmentManager = childFragmentManager,
            bioSiteId = analyticsUpsellClick.bioSiteId,
            bioSiteUrl = analyticsUpsellClick.bioSiteUrl
        )
    }

    private fun handlePixelTrackingResult(
        analyticsUpsellClick: AnalyticsUpsellClick,
        key: String,
        bundle: Bundle
    ) {
        analyticsUpsellClick.onResult()
    }

    /**
     * content from androidx.fragment.compose creates a Compose view that hosts the themed content
     * as this fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content { composeThemedContent() }

    override fun onDestroyView() {
        // The callback was added with the activity as lifecycle owner, so it outlives this view.
        // Removing it here keeps a recreated view from registering the same object twice.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the view interaction is sent each time the
        // screen returns to the foreground.
        bioSiteViewModel.interact(BioSiteInteraction.ViewsBioSiteFragment)
        navigationHeaderViewModel.updateState(::updateNavigationHeader)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back callback is then registered only when the activity is a ComponentActivity,
        // using the activity's lifecycle as owner.
        super.onViewCreated(view, savedInstanceState)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            onBackPressedCallback
        )

        setupViewModels()

        // Observation is scoped to viewLifecycleOwner, so deep links are handled only while the
        // view exists.
        deepLinkMessenger.observeMessagesOn(owner = viewLifecycleOwner) { next, message ->
            handleDeepLinkMessage(message)
            // Every message is marked handled once seen here, matched or not, as the app's other
            // deep link observers do.
            next()
        }
    }

    companion object {

        /**
         * Milliseconds to wait before checking whether to show the claim username dialog.
         */
        private const val SHOW_PROMPT_DELAY = 500L

        /**
         * Takes no arguments; the fragment gets everything it needs from shared view models and
         * injected dependencies.
         */
        fun newInstance() = BioSiteFragment()
    }
}
