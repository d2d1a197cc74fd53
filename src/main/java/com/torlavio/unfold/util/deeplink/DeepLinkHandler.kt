/*
 * Turns deep-link strings, including those passed to the marketing listener callback, into
 * DeepLinkIntent values and acts on them. onDeepLinkAvailable launches handle(String) on the
 * handler's own background scope. That method interprets the string and passes any result to
 * handle(DeepLinkIntent), which picks an action by intent type. Most actions only send a message
 * through the messenger, while the subscription, product and planner paths first read repository
 * state or the current activity. UI work switches to a separate main-dispatcher context, and
 * delayedDeepLink keeps only the latest purchase-flow job, cancelling the one before it.
 */
package com.torlavio.unfold.util.deeplink

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.discovery.domain.deeplink.DiscoveryDeepLinkMessage
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.marketing.analytics.appsflyer.MarketingDeepLinkListener
import com.torlavio.unfold.messenger.Messenger
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.planner.domain.deeplink.PlannerDeepLinkInterpreter
import com.torlavio.unfold.planner.domain.deeplink.PlannerDeepLinkRepository
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ProductArea
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Attempts to handle any deep-link that comes from any external source.
 */
@Singleton
class DeepLinkHandler @Inject constructor(
        private val interpreter: DeepLinkInterpreter,
        internal val activityReferenceProvider: ActivityReferenceProvider,
        private val subscriptionRepository: SubscriptionRepository,
        private val plannerDeepLinkRepository: PlannerDeepLinkRepository,
        private val bioSiteRepository: BioSiteRepository,
        internal val messenger: Messenger,
        private val navigator: ActivityFeatureNavigator,
        private val billingFlow: StoreKitBillingFlow,
        private val templatePreviewRepository: TemplatePreviewRepository,
        private val errorReporter: ErrorReporter,
        dispatchers: CoroutineDispatchers
) : MarketingDeepLinkListener {
    /**
     * Background context for interpreting and dispatching. Its single Job is shared by
     * deepLinkScope and by every handle call, so that work runs under this Job rather than under
     * the caller's.
     */
    private val deepLinkContext = Job() + dispatchers.default + CoroutineName("deep-link-handler")

    /**
     * Main-dispatcher context with its own Job, used for messenger sends that reach the UI, for
     * starting the subscription activity and for the billing flow.
     */
    internal val deepLinkUIContext = Job() + dispatchers.main + CoroutineName("deep-link-handler-ui")

    internal val deepLinkScope = CoroutineScope(deepLinkContext)

    /**
     * The most recent purchase-flow job. It is only replaced through setDelayedDeepLink, which
     * cancels the previous job first.
     */
    internal var delayedDeepLink: Job? = null

    /**
     * Returns at once without waiting. The handling runs later on deepLinkScope, so callers get no
     * result or error back.
     */
    override fun onDeepLinkAvailable(deepLink: String) {
        deepLinkScope.launch { handle(deepLink) }
    }

    /**
     * Both handle overloads can also be called directly as suspend functions. The block then still
     * runs in deepLinkContext, not the caller's context.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun handle(deepLink: String): Unit = withContext(deepLinkContext) {
        val intent = interpreter.interpret(deepLink)
        // A string the interpreter can't map only leaves a breadcrumb. No action runs and no error
        // is raised.
        if (intent == null) {
            errorReporter.addBreadcrumb("Unable to interpret deeplink -> '$deepLink'")
        } else {
            errorReporter.addBreadcrumb("Interpreted '$deepLink' deeplink as '$intent'")
            handle(intent)
        }
    }

    suspend fun handle(intent: DeepLinkIntent): Unit = withContext(deepLinkContext) {
        when (intent) {
            is DeepLinkIntent.ProYearlyOfferUpsell -> openProOfferUpsell()
            is DeepLinkIntent.OpenSubscriptionScreen -> openSubscriptionScreen(intent = intent)
            is DeepLinkIntent.OpenProductPopup -> openProductPopup(intent)
            is DeepLinkIntent.StartPurchaseFlow -> startPurchaseFlow(intent)
            is DeepLinkIntent.CreateStartFromScratchCarousel -> createStartFromScratchCarousel()
            is DeepLinkIntent.CreateStartFromScratchReels -> createStartFromScratchReels()
            is DeepLinkIntent.OpenSupport -> openSupport()
            is DeepLinkIntent.RequestPushPermission -> requestPushPermission()
            is DeepLinkIntent.GoToSduiTab -> openSduiTab(intent)
            is DeepLinkIntent.GoToProjectsTab -> openProjectsTab()
            is DeepLinkIntent.OpenHomeActionMenu -> openHomeActionMenu()
            is DeepLinkIntent.OpenInAppReview -> openInAppReview(intent.version)
            is DeepLinkIntent.GoToFeedPlanner -> openFeedPlanner(intent)
            is DeepLinkIntent.GoToStoryEditor -> openStoryEditor()
            is DeepLinkIntent.GoToBioSite -> openBioSite(intent)
            is DeepLinkIntent.OpenBrandKit -> openBrandKit()
            is DeepLinkIntent.OpenBackgroundRemoval -> openBackgroundRemoval()
        }
    }


    /**
     * The intent's productDeepLink doubles as the template group id. The popup message is only
     * sent if the repository returns a group for it.
     */
    internal suspend fun openProductPopup(intent: DeepLinkIntent.OpenProductPopup) = coroutineScope {
        val group = templatePreviewRepository.getGroupById(intent.productDeepLink)

        if (group == null) {
            errorReporter.e(TAG, "Unable to open product deeplink for group '${intent.productDeepLink}' as it does not exist.")
            return@coroutineScope
        }

        openProductPopup(intent.productDeepLink)
    }

    /**
     * Starts the purchase flow as a separate job on deepLinkScope instead of waiting for it, so
     * this call returns right away. Any purchase flow still running from an earlier link is
     * cancelled.
     */
    internal suspend fun startPurchaseFlow(startPurchaseFlow: DeepLinkIntent.StartPurchaseFlow) = coroutineScope {
        setDelayedDeepLink(deepLinkScope.launch { runPurchaseFlow(startPurchaseFlow) })
    }

    private suspend fun openProductPopup(productDeepLink: String) {
        withContext(deepLinkUIContext) {
            messenger.send(DiscoveryDeepLinkMessage.ShowProductMessage(productDeepLink))
        }
    }

    internal suspend fun openSubscriptionScreen(intent: DeepLinkIntent.OpenSubscriptionScreen) = coroutineScope {
        // With no current activity, or if the weak reference has been cleared, the link is dropped
        // silently.
        val currentActivity = activityReferenceProvider.currentActivityFlow.value?.get() ?: return@coroutineScope
        val inMainScreen = isMainScreen(currentActivity)
        // Matching ignores case and has one special value. For example "PRO" or "pro" gives Pro,
        // while "plus", an empty string or any other text gives Plus.
        val subscriptionType = when (intent.subscriptionDeepLink.lowercase()) {
            "pro" -> SubscriptionType.Pro
            else -> SubscriptionType.Plus
        }

        val isProRequest = subscriptionType == SubscriptionType.Pro
        val isProActive = subscriptionRepository.isProSubscriptionActive()
        val isPlusActive = subscriptionRepository.isSubscriptionActive()
        val compedAccount = intent.compedAccount

        val isActiveProductRequested = (isProRequest && isProActive) || (!isProRequest && isPlusActive)
        // Order matters: the home-screen branch comes first. For example, on the home screen with
        // Pro active, a "plus" link still opens the brands message. Off the home screen, a "plus"
        // link with Plus active does nothing, and a "pro" link with only Plus active opens the Pro
        // subscription screen.
        when {
            inMainScreen && (isProActive || compedAccount) -> openProInHome(compedAccount)
            isActiveProductRequested -> Unit // Do nothing. Open subscription screen is not required.
            else -> openSubscriptionInCurrentScreen(currentActivity, subscriptionType)
        }
    }

    private suspend fun openProInHome(compedAccount: Boolean) = withContext(deepLinkUIContext) {
        messenger.send(DiscoveryDeepLinkMessage.ShowBrandsMessage(compedAccount))
    }

    /**
     * The current activity must be an AppCompatActivity, because the cast below throws otherwise.
     */
    private suspend fun openSubscriptionInCurrentScreen(
            currentActivity: Activity,
            subscriptionType: SubscriptionType
    ) = withContext(deepLinkUIContext) {
        (currentActivity as AppCompatActivity).navigateToSubscription(subscriptionType)
    }

    internal suspend fun createStartFromScratchReels() = coroutineScope {
        messenger.send(DiscoveryDeepLinkMessage.CreateStartFromScratchReels)
    }

    internal suspend fun createStartFromScratchCarousel() = coroutineScope {
        messenger.send(DiscoveryDeepLinkMessage.CreateStartFromScratchCarousel)
    }

    // The home screen (a final class, built with the home part) is told by its class name: the
    // same test as the type check.
    internal fun isMainScreen(activity: Activity) = activity.javaClass.name == HOME_SCREEN

    internal suspend fun openSupport() = coroutineScope {
        messenger.send(DiscoveryDeepLinkMessage.ShowSupportScreen)
    }

    internal suspend fun requestPushPermission() = coroutineScope {
        messenger.send(DiscoveryDeepLinkMessage.RequestPushPermission)
    }

    internal suspend fun openSduiTab(tabIntent: DeepLinkIntent.GoToSduiTab) = coroutineScope {
        messenger.send(tabIntent.message)
    }

    internal suspend fun openProjectsTab() = coroutineScope {
        messenger.send(DiscoveryDeepLinkMessage.ShowProjectsMessage)
    }

    internal suspend fun openHomeActionMenu() = coroutineScope {
        messenger.send(DiscoveryDeepLinkMessage.ShowHomeActionMenu)
    }

    internal suspend fun openProOfferUpsell() = messenger.send(
        DiscoveryDeepLinkMessage.ShowProYearlyOfferUpsell
    )

    /**
     * The current activity is only checked for presence, and with none the link is dropped. A
     * planner sub-link that PlannerDeepLinkInterpreter can't parse is skipped, but the feed
     * planner message is still sent.
     */
    internal suspend fun openFeedPlanner(intent: DeepLinkIntent.GoToFeedPlanner) = coroutineScope {
        val currentActivity = activityReferenceProvider.currentActivityFlow.value?.get() ?: return@coroutineScope
        PlannerDeepLinkInterpreter.interpret(intent.plannerDeepLink)?.let {
            plannerDeepLinkRepository.registerPendingDeepLink(it)
        }
        messenger.send(DiscoveryDeepLinkMessage.ShowFeedPlannerMessage)
    }

    internal suspend fun openStoryEditor() = coroutineScope {
        messenger.send(DiscoveryDeepLinkMessage.ShowStoryEditor)
    }

    /**
     * The auth-flow priority is stored before the bio site message goes out, so anything reacting
     * to that message finds it already set.
     */
    internal suspend fun openBioSite(intent: DeepLinkIntent.GoToBioSite) = coroutineScope {
        bioSiteRepository.setAuthFlowPriority(intent.authFlowPriority)
        messenger.send(intent.bioSiteDeepLink)
    }

    internal suspend fun openBrandKit() = coroutineScope {
        messenger.send(DiscoveryDeepLinkMessage.ShowBrandKitScreen)
    }

    internal suspend fun openBackgroundRemoval() = coroutineScope {
        messenger.send(DiscoveryDeepLinkMessage.ShowBackgroundRemoval)
    }

    /**
     * Runs on the main context because the billing flow takes the activity and starts UI.
     */
    internal suspend fun launchBillingFlow(
        currentActivity: Activity,
        productDeepLink: String
    ) = withContext(deepLinkUIContext) {
        billingFlow.launch(currentActivity, productDeepLink)
    }

    /**
     * The destination comes from the navigator's map keyed by class. A missing entry, or a value
     * of another type, throws IllegalStateException through error().
     */
    internal fun AppCompatActivity.navigateToSubscription(subscriptionType: SubscriptionType) {
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
            ?: error("Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class}) to add this `ActivityDestination` to the map.")

        startActivity(
            destination.getIntent(
                SubscriptionArgs(
                    context = this,
                    subscriptionType = subscriptionType,
                    productArea = ProductArea.Deeplink,
                )
            )
        )
    }

    /**
     * Passing null only cancels the current job and clears the field.
     */
    private fun setDelayedDeepLink(value: Job?) {
        delayedDeepLink?.cancel()

        delayedDeepLink = value
    }

    companion object {
        private const val TAG = "DeepLinkHandler"
        /**
         * Compared against the activity's exact runtime class name, so renaming or moving that
         * class makes isMainScreen return false without any error.
         */
        private const val HOME_SCREEN = "com.torlavio.unfold.ui.home.HomeScreenActivity"
    }
}
