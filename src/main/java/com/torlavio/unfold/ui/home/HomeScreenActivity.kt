/*
 * Hosts the home screen: a ViewPager2 of feature pages, a Compose bottom navigation menu, a
 * Compose header and a Compose side menu. Input arrives from several places: header and menu
 * clicks, commands from HomeNavigationViewModel and HomeNavUpsellViewModel, deep link messages
 * from the messenger, SDUI bus events, and content creator menu events. These are turned into tab
 * changes, project creation, editors, paywalls or permission prompts. The pager's page callback is
 * the only place that writes selectedPageState, and several flows suspend on that state before
 * they act on a page. The menu sheets are tracked through weak references, and the latest shown
 * bottom sheet is kept in a field so the back handler can close it first.
 */
package com.torlavio.unfold.ui.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.torlavio.unfold.CameraActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.account.presentation.details.UserAccountActivity
import com.torlavio.unfold.android.util.extension.CAMERA_PERMISSIONS
import com.torlavio.unfold.android.util.extension.STORAGE_PERMISSIONS
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteDeepLink
import com.torlavio.unfold.config.GetExperimentAssignment
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.content_creator_menu.ContentCreatorMenuBottomSheet
import com.torlavio.unfold.content_creator_menu.ContentCreatorMenuEvent
import com.torlavio.unfold.content_creator_menu.ContentCreatorMenuEventConsumer
import com.torlavio.unfold.content_creator_menu.ContentCreatorSubMenuBottomSheet
import com.torlavio.unfold.databinding.ActivityHomeBinding
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHostManager
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.dialogs.CreateProjectBottomSheet
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.discovery.domain.deeplink.DiscoveryDeepLinkMessage
import com.torlavio.unfold.library.design.animation.accelerateDecelerate
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.container.ParentContainerInfo
import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.navigationBarHeight
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.LaunchedFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.backgroundremoval.BackgroundRemovalArgs
import com.torlavio.unfold.library.navigation.destinations.backgroundremoval.BackgroundRemovalDestination
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallDestination
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallPlacement
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.marketing.engagement.EngagementManager
import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTracker
import com.torlavio.unfold.messenger.Message
import com.torlavio.unfold.messenger.Messenger
import com.torlavio.unfold.messenger.observeMessagesOn
import com.torlavio.unfold.navigation_header.NavigationHeader
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.navigation_header.NavigationHeaderViewModel
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.planner.presentation.PlannerContainer
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterNavigation
import com.torlavio.unfold.product.preview.ProductPreviewContainerActivity
import com.torlavio.unfold.product.preview.ProductPreviewDialogSettings
import com.torlavio.unfold.product.strategy.ProductPreviewListener
import com.torlavio.unfold.projects.presentation.ProjectsRouter
import com.torlavio.unfold.router.LegacyRouter
import com.torlavio.unfold.sdui.domain.deeplink.SduiDeepLinkMessage
import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectClicked
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductItemClickedEvent
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchItemClickedEvent
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarPlusButtonClicked
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarShortcutButtonClicked
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuViewModel
import com.torlavio.unfold.squarespace.promo.SquarespaceProductDetailActivity
import com.torlavio.unfold.templatedatakit.extensions.getTemplateIndex
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.templatedatakit.extensions.isStoryTemplate
import com.torlavio.unfold.templatedatakit.extensions.isVideoTemplate
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ExperimentTracker
import com.torlavio.unfold.tracker.HomeTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenu
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellButtonState
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellCommand
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellViewModel
import com.torlavio.unfold.ui.home.navigation.HomeNavigationCommand
import com.torlavio.unfold.ui.home.navigation.HomeNavigationInteraction
import com.torlavio.unfold.ui.home.navigation.HomeNavigationViewModel
import com.torlavio.unfold.ui.home.sidemenu.HomeScreenSideMenu
import com.torlavio.unfold.ui.projects.editor.router.ProjectEditorStartupAction
import com.torlavio.unfold.ui.settings.UnfoldSettingsHostActivity
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.analytics.contentType
import com.torlavio.unfold.util.analytics.objectType
import com.torlavio.unfold.util.pro.openUnfoldPro
import com.torlavio.unfold.util.review.InAppReview
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProjectType
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import com.mellevik.templatedatakit.models.TemplateModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * [HomeScreenActivity] is a container that shows a bottom navigation menu and lets the user
 * navigate through all the different sections/tabs/fragments using the bottom menu items.
 */
@AndroidEntryPoint
class HomeScreenActivity : Hilt_HomeScreenActivity(),
    PlannerContainer,
    ProductPreviewListener,
    ContentCreatorMenuEventConsumer,
    CreateProjectBottomSheet.Listener,
    ConfirmationBottomSheet.ConfirmationClickListener,
    BottomSheetHostManager,
    ParentContainerInfoProvider {

    /**
     * Opens the project editor for newly created projects and the brand kit screen.
     */
    @Inject
    lateinit var router: LegacyRouter

    @Inject
    lateinit var homeTracker: HomeTracker

    @Inject
    lateinit var projectsRouter: ProjectsRouter

    /**
     * Registered for in-app messages in onResume, unregistered in onPause, and told when the user
     * opts in to push notifications.
     */
    @Inject
    lateinit var engagementManager: EngagementManager

    @Inject
    lateinit var unfoldBrazeTracker: UnfoldBrazeTracker

    /**
     * Used in both directions: onCreate observes it for deep link messages, and
     * creatorContentCreateBioSiteClicked sends a BioSiteDeepLink through it.
     */
    @Inject
    lateinit var deepLinkMessenger: Messenger

    @Inject
    lateinit var networkConfig: NetworkBuildConfigProvider

    /**
     * Read for the pager adapter, the side menu cross-sell switch, the timeline editor switch and
     * the free trial paywall delay.
     */
    @Inject
    lateinit var remoteFeatureConfigProvider: RemoteFeatureConfigProvider

    @Inject
    lateinit var sduiEventBus: SduiEventBus

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var getExperimentAssignment: GetExperimentAssignment

    @Inject
    lateinit var authDelegate: AuthDelegate

    /**
     * Supplies the theme applied in onCreate and the darkTheme flow that handleThemeChange
     * watches.
     */
    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Paywalls are started through this navigator's launch call. Subscription and background
     * removal screens go through activityNavigator, which returns an Intent that this activity
     * starts itself.
     */
    @Inject
    lateinit var launchedNavigator: LaunchedFeatureNavigator

    @Inject
    lateinit var activityNavigator: ActivityFeatureNavigator

    /**
     * Inflated on first access, which onCreate makes after setTheme, so the views inflate with the
     * active theme. NONE skips locking because the binding is only touched from the main thread.
     */
    private val binding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    /**
     * Receives HomeNavigationInteraction calls and answers with HomeNavigationCommand values,
     * which onCreate routes to handleHomeScreenCommand.
     */
    private val navigationViewModel: HomeNavigationViewModel by viewModels()

    private val navigationHeaderViewModel: NavigationHeaderViewModel by viewModels()

    /**
     * Holds the upsell button state. Both the header menu items and the side menu read it, and it
     * is told whenever a new page is selected.
     */
    private val homeNavUpsellViewModel: HomeNavUpsellViewModel by viewModels()

    /**
     * The back handler asks it first whether the side menu can close.
     */
    private val sideMenuViewModel: SideMenuViewModel by viewModels()

    /**
     * shouldHidePlannerTab is read once, when the adapter is first built. setupBottomNavigation
     * reads it separately for the menu, so pager pages and menu items are each built from their
     * own call.
     */
    private val pageAdapter: HomeScreenPagerAdapter by lazy {
        HomeScreenPagerAdapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            remoteFeatureConfigProvider = remoteFeatureConfigProvider,
            hidePlannerTab = navigationViewModel.shouldHidePlannerTab()
        )
    }

    // Page shown when the screen opens and the one back navigation returns to
    private val initialPage: BottomNavigationMenuItem
        get() = BottomNavigationMenuItem.STUDIO

    // Held as a flow so the BottomNavigationMenu composable can observe the selected page
    private val selectedPageState: MutableStateFlow<BottomNavigationMenuItem> by lazy {
        // The pager's onPageSelected callback is the only writer. Menu clicks move the pager
        // rather than this value, so code waiting on it waits until the pager has really changed
        // page.
        MutableStateFlow(initialPage)
    }

    /**
     * Recomputed on every read. The menu height is the gradient dimension plus the navigation bar
     * height; for example, 80 px plus 48 px gives 128 px. parentHeight is 0 until the root view
     * has been laid out.
     */
    override val containerInfo: ParentContainerInfo
        get() = ParentContainerInfo(
            bottomNavigationMenuHeight = dimenResOf(this, R.dimen.home_screen_bottom_navigation_menu_gradient_height) + navigationBarHeight,
            hasTranslucentBottomNavigationMenu = true,
            parentHeight = binding.root.height
        )

    /**
     * The cases are tried in order, so one back press undoes only the topmost layer. For example,
     * with the side menu open and a bottom sheet shown, the first press closes only the side menu
     * and the second hides the sheet.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                sideMenuViewModel.canSideMenuClose() -> {
                    sideMenuViewModel.closeSideMenu()
                }
                // The field is cleared by the onHidden wrapper in show(), so once the sheet has
                // hidden, the next back press falls through to the page check.
                mostRecentBottomSheet != null -> {
                    mostRecentBottomSheet?.hide()
                }
                // Compares adapter indices, not menu items. Any page other than STUDIO is sent
                // back to STUDIO without animation before a later press can finish the activity.
                binding.featurePager.currentItem != pageAdapter.indexOf(initialPage) -> {
                    // Go back to the initial page
                    binding.featurePager.setCurrentItem(pageAdapter.indexOf(initialPage), false)
                }
                else -> {
                    // Reached only when no side menu or sheet is open and the pager already shows
                    // the initial page.
                    this@HomeScreenActivity.finish()
                }
            }
        }
    }

    /**
     * Launched in lifecycleScope, so the collection ends when the activity is destroyed, including
     * when it is destroyed by recreate().
     */
    private var themeChangeListener: Job? = null

    /**
     * The launchers are registered as field initializers so that registration happens before the
     * activity reaches STARTED, which the Activity Result API requires. Results from the product
     * preview are passed to handleSelectedTemplateActivityResult.
     */
    private val productPreviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleSelectedTemplateActivityResult)

    /**
     * The grant map is ignored, so CameraActivity starts after the dialog whatever the user chose.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { startActivity(Intent(this, CameraActivity::class.java)) }

    /**
     * Launched only from the RequestPushPermission deep link, on API 33 and above. A denial falls
     * back to the rationale sheet, whose positive button opens the app settings.
     */
    private val requestPushPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            engagementManager.optedInForPushNotifications()
        } else {
            showNotificationsPermissionDialog()
        }
    }

    /**
     * Weak references keep this activity from holding on to sheets that have been dismissed or
     * destroyed. get() may therefore return null at any time, and every caller handles that.
     */
    private var contentCreatorMenuReference: WeakReference<ContentCreatorMenuBottomSheet?> = WeakReference(null)

    private var contentCreatorSubMenuReference: WeakReference<ContentCreatorSubMenuBottomSheet?> =
        WeakReference(null)

    /**
     * Set by show() once a sheet is created, and cleared by that sheet's onHidden wrapper.
     */
    private var mostRecentBottomSheet: BottomSheetHost? = null

    // Product page the content creator menu was opened from, used for tracking
    private var contentCreatorMenuProductPage: ProductPage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate and before setContentView, so the lazily inflated binding
        // picks up the active theme.
        setTheme(themeUtils.activeTheme())
        setContentView(binding.root)

        // Passes whether the active theme is dark. The two false arguments are passed as they
        // stand.
        setupEdgeToEdge(themeUtils.isDarkTheme(), false, false)

        // Makes window insets reach child views the same way on older API levels as on newer ones,
        // so the composed header and bottom menu get consistent padding.
        ViewGroupCompat.installCompatInsetsDispatch(binding.root)

        // The three composables are set up before the back callback and the observers, because
        // those read state the composables create.
        setupHeaderNavigation()
        setupBottomNavigation()
        setupSideMenu()

        // Bound to this activity's lifecycle, so the callback takes part in back dispatch only
        // while the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Called before the command observer is attached below.
        navigationViewModel.initialize()

        (navigationViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { command ->
            if (command is HomeNavigationCommand) {
                // Other ViewCommand types sent on the same observable are ignored here.
                handleHomeScreenCommand(command)
            }
        }

        // Each message is handled synchronously, then acknowledged through doneCallback.
        deepLinkMessenger.observeMessagesOn(this) { doneCallback, message ->
            handleDeepLinkMessage(message)
            // Acknowledged even when handleDeepLinkMessage has no branch for the message type.
            doneCallback()
        }

        // Every SDUI event is passed on, and handleSduiEvent ignores types it has no branch for.
        bindFlow(sduiEventBus.events) {
            handleSduiEvent(it)
        }

        // The adapter is attached here, after the composables exist. The initial onPageSelected
        // therefore updates a selectedPageState that the bottom menu is already collecting.
        setupViewPagerComponent()
        // Starts observing the theme only after the first setTheme, so the value already applied
        // is the one the watcher skips.
        handleThemeChange()

        // This activity is passed twice; both parameters receive it.
        authDelegate.prepareForAuth(this, this)

        // The assignment for this literal experiment name is tracked under ProductArea.Home with
        // no extras or subject id, whenever the callback delivers it.
        getExperimentAssignment("unfold_initial_aa_test") { assignment ->
            trackExperimentAssignment(
                experimentName = assignment.name,
                groupName = assignment.groupName,
                variant = assignment.variant,
                productArea = ProductArea.Home,
                extras = emptyArray(),
                subjectId = null,
                subjectIdType = null,
                isOverride = assignment.isOverride
            )
        }
    }

    /**
     * Builds the header composable, installs the side menu icon, merges the upsell buttons into
     * the header's menu items, and wires the header's click flows and upsell commands. The ids in
     * the companion link each item created here to its clicks() flow.
     */
    private fun setupHeaderNavigation() {
        binding.headerNavigation.setContent {
            UnfoldTheme {
                NavigationHeader(
                    model = navigationHeaderViewModel
                )
            }
        }

        // Handle menu
        navigationHeaderViewModel.updateState { navState ->
            navState.copy(
                navigationIcon = NavigationHeaderState.NavigationIconComponent.Visible(
                    id = SIDE_MENU_ID,
                    iconRes = com.torlavio.unfold.library.design.R.drawable.ic_unfold_menu
                )
            )
        }

        // Handle upsell header buttons
        bindFlow(homeNavUpsellViewModel.homeNavUpsellState) { upsellState ->
            navigationHeaderViewModel.updateState { navState ->
                val menuItems = mutableListOf<NavigationHeaderState.MenuItemComponent>().apply {
                    // The gift button is added before the action button, so it appears first when
                    // both are shown.
                    if (upsellState.isGiftButtonVisible) {
                        add(
                            NavigationHeaderState.MenuItemComponent.HighlightedIconButton(
                                id = GIFT_BUTTON_ID,
                                iconRes = com.torlavio.unfold.library.design.R.drawable.ic_unfold_gift_small
                            )
                        )
                    }
                    // Each button state maps to at most one action button. Plus and Pro share the
                    // outlined style, and login uses the filled style.
                    when(upsellState.buttonState) {
                        // Only the gift button can appear in this state.
                        HomeNavUpsellButtonState.HIDDEN -> { /* No button to display */ }
                        HomeNavUpsellButtonState.TRY_PLUS, HomeNavUpsellButtonState.TRY_PRO -> {
                            add(
                                NavigationHeaderState.MenuItemComponent.OutlinedButton(
                                    id = ACTION_BUTTON_ID,
                                    text = getString(upsellState.buttonState.textResource)
                                )
                            )
                        }
                        HomeNavUpsellButtonState.LOGIN -> {
                            add(
                                NavigationHeaderState.MenuItemComponent.FilledButton(
                                    id = ACTION_BUTTON_ID,
                                    text = getString(upsellState.buttonState.textResource)
                                )
                            )
                        }
                    }
                }
                // The top bar can be used by more than one feature at a time, so don't overwrite other features' menu items
                if(navState.menuItems.isNotEmpty()) {
                    // When other menu items already exist, they are replaced only if they include
                    // this screen's own ids. For example, the state [X] from another feature stays
                    // [X], while [gift, action] becomes [action] once the gift button turns
                    // invisible. An empty upsell result clears this screen's items.
                    val hasOwnMenuItems = navState.menuItems.any {
                        it.id == GIFT_BUTTON_ID || it.id == ACTION_BUTTON_ID
                    }
                    if(hasOwnMenuItems) {
                        navState.copy(menuItems = menuItems)
                    } else { navState }
                } else {
                    // An empty bar is always filled with the upsell items, even when that list is
                    // itself empty.
                    navState.copy(menuItems = menuItems)

                }
            }
        }

        // Handle user input
        bindFlow(navigationHeaderViewModel.clicks(SIDE_MENU_ID)) {
            // Each clicks() flow is filtered by the id given to the item above, so the three
            // handlers never receive each other's taps.
            sideMenuViewModel.openSideMenu()
        }
        bindFlow(navigationHeaderViewModel.clicks(GIFT_BUTTON_ID)) {
            homeNavUpsellViewModel.giftButtonClicked()
        }
        bindFlow(navigationHeaderViewModel.clicks(ACTION_BUTTON_ID)) {
            homeNavUpsellViewModel.actionButtonClicked()
        }

        // Handle commands that could be triggered from the ViewModel
        (homeNavUpsellViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { command ->
            if (command is HomeNavUpsellCommand) {
                // Login is launched with ProductArea.Biosite. Both upsell branches open a paywall
                // with a top bar placement.
                when (command) {
                    is HomeNavUpsellCommand.OpenLogin -> authDelegate.launchLogin(ProductArea.Biosite)
                    is HomeNavUpsellCommand.OpenOfferUpsell -> {
                        showPaywall(PaywallPlacement.HomeScreen.TopBar.GiftButton)
                    }
                    is HomeNavUpsellCommand.OpenSubscriptionUpsell -> {
                        // Only this branch passes the subscription type from the command and the
                        // Templates benefit. The gift branch keeps the default Plus type with no
                        // benefit.
                        showPaywall(PaywallPlacement.HomeScreen.TopBar.TryPlusButton, command.subscriptionType, EntryPointBenefit.Templates)
                    }
                }
            }
        }
    }

    /**
     * The side menu is driven by homeNavUpsellViewModel. The cross-sell switch is read from remote
     * config whenever this composition runs.
     */
    private fun setupSideMenu() {
        binding.sideMenu.setContent {
            UnfoldTheme {
                HomeScreenSideMenu(
                    model = homeNavUpsellViewModel,
                    avatarAssetsUrl = networkConfig.mobileAssetsUrl(),
                    avatarHlsUrl = networkConfig.hlsUrl(),
                    showCrossSell = remoteFeatureConfigProvider.isSocialMobileSideMenuCrossSellEnabled(),
                    onCrossSellClick = { homeTracker.userClicksSidePanelCrossSell() },
                    onOptionClick = { handleCustomSideMenuItemClicked(it) }
                )
            }
        }
    }

    /**
     * Standard options open fixed screens. Custom options are routed by their string id.
     */
    internal fun handleCustomSideMenuItemClicked(option: SideMenuOption) {
        when (option) {
            is SideMenuOption.Standard.Account -> {
                startActivity(Intent(this, UserAccountActivity::class.java))
            }
            is SideMenuOption.Standard.DevSettings -> {
                launchDeveloperSettings()
            }
            is SideMenuOption.Standard.Settings -> {
                startActivity(UnfoldSettingsHostActivity.newIntent(this))
            }
            is SideMenuOption.Custom -> {
                handleCustomSideMenuOptionClicked(option.id)
            }
        }
    }

    /**
     * Only the literal try-subscription id does anything; every other custom id is ignored.
     */
    private fun handleCustomSideMenuOptionClicked(id: String) {
        if (id == "ID_SIDE_MENU_TRY_SUB") {
            // The paywall type follows the header button currently shown. For example, TRY_PRO
            // opens a Pro paywall at the TryPlusButton placement, and HIDDEN or LOGIN returns
            // without showing one.
            val subscriptionType = when (homeNavUpsellViewModel.homeNavUpsellState.value.buttonState) {
                HomeNavUpsellButtonState.TRY_PLUS -> SubscriptionType.Plus
                HomeNavUpsellButtonState.TRY_PRO -> SubscriptionType.Pro
                else -> return
            }
            showPaywall(PaywallPlacement.HomeScreen.TopBar.TryPlusButton, subscriptionType)
        }
    }

    /**
     * The menu collects selectedPageState to highlight an item, and reports taps back through
     * onItemClick.
     */
    private fun setupBottomNavigation() {
        binding.bottomNavigation.setContent {
            UnfoldTheme {
                BottomNavigationMenu(
                    flow = selectedPageState,
                    onItemClick = { menuItem ->
                        if (menuItem != selectedPageState.value) {
                            // A tap on the item already selected is dropped, so it neither tracks
                            // an event nor moves the pager.
                            handleBottomNavigationMenuItemSelected(menuItem)
                        }
                    },
                    hidePlan = navigationViewModel.shouldHidePlannerTab()
                )
            }
        }
    }

    private fun setupViewPagerComponent() {
        with(binding.featurePager) {
            // Attaching the adapter triggers onPageSelected for the current position, which keeps
            // selectedPageState in line with the first page shown.
            adapter = pageAdapter

            // Pages are switched only through the bottom navigation, swiping is disabled
            isUserInputEnabled = false

            // The only writer of selectedPageState. Tab taps, deep links and project creation all
            // change pages through setCurrentItem and reach this callback.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Update selected page
                    val page = pageAdapter.pageAt(position)
                    // Releases any coroutine suspended in first { } on this page, such as those in
                    // createNewProject and creatorContentAddToFeedClicked.
                    selectedPageState.value = page

                    // Update side menu
                    homeNavUpsellViewModel.bottomNavMenuItemSelected(page)
                }
            })
        }

        // Limit the view pager pre-fetching to 4 pages on each side of the visible page,
        // once the pager has been laid out
        with(binding.featurePager) {
            // If layout has already completed, the limit is set at once. Otherwise it is deferred
            // to the first layout pass.
            if (isLaidOut && !isLayoutRequested) {
                // Keeps up to four pages on each side created. If the adapter has no more pages
                // than the five menu items, every page stays within four positions of any other,
                // so all of them are kept once created.
                binding.featurePager.offscreenPageLimit = 4
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first, so the limit is applied on the first layout change
                        // only, not on every later one.
                        view.removeOnLayoutChangeListener(this)
                        binding.featurePager.offscreenPageLimit = 4
                    }
                })
            }
        }
    }

    // Observes the theme and recreates the activity whenever it changes after the first emission
    private fun handleThemeChange() {
        // The first value collected is skipped. Without that, recreate() would run for the theme
        // onCreate has just applied, and every new instance would recreate itself again.
        themeChangeListener = lifecycleScope.launch {
            var firstEvent = true
            themeUtils.darkTheme.collectLatest {
                if (firstEvent) {
                    firstEvent = false
                } else {
                    // Any later value, whether or not it differs from the last, recreates the
                    // activity. The new instance sets the theme again in onCreate.
                    recreate()
                }
            }
        }
    }

    /**
     * Called for every bus event. Types without a branch are ignored.
     */
    internal fun handleSduiEvent(event: SduiEvent) {
        when (event) {
            is SduiStartFromScratchItemClickedEvent -> {
                // The menu reference is read before handleStartFromScratchItemSelected overwrites
                // it with the same value.
                val contentCreatorMenuScreen = contentCreatorMenuReference.get()
                // If the menu screen is null while this template is selected then it is from the home screen
                handleStartFromScratchItemSelected(
                    contentCreatorMenu = contentCreatorMenuScreen,
                    templateInfo = event.template,
                    productPage = if (contentCreatorMenuScreen == null) ProductPage.Home else ProductPage.GlobalPlus
                )
            }
            is SduiStudioSliderBarPlusButtonClicked -> {
                // The plus button goes through the view model, which answers with a command to
                // show the content creator menu.
                navigationViewModel.interact(HomeNavigationInteraction.ContentCreatorMenuClicked)
            }
            is SduiStudioSliderBarShortcutButtonClicked -> {
                // Unlike the start-from-scratch branch above, this sends the interaction directly.
                // It skips the format panel tracking and leaves the stored menu reference and
                // product page unchanged.
                navigationViewModel.interact(
                    HomeNavigationInteraction.StartFromScratchItemSelected(event.templateInfo)
                )
            }
            is SduiRecentProjectClicked -> {
                projectsRouter.openEditor(this, event.projectInfo)
            }
            is SduiSquarespaceProductItemClickedEvent -> {
                startActivity(
                    SquarespaceProductDetailActivity.newIntent(
                        context = this,
                        screenName = event.screen,
                        analyticsIdentifier = event.analyticsIdentifier
                    )
                )
            }
            is SduiCommonEvent.RequestDeepLinkNavigation -> {
                // The deep link path is handed to the view model rather than to
                // handleDeepLinkMessage.
                navigationViewModel.interact(HomeNavigationInteraction.HandleDeeplink(event.path))
            }
        }
    }

    private fun handleShowOfferUpsellCommand() {
        // Uses the deep link yearly promo placement, although the command comes from the
        // navigation view model.
        showPaywall(PaywallPlacement.DeepLink.OpenSubscription.ProYearlyPromo)
    }

    /**
     * Maps each navigation command to one UI action. The when is a statement, so command types
     * without a branch do nothing.
     */
    private fun handleHomeScreenCommand(command: HomeNavigationCommand) {
        when (command) {
            is HomeNavigationCommand.HideContentCreatorMenuScreens -> {
                hideContentCreatorMenuScreens()
            }
            is HomeNavigationCommand.HideLoader -> {
                FullScreenLoader.hideLoader()
            }
            is HomeNavigationCommand.StartNewProject -> {
                createNewProject(command.template)

            }
            is HomeNavigationCommand.ShowFreeTrialUpsell -> {
                handleShowFreeTrialUpsellCommand(command)
            }
            is HomeNavigationCommand.ShowContentCreatorSubMenuScreen -> {
                showContentCreatorSubMenu(command.templateInfo)
            }
            is HomeNavigationCommand.StartFromScratch -> {
                // Uses the product page stored by the last handleStartFromScratchItemSelected
                // call. If there was none, it passes null and tracking falls back to Home.
                createNewSFSProject(
                    command.templateInfo,
                    command.option,
                    contentCreatorMenuProductPage)
            }
            is HomeNavigationCommand.ShowOfferUpsell -> {
                handleShowOfferUpsellCommand()
            }
            is HomeNavigationCommand.ShowUpsell -> {
                showUpsell(command.subscriptionType, command.entryPoint)
            }
            is HomeNavigationCommand.ShowLoader -> {
                FullScreenLoader.showLoader(this)
            }
            is HomeNavigationCommand.ShowOptionsBottomDialog -> {
                showContentCreatorMenu()
            }
            is HomeNavigationCommand.StartsNewVideoEditProjectFromScratch -> {
                handleNewVideoProjectFromScratchCommand()
            }
            is HomeNavigationCommand.StartsNewVideoEditProjectWithTemplate -> {
                handleNewVideoProjectCommand(command.templateId)
            }
            is HomeNavigationCommand.StartStoryEditScreen -> {
                handleNewProjectCommand(command.projectId, command.projectEditorStartupAction)
            }
        }
    }

    private fun handleNewVideoProjectFromScratchCommand() {
        // The chosen template comes back through productPreviewLauncher and
        // handleSelectedTemplateActivityResult as a TemplateSelected interaction. Bottom actions
        // are turned off for this list.
        openListPreviewScreen("video-template", shouldEnableBottomActions = false)
    }

    private fun handleNewVideoProjectCommand(templateId: String) {
        val intent = Intent(this, VideoEditorActivity::class.java)
        // The extra key and value are string literals; VideoEditorActivity has to read the same
        // key.
        intent.putExtra("PROJECT_TEMPLATE_ID", templateId)
        startActivity(intent)
    }

    private fun handleNewProjectCommand(projectId: Int, startupAction: ProjectEditorStartupAction?) {
        // Always opens the editor as a new project, passing the startup action through, which may
        // be null.
        router.gotoProjectEditorScreen(
            origin = this,
            projectId = projectId,
            newProject = true,
            startupAction = startupAction
        )
    }

    private fun createNewVideoProject(templateId: String? = null) {
        // Video projects are created by the view model, which answers with a video editor command.
        // A null templateId means no template.
        navigationViewModel.interact(HomeNavigationInteraction.CreateVideoReel(templateId))
    }

    private fun createStartFromScratchReel() {
        val intent = Intent(this, VideoEditorActivity::class.java)
        // Opens the video editor directly with a fixed template id, bypassing the view model.
        intent.putExtra("PROJECT_TEMPLATE_ID", "SFS_REEL")
        startActivity(intent)
    }

    private fun createStartFromScratchCarousel() {
        // Creates a portrait carousel from scratch, using order number 0 and no sub option.
        createNewProject(ProjectType.CAROUSEL, AspectRatio.PORTRAIT.value, productId = "SFS_CAROUSEL", orderNumber = 0, fromScratch = true, fromScratchOption = null)
    }

    private fun showContentCreatorMenu() {
        // The returned sheet is kept so that sub menus can be nested inside it and
        // hideContentCreatorMenuScreens can dismiss it.
        val contentCreatorMenu = ContentCreatorMenuBottomSheet.showInstance(supportFragmentManager)
        contentCreatorMenuReference = WeakReference(contentCreatorMenu)
    }

    private fun showContentCreatorSubMenu(templateInfo: StartFromScratchTemplateInfo) {
        // Show the sub menu inside the content creator menu while it is still attached
        val fragmentManager = contentCreatorMenuReference.get()
            ?.takeIf { it.isAdded }
            ?.childFragmentManager
            ?: supportFragmentManager
        // Falls back to the activity's own fragment manager when the menu has been collected or is
        // no longer added.
        ContentCreatorSubMenuBottomSheet.showInstance(fragmentManager, templateInfo)
    }

    /**
     * Tracks the tapped feature, then moves the pager. The selected state follows through
     * onPageSelected.
     */
    private fun handleBottomNavigationMenuItemSelected(item: BottomNavigationMenuItem) {
        val feature = when(item) {
            BottomNavigationMenuItem.STUDIO -> ObjectIdentifier.DiscoveryNavigationFeature.Studio
            BottomNavigationMenuItem.TEMPLATES -> ObjectIdentifier.DiscoveryNavigationFeature.Templates
            BottomNavigationMenuItem.PROJECTS -> ObjectIdentifier.DiscoveryNavigationFeature.Projects
            BottomNavigationMenuItem.PLAN -> ObjectIdentifier.DiscoveryNavigationFeature.Planner
            BottomNavigationMenuItem.BIO_SITE -> ObjectIdentifier.DiscoveryNavigationFeature.BioSite
        }
        // The when above is exhaustive over the five menu items, so every tap is tracked with one
        // feature.
        homeTracker.userClicksBottomNavigationFeature(feature)

        binding.featurePager.setCurrentItem(pageAdapter.indexOf(item), false)
    }

    private fun creatorContentAddToFeedClicked() {
        // Wait until the planner page is selected before passing any messages to its fragment
        val plannerIndex = pageAdapter.indexOf(BottomNavigationMenuItem.PLAN)
        // If PLAN is already current, no page change fires, but the state is already PLAN and
        // first returns at once.
        binding.featurePager.setCurrentItem(plannerIndex, false)
        lifecycleScope.launch {
            // Suspends until onPageSelected reports PLAN. The coroutine is cancelled if the
            // activity is destroyed first.
            selectedPageState.first { it == BottomNavigationMenuItem.PLAN }
            // The fragment at the planner index must implement HomePlannerRouterNavigation;
            // otherwise this cast throws.
            val plannerFrag = pageAdapter.getFragmentAtPosition(plannerIndex) as HomePlannerRouterNavigation
            plannerFrag.runAddToFeedPlannerFlow()
        }
    }

    private fun creatorContentCreateEditMediaClicked() {
        // The camera and storage permission arrays are requested together. The click is tracked
        // right away, before the user answers.
        requestCameraPermissionLauncher.launch(CAMERA_PERMISSIONS + STORAGE_PERMISSIONS)
        Analytics.Amplitude.CameraTracker.userClickedCameraButton()
    }

    private fun creatorContentCreateBioSiteClicked() {
        lifecycleScope.launch {
            // send runs inside a coroutine. A BioSiteDeepLink that reaches this activity's
            // observer is handled by selecting the bio site tab.
            deepLinkMessenger.send(BioSiteDeepLink.CreateFlow)
        }
    }

    private fun creatorContentCreatePostClicked() {
        // Posts use the portrait ratio and stories use the portrait story ratio. Neither passes a
        // product or order number.
        createNewProject(ProjectType.POST, AspectRatio.PORTRAIT.value)
    }

    private fun creatorContentCreateStoryClicked() {
        createNewProject(ProjectType.STORY, AspectRatio.PORTRAIT_STORY.value)
    }

    /**
     * @param productPage the page the start from scratch item was selected from, used for tracking
     */
    private fun handleStartFromScratchItemSelected(
        contentCreatorMenu: ContentCreatorMenuBottomSheet?,
        templateInfo: StartFromScratchTemplateInfo,
        productPage: ProductPage
    ) {
        // Overwritten even with null, for example when the event comes from the home screen rather
        // than the menu.
        contentCreatorMenuReference = WeakReference(contentCreatorMenu)
        // Read later by the StartFromScratch command branch to tag project tracking.
        contentCreatorMenuProductPage = productPage

        homeTracker.userClickedOnFormatPanel(templateInfo.objectType, productPage)

        // The view model decides whether to show a sub menu or start the project, and answers with
        // the matching command.
        navigationViewModel.interact(
            HomeNavigationInteraction.StartFromScratchItemSelected(
                templateInfo = templateInfo
            )
        )
    }

    private fun handleStartFromScratchSubOptionSelected(
        contentCreatorSubMenu: ContentCreatorSubMenuBottomSheet?,
        templateInfo: StartFromScratchTemplateInfo,
        option: StartFromScratchSubOption
    ) {
        // Only the sub menu reference is replaced here; the stored product page from the parent
        // item stays as it was.
        contentCreatorSubMenuReference = WeakReference(contentCreatorSubMenu)
        navigationViewModel.interact(
            HomeNavigationInteraction.StartFromScratchSubOptionSelected(
                templateInfo = templateInfo,
                option = option
            )
        )
    }

    private fun createNewSFSProject(
        templateInfo: StartFromScratchTemplateInfo,
        option: StartFromScratchSubOption?,
        productPage: ProductPage?
    ) {
        // A missing option, or an option of any type other than TEMPLATE, counts as from scratch.
        // For example, a TEMPLATE option gives false, and any other option type gives true.
        val fromScratch = option == null || option.type != StartFromScratchSubOption.Type.TEMPLATE

        // format has to equal a ProjectType name; otherwise valueOf throws
        // IllegalArgumentException.
        when (ProjectType.valueOf(templateInfo.format)) {
            ProjectType.REEL -> {
                // The timeline editor is opened only when the remote switch is on and the chosen
                // option is marked beta. A null option never qualifies.
                if(remoteFeatureConfigProvider.isUnfoldMobileTimelineEditorEnabled() && option?.isBetaFeature == true) {
                    createVideoTimelineProject()
                } else {
                    // Outside the timeline case, the collection id is passed as the template id
                    // only for from-scratch reels. A template option passes null.
                    createNewVideoProject(if (fromScratch) templateInfo.collectionId else null)
                }
            }
            else -> {
                // When an option is given, its collection id and template id replace those of the
                // template info.
                createNewProject(
                    projectType = ProjectType.valueOf(templateInfo.format),
                    aspectRatio = templateInfo.aspectRatio,
                    productId = if (option != null) option.collectionId else templateInfo.collectionId,
                    orderNumber = if (option != null) option.templateId else templateInfo.templateId,
                    fromScratch = fromScratch,
                    fromScratchOption = option
                )
            }
        }

        // Tracking depends on the option. With no option, the project is tracked with the template
        // ids. With a from-scratch option, its content type is tracked as well. A TEMPLATE option
        // is not tracked here at all.
        if (option == null) {
            homeTracker.userStartedProjectFromScratch(
                templateInfo.objectType,
                productPage ?: ProductPage.Home,
                templateId = templateInfo.templateId.toString(),
                collectionId = templateInfo.collectionId
            )
        } else if (fromScratch) {
            homeTracker.userStartedProjectFromScratch(
                templateInfo.objectType,
                productPage ?: ProductPage.Home,
                option.contentType,
                templateInfo.templateId.toString(),
                templateInfo.collectionId
            )
        }
    }

    private fun createVideoTimelineProject() {
        startActivity(
            VideoTimelineEditorActivity.getIntent(
                context = this
            )
        )
    }

    /**
     * The destination comes from a map keyed by class. A missing or mismatched entry stops with
     * error(), which throws IllegalStateException.
     */
    private fun showUpsell(subscriptionType: SubscriptionType, entryPoint: EntryPointBenefit) {
        val destination = activityNavigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
            ?: error("Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}) to add this `ActivityDestination` to the map.")
        startActivity(
            destination.getIntent(
                SubscriptionArgs(
                    context = this,
                    subscriptionType = subscriptionType,
                    entryPointBenefit = entryPoint,
                    productArea = ProductArea.Home,
                )
            )
        )
    }

    private fun showPaywall(
        placement: PaywallPlacement,
        subscriptionType: SubscriptionType = SubscriptionType.Plus,
        benefit: EntryPointBenefit? = null
    ) {
        // Unlike showUpsell, this uses a plain cast, so a missing map entry makes the cast throw
        // instead of reaching error().
        val destination = launchedNavigator.destinations[PaywallDestination::class.java]?.get() as PaywallDestination
        destination.launch(
            PaywallArgs(
                context = this,
                placement = placement,
                productArea = ProductArea.Home,
                subscriptionType = subscriptionType,
                entryPoint = benefit,
            )
        )
    }

    private fun handleShowFreeTrialUpsellCommand(command: HomeNavigationCommand.ShowFreeTrialUpsell) {
        lifecycleScope.launch {
            // Waits for the delay from remote config, in milliseconds, before showing the free
            // trial paywall. Because the coroutine runs in lifecycleScope, the paywall is dropped
            // if the activity is destroyed during the wait.
            delay(remoteFeatureConfigProvider.getUnfoldSubscriptionsFreeTrialOpenDelayMs())
            val destination = launchedNavigator.destinations[PaywallDestination::class.java]?.get() as PaywallDestination
            destination.launch(
                PaywallArgs(
                    context = this@HomeScreenActivity,
                    placement = PaywallPlacement.FirstLaunch.FreeTrialUpsell,
                    productArea = ProductArea.Home,
                    productId = command.productId,
                )
            )
        }
    }

    /**
     * Video templates go through the view model. Other templates become a story or a post,
     * depending on isStoryTemplate, and use the template's own ratio, inferred collection id and
     * template index.
     */
    override fun createNewProject(templateModel: TemplateModel) {
        if (templateModel.isVideoTemplate()) {
            createNewVideoProject(templateModel.templateId)
        } else {
            val projectType = if (templateModel.isStoryTemplate()) {
                ProjectType.STORY
            } else {
                ProjectType.POST
            }
            createNewProject(
                projectType,
                templateModel.aspectRatio.ratio,
                templateModel.inferCollectionId,
                templateModel.getTemplateIndex(true)
            )
        }
    }

    /**
     * Only the two portrait ratios create a project, and each is tracked with both trackers first.
     * Every other ratio is ignored.
     */
    override fun createProjectByRatio(aspectRatio: AspectRatio) {
        when (aspectRatio) {
            AspectRatio.PORTRAIT -> {
                homeTracker.userSelectedGlobalPlusOption(ContentType.HomeScreenContentType.CreatePost)
                unfoldBrazeTracker.userSelectsGlobalPlusOption(ContentType.HomeScreenContentType.CreatePost.value)
                creatorContentCreatePostClicked()
            }
            AspectRatio.PORTRAIT_STORY -> {
                homeTracker.userSelectedGlobalPlusOption(ContentType.HomeScreenContentType.CreateStory)
                unfoldBrazeTracker.userSelectsGlobalPlusOption(ContentType.HomeScreenContentType.CreateStory.value)
                creatorContentCreateStoryClicked()
            }
            else -> Unit
        }
    }

    /**
     * Switches to the projects page, then sends the creation interaction only after onPageSelected
     * reports PROJECTS. For example, from STUDIO the interaction waits for the page change. If
     * PROJECTS is already current, first returns at once.
     */
    private fun createNewProject(
        projectType: ProjectType,
        aspectRatio: String,
        productId: String? = null,
        orderNumber: Int? = null,
        fromScratch: Boolean = false,
        fromScratchOption: StartFromScratchSubOption? = null
    ) {
        binding.featurePager.setCurrentItem(pageAdapter.indexOf(BottomNavigationMenuItem.PROJECTS), false)
        // lifecycleScope cancels the wait, and with it the interaction, if the activity is
        // destroyed before the page is selected.
        lifecycleScope.launch {
            selectedPageState.first { it == BottomNavigationMenuItem.PROJECTS }
            navigationViewModel.interact(
                HomeNavigationInteraction.CreateNewProject(
                    projectType,
                    aspectRatio,
                    productId,
                    orderNumber,
                    fromScratch,
                    fromScratchOption
                )
            )
        }
    }

    /**
     * Only translationY is animated, so the menu keeps its place in the layout while it is moved
     * off screen.
     */
    private fun animateBottomNavigationView(translationY: Float) {
        binding.bottomNavigation
            .animate()
            .translationY(translationY)
            .setInterpolator(accelerateDecelerate)
            .start()
    }

    override fun onPlannerMediaActionMenuShown() {
        // Slides the bottom navigation bar out of the screen while the media action menu is shown
        animateBottomNavigationView(binding.bottomNavigation.height.toFloat())
    }

    override fun onPlannerMediaActionMenuHidden() {
        // Slides the bottom navigation bar back once the media action menu is hidden
        animateBottomNavigationView(0f)
    }


    /**
     * Registering here and unregistering in onPause ties in-app messages to the time this activity
     * is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        engagementManager.registerInAppMessageManager(activity = this)
        // Runs on every resume, so a deep link waiting in the view model is handled once this
        // screen is visible again.
        navigationViewModel.interact(HomeNavigationInteraction.HandleAwaitingDeeplink)
    }

    override fun onPause() {
        super.onPause()
        engagementManager.unregisterInAppMessageManager(activity = this)
    }

    private fun handleSelectedTemplateActivityResult(result: ActivityResult) {
        // Only a RESULT_OK result that carries a template id extra is passed on. Cancelled results
        // and results without the extra are dropped.
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("RESPONSE_TEMPLATE_ID")?.let { templateId ->
                lifecycleScope.launch {
                    navigationViewModel.interact(HomeNavigationInteraction.TemplateSelected(templateId))
                }
            }
        }
    }

    /**
     * Opens the product preview in list mode for the given group, and collects its result through
     * productPreviewLauncher. The zero animation resources turn off the enter and exit
     * transitions.
     */
    private fun openListPreviewScreen(groupId: String, shouldEnableBottomActions: Boolean) {
        ProductPreviewDialogSettings
            .withGroup(groupId)
            .withoutAnimationTransition()
            .withBottomActionEnabled(shouldEnableBottomActions)
            .withListPreviewMode()
            .build()
            .let { settings ->
                productPreviewLauncher
                    .launch(
                        ProductPreviewContainerActivity.launchIntent(this, settings),
                        ActivityOptionsCompat.makeCustomAnimation(this, 0, 0)
                    )
            }
    }

    override fun onPositiveClick(sheetId: String?) {
        // sheetId is not checked. The only confirmation sheet this activity shows is the
        // notification rationale, and its positive button opens this app's details page in system
        // settings.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
    }

    override fun onNegativeClick(sheetId: String?) {
        super.onNegativeClick(sheetId)
    }

    private fun showNotificationsPermissionDialog() {
        // The positive label leads to onPositiveClick, which opens the app settings. The negative
        // label leads to the inherited behaviour.
        ConfirmationBottomSheet.showNewInstance(
            fragmentManager = supportFragmentManager,
            message = getString(com.torlavio.unfold.push.R.string.push_notification_permission_rationale_not_granted),
            positiveLabel = getString(com.torlavio.unfold.dialog.R.string.app_settings),
            negativeLabel = getString(com.torlavio.unfold.dialog.R.string.cancel),
            title = getString(com.torlavio.unfold.push.R.string.push_notification_permission_rationale_title)
        )
    }

    // Dismisses the content creator menu and its sub menu, if they are still shown
    private fun hideContentCreatorMenuScreens() {
        // The sub menu is dismissed before its parent menu. dismissAllowingStateLoss also works
        // after the activity state has been saved.
        contentCreatorSubMenuReference.get()?.dismissAllowingStateLoss()
        contentCreatorMenuReference.get()?.dismissAllowingStateLoss()

        // Cleared even if the sheets had already gone, so later sub menus fall back to the
        // activity's fragment manager.
        contentCreatorMenuReference = WeakReference(null)
        contentCreatorSubMenuReference = WeakReference(null)
    }

    /**
     * Every branch acts at once. Tab changes use setCurrentItem without animation, and
     * selectedPageState follows through onPageSelected.
     */
    private fun handleDeepLinkMessage(message: Message) {
        when(message) {
            is BioSiteDeepLink -> {
                // Select bio site tab
                binding.featurePager.setCurrentItem(pageAdapter.indexOf(BottomNavigationMenuItem.BIO_SITE), false)
            }
            is DiscoveryDeepLinkMessage.ShowProductMessage -> {
                // The deep link string itself is used as the preview group id, and bottom actions
                // are left on.
                openListPreviewScreen(
                    groupId = message.deepLink,
                    shouldEnableBottomActions = true
                )
            }
            is DiscoveryDeepLinkMessage.ShowBrandsMessage -> {
                // Uses the same lookup as showUpsell, and stops with error() when the subscription
                // destination is missing from the map.
                val destination = activityNavigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
                    ?: error("Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}) to add this `ActivityDestination` to the map.")
                openUnfoldPro(message.isCompedAccount, destination, true)
            }
            is SduiDeepLinkMessage.ShowTab,
            is DiscoveryDeepLinkMessage.ShowTab -> {
                // Select templates tab
                binding.featurePager.setCurrentItem(pageAdapter.indexOf(BottomNavigationMenuItem.TEMPLATES), false)
            }
            is DiscoveryDeepLinkMessage.ShowFeedPlannerMessage -> {
                // Select planner tab
                binding.featurePager.setCurrentItem(pageAdapter.indexOf(BottomNavigationMenuItem.PLAN), false)
            }
            is DiscoveryDeepLinkMessage.ShowHomeActionMenu -> {
                // Show content creator menu
                navigationViewModel.interact(HomeNavigationInteraction.ContentCreatorMenuClicked)
            }
            is DiscoveryDeepLinkMessage.ShowInAppReview -> {
                showInAppReview()
            }
            is DiscoveryDeepLinkMessage.ShowProjectsMessage -> {
                // Select projects tab
                binding.featurePager.setCurrentItem(pageAdapter.indexOf(BottomNavigationMenuItem.PROJECTS), false)
            }
            is DiscoveryDeepLinkMessage.ShowProYearlyOfferUpsell -> {
                navigationViewModel.interact(HomeNavigationInteraction.OpenProYearlyOfferUpsell)
            }
            is DiscoveryDeepLinkMessage.RequestPushPermission -> {
                // Checks the current system setting first, so a user who already allows
                // notifications is only recorded as opted in.
                val pushPermissionsEnabled = NotificationManagerCompat
                    .from(this)
                    .areNotificationsEnabled()

                if (pushPermissionsEnabled) {
                    engagementManager.optedInForPushNotifications()
                } else {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33. On older
                    // versions the rationale sheet and the settings page are the only path.
                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPushPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        showNotificationsPermissionDialog()
                    }
                }
            }
            is DiscoveryDeepLinkMessage.CreateStartFromScratchReels -> {
                createStartFromScratchReel()
            }
            is DiscoveryDeepLinkMessage.CreateStartFromScratchCarousel -> {
                createStartFromScratchCarousel()
            }
            is DiscoveryDeepLinkMessage.ShowStoryEditor -> {
              // Same path as creating a story from the content creator menu, but without tracking.
              createNewProject(ProjectType.STORY, AspectRatio.PORTRAIT_STORY.value)
            }
            is DiscoveryDeepLinkMessage.ShowBrandKitScreen -> {
                router.gotoBrandKitScreen(this)
            }
            is DiscoveryDeepLinkMessage.ShowSupportScreen -> {
                startActivity(UnfoldSettingsHostActivity.newIntent(this))
            }
            is DiscoveryDeepLinkMessage.ShowBackgroundRemoval -> {
                openBackgroundRemoval()
            }
        }
    }

    private fun showInAppReview() {
        InAppReview.show(activity = this)
    }

    private fun launchDeveloperSettings() {
    }

    /**
     * Content creator menu events are tracked with both trackers where relevant, then routed to
     * the same helpers used by the other entry points.
     */
    override fun consume(event: ContentCreatorMenuEvent) {
        when (event) {
            is ContentCreatorMenuEvent.AddToFeedPlanner -> {
                homeTracker.userSelectedGlobalPlusOption(ContentType.HomeScreenContentType.AddFeedPlanner)
                unfoldBrazeTracker.userSelectsGlobalPlusOption(ContentType.HomeScreenContentType.AddFeedPlanner.value)
                creatorContentAddToFeedClicked()
            }
            is ContentCreatorMenuEvent.CreateBioSite -> {
                homeTracker.userSelectedGlobalPlusOption(ContentType.HomeScreenContentType.CreateBioSite)
                unfoldBrazeTracker.userSelectsGlobalPlusOption(ContentType.HomeScreenContentType.CreateBioSite.value)
                creatorContentCreateBioSiteClicked()
            }
            is ContentCreatorMenuEvent.EditMedia -> {
                homeTracker.userSelectedGlobalPlusOption(ContentType.HomeScreenContentType.CapturePhotoVideo)
                unfoldBrazeTracker.userSelectsGlobalPlusOption(ContentType.HomeScreenContentType.CapturePhotoVideo.value)
                creatorContentCreateEditMediaClicked()
            }
            is ContentCreatorMenuEvent.MenuClosed -> {
                // Drops both references once the menu reports it has closed, so later sub menus
                // fall back to the activity's fragment manager.
                contentCreatorMenuReference = WeakReference(null)
                contentCreatorSubMenuReference = WeakReference(null)
            }
            is ContentCreatorMenuEvent.StartFromScratch -> {
                // Track tapping SFS options automatically for options with no sub options
                // Otherwise, track the individual option clicked events
                if(event.templateInfo.subOptions == null) {
                    // Items with sub options are tracked later, when an option is chosen, so this
                    // avoids counting one selection twice.
                    homeTracker.userSelectedGlobalPlusOption(ContentType.HomeScreenContentType.StartFromScratch)
                    unfoldBrazeTracker.userSelectsGlobalPlusOption(ContentType.HomeScreenContentType.StartFromScratch.value)
                }
                // Menu selections are always tagged GlobalPlus, and the sending dialog is kept as
                // the menu reference.
                handleStartFromScratchItemSelected(event.dialog, event.templateInfo, ProductPage.GlobalPlus)
            }
            is ContentCreatorMenuEvent.StartFromScratchOption -> {
                handleStartFromScratchSubOptionSelected(event.dialog, event.templateInfo, event.option)
            }
            is ContentCreatorMenuEvent.RemoveBackground -> {
                // Tracked three times, once as the cut-out start and once with each tracker as a
                // menu option, before the screen opens.
                homeTracker.userStartsCuttingOutMedia()
                homeTracker.userSelectedGlobalPlusOption(ContentType.HomeScreenContentType.BackgroundRemoval)
                unfoldBrazeTracker.userSelectsGlobalPlusOption(ContentType.HomeScreenContentType.BackgroundRemoval.value)
                openBackgroundRemoval()
            }
        }
    }

    /**
     * Builds arguments from this activity and starts the background removal screen. A missing map
     * entry stops with error().
     */
    private fun openBackgroundRemoval() {
        val args = BackgroundRemovalArgs(this)
        val destination = activityNavigator.destinations[BackgroundRemovalDestination::class.java]?.get() as? BackgroundRemovalDestination
            ?: error("Destination not found. Please use @Binds @LazyClassKey(${BackgroundRemovalDestination::class.java}) to add this `ActivityDestination` to the map.")
        startActivity(destination.getIntent(args))
    }

    /**
     * Shows the fragment in a sheet attached to the root view, using the activity's fragment
     * manager. A null host from BottomSheetHost.show is returned as is, without running sheetSetup
     * or recording a sheet.
     */
    override fun show(
        fragment: Fragment,
        tag: String?,
        dismissOnClickOutside: Boolean,
        autoCleanUpOnDismiss: Boolean,
        translationZ: Int,
        bottomSheetTheme: Int,
        applyBottomInsetsPadding: Boolean,
        onOpened: () -> Unit,
        onHidden: () -> Unit,
        sheetSetup: (BottomSheetHost) -> Unit
    ): BottomSheetHost? {
        val root = binding.root
        // The onHidden wrapper clears mostRecentBottomSheet before calling the caller's callback,
        // so the back handler stops targeting a sheet that has hidden.
        val sheet = BottomSheetHost.show(
            viewGroup = root,
            fragmentManager = supportFragmentManager,
            fragment = fragment,
            tag = tag,
            dismissOnClickOutside = dismissOnClickOutside,
            autoCleanUpOnDismiss = autoCleanUpOnDismiss,
            translationZ = translationZ,
            bottomSheetTheme = bottomSheetTheme,
            applyBottomInsetsPadding = applyBottomInsetsPadding,
            onOpened = onOpened,
            onHidden = {
                mostRecentBottomSheet = null
                onHidden()
            }
        )
        // sheetSetup runs before the sheet is recorded as the most recent. A later call to show
        // replaces the recorded sheet.
        return sheet?.also {
            sheetSetup(it)
            mostRecentBottomSheet = it
        }
    }

    /**
     * Each id links one header item to its clicks() flow, and marks items as this screen's own
     * when header menu items are merged. The ids must not match ids used by other features in the
     * header.
     */
    companion object {
        private const val ACTION_BUTTON_ID = "home-top-nav-action-button"
        private const val GIFT_BUTTON_ID = "home-top-nav-gift-button"
        private const val SIDE_MENU_ID = "home-top-nav-side-menu-button"
    }
}
