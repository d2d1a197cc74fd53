/*
 * Hosts the planner's Instagram media grid and connects the grid, the shared navigation header,
 * the back button and the gallery picker to an activity-scoped InstagramMediaViewModel and a
 * fragment-scoped PlaceholderViewModel. User gestures become interactions sent to the view models.
 * Their results come back as ComponentState values for the grid, a selection list for the action
 * menu, and one-shot commands that open dialogs, move the action menu or drive the full-screen
 * loader. Most gestures first pass through runIfPersonalAccountIsNotDisabled, which shows an
 * explanatory dialog instead when the connected account is personal and in error. Picker results
 * return through two activity-result launchers and are parsed off the main thread. The listener
 * interfaces of the child dialogs opened on childFragmentManager are implemented here and turned
 * into interactions.
 */
package com.torlavio.unfold.planner.presentation.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.library.design.container.ParentContainerInfo
import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.recyclerview.LoadNextPageScrollMonitor
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerArgs
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.navigation_header.NavigationHeaderViewModel
import com.torlavio.unfold.navigation_header.isMenuItemActive
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.domain.exception.PlannerException
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.presentation.PlannerContainer
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsDialog
import com.torlavio.unfold.planner.presentation.accounts.learn.LearnMoreAboutInstagramPersonalAccountsDialog
import com.torlavio.unfold.planner.presentation.benefits.PlannerBenefitBottomDialog
import com.torlavio.unfold.planner.presentation.common.setupPlannerMedia
import com.torlavio.unfold.planner.presentation.confirmationdialog.ConfirmationDialog
import com.torlavio.unfold.planner.presentation.confirmationdialog.ConfirmationMessage
import com.torlavio.unfold.planner.presentation.confirmationdialog.showConfirmationDialog
import com.torlavio.unfold.planner.presentation.databinding.FragmentInstagramMediaBinding
import com.torlavio.unfold.planner.presentation.hidden.HiddenMediaFragment
import com.torlavio.unfold.planner.presentation.manage.ManageMediaFragment
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.planner.presentation.media.placeholder.PlaceholderCommand
import com.torlavio.unfold.planner.presentation.media.placeholder.PlaceholderInteraction
import com.torlavio.unfold.planner.presentation.media.placeholder.PlaceholderViewModel
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsDialog
import com.torlavio.unfold.planner.presentation.schedule.entity.ScheduledMediaViewEntity
import com.torlavio.unfold.planner.presentation.share.PostingSuccessDialog
import com.torlavio.unfold.subscriptions.presentation.modal.SubscriptionExclusiveUnfoldModal
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ObjectIdentifier.PlannerMediaAction
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.GeneralHelpers

/**
 * Hilt-injected screen whose lifecycle hooks share work. onAttach and onDetach own the back
 * callback. onViewCreated builds the views and starts both view models. onPause strips the header
 * menu items. onDestroyView detaches the scroll monitor and any open manage dialog. The view model
 * survives view recreation because it is activity-scoped, while the view-bound setup runs again on
 * each onViewCreated.
 */
@AndroidEntryPoint
internal class InstagramMediaFragment: Hilt_InstagramMediaFragment(R.layout.fragment_instagram_media),
    ConfirmationDialog.ConfirmationDialogCallback,
    HiddenMediaFragment.HiddenMediaCallback,
    PlannerBenefitBottomDialog.OnSubscriptionResultListener,
    ManageMediaFragment.InteractionListener,
    SubscriptionExclusiveUnfoldModal.InteractionListener,
    ScheduledPostsDialog.InteractionListener,
    ConnectedAccountsDialog.Listener,
    LearnMoreAboutInstagramPersonalAccountsDialog.InteractionListener,
    RetryUnfoldModal.InteractionListener
{

    // The request codes never reach the system. They only select a launcher in openGalleryPicker,
    // branch in saveSelectedPictures, and match the confirmation in onConfirmationConfirmed. The
    // retry tags are fragment tags that route onRetryClick.
    companion object {
        /**
         * Also used as the Timber tag of logger.
         */
        const val TAG: String = "InstagramMediaFragment"

        /**
         * Selects the add-media launcher and the add branch of picker results. Any other code
         * passed to openGalleryPicker falls through to the replace launcher.
         */
        private const val MEDIA_PICKER_REQUEST_CODE = 1000
        private const val REPLACE_MEDIA_PICKER_REQUEST_CODE = 1001
        /**
         * Passed to showConfirmationDialog and compared in onConfirmationConfirmed, so a delete
         * only happens after this specific confirmation.
         */
        private const val CONFIRMATION_DELETE_MEDIA_REQUEST = 3001
        /**
         * Given as the tag of the retry modal in showGenericRetryDialog and read back from
         * dialog.tag in onRetryClick to pick the retry interaction.
         */
        private const val RETRY_REPLACING_MEDIA_TAG = "RETRY_REPLACING_MEDIA_TAG"
        private const val RETRY_DELETING_MEDIAS_TAG = "RETRY_DELETING_MEDIAS_TAG"
        /**
         * Passed as the delay argument of the retry interactions that onRetryClick sends right
         * after closing the retry sheet.
         */
        private const val RETRY_INTERACTION_DELAY = 300L

        /**
         * Evaluated once when the companion object initialises, so every instance in the process
         * shares it. It identifies the header title for click routing, and lets renderErrorState
         * and renderMediaList change only a title that this fragment set.
         */
        private val HEADER_ID_ACCOUNT_PICKER = GeneralHelpers.randomUuidString()

        /**
         * Builds the fragment and stores its inputs through the fragmentArgs delegates. By default
         * there are zero free imports, no media to prefill and no media to manage.
         */
        fun newInstance(
            freeImportsNumber: Long = 0L,
            mediasToImport: Array<String> = arrayOf(),
            mediaToManage: String? = null
        ): InstagramMediaFragment {
            return InstagramMediaFragment().apply {
                this.freeImportsNumber = freeImportsNumber
                this.mediasToImport = mediasToImport
                this.mediaToManage = mediaToManage
            }
        }
    }

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    // Read twice: once for the deprecation banner flag passed to the grid in setupRecyclerView,
    // and once for the info URL opened from the personal-accounts dialog.
    @Inject
    internal lateinit var remoteFeatureConfigProver: RemoteFeatureConfigProvider

    @Inject
    lateinit var announcementManager: Lazy<AnnouncementManager>

    // Receives upsell, double-tap and media-action events, always through viewModel.trackEvent,
    // which supplies the id passed as the first argument.
    @Inject
    lateinit var plannerTracker: PlannerTracker

    // Its io dispatcher runs picker-result parsing in saveSelectedPictures, and it is handed to
    // the grid in setupRecyclerView.
    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    internal lateinit var customTabLauncher: CustomTabLauncher

    // Upper bound on free imports. It is converted to Int for the view model and passed as-is to
    // PlannerBenefitBottomDialog.
    private var freeImportsNumber: Long by fragmentArgs()
    // Media strings to prefill, handed to viewModel.prepare as a list on every onViewCreated.
    private var mediasToImport: Array<String> by fragmentArgs()
    // Optional media handed to viewModel.prepare as newMediaUrl. Null means there is nothing to
    // open.
    private var mediaToManage: String? by fragmentArgs()
    // The manage-media dialog currently shown. Tracking it lets showManageMediaAction replace it
    // and onDestroyView close it. onManageMediaDialogDismiss clears it only when the dismissed
    // dialog is this same instance.
    private var currentOpenManageMediaFragment: ManageMediaFragment? = null
    // Plain in-memory flag, not saved to the arguments or instance state. The automatic learn-more
    // dialog therefore appears at most once per fragment instance, while guarded gestures can
    // still open it on demand.
    private var hasAutomaticLearnMoreAboutInstagramPersonalAccountsDialogShown = false
    // Activity-scoped, so other fragments of the activity see the same instance, and state
    // survives view recreation. placeholderViewModel below is scoped to this fragment.
    private val viewModel: InstagramMediaViewModel by activityViewModels()
    private val navigationHeaderViewModel: NavigationHeaderViewModel by activityViewModels()
    private val placeholderViewModel: PlaceholderViewModel by viewModels()
    private val binding: FragmentInstagramMediaBinding by viewBinding(FragmentInstagramMediaBinding::bind)
    // Created lazily and kept as one instance, so the same listener object that setupRecyclerView
    // adds is the one onDestroyView removes.
    private val loadNextPageScrollMonitor by lazy {
        LoadNextPageScrollMonitor(
            loadNextPage = { viewModel.interact(InstagramMediaInteraction.LoadNextPageOfMedias) }
        )
    }

    // Enabled from creation, so every back press first goes to the view model. The view model can
    // hand the press back through DelegateBackPressedEvent.
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.interact(InstagramMediaInteraction.BackButtonPressed)
            }
        }
    }

    // A getter, so each access returns a Timber tree tagged with TAG at that moment.
    private val logger: Timber.Tree
        get() = Timber.tag(TAG)

    // The callback is added with the activity as its lifecycle owner. It is also removed
    // explicitly in onDetach, so a detached fragment stops intercepting back presses even while
    // the activity lives on.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            onBackPressedCallback
        )
    }

    override fun onDetach() {
        // Removed before super so the dispatcher stops calling this fragment before detachment
        // completes.
        onBackPressedCallback.remove()
        super.onDetach()
    }

    // Registered in a field initializer because AndroidX requires result launchers to be
    // registered before the fragment reaches CREATED. Each launcher fixes the request code that
    // saveSelectedPictures receives.
    private val openGalleryToAddMediaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            saveSelectedPictures(it, MEDIA_PICKER_REQUEST_CODE)
        }

    private val openGalleryToReplaceMediaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            saveSelectedPictures(it, REPLACE_MEDIA_PICKER_REQUEST_CODE)
        }

    // The order matters. Views and listeners are set up first, prepare feeds the inputs before
    // initialize starts loading, and the observers attach last. The observers are tied to
    // viewLifecycleOwner, so they detach on onDestroyView.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupContainerAdjustments()
        setupListeners()
        setupRecyclerView()
        setupHeaderNavigation()

        // Runs on every view creation, giving the activity-scoped view model the same prefill list
        // and media to manage each time.
        viewModel.prepare(prefilImportedMedias = mediasToImport.asList(), newMediaUrl = mediaToManage)
        viewModel.initialize()
        placeholderViewModel.initialize()

        // Needed to make sure we handle the animated changes following the item animator
        binding.mediaList.itemAnimator?.apply {
            viewModel.setGridItemAnimatorDuration(addDuration)
        } ?: run {
            // Without an item animator there is nothing to wait for, so the duration becomes zero.
            viewModel.setGridItemAnimatorDuration(0)
        }

        // The view model takes an Int, so the Long argument is narrowed here.
        viewModel.setMaxMediaFreeUser(freeImportsNumber.toInt())

        // Null values carry nothing to render and are skipped. Every non-null state goes to
        // consumeMediaState.
        viewModel.mediaComponent.observe(viewLifecycleOwner) { state ->
            if (state == null) {
                return@observe
            }
            consumeMediaState(state)
        }

        // The selection list only drives which action buttons are enabled. Showing and hiding the
        // menu is driven by commands.
        viewModel.selectedMediasComponent.observe(viewLifecycleOwner) { list ->
            if (list == null) {
                return@observe
            }
            consumeSelectedMediasState(list)
        }

        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                if (command !is InstagramMediaCommand) {
                    // The command stream is typed as ViewCommand, so anything that is not an
                    // InstagramMediaCommand is ignored. The observer key comes from the current
                    // view lifecycle owner.
                    return@observe
                }
                consumeInstagramMediaCommand(command)
            }

        (placeholderViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) {
                // Same filtering for the placeholder stream. Only PlaceholderCommand values are
                // forwarded.
                if (it !is PlaceholderCommand) {
                    return@observe
                }
                consumePlaceholderCommand(it)
            }
    }

    // Posted to the root view so the work runs after the current layout pass. If the view is gone
    // by then, the runnable stops early. A null container info makes every adjustment add zero.
    private fun setupContainerAdjustments() {
        binding.root.post {
            view ?: return@post
            // Looked up in the parent fragment first, then in the activity. See
            // getParentContainerInfoProvider.
            val containerInfo = getParentContainerInfoProvider()
                ?.containerInfo

            adjustGridPadding(parentContainerInfo = containerInfo)
            adjustAddMediaButtonMargin(parentContainerInfo = containerInfo)
            adjustMediaActionsMenuMargin(parentContainerInfo = containerInfo)
        }
    }

    // Adds the bottom navigation menu height to the current padding instead of replacing it. With
    // 16 px padding and a 56 px menu, the result is 72 px. Because it accumulates, it must run
    // once per created view, which setupContainerAdjustments ensures.
    private fun adjustGridPadding(parentContainerInfo: ParentContainerInfo?) {
        val bottomNavigationMenuHeight = parentContainerInfo?.bottomNavigationMenuHeight ?: 0
        binding.mediaList.updatePadding(
            bottom = bottomNavigationMenuHeight + binding.mediaList.paddingBottom
        )
    }

    // Same accumulation for the add-media button. A 24 px margin plus a 56 px menu gives an 80 px
    // bottom margin. Non-margin layout params count as a zero starting margin.
    private fun adjustAddMediaButtonMargin(parentContainerInfo: ParentContainerInfo?) {
        val bottomNavigationMenuHeight = parentContainerInfo?.bottomNavigationMenuHeight ?: 0
        binding.buttonContainer.apply {
            val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.bottomMargin =
                bottomNavigationMenuHeight + ((binding.buttonContainer.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.bottomMargin ?: 0)
            // The params must be reassigned so the view picks up the changed margin.
            this.layoutParams = layoutParams
        }
    }

    // Only when the parent reports a translucent bottom menu does the menu get padding, and in
    // that case it follows window insets.
    private fun adjustMediaActionsMenuMargin(parentContainerInfo: ParentContainerInfo?) {
        // We need to inset media actions menu when the bottom navigation menu is over it
        if (parentContainerInfo != null && parentContainerInfo.hasTranslucentBottomNavigationMenu) {
            // Recomputed from the absolute inset on every dispatch, so it does not build up over
            // repeats. At density 3, 12 dp is 36 px, and with a 48 px navigation bar the padding
            // is 84 px.
            binding.mediaActionViews.layout.doOnApplyWindowInsets { view, insets, _, _ ->
                val navigationBarsBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                view.updatePadding(bottom = view.context.dp(12) + navigationBarsBottom)
            }
        }
    }

    // A parent fragment that implements the interface wins over the activity. Null means neither
    // provides container info.
    private fun getParentContainerInfoProvider(): ParentContainerInfoProvider? {
        return this.parentFragment as? ParentContainerInfoProvider
            ?: this.activity as? ParentContainerInfoProvider
    }

    // The three menu ids are generated anew each time a view is created, and the click bindings
    // below match those same ids. The title id is the shared constant, so account-picker clicks
    // route the same way for every instance.
    private fun setupHeaderNavigation() {
        val menuItemScheduledId = GeneralHelpers.randomUuidString()
        val menuItemHiddenId = GeneralHelpers.randomUuidString()
        val menuItemColorMapId = GeneralHelpers.randomUuidString()

        // Collected with RESUMED as the minimum state, so the header is only rebuilt while this
        // screen is resumed. That complements onPause, which empties the menu items.
        bindFlow(viewModel.headerState, minActiveState = Lifecycle.State.RESUMED) { headerState ->
            navigationHeaderViewModel.updateState { state ->
                state.copy(
                    title = NavigationHeaderState.TitleComponent.Visible(
                        title = headerState.connectedAccount.username,
                        id = HEADER_ID_ACCOUNT_PICKER,
                        trailingIconRes = com.torlavio.unfold.library.design.R.drawable.ic_unfold_chevron_down
                    ),
                    menuItems = listOf(
                        NavigationHeaderState.MenuItemComponent.ToggleButton(
                            id = menuItemScheduledId,
                            iconRes = com.torlavio.unfold.library.design.R.drawable.ic_calendar,
                            badge = if (headerState.scheduledMediaCount > 0) {
                                // A badge appears only for a positive count. For example, 3
                                // scheduled posts show the text "3", while 0 shows no badge.
                                NavigationHeaderState.MenuItemBadgeComponent.Text(
                                    text = headerState.scheduledMediaCount.toString()
                                )
                            } else {
                                null
                            }
                        ),
                        NavigationHeaderState.MenuItemComponent.ToggleButton(
                            id = menuItemHiddenId,
                            iconRes = R.drawable.planning_tools_ic_eye_hidden,
                            badge = if (headerState.hiddenMediaCount > 0) {
                                // Same rule for hidden media: a positive count becomes text, and
                                // zero removes the badge.
                                NavigationHeaderState.MenuItemBadgeComponent.Text(
                                    text = headerState.hiddenMediaCount.toString()
                                )
                            } else {
                                null
                            }
                        ),
                        NavigationHeaderState.MenuItemComponent.ToggleButton(
                            id = menuItemColorMapId,
                            iconRes = R.drawable.planning_tools_ic_eye_drop,
                            active = state.isMenuItemActive(menuItemColorMapId),
                        )
                    )
                )
            }
        }

        // Opening the account picker is never blocked by the personal-account check, so the user
        // can still switch or fix the account.
        bindFlow(navigationHeaderViewModel.clicks(id = HEADER_ID_ACCOUNT_PICKER)) {
            ConnectedAccountsDialog.showNewInstance(childFragmentManager)
        }

        bindFlow(navigationHeaderViewModel.clicks(id = menuItemScheduledId)) {
            // Guarded, so a personal account in error gets the explanatory dialog instead of the
            // scheduled list.
            runIfPersonalAccountIsNotDisabled(
                block = { showScheduledMediaDialog() }
            )
        }

        bindFlow(navigationHeaderViewModel.clicks(id = menuItemHiddenId)) {
            runIfPersonalAccountIsNotDisabled(
                block = { HiddenMediaFragment.showNewInstance(childFragmentManager) }
            )
        }

        bindFlow(navigationHeaderViewModel.clicks(id = menuItemColorMapId)) {
            // The colour map toggle is not guarded by the personal-account check.
            toggleColorMap()
        }
    }

    private fun setupListeners() {
        with(binding) {
            // When the guard blocks a reload, otherwise stops the spinner that the swipe started,
            // because no new state will arrive to reset it.
            refreshData.setOnRefreshListener {
                runIfPersonalAccountIsNotDisabled(
                    block = { viewModel.interact(InstagramMediaInteraction.ReloadData) },
                    otherwise = { refreshData.isRefreshing = false }
                )
            }
            // Not guarded, so the error state can always be retried or resolved.
            errorButton.setOnClickListener { viewModel.interact(InstagramMediaInteraction.ErrorButtonClicked) }
            buttonContainer.setOnClickListener {
                runIfPersonalAccountIsNotDisabled(
                    block = { viewModel.interact(InstagramMediaInteraction.AddMediaToGridViewClicked) }
                )
            }
            // Closing clears the selection in two places: the adapter, through hideActionMenu, and
            // the view model, through CleanSelection.
            mediaActionViews.setOnClose {
                hideActionMenu()
                viewModel.interact(InstagramMediaInteraction.MediaAction.CleanSelection)
            }
            // Deleting goes through a confirmation. The actual removal happens in
            // onConfirmationConfirmed.
            mediaActionViews.deleteMedia.setOnClickListener { showConfirmationDeleteMedia() }
            mediaActionViews.hideMedia.setOnClickListener { hideMediaAction() }
            // Replacing allows a single item and routes the result to the replace launcher.
            mediaActionViews.replaceMedia.setOnClickListener { openGalleryPicker(1, REPLACE_MEDIA_PICKER_REQUEST_CODE) }
            mediaActionViews.manageMedia.setOnClickListener { onManageMediaAction() }
        }
    }

    private fun setupRecyclerView() {
        // Each grid callback except the deprecation flag is guarded. A blocked item click also
        // clears the adapter selection, so nothing stays selected after the dialog. The
        // deprecation flag is read once, when the grid is set up.
        binding.mediaList.setupPlannerMedia(
            layoutInflater = layoutInflater,
            scope = viewLifecycleOwner.lifecycleScope,
            dispatchers = dispatchers,
            onItemClicked = { item ->
                runIfPersonalAccountIsNotDisabled(
                    block = { viewModel.interact(InstagramMediaInteraction.MediaAction.MediaClicked(item.plannerMedia)) },
                    otherwise = { unSelectItemList() }
                )
            },
            onItemDoubleTapped = { item ->
                runIfPersonalAccountIsNotDisabled(
                    block = { onDoubleTappedEditMediaAction(item.plannerMedia) }
                )
            },
            onNewReordered = { reorderedList ->
                runIfPersonalAccountIsNotDisabled(
                    block = { viewModel.interact(InstagramMediaInteraction.SaveReorderedItems(reorderedList)) }
                )
            },
            onShiftClickListener = {
                runIfPersonalAccountIsNotDisabled(
                    block = { viewModel.interact(InstagramMediaInteraction.MediaAction.OnMediaShiftClicked) }
                )
            },
            showDeprecationBanner = remoteFeatureConfigProver.isSocialMobileFeedPlannerDeprecated()
        )

        // The monitor asks the view model for the next page while scrolling. It is removed again
        // in onDestroyView.
        binding.mediaList.addOnScrollListener(loadNextPageScrollMonitor)
    }

    // Maps each state to visibility. Error shows only the error container. Loading.FromEmpty shows
    // only the progress bar. Success and Loading.FromState show the content group.
    // Loading.FromState additionally covers the screen with the full-screen loader, and every
    // other state hides it. The refresh spinner is reset on every state.
    private fun consumeMediaState(state: ComponentState<InstagramMediaState>) = with(binding) {
        errorContainer.isVisible = state is ComponentState.Error
        progressBar.isVisible = state is ComponentState.Loading.FromEmpty
        successGroup.isVisible = state is ComponentState.Success || state is ComponentState.Loading.FromState
        refreshData.isRefreshing = false

        if (state is ComponentState.Error) {
            renderErrorState(reason = state.error)
        }

        if (state is ComponentState.Loading.FromState) {
            FullScreenLoader.showLoader(requireActivity(), viewLifecycleOwner.lifecycle)
        } else {
            FullScreenLoader.hideLoader()
        }

        if (state is ComponentState.Success) {
            renderMediaList(result = state.result)
        }

        // Checked after each state because the personal-account error can surface through either
        // an Error state or a Success result that flags errorToLoadMedias.
        showLearnMoreAboutInstagramPersonalAccountsDialogIfRequired()
    }

    private fun showLearnMoreAboutInstagramPersonalAccountsDialogIfRequired() {
        // Fires once per fragment instance. The flag is set only after the dialog has been shown.
        if (hasAutomaticLearnMoreAboutInstagramPersonalAccountsDialogShown.not()
            && isCurrentConnectedAccountPersonalWithError()
        ) {
            showLearnMoreAboutInstagramPersonalAccountsDialog()
            hasAutomaticLearnMoreAboutInstagramPersonalAccountsDialogShown = true
        }
    }

    // Returns false while no connected account is known. Otherwise it needs a PERSONAL account
    // that has an error of its own or whose media failed to load. A personal account with a
    // Success result and errorToLoadMedias true counts, but a business account in the same state
    // does not.
    private fun isCurrentConnectedAccountPersonalWithError(): Boolean {
        val connectedAccount = viewModel.connectedUserComponent.value ?: return false
        val accountError = connectedAccount.error != null

        val errorLoadingAccount = when (val componentState = viewModel.mediaComponent.value) {
            is ComponentState.Error -> true
            is ComponentState.Success -> componentState.result.errorToLoadMedias
            else -> false
        }

        return connectedAccount.accountType == PlannerConnectedAccountType.PERSONAL && (accountError || errorLoadingAccount)
    }

    // Actions need every selected item to be local media. Replace and manage also need exactly one
    // item. With an empty list, all() is true, so delete stays enabled while replace and manage
    // are disabled. One local plus one remote item disables all three.
    private fun consumeSelectedMediasState(selectedPlannerMedias: LinkedList<PlannerMedia>) {
        val hasOnlyOneImageSelect = selectedPlannerMedias.size == 1
        val isEnabled = selectedPlannerMedias.all { it.isLocalMedia() }
        binding.mediaActionViews.deleteMedia.isEnabled = isEnabled
        binding.mediaActionViews.replaceMedia.isEnabled = isEnabled && hasOnlyOneImageSelect
        binding.mediaActionViews.manageMedia.isEnabled = isEnabled && hasOnlyOneImageSelect
    }

    // Swaps the title's trailing chevron for the alert icon, but only when the title is the
    // account picker this fragment set. Any other title is left as is.
    private fun renderErrorState(reason: Throwable?) {
        with(binding) {
            navigationHeaderViewModel.updateState { state ->
                val title = state.title
                if (title is NavigationHeaderState.TitleComponent.Visible && title.id == HEADER_ID_ACCOUNT_PICKER) {
                    state.copy(
                        title = title.copy(trailingIconRes = com.torlavio.unfold.library.design.R.drawable.ic_issue_alert)
                    )
                } else {
                    state
                }
            }

            // An expired token gets the re-authentication message and action. Any other reason,
            // including null, gets the generic error and retry texts.
            val messageAndActionRes = when (reason) {
                is PlannerException.TokenExpired -> {
                    R.string.planner_reauthentication_required_message to R.string.planner_reauthentication_required_action
                }
                else -> R.string.planner_error_message to R.string.bio_site_try_again
            }

            errorText.setText(messageAndActionRes.first)
            errorButton.setText(messageAndActionRes.second)
        }
    }

    // The request code only picks the launcher. Anything other than MEDIA_PICKER_REQUEST_CODE uses
    // the replace launcher. A null limit becomes 1, and the picker offers images, videos and
    // placeholders.
    private fun openGalleryPicker(maxItemsAllowed: Int?, requestCode: Int) {
        val contract: ActivityResultLauncher<Intent> = when (requestCode) {
            MEDIA_PICKER_REQUEST_CODE -> {
                openGalleryToAddMediaLauncher
            }

            else -> {
                openGalleryToReplaceMediaLauncher
            }
        }
        navigator.getDestination<MediaPickerDestination>()
            .getIntent(
                MediaPickerArgs(
                    context = requireContext(),
                    mediaTypes = listOf(
                        MediaPickerArgs.MediaType.IMAGE,
                        MediaPickerArgs.MediaType.VIDEO,
                        MediaPickerArgs.MediaType.PLACEHOLDER
                    ),
                    selectionLimit = maxItemsAllowed ?: 1,
                    analyticsArgs = MediaPickerArgs.AnalyticsArgs(
                        productArea = ProductArea.Planner.value
                    )
                )
            )
            .let(contract::launch)
    }

    private fun consumeInstagramMediaCommand(command: InstagramMediaCommand) = with(command) {
        when (this) {
            is InstagramMediaCommand.OpenGalleryPicker -> openGalleryPicker(
                maxItemsAllowed = maxItemsAllowed,
                requestCode = MEDIA_PICKER_REQUEST_CODE
            )
            is InstagramMediaCommand.OpenPremiumBenefits -> showPremiumBenefitsPopup(this)
            is InstagramMediaCommand.CloseMediaActionMenu -> hideActionMenu()
            is InstagramMediaCommand.OpenManageMediaScreen -> showManageMediaAction(this.media)
            is InstagramMediaCommand.OpenMediaActionMenu -> showActionMenu()
            is InstagramMediaCommand.DelegateBackPressedEvent -> {
                // Temporarily disable the OnBackPressedCallback so the back press is re-dispatched
                // to the Activity and its default behavior is kept.
                onBackPressedCallback.isEnabled = false
                (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                // Re-enabled right after the synchronous re-dispatch, so later back presses reach
                // the view model again.
                onBackPressedCallback.isEnabled = true
            }
            is InstagramMediaCommand.ScrollGridToTheTop -> binding.mediaList.smoothScrollToPosition(0)
            InstagramMediaCommand.OpenSuccessAutomaticMediaPosting -> {
                PostingSuccessDialog.showNewInstance(
                    fragmentManager = childFragmentManager
                )
            }
            InstagramMediaCommand.OpenScheduledMediaList -> {
                ScheduledPostsDialog.showNewInstance(
                    fragmentManager = childFragmentManager
                )
            }
            InstagramMediaCommand.ShowSchedulingInfoPopup -> {
                SimpleUnfoldModal.showNewInstance(
                    fragmentManager = this@InstagramMediaFragment.childFragmentManager,
                    title = getString(R.string.planner_about_scheduled_posts_title),
                    message = getString(R.string.planner_about_scheduled_posts_description_pro),
                    primaryButtonText = getString(R.string.close)
                )
            }
            InstagramMediaCommand.ShowSchedulingProExclusiveUpsell -> {
                SubscriptionExclusiveUnfoldModal.newInstance(
                    title = getString(R.string.planner_about_scheduled_posts_title),
                    caption = getString(R.string.planner_about_scheduled_posts_description),
                    negativeButton = getString(R.string.close),
                    positiveButton = getString(R.string.subscribe),
                    isExclusive = true,
                )
                    .show(this@InstagramMediaFragment.childFragmentManager)
            }
            InstagramMediaCommand.ShowFullscreenLoader -> renderFullscreenLoader(show = true)
            InstagramMediaCommand.HideFullscreenLoader -> renderFullscreenLoader(show = false)
            InstagramMediaCommand.ShowRetryReplacingMediaDialog -> {
                showGenericRetryDialog(tag = RETRY_REPLACING_MEDIA_TAG)
            }
            InstagramMediaCommand.ShowRetryDeletingMediasDialog -> {
                showGenericRetryDialog(tag = RETRY_DELETING_MEDIAS_TAG)
            }
            is InstagramMediaCommand.UpdateColorMapVisibility -> {
                // The adapter is the one installed by setupPlannerMedia. Any other adapter type
                // would make this cast throw.
                val adapter = binding.mediaList.adapter as InstagramMediaListAdapter
                adapter.updateColorMapVisibility(isVisible = isVisible)
            }
            is InstagramMediaCommand.AdjustShiftCount -> {
                val adapter = binding.mediaList.adapter as InstagramMediaListAdapter
                // Passes the view model's shift count straight to the adapter, which uses it for
                // the shift-click feature.
                adapter.updateShiftCount(to = count)
            }
            is InstagramMediaCommand.OpenReAuthenticationScreen -> {
                // Opens the account dialog preset to re-authenticate the account type carried by
                // the command.
                ConnectedAccountsDialog.showNewInstance(
                    childFragmentManager,
                    reAuthenticateAccountType = accountType
                )
            }
        }
    }

    // The command variant sets both the dialog message and the tracked page. AsLearnMore maps to
    // the editor page, AsAddMore to the export page, and AsMultipleAccounts to the scheduling
    // page.
    private fun showPremiumBenefitsPopup(command: InstagramMediaCommand.OpenPremiumBenefits) {
        val messageBenefit = when (command) {
            InstagramMediaCommand.OpenPremiumBenefits.AsLearnMore -> PlannerBenefitBottomDialog.MessageType.LEARN_MORE
            InstagramMediaCommand.OpenPremiumBenefits.AsAddMore -> PlannerBenefitBottomDialog.MessageType.ADD_MORE
            InstagramMediaCommand.OpenPremiumBenefits.AsMultipleAccounts -> PlannerBenefitBottomDialog.MessageType.MULTIPLE_ACCOUNTS
        }
        PlannerBenefitBottomDialog.showNewInstance(
            fragmentManager = childFragmentManager,
            messageType = messageBenefit,
            freeImportsNumber = freeImportsNumber,
        )
        // Tracking goes through the view model, which supplies the planner Instagram id used as
        // the first argument.
        viewModel.trackEvent { plannerInstagramId ->
            when (command) {
                InstagramMediaCommand.OpenPremiumBenefits.AsLearnMore -> plannerTracker.userViewsUpSellPopup(
                    plannerInstagramId,
                    ProductPage.PlannerEditor
                )
                InstagramMediaCommand.OpenPremiumBenefits.AsAddMore -> plannerTracker.userViewsUpSellPopup(
                    plannerInstagramId,
                    ProductPage.PlannerExport
                )
                InstagramMediaCommand.OpenPremiumBenefits.AsMultipleAccounts -> plannerTracker.userViewsUpSellPopup(
                    plannerInstagramId,
                    ProductPage.PlannerScheduling
                )
            }
        }
    }

    // showNow commits the dialog immediately. The tag passed here is what onRetryClick reads to
    // choose which operation to retry.
    private fun showGenericRetryDialog(tag: String) {
        RetryUnfoldModal.Builder(
            title = getString(R.string.planner_share_publish_error_title),
            message = getString(R.string.went_wrong),
            cancelLabel = getString(R.string.cancel),
            retryLabel = getString(R.string.retry)
        ).build().showNow(childFragmentManager, tag)
    }

    // Acts only on an actual change: it shows when asked and not already loading, and hides when
    // asked and currently loading. A repeated show or hide command does nothing.
    private fun renderFullscreenLoader(show: Boolean) {
        val shouldShowLoader = show && FullScreenLoader.isLoading().not()
        val shouldHideLoader = show.not() && FullScreenLoader.isLoading()
        when {
            shouldShowLoader -> FullScreenLoader.showLoader(requireActivity(), viewLifecycleOwner.lifecycle)
            shouldHideLoader -> FullScreenLoader.hideLoader()
        }
    }

    // A created placeholder comes back as a URI. The isReplacing flag tells the view model whether
    // to add it or replace the selected media.
    private fun consumePlaceholderCommand(placeholderCommand: PlaceholderCommand) = when (placeholderCommand) {
        is PlaceholderCommand.OnPlaceholderMediaCreated -> viewModel.interact(
            interaction = InstagramMediaInteraction.UserSelectedPlaceholderFromGallery(
                uri = placeholderCommand.uri,
                isReplacing = placeholderCommand.isReplacing,
            )
        )
    }

    private fun onManageMediaAction() {
        // Tracked before the interaction so the event reads the selection as it is when the button
        // is pressed.
        trackSelectedMediaAction(plannerMediaAction = PlannerMediaAction.Manage)
        viewModel.interact(InstagramMediaInteraction.MediaAction.ManageMedia)
    }

    private fun onDoubleTappedEditMediaAction(media: PlannerMedia) {
        // The double-tap path tracks its own event and passes the tapped media directly, without
        // relying on the current selection.
        viewModel.trackEvent { plannerTracker.userPerformsDoubleTapMedia() }
        viewModel.interact(InstagramMediaInteraction.MediaAction.ManageMediaDoubleTap(media))
    }

    // Clears the menu's bottom anchor and pins its top to the parent's bottom, moving it below the
    // screen. The delayed transition animates the move when the set is applied. The add button
    // comes back, and the planner container is told the menu is hidden.
    private fun hideActionMenu() {
        unSelectItemList()
        binding.buttonContainer.animateVisibility(isVisible = true)
        with(binding.motionContainer) {
            val set = ConstraintSet().also {
                it.clone(this)
                it.clear(R.id.media_action_views, ConstraintSet.BOTTOM)
                it.connect(
                    R.id.media_action_views,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
            }
            TransitionManager.beginDelayedTransition(this)
            set.applyTo(this)
            getPlannerContainer()?.onPlannerMediaActionMenuHidden()
        }
    }

    // Clears only the adapter's selection. The view model's selection is cleared by the
    // interaction sent alongside, where one is sent.
    private fun unSelectItemList() {
        (binding.mediaList.adapter as InstagramMediaListAdapter).cleanSelectedItem()
    }

    // Any open manage dialog is dismissed first, so only one is tracked and visible at a time.
    private fun showManageMediaAction(media: PlannerMedia) {
        closeCurrentOpenManageMediaFragment()
        currentOpenManageMediaFragment = ManageMediaFragment.showNewInstance(
            childFragmentManager,
            PlannerMediaViewEntity.fromDomainEntity(media),
            ProductPage.PlannerEditor
        )
    }

    // The view model performs the hide, and the adapter selection is cleared right away.
    private fun hideMediaAction() {
        viewModel.interact(InstagramMediaInteraction.MediaAction.HideMedia)
        unSelectItemList()
    }

    private fun showConfirmationDeleteMedia() {
        showConfirmationDialog(
            fragmentManager = childFragmentManager,
            confirmationMessage = ConfirmationMessage(
                message = R.string.planner_delete_media_confirmation,
                cancelButton = R.string.planner_keep,
                confirmationButton = R.string.delete
            ),
            requestCode = CONFIRMATION_DELETE_MEDIA_REQUEST
        )
    }

    // The reverse of hideActionMenu. Clearing the top anchor and pinning the bottom to the
    // parent's bottom brings the menu on screen. translationY is reset first so an earlier offset
    // does not displace it.
    private fun showActionMenu() {
        binding.mediaActionViews.translationY = 0f
        binding.buttonContainer.animateVisibility(isVisible = false)
        with(binding.motionContainer) {
            val set = ConstraintSet().also {
                it.clone(this)
                it.clear(R.id.media_action_views, ConstraintSet.TOP)
                it.connect(
                    R.id.media_action_views,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
            }
            TransitionManager.beginDelayedTransition(this)
            set.applyTo(this)
            getPlannerContainer()?.onPlannerMediaActionMenuShown()
        }
    }

    // Updates the grid with the new list. It also keeps the account title's trailing icon in step
    // with errorToLoadMedias: the alert icon on failure, the chevron otherwise. Titles set by
    // others are left unchanged.
    private fun renderMediaList(result: InstagramMediaState) {
        (binding.mediaList.adapter as InstagramMediaListAdapter).updateList(result.medias)
        navigationHeaderViewModel.updateState { state ->
            val title = state.title
            if (title is NavigationHeaderState.TitleComponent.Visible && title.id == HEADER_ID_ACCOUNT_PICKER) {
                state.copy(
                    title = title.copy(
                        trailingIconRes = if (result.errorToLoadMedias) {
                            com.torlavio.unfold.library.design.R.drawable.ic_issue_alert
                        } else {
                            com.torlavio.unfold.library.design.R.drawable.ic_unfold_chevron_down
                        }
                    )
                )
            } else {
                state
            }
        }
    }

    // Only the delete confirmation is handled. Other or null request codes are ignored.
    override fun onConfirmationConfirmed(requestCode: Int?) {
        when (requestCode) {
            CONFIRMATION_DELETE_MEDIA_REQUEST -> {
                viewModel.interact(InstagramMediaInteraction.MediaAction.RemoveMedia)
            }
        }
    }

    // The subscription id is mapped to a type by SubscriptionType. The entry point is always
    // planner scheduling, and the screen is started from the activity.
    override fun openSubscriptionScreen(isExclusive: Boolean, subscriptionId: String) {
        val args = SubscriptionArgs(
            context = requireActivity(),
            entryPointBenefit = EntryPointBenefit.PlannerScheduling,
            subscriptionType = SubscriptionType.subscriptionIdToType(subscriptionId),
            productArea = ProductArea.Planner,
            isExclusive = isExclusive
        )
        val intent = navigator.getDestination<SubscriptionDestination>().getIntent(
            args = args
        )
        requireActivity().startActivity(intent)
    }

    // The view model decides what to do after the benefit dialog reports whether the user
    // subscribed.
    override fun onSubscriptionResult(subscribed: Boolean) {
        viewModel.interact(InstagramMediaInteraction.SubscriptionResult(subscribed = subscribed))
    }

    // Parsing runs on the io dispatcher inside the view lifecycle scope, so it is cancelled if the
    // view is destroyed. Any exception is logged, not rethrown. An add request forwards every
    // selected URI. A replace request forwards only the first. A selection with no items or a
    // cancellation does nothing.
    private fun saveSelectedPictures(activityResult: ActivityResult, requestCode: Int) =
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            try {
                val mediaPickerResult = navigator.getDestination<MediaPickerDestination>()
                    .getResult(activityResult)

                when (mediaPickerResult) {
                    is MediaPickerResult.WithMediaSelected -> {
                        when {
                            // An empty selection list falls through with no interaction.
                            mediaPickerResult.selectedMediaList.isNotEmpty() -> {
                                when (requestCode) {
                                    MEDIA_PICKER_REQUEST_CODE -> {
                                        viewModel.interact(
                                            interaction = InstagramMediaInteraction.UserSelectedMediasFromGallery(
                                                uris = mediaPickerResult.selectedMediaList.map { it.uri.toString() }
                                            )
                                        )
                                    }
                                    REPLACE_MEDIA_PICKER_REQUEST_CODE -> {
                                        viewModel.interact(
                                            interaction = InstagramMediaInteraction.MediaAction.UserSelectedReplacementMediaFromGallery(
                                                uri = mediaPickerResult.selectedMediaList.first().uri.toString()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    is MediaPickerResult.WithPlaceholderSelected -> {
                        // A placeholder colour goes to the placeholder view model. It answers with
                        // OnPlaceholderMediaCreated, which consumePlaceholderCommand forwards to
                        // the media view model.
                        when (requestCode) {
                            MEDIA_PICKER_REQUEST_CODE -> handlePlaceholderSelection(
                                rgbColor = mediaPickerResult.placeholder
                            )
                            REPLACE_MEDIA_PICKER_REQUEST_CODE -> handleReplaceWithPlaceholderSelection(
                                rgbColor = mediaPickerResult.placeholder
                            )
                        }
                    }
                    MediaPickerResult.Cancelled -> { /* no-op */ }
                }
            } catch (e: Exception) {
                logger.e(e)
            }
        }

    // Compared by instance, so a late dismiss from a dialog that has already been replaced does
    // not clear the reference to the current one.
    override fun onManageMediaDialogDismiss(dialog: ManageMediaFragment) {
        if (dialog == currentOpenManageMediaFragment) {
            currentOpenManageMediaFragment = null
        }
    }

    override fun onAutomaticPostingSuccess(dialog: ManageMediaFragment, plannerMedia: PlannerMedia) {
        // The dialog fades out itself. The view model is then told which media was posted.
        dialog.fadeOutClosing()
        viewModel.interact(InstagramMediaInteraction.AutomaticPostingSuccess(plannerMedia))
    }

    private fun closeCurrentOpenManageMediaFragment() {
        // Allows state loss so the dialog can be closed even after the fragment has saved its
        // state, as in onDestroyView.
        currentOpenManageMediaFragment?.dismissAllowingStateLoss()
        currentOpenManageMediaFragment = null
    }

    private fun handlePlaceholderSelection(rgbColor: String) {
        placeholderViewModel.interact(PlaceholderInteraction.PlaceholderSelected(rgbColor))
    }

    private fun handleReplaceWithPlaceholderSelection(rgbColor: String) {
        placeholderViewModel.interact(PlaceholderInteraction.PlaceholderSelected(rgbColor, isReplacing = true))
    }

    // Asks for a scroll to the top on the next media update and tracks counts by type. For
    // example, 5 unhidden media with 2 videos report 3 images and 2 videos.
    override fun onMediaUnhidden(unhiddenMedias: List<PlannerMedia>) {
        viewModel.setScrollGridToTheTopOnMediaUpdate(scrollGridToTop = true)
        val totalOfVideos = unhiddenMedias.count { it.isVideo() }
        val totalOfImages = unhiddenMedias.count() - totalOfVideos
        viewModel.trackEvent { plannerInstagramId ->
            plannerTracker.userPerformsMediaAction(
                plannerInstagramId,
                PlannerMediaAction.Unhide,
                totalOfImages,
                totalOfVideos,
            )
        }
    }

    // Only the first selected media is counted, so the event reports exactly one photo or one
    // video. For a video, isVideo is 1 and isPhoto is 0. An empty selection sends no event.
    private fun trackSelectedMediaAction(plannerMediaAction: PlannerMediaAction) {
        val media = viewModel.selectedPlannerMedias
            .firstOrNull() ?: return

        val isVideo = if (media.isVideo()) 1 else 0
        val isPhoto = 1 - isVideo

        viewModel.trackEvent { objectId ->
            plannerTracker.userPerformsMediaAction(
                objectId,
                plannerMediaAction,
                isPhoto,
                isVideo,
            )
        }
    }

    private fun showScheduledMediaDialog() {
        viewModel.interact(InstagramMediaInteraction.MediaAction.ShowScheduledMedia)
    }

    private fun toggleColorMap() {
        viewModel.interact(InstagramMediaInteraction.ToggleColorMap)
    }

    // The scroll listener is removed from the grid that is about to be discarded, and any manage
    // dialog is closed before the view goes away.
    override fun onDestroyView() {
        binding.mediaList.removeOnScrollListener(loadNextPageScrollMonitor)
        closeCurrentOpenManageMediaFragment()
        super.onDestroyView()
    }

    override fun onOpenMedia(
        dialog: ScheduledPostsDialog,
        post: ScheduledMediaViewEntity
    ) {
        // The scheduled list closes first, then the post's media opens in the manage flow through
        // the view model.
        dialog.closeSheet()

        viewModel.interact(
            InstagramMediaInteraction.MediaAction.ManageMediaFromScheduledList(
                media = post.media.toDomainEntity()
            )
        )
    }

    // The header is shared through the activity-scoped view model, so the menu items are removed
    // when this screen pauses. They are rebuilt only by the headerState binding in
    // setupHeaderNavigation.
    override fun onPause() {
        super.onPause()
        navigationHeaderViewModel.updateState {
            it.copy(menuItems = emptyList())
        }
    }

    override fun onLearMoreAboutInstagramPersonalAccountsPrimaryButtonClicked(dialog: LearnMoreAboutInstagramPersonalAccountsDialog) {
        dialog.hideSheet()
    }

    override fun onLearMoreAboutInstagramPersonalAccountsSecondaryButtonClicked(dialog: LearnMoreAboutInstagramPersonalAccountsDialog) {
        // Opens the personal-accounts info page whose URL comes from remote config, in a custom
        // tab.
        customTabLauncher.launch(
            url = remoteFeatureConfigProver.getUnfoldFeedPlannerInstagramPersonalAccountsRemovalInfoUrl()
        )
    }

    // The sheet closes first, then the retry is sent with a delay. A tag that matches neither
    // constant does nothing.
    override fun onRetryClick(dialog: RetryUnfoldModal) {
        dialog.closeSheet()

        when (dialog.tag) {
            RETRY_REPLACING_MEDIA_TAG -> {
                viewModel.interact(
                    InstagramMediaInteraction.OnRetryReplacingMediaButtonClicked,
                    delay = RETRY_INTERACTION_DELAY
                )
            }
            RETRY_DELETING_MEDIAS_TAG -> {
                viewModel.interact(
                    InstagramMediaInteraction.OnRetryDeletingMediaButtonClicked,
                    delay = RETRY_INTERACTION_DELAY
                )
            }
        }
    }

    // Once the last account is disconnected, the view model is told, and the planner container is
    // told that the action menu is hidden.
    override fun onDisconnectLastAccount() {
        viewModel.interact(InstagramMediaInteraction.LastAccountDisconnected)
        getPlannerContainer()?.onPlannerMediaActionMenuHidden()
    }
    
    // Same lookup order as getParentContainerInfoProvider: the parent fragment first, then the
    // activity. Null means neither implements PlannerContainer.
    private fun getPlannerContainer(): PlannerContainer? {
        return this.parentFragment as? PlannerContainer
            ?: this.activity as? PlannerContainer
    }

    // Runs block unless the connected account is personal and in error. In that case it shows the
    // learn-more dialog and runs otherwise instead. The default otherwise does nothing. The check
    // is made at call time, so it reflects the latest account and media state.
    private fun runIfPersonalAccountIsNotDisabled(
        block: () -> Unit,
        otherwise: () -> Unit = {}
    ) {
        if (isCurrentConnectedAccountPersonalWithError()) {
            showLearnMoreAboutInstagramPersonalAccountsDialog()
            otherwise()
            return
        }
        block()
    }

    // Opened here with the feed-interaction wording. The automatic path in
    // showLearnMoreAboutInstagramPersonalAccountsDialogIfRequired also uses this method.
    private fun showLearnMoreAboutInstagramPersonalAccountsDialog() {
        LearnMoreAboutInstagramPersonalAccountsDialog.showNewInstance(
            childFragmentManager,
            messageVariant = LearnMoreAboutInstagramPersonalAccountsDialog.MessageVariant.FEED_INTERACTION
        )
    }
}
