/*
 * Shows the feed planner onboarding: a pager of swipeable pages, a connect-account button and,
 * when remote config flags the planner as deprecated, a banner. Connecting goes through dialogs.
 * The button checks the network and opens the connect dialog, whose callback launches the Facebook
 * OAuth activity. Failures come back through OAuthCallback and become an error popup, a toast or a
 * multiple-accounts interaction sent to the view model, whose view commands are handled here. A
 * page-change callback tracks forward swipes, and each resume sets the shared navigation header
 * title.
 */
package com.torlavio.unfold.planner.presentation.onboard

import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.authentication.social.OAuthCallback
import com.torlavio.unfold.authentication.social.OAuthException
import com.torlavio.unfold.authentication.social.facebook.FacebookOAuthActivityLauncher
import com.torlavio.unfold.authentication.social.instagram.InstagramOAuthDialog
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupInteraction
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.network.di.ForNetworkNotConnected
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.navigation_header.NavigationHeaderViewModel
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.onboarding.OnboardingViewPager
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.accounts.connect.ConnectToInstagramAccountDialog
import com.torlavio.unfold.planner.presentation.accounts.entity.MultipleAccountsPacket
import com.torlavio.unfold.planner.presentation.accounts.learn.LearnMoreAboutInstagramPersonalAccountsDialog
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsCommand
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsInteraction
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsSelectorDialog
import com.torlavio.unfold.planner.presentation.databinding.FragmentFeedPlannerOnboardingBinding
import com.torlavio.unfold.planner.presentation.deprecation.PlannerDeprecationBanner
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the listeners of the dialogs it shows in its child fragment manager, and
 * OAuthCallback for the Facebook sign-in result.
 */
@AndroidEntryPoint
internal class FeedPlannerOnboardingFragment :
    Hilt_FeedPlannerOnboardingFragment(R.layout.fragment_feed_planner_onboarding),
    InfoPopupDialog.InteractionListener,
    MultipleAccountsSelectorDialog.InteractionListener,
    ConnectToInstagramAccountDialog.InteractionListener,
    LearnMoreAboutInstagramPersonalAccountsDialog.InteractionListener,
    InstagramOAuthDialog.ContinueWithFacebookWarningListener,
    OAuthCallback {

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    @ForNetworkNotConnected
    @Inject
    lateinit var notConnectedInfoPopupOptions: InfoPopupOptions

    @Inject
    lateinit var plannerTracker: PlannerTracker

    @Inject
    lateinit var remoteFeatureConfigProver: RemoteFeatureConfigProvider

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is started; results arrive through this fragment's OAuthCallback
     * methods.
     */
    private val facebookAuthLauncher =
        FacebookOAuthActivityLauncher.registerForActivityResult(
            caller = this,
            callback = this,
        )

    private val viewModel: PlannerOnboardingViewModel by viewModels()
    private val navigationHeaderViewModel: NavigationHeaderViewModel by activityViewModels()
    private val binding by viewBinding(FragmentFeedPlannerOnboardingBinding::bind)
    /**
     * Lazy and held by the fragment rather than the view, so one instance and its last tracked
     * position outlive view recreation; it is registered on each new pager and unregistered in
     * onDestroyView.
     */
    private val onboardingPageChangeCallback by lazy { OnboardingPageChangeCallback() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContainerAdjustments()
        setupOnboardingViewPager()
        setupConnectAccountButton()
        setupDeprecationBanner()
        setupViewModel()
    }

    /**
     * Keeps the content clear of a bottom navigation bar overlapping the parent container.
     */
    private fun setupContainerAdjustments() {
        // Posting runs the adjustment on a later main-thread pass, after the rest of onViewCreated
        // has finished.
        binding.root.post(::adjustContainerPadding)
    }

    private fun adjustContainerPadding() {
        // The posted call can run after the view is gone, so it stops when there is no view.
        view ?: return
        // Without a provider from the parent fragment or the activity, the padding is left as it
        // is.
        val parentContainerInfo = getParentContainerInfoProvider()?.containerInfo ?: return
        binding.root.apply {
            // Only the bottom padding changes, to the height of the bottom nav that overlaps the
            // container; the other sides keep their values.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                parentContainerInfo.overlappingBottomNavHeight
            )
        }
    }

    private fun setupConnectAccountButton() {
        binding.connectAccountButton.setOnClickListener {
            // Offline taps get the not-connected popup instead, so this path starts no OAuth flow
            // without a network.
            if (requireContext().isNetworkConnected()) {
                ConnectToInstagramAccountDialog.showNewInstance(
                    fragmentManager = childFragmentManager,
                    messageVariant = ConnectToInstagramAccountDialog.MessageVariant.FIRST_ACCOUNT_CONNECTION,
                )
            } else {
                InfoPopupDialog
                    .createInstance(options = notConnectedInfoPopupOptions)
                    .show(childFragmentManager, null)
            }
        }
    }

    private fun setupDeprecationBanner() {
        // When the flag is off, the banner view is left without content.
        if (!remoteFeatureConfigProver.isSocialMobileFeedPlannerDeprecated()) return

        binding.deprecationBanner.setContent {
            PlannerDeprecationBanner()
        }
    }

    private fun setupOnboardingViewPager() {
        // The page set depends on the active theme, so each view creation picks pages that match
        // the current theme.
        val isDarkTheme = themeUtils.isDarkTheme()
        val pages = FeedPlannerOnboardingPages(isDarkTheme)
        // The adapter follows the view lifecycle rather than the fragment's, so its page fragments
        // belong to this view.
        val adapter = OnboardingViewPager.Adapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages)
        binding.onboardingViewPager.apply {
            this.adapter = adapter
            registerOnPageChangeCallback(onboardingPageChangeCallback)
        }
    }

    private fun setupViewModel() {
        bindCommand(
            viewModel = viewModel,
            block = ::handleViewCommands,
        )
    }

    private fun handleViewCommands(
        command: ViewCommand,
    ) {
        // Commands other than these two are ignored.
        when (command) {
            is MultipleAccountsCommand.ShowMultipleAccountsSelectorDialog -> {
                // The packet carries the accounts to choose from; the choice comes back through
                // onAccountSelected.
                MultipleAccountsSelectorDialog.showNewInstance(
                    fragmentManager = childFragmentManager,
                    multipleAccountsPacket = command.data,
                )
            }
            is MultipleAccountsCommand.ShowSomethingWentWrongErrorMessage -> {
                displayBusinessAccountErrorDialog()
            }
        }
    }

    // A connected account switches the planner page to its grid; a cancelled sign-in leaves the onboarding.
    override fun onOAuthAuthenticationSuccess() = Unit

    override fun onOAuthAuthenticationCancel() = Unit

    override fun onOAuthAuthenticationFail(cause: OAuthException) {
        // Captured before launching so the toast has a context; a detached fragment shows nothing.
        val activity = activity ?: return

        lifecycleScope.launch {
            // Waiting until resumed keeps dialogs from being shown through the child fragment
            // manager after state has been saved, which would throw.
            lifecycle.withResumed {
                when (cause) {
                    is OAuthException.MissingPermissionsException -> {
                        displayBusinessAccountErrorDialog()
                    }
                    is OAuthException.MultipleBusinessAccountsException -> {
                        // The exception is turned into a packet and handed to the view model,
                        // which can answer with the selector dialog command.
                        val packet = MultipleAccountsPacket.fromOAuthException(cause)
                        viewModel.interact(MultipleAccountsInteraction.UserHasMultipleAccounts(packet))
                    }
                    else -> {
                        Toast.makeText(activity, R.string.went_wrong, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onAccountSelected(
        businessAccount: BusinessAccount,
        accessToken: String,
    ) {
        // The account and its token go to the view model with the page the user was on, for
        // example 2 when the pager shows item 1.
        viewModel.interact(
            MultipleAccountsInteraction.AddSpecificAccountButtonClicked(
                account = businessAccount,
                accessToken = accessToken,
                onboardingPagePosition = computeOnboardingPagePosition(),
            )
        )
    }

    override fun onConnectInstagramAccountButtonClicked(dialog: ConnectToInstagramAccountDialog) {
        // The sheet is hidden before the OAuth activity starts; the launch carries the 1-based
        // page currently shown.
        dialog.hideSheet()
        facebookAuthLauncher.launch(computeOnboardingPagePosition())
    }

    override fun onLearnMoreAboutInstagramPersonalAccountsLabelClicked(dialog: ConnectToInstagramAccountDialog) {
        LearnMoreAboutInstagramPersonalAccountsDialog.showNewInstance(
            fragmentManager = childFragmentManager,
            messageVariant = LearnMoreAboutInstagramPersonalAccountsDialog.MessageVariant.CONNECTING_ACCOUNT
        )
    }

    override fun onLearMoreAboutInstagramPersonalAccountsPrimaryButtonClicked(
        dialog: LearnMoreAboutInstagramPersonalAccountsDialog,
    ) {
        dialog.hideSheet()
    }

    override fun onLearMoreAboutInstagramPersonalAccountsSecondaryButtonClicked(
        dialog: LearnMoreAboutInstagramPersonalAccountsDialog,
    ) {
        // Opens in a custom tab the URL that remote config gives for information about the removal
        // of Instagram personal accounts.
        customTabLauncher.launch(remoteFeatureConfigProver.getUnfoldFeedPlannerInstagramPersonalAccountsRemovalInfoUrl())
    }

    override fun onContinueWithFacebookWarningShown() {
        plannerTracker.userViewsContinueWithFacebookWarning(ProductArea.Planner, ProductPage.PlannerOnboard)
    }

    override fun onDestroyView() {
        val view = view ?: return
        // Binds the view that is still attached so the callback is unregistered from that same
        // pager before super tears the view down.
        val binding = FragmentFeedPlannerOnboardingBinding.bind(view)
        clearOnboardingViewPagerCallbacks(binding)
        super.onDestroyView()
    }

    private fun clearOnboardingViewPagerCallbacks(binding: FragmentFeedPlannerOnboardingBinding) {
        // This stops the long-lived callback from staying attached to a pager that is going away.
        binding.onboardingViewPager.unregisterOnPageChangeCallback(onboardingPageChangeCallback)
    }

    private fun currentViewPagerPosition(): Int {
        // requireView throws when there is no view, so callers must run while the view exists.
        val binding = FragmentFeedPlannerOnboardingBinding.bind(requireView())
        return binding.onboardingViewPager.currentItem
    }

    // Onboarding pages are reported 1-based.
    private fun computeOnboardingPagePosition(
        originalPosition: Int = currentViewPagerPosition(),
    ): Int {
        // For example, pager item 0 becomes page 1 and item 2 becomes page 3.
        return originalPosition + 1
    }

    private fun getParentContainerInfoProvider(): ParentContainerInfoProvider? {
        // The parent fragment is asked first and the activity second; the result is null when
        // neither implements the interface.
        val parentInfoProvider = parentFragment as? ParentContainerInfoProvider
        return parentInfoProvider ?: activity as? ParentContainerInfoProvider
    }

    private fun displayBusinessAccountErrorDialog() {
        // Used for the missing-permissions failure and for the view model's something-went-wrong
        // command: start-aligned text with a single OK action.
        val message = SpannableString(getString(R.string.planner_business_auth_error))
        InfoPopupDialog.showNewInstance(
            childFragmentManager,
            InfoPopupOptions.SingleActionInfoPopupOptions(
                title = getString(R.string.error),
                body = message,
                bodyGravity = Gravity.START,
                action = getString(R.string.ok),
            ),
        )
    }

    override fun onInfoPopupInteraction(
        dialog: InfoPopupDialog,
        interaction: InfoPopupInteraction,
    ) {
        // Only the action button dismisses; any other interaction leaves the popup open.
        when (interaction) {
            is InfoPopupInteraction.ActionButtonClicked -> {
                dialog.dismiss()
            }
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // The header view model is scoped to the activity, so the title is set again on every
        // resume; copy keeps the rest of the header state.
        navigationHeaderViewModel.updateState { state ->
            state.copy(
                title = NavigationHeaderState.TitleComponent.Visible(
                    title = getString(R.string.menu_planner),
                )
            )
        }
    }

    inner class OnboardingPageChangeCallback : ViewPager2.OnPageChangeCallback() {

        /**
         * Holds the highest 1-based page already reported; NO_POSITION is -1, below every page, so
         * the first selection is always tracked.
         */
        private var lastTrackedPosition = RecyclerView.NO_POSITION

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            trackUserSwipesOnboarding(position)
        }

        private fun trackUserSwipesOnboarding(position: Int) {
            val onboardingPagePosition = computeOnboardingPagePosition(position)
            // Only new furthest pages are reported: selecting page 2 and then page 3 reports both,
            // while going back to 2 or returning to 3 reports nothing more.
            if (onboardingPagePosition > lastTrackedPosition) {
                val page = ProductPage.OnboardingPage(onboardingPagePosition)
                plannerTracker.userSwipesOnboarding(page)
                lastTrackedPosition = onboardingPagePosition
            }
        }
    }

    companion object {

        val TAG: String = FeedPlannerOnboardingFragment::class.java.simpleName

        fun newInstance() = FeedPlannerOnboardingFragment()
    }
}
