/*
 * Connects the app to the Braze SDK and keeps Braze user data in step with account, purchase and
 * usage state. A call to initialize configures SDK logging, in-app message listeners and activity
 * lifecycle callbacks, then launches long-lived coroutines that collect StoreKit flows and write
 * identity, profile, counters and plan data through BrazeStore. The notify methods and logEvent
 * start fire-and-forget coroutines in brazeScope. Counters are bumped in preferences under a lock
 * on this instance, then read back and written to the store. Each call to initialize registers
 * another lifecycle listener and starts another set of collectors.
 */
package com.torlavio.unfold.util.braze

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.NotificationSubscriptionType
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.torlavio.unfold.authentication.sqsp.AuthUser
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.domain.error.ErrorHandler
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.braze.events.BrazeEvent
import com.torlavio.unfold.util.braze.iam.BrazeInAppMessageHtmlActionListener
import com.torlavio.unfold.util.braze.iam.BrazeInAppMessageManagerListener
import com.torlavio.unfold.util.storage.UnfoldPreferences
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import com.braze.Braze as BrazeInstance

/**
 * As a singleton, every caller shares one scope, one lock object and one set of collectors.
 */
@Singleton
class Braze @Inject constructor(
    private val braze: BrazeInstance,
    private val application: Application,
    private val preferences: UnfoldPreferences,
    private val trackingInfo: TrackingEnvironmentInfo,
    private val inAppMessageManager: BrazeInAppMessageManager,
    private val store: BrazeStore,
    private val iamManagerListener: BrazeInAppMessageManagerListener,
    private val iamHtmlActionListener: BrazeInAppMessageHtmlActionListener,
    private val authenticationRepository: AuthenticationRepository,
    private val storeKit: StoreKit,
    private val errorHandler: ErrorHandler,
    dispatchers: CoroutineDispatchers
) {

    /**
     * Passed as the in-app message registration flag to the lifecycle listener; nothing in this
     * class changes it from false.
     */
    private var lifecycleInAppMessageRegistrationEnabled = false

    /**
     * brazeScope is built on this context, so coroutines launched without another Job are children
     * of this Job; nothing in this class cancels it.
     */
    private val brazeContext = Job() + dispatchers.default + CoroutineName("braze")
    /**
     * This context carries its own Job. Coroutines launched with it, or blocks run in withContext
     * with it, take this Job as parent instead of brazeScope's Job.
     */
    private val brazeIOContext = Job() + dispatchers.io + CoroutineName("braze-io")
    private val brazeScope = CoroutineScope(brazeContext)


    /**
     * Passed as the session control flag to the lifecycle listener and never changed.
     */
    private val lifecycleSessionControlEnabled = true

    /**
     * True only while the listener holds a message that is currently shown.
     */
    fun isDisplayingInAppMessage(): Boolean {
        return this.iamManagerListener.currentDisplayedInAppMessage != null
    }

    /**
     * True when the listener holds a message that is prepared but not yet shown.
     */
    val hasPreparedInAppMessageToDisplay: Boolean
        get() = this.iamManagerListener.preparedInAppMessageToDisplay != null

    fun notifyStoryExported() {
        brazeScope.launch(brazeIOContext) {
            // The read-modify-write is locked so parallel exports each count: two exports starting
            // at 3 end at 5, not 4.
            synchronized(this@Braze) { preferences.countExportTotal = preferences.countExportTotal + 1 }
            // Reads the count back from preferences, so the store gets the latest total even if
            // another increment landed in between.
            refreshStoryExportCountAttribute()
        }
    }

    fun notifyBioSiteCreated() {
        brazeScope.launch(brazeIOContext) {
            // Only a timestamp is stored for creation; no counter is kept.
            store.setLastBioSiteCreateDate(Date())
        }
    }

    fun notifyBioSitePublished() {
        brazeScope.launch(brazeIOContext) {
            // Uses the same locked increment as story exports, followed by a read-back and then
            // the publish date.
            synchronized(this@Braze) { preferences.countBioSitePublish = preferences.countBioSitePublish + 1 }
            refreshBioSitePublishCount()
            store.setLastBioSitePublishDate(Date())
        }
    }

    /**
     * Reads the count from preferences rather than taking it as a parameter, so both a publish and
     * a full resync push the stored value.
     */
    private suspend fun refreshBioSitePublishCount() = withContext(brazeIOContext) {
        val countBiositePublished = retrieveBioSitePublishCount()

        store.setBioSitePublishCount(countBiositePublished)
    }

    fun logEvent(event: BrazeEvent) {
        // Runs on the default dispatcher of brazeScope, not on the IO context.
        brazeScope.launch {
            store.logEvent(event)
        }
    }

    fun optedInForPushNotifications() {
        // The SDK hands over the current user through this callback, so the opt-in is applied
        // asynchronously.
        braze.getCurrentUser { user ->
            user.setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)
        }
    }

    @AddTrace(name = "init_braze")
    fun initialize(debug: Boolean = false) {
        // The manual trace spans configuration, collector launches and the push check.
        val trace = FirebasePerformance.startTrace("init_braze")
        // Configuration errors are reported and swallowed, so collectors and the push check still
        // start.
        try {
            // Debug builds get verbose SDK logs; otherwise only info and above are logged.
            val level = if (debug) Log.VERBOSE else Log.INFO
            BrazeLogger.setLogLevel(level)
            inAppMessageManager.setCustomInAppMessageManagerListener(iamManagerListener)
            inAppMessageManager.setCustomHtmlInAppMessageActionListener(iamHtmlActionListener)
            inAppMessageManager.ensureSubscribedToInAppMessageEvents(application)
            application.registerActivityLifecycleCallbacks(
                BrazeActivityLifecycleCallbackListener(
                    lifecycleSessionControlEnabled,
                    lifecycleInAppMessageRegistrationEnabled
                )
            )
        } catch (e: Throwable) {
            errorHandler.e(throwable = e)
        }
        // Each collector suspends on its flow for as long as brazeScope lives.
        collectUserChanges()
        collectSubscriptionChanges()
        collectProductOwnershipChanges()
        checkPushNotificationsEnabled()
        trace.stop()
    }

    fun pauseInAppMessage() {
        // Pausing only flags the listener; resume clears the flag and can ask the manager to show
        // the next queued message.
        iamManagerListener.setInAppMessagePaused(true)
    }

    fun resumeInAppMessage(requestNextMessageInStack: Boolean) {
        iamManagerListener.setInAppMessagePaused(false)
        if (requestNextMessageInStack) {
            inAppMessageManager.requestDisplayInAppMessage()
        }
    }


    private fun checkPushNotificationsEnabled() {
        // Only Android 13 and later are checked. When notifications are disabled, or on older
        // versions, nothing is sent, so no opt-out is ever set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManagerCompat = NotificationManagerCompat.from(application)
            if (notificationManagerCompat.areNotificationsEnabled()) {
                optedInForPushNotifications()
            }
        }
    }

    private fun collectProductOwnershipChanges() {
        brazeScope.launch {
            // Each emission replaces the purchased collections attribute with the full owned set.
            storeKit.ownedProducts.collect {
                refreshCollectionsPurchasedAttribute(it)
            }
        }
    }

    private fun collectSubscriptionChanges() {
        brazeScope.launch {
            storeKit.subscriptionChanged.collect {
                refreshPlanAttributes(it)
            }
        }
    }

    private fun collectUserChanges() {
        brazeScope.launch {
            // Every billing id emission, null included, triggers a full resync. Plan data is
            // cleared first, so a failed subscription fetch later leaves no plan from a previous
            // account.
            storeKit.billingId.collect { billingId ->
                clearStoreForFreshLogin()

                refreshExternalUserId()
                refreshAliases()

                // Takes the first profile value, or null if the flow completes empty.
                val user = authenticationRepository.profileInfo.firstOrNull()
                refreshBaseAttributes(user)
                refreshCustomAttributes()
                setStoreKitAttributes(billingId)
            }
        }
    }

    /**
     * Remove cached plan attributes before the attributes of a fresh login are set.
     * */
    private suspend fun clearStoreForFreshLogin() {
        withContext(brazeIOContext) {
            store.clearPlanAttributes()
        }
    }

    /**
     * Sets the billing id as a Braze user alias, both in the StoreKit user attributes
     * and in the Braze store.
     * */
    private suspend fun setStoreKitAttributes(billingId: String?) {
        // With no billing id, no alias is written to StoreKit or the store.
        if (billingId == null) { return }
        val attrs = mutableMapOf<String, String>()
        // The backslash escapes Kotlin templating, so the key starts with a literal dollar sign.
        attrs["\$brazeAliasName"] = billingId
        attrs["\$brazeAliasLabel"] = "billing_id"

        storeKit.setUserAttributes(attrs)

        store.setBillingIdAlias(billingId)
    }

    /**
     * Sets the external user id of the user.
     * */
    private suspend fun refreshExternalUserId() = withContext(brazeIOContext) {
        store.setExternalUserId(trackingInfo.provideMemberAccountId())
    }

    private suspend fun refreshAliases() {
        withContext(brazeIOContext) {
            store.setInstallationIdAlias(trackingInfo.provideInstallationId())
        }
    }

    /**
     * Syncs the first name of the user profile; nothing is updated when it is missing.
     * */
    private suspend fun refreshBaseAttributes(authUser: AuthUser?) =
        withContext(brazeIOContext) {
            // A null user or a null first name leaves the stored name untouched.
            authUser?.firstName?.let { this@Braze.store.setUserFirstName(it) }
        }

    /**
     * Updates the story export count attribute in the Braze store.
     * */
    private suspend fun refreshStoryExportCountAttribute() = withContext(brazeIOContext) {
        // Goes through preferences on the IO context, so it picks up increments made by
        // notifyStoryExported.
        val storyCount = retrieveStoryExportCount()
        this@Braze.store.setStoryExportCount(storyCount)
    }

    private suspend fun retrieveStoryExportCount(): Int = withContext(brazeIOContext) {
        preferences.countExportTotal
    }

    private suspend fun refreshCollectionsPurchasedAttribute(purchasedCollections: Set<String>) =
        withContext(brazeIOContext) {
            store.setCollectionsPurchased(purchasedCollections)
        }

    private suspend fun retrieveAppInstallDate(): Long = withContext(brazeIOContext) {
        // firstInstallTime is in milliseconds since the epoch; flag 0 asks for no extra package
        // details.
        application.packageManager.getPackageInfo(
            application.packageName,
            0
        ).firstInstallTime
    }

    private suspend fun retrieveBioSitePublishCount(): Int = withContext(brazeIOContext) {
        preferences.countBioSitePublish
    }

    private suspend fun refreshCustomAttributes() = withContext(brazeIOContext) {
        val installationDate = retrieveAppInstallDate()
        this@Braze.store.setAppDownloadDate(installationDate)

        refreshStoryExportCountAttribute()
        refreshBioSitePublishCount()

        // On failure only a warning is logged, and the plan attributes stay as cleared before the
        // resync.
        when (val result = storeKit.getUserSubscription()) {
            is StoreKitResult.Success -> refreshPlanAttributes(result.data)
            is StoreKitResult.Failure -> Timber.w("Unable to fetch user subscription while refreshing Braze custom attributes [${result.throwable}]")
        }
    }

    private suspend fun refreshPlanAttributes(subscription: StoreKitSubscription) {
        withContext(brazeIOContext) {
            val productId: String
            val state: StoreKitSubscriptionState?
            val startTime: Long
            val expiryTime: Long
            val isTrial: Boolean
            // Any subscription that is not Paid maps to an empty product id, a null state, zero
            // times and no trial. A Paid subscription with state TRIAL gives isTrial true.
            when (subscription) {
                is StoreKitSubscription.Paid -> {
                    productId = subscription.productId
                    state = subscription.state
                    startTime = subscription.startTime
                    expiryTime = subscription.expiryTime
                    isTrial = state == StoreKitSubscriptionState.TRIAL
                }

                else -> {
                    productId = ""
                    state = null
                    startTime = 0L
                    expiryTime = 0L
                    isTrial = false
                }
            }

            // The same productId feeds the plan type, dates and product id setters, so all of them
            // describe one plan.
            store.setCurrentPlanTypeAndPeriod(productId)

            store.setCurrentPlanStatus(state)

            store.setPlanStartAndExpireDate(
                productId,
                isTrial,
                startTime,
                expiryTime
            )

            store.setPlanProductId(productId)
        }
    }
}
