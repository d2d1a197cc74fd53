/*
 * Keeps a Braze user profile in step with the app's account, subscription, purchases and usage
 * counters. Calling initialize first wires the in-app message manager and the activity lifecycle
 * listener, then starts three long-running collectors on StoreKit flows. A billing id change
 * rewrites identity, aliases and custom attributes, a subscription change rewrites plan
 * attributes, and an owned-product change rewrites purchased collections. The story export and bio
 * site publish counters persist in UnfoldBrazePreferences; the notify methods increment them and
 * then copy them into BrazeStore. In-app message pause and display state lives on the manager
 * listener.
 */
package com.torlavio.unfold.marketing.engagement.braze

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.NotificationSubscriptionType
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.torlavio.unfold.device_info.PerformanceClass
import com.torlavio.unfold.marketing.engagement.braze.iam.BrazeInAppMessageHtmlActionListener
import com.torlavio.unfold.marketing.engagement.braze.iam.BrazeInAppMessageManagerListener
import com.torlavio.unfold.marketing.engagement.braze.tracking.BrazeEvent
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.UserTrackingDataProvider
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import dagger.Lazy
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class UnfoldBraze @Inject internal constructor(
    private val application: Application,
    private val braze: Braze,
    private val store: BrazeStore,
    private val preferences: UnfoldBrazePreferences,
    private val inAppMessageManager: BrazeInAppMessageManager,
    private val iamManagerListener: BrazeInAppMessageManagerListener,
    private val iamHtmlActionListener: BrazeInAppMessageHtmlActionListener,
    private val userTrackingDataProvider: UserTrackingDataProvider,
    private val trackingEnvironmentInfo: TrackingEnvironmentInfo,
    private val storeKit: StoreKit,
    private val devicePerformanceClass: Lazy<PerformanceClass>,
    private val getFirstInstallTime: GetFirstInstallTime,
    dispatchers: CoroutineDispatchers
) {

    companion object {

        private const val LOG_TAG = "UnfoldBraze"

        /** The Braze feature flag whose campaign targets the users of the planner's bio site prompt. */
        private const val BIOSITE_INSTAGRAM_PUBLISH_PROMPT_FLAG = "biosite_instagram_publish_prompt"
    }

    /**
     * Has its own Job, so coroutines started on brazeScope are not tied to any caller and keep
     * collecting until this Job is cancelled, which nothing in this class does.
     */
    private val brazeContext = Job() + dispatchers.default + CoroutineName("braze")

    /**
     * Every store and preference access goes through withContext with this context to reach the IO
     * dispatcher; launch(brazeIOContext) also makes those coroutines children of this Job rather
     * than brazeContext's.
     */
    private val brazeIOContext = Job() + dispatchers.io + CoroutineName("braze-io")

    private val brazeScope = CoroutineScope(brazeContext)

    /**
     * Fetched on each use because a Timber tag applies only to the next log call.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    /**
     * Passed to BrazeActivityLifecycleCallbackListener in initialize, where session handling is on
     * and in-app message registration stays off.
     */
    private val lifecycleSessionControlEnabled: Boolean = true

    private var lifecycleInAppMessageRegistrationEnabled: Boolean = false

    /**
     * Becomes true once the listener is holding a message it has prepared but not yet shown.
     */
    val hasPreparedInAppMessageToDisplay: Boolean
        get() = iamManagerListener.preparedInAppMessageToDisplay != null

    // Opts the user in to push notifications when they are already enabled on API 33+
    private fun checkPushNotificationsEnabled() {
        // On releases below API 33 the check is skipped and the subscription type is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationsEnabledForUser = NotificationManagerCompat
                .from(application)
                .areNotificationsEnabled()

            if (notificationsEnabledForUser) {
                optedInForPushNotifications()
            }
        }
    }

    /**
     * Runs first for every billing id, so if the plan refresh in refreshCustomAttributes fails and
     * only logs, no plan values from the previous account remain.
     */
    private suspend fun clearStoreForFreshLogin() {
        withContext(brazeIOContext) {
            store.clearPlanAttributes()
        }
    }

    private fun collectProductOwnershipChanges() {
        brazeScope.launch {
            // Each emission is the whole set of owned ids and replaces the attribute rather than
            // adding to it.
            storeKit.ownedProducts.collect {
                refreshCollectionsPurchasedAttribute(purchasedCollections = it)
            }
        }
    }

    private fun collectSubscriptionChanges() {
        brazeScope.launch {
            storeKit.subscriptionChanged.collect { subscription ->
                refreshPlanAttributes(subscription = subscription)
            }
        }
    }

    private fun collectUserChanges() {
        brazeScope.launch {
            // Steps run one after another inside collect, so the external user id is set before
            // the aliases and attributes meant for that user are written.
            storeKit.billingId.collect { billingId ->
                clearStoreForFreshLogin()
                refreshExternalUserId()
                refreshAliases()
                refreshBaseAttributes()
                refreshCustomAttributes()
                setStoreKitAttributes(billingId)
            }
        }
    }

    private suspend fun refreshAliases() {
        withContext(brazeIOContext) {
            store.setInstallationIdAlias(
                trackingEnvironmentInfo.provideInstallationId()
            )
        }
    }

    private suspend fun refreshBaseAttributes() {
        withContext(brazeIOContext) {
            // A null first name writes nothing, which leaves any earlier value in place.
            userTrackingDataProvider.firstName()?.let { store.setUserFirstName(it) }
        }
    }

    private suspend fun refreshBioSitePublishCount() {
        withContext(brazeIOContext) {
            store.setBioSitePublishCount(retrieveBioSitePublishCount())
        }
    }

    private suspend fun refreshCollectionsPurchasedAttribute(purchasedCollections: Set<String>) {
        withContext(brazeIOContext) {
            store.setCollectionsPurchased(purchasedCollections)
        }
    }

    private suspend fun refreshCustomAttributes() {
        withContext(brazeIOContext) {
            store.setAppDownloadDate(getFirstInstallTime())
            store.setDevicePerformanceClass(performanceClass = devicePerformanceClass.get())
            refreshStoryExportCountAttribute()
            refreshBioSitePublishCount()
            // Success sends the fetched subscription through refreshPlanAttributes; Failure only
            // logs a warning, so the plan attributes stay as clearStoreForFreshLogin left them.
            val userSubscriptionResult = storeKit.getUserSubscription()
            when (userSubscriptionResult) {
                is StoreKitResult.Success -> refreshPlanAttributes(userSubscriptionResult.data)
                is StoreKitResult.Failure -> logger.w(
                    "Unable to fetch user subscription while refreshing Braze custom attributes" +
                        " [${userSubscriptionResult.throwable}]"
                )
            }
        }
    }

    private suspend fun refreshExternalUserId() {
        withContext(brazeIOContext) {
            store.setExternalUserId(userTrackingDataProvider.memberAccountId())
        }
    }

    private suspend fun refreshPlanAttributes(subscription: StoreKitSubscription) {
        withContext(brazeIOContext) {
            val productId: String
            val state: StoreKitSubscriptionState?
            val startDate: Long
            val expireDate: Long
            val isTrialPlan: Boolean
            // Example: a Paid subscription in state TRIAL sends its product id, its start and
            // expiry times, and isTrial true. Any subscription that is not Paid sends the fallback
            // values instead, with no state, zero times and isTrial false.
            when (subscription) {
                is StoreKitSubscription.Paid -> {
                    productId = subscription.productId
                    state = subscription.state
                    startDate = subscription.startTime
                    expireDate = subscription.expiryTime
                    isTrialPlan = state == StoreKitSubscriptionState.TRIAL
                }
                else -> {
                    productId = ""
                    state = null
                    startDate = 0L
                    expireDate = 0L
                    isTrialPlan = false
                }
            }
            // The same productId feeds the plan type, the plan dates and the product id attribute,
            // so all three describe one plan.
            store.setCurrentPlanTypeAndPeriod(productId)
            store.setCurrentPlanStatus(state)
            store.setPlanStartAndExpireDate(
                subscription = productId,
                isTrial = isTrialPlan,
                subscriptionStartTime = startDate,
                subscriptionExpireTime = expireDate
            )
            store.setPlanProductId(productId)
        }
    }

    private suspend fun refreshStoryExportCountAttribute() {
        withContext(brazeIOContext) {
            val exportCount = retrieveStoryExportCount()
            store.setStoryExportCount(exportCount)
        }
    }

    private suspend fun retrieveBioSitePublishCount(): Int {
        return withContext(brazeIOContext) { preferences.countBioSitePublish }
    }

    private suspend fun retrieveStoryExportCount(): Int {
        return withContext(brazeIOContext) { preferences.countExportTotal }
    }

    private suspend fun setStoreKitAttributes(billingId: String?) {
        // A null billing id sets no alias on either StoreKit or Braze.
        if (billingId == null) return
        // The dollar signs are escaped, so the keys are sent with a leading dollar sign.
        val userAttributes = mapOf(
            "\$brazeAliasName" to billingId,
            "\$brazeAliasLabel" to "billing_id",
        )
        storeKit.setUserAttributes(userAttributes)
        store.setBillingIdAlias(billingId)
    }

    fun initialize(debug: Boolean = false) {
        try {
            // Debug builds get verbose SDK logging, and other builds log at info level.
            BrazeLogger.logLevel = if (debug) Log.VERBOSE else Log.INFO
            inAppMessageManager.run {
                setCustomInAppMessageManagerListener(iamManagerListener)
                setCustomHtmlInAppMessageActionListener(iamHtmlActionListener)
                // INFO: To receive In-app Message events from Braze on this app session
                ensureSubscribedToInAppMessageEvents(application)
            }
            application.registerActivityLifecycleCallbacks(
                BrazeActivityLifecycleCallbackListener(
                    lifecycleSessionControlEnabled,
                    lifecycleInAppMessageRegistrationEnabled
                )
            )
        } catch (throwable: Throwable) {
            // Only the SDK wiring is covered by the try, so the push check and the collectors
            // still start even after a wiring failure.
            logger.e(throwable)
        }
        checkPushNotificationsEnabled()
        collectUserChanges()
        collectSubscriptionChanges()
        collectProductOwnershipChanges()
    }

    /** Whether Braze counts the user in for the planner's bio site publish prompt (its feature flag is on). */
    val isBiositeInstagramPublishPromptEligible: Boolean
        get() = braze.getFeatureFlag(BIOSITE_INSTAGRAM_PUBLISH_PROMPT_FLAG)?.enabled == true

    fun isDisplayingInAppMessage(): Boolean {
        // Reads the message the listener currently records as on screen, which is separate from
        // the prepared message checked by hasPreparedInAppMessageToDisplay.
        return iamManagerListener.currentDisplayedInAppMessage != null
    }

    fun logEvent(event: BrazeEvent) {
        // Runs on the default dispatcher and returns at once; the caller is not told when or
        // whether the event was logged.
        brazeScope.launch {
            store.logEvent(brazeEvent = event)
        }
    }

    fun notifyBioSiteCreated() {
        // The date is taken when the coroutine runs, not when this method is called.
        brazeScope.launch(brazeIOContext) {
            store.setLastBioSiteCreateDate(Date())
        }
    }

    fun notifyBioSitePublished() {
        brazeScope.launch(brazeIOContext) {
            // The read and write of the counter happen under one lock so that two publishes on
            // different IO threads cannot both read the same value. Example: with a stored count
            // of 4, two calls store 5 and then 6. Both notify methods use the same lock.
            synchronized(this@UnfoldBraze) {
                val count = preferences.countBioSitePublish + 1
                preferences.countBioSitePublish = count
            }
            // Reads the counter again instead of reusing count, so it sends whatever value is
            // stored by then, which may already include a later increment.
            refreshBioSitePublishCount()
            store.setLastBioSitePublishDate(Date())
        }
    }

    fun notifyStoryExported() {
        brazeScope.launch(brazeIOContext) {
            synchronized(this@UnfoldBraze) {
                // Example: a stored total of 9 becomes 10, and the refresh below then writes 10 to
                // Braze.
                val count = preferences.countExportTotal + 1
                preferences.countExportTotal = count
            }
            refreshStoryExportCountAttribute()
        }
    }

    fun optedInForPushNotifications() {
        // The subscription type is set inside the callback, which runs whenever Braze hands over
        // the current user.
        braze.getCurrentUser { user ->
            user.setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)
        }
    }

    fun pauseInAppMessage() {
        // While this is true the listener decides what happens to incoming messages; this class
        // only sets the flag.
        iamManagerListener.isInAppMessagePaused = true
    }

    fun resumeInAppMessage(requestNextMessageInStack: Boolean) {
        iamManagerListener.isInAppMessagePaused = false
        if (requestNextMessageInStack) {
            // With true, the manager is asked to show the next stacked message straight away
            // instead of waiting for a new trigger.
            inAppMessageManager.requestDisplayInAppMessage()
        }
    }
}
