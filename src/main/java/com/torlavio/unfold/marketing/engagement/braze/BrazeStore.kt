/*
 * Sends user attributes, aliases and custom events to the current Braze user. It caches the last
 * value sent for most attributes in a private SharedPreferences file. Most setters compare the new
 * value with the cached one and only call Braze and rewrite the cache when they differ, so
 * repeating the same data sends nothing. Timestamps are converted to whole seconds since the epoch
 * before they are sent and cached. Braze user calls use a safe call on currentUser, so with no
 * current user the Braze call is skipped but the cache is still written.
 */
package com.torlavio.unfold.marketing.engagement.braze

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.braze.Braze
import com.braze.support.getTimeFromEpochInSeconds
import com.torlavio.unfold.device_info.PerformanceClass
import com.torlavio.unfold.marketing.engagement.braze.event.BrazeAttribute
import com.torlavio.unfold.marketing.engagement.braze.event.BrazeAttributeFactory
import com.torlavio.unfold.marketing.engagement.braze.tracking.BrazeEvent
import com.torlavio.unfold.storage.stringPreference
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

internal class BrazeStore @Inject constructor(
    application: Application,
    private val braze: Braze
) {

    companion object {
        internal const val PREFERENCES_NAME = "unfold_braze"
        private const val TAG = "BrazeStore"
    }

    /**
     * Opened on first use, not at construction. The file name is shared through PREFERENCES_NAME.
     */
    private val preferences by lazy { application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }

    /**
     * Builds a tagged logger on every access rather than holding one.
     */
    private val logger
        get() = Timber.tag(TAG)

    /**
     * Picks the Braze overload from the value's runtime type. A Duration is treated as an offset
     * from the epoch and sent as a date. Any other type, such as a Short, throws
     * IllegalStateException. Nothing is cached here.
     */
    private fun setBrazeAttribute(key: String, value: Any) {
        logger.d("Setting $key to $value")
        when (value) {
            is Boolean -> braze.currentUser?.setCustomUserAttribute(key, value)
            is Int -> braze.currentUser?.setCustomUserAttribute(key, value)
            is Float -> braze.currentUser?.setCustomUserAttribute(key, value)
            is Long -> braze.currentUser?.setCustomUserAttribute(key, value)
            is String -> braze.currentUser?.setCustomUserAttribute(key, value)
            is Double -> braze.currentUser?.setCustomUserAttribute(key, value)
            is JSONObject -> braze.currentUser?.setCustomUserAttribute(key, value)
            is JSONArray -> braze.currentUser?.setCustomUserAttribute(key, value)
            is Duration -> {
                // inWholeSeconds truncates, so 1.9 seconds becomes 1.
                braze.currentUser?.setCustomUserAttributeToSecondsFromEpoch(key, value.inWholeSeconds)
            }
            else -> error("Not handling ${value::class} types for braze attribute")
        }
    }

    /**
     * Clears the whole preference file, not only plan keys. That includes the first-name flag, the
     * download date and the counters, so later setters resend their values and setAppDownloadDate
     * writes again.
     */
    fun clearPlanAttributes() {
        logger.d("Clearing attributes from local storage")
        preferences.edit {
            clear()
        }
    }

    /**
     * Stays false until setUserFirstName runs, and again after clearPlanAttributes.
     */
    fun hasUserFirstNameSet(): Boolean {
        return preferences.getBoolean("has_first_name_set", false)
    }

    /**
     * Not cached: every call logs a new event.
     */
    fun logEvent(brazeEvent: BrazeEvent) {
        logger.d("Logging braze custom event with name: ${brazeEvent.name}")
        braze.logCustomEvent(brazeEvent.name, brazeEvent.brazeProperties)
    }

    /**
     * Write-once: it sends only while no download date is cached. Integer division turns 1234567
     * ms into 1234 s.
     */
    fun setAppDownloadDate(appInstallTime: Long) {
        val alreadySet = preferences.contains("app_download_date")
        logger.d("Attempt to set app install date: $appInstallTime")
        if (!alreadySet) {
            // Milliseconds to seconds
            val time = appInstallTime / 1000
            braze.currentUser?.setCustomUserAttributeToSecondsFromEpoch("app_download_date", time)
            preferences.edit()
                .putLong("app_download_date", time)
                .apply()
            logger.d("App install date set: $appInstallTime")
        }
    }

    /**
     * Not cached, so the alias is added on every call.
     */
    fun setBillingIdAlias(billingId: String) {
        braze.currentUser?.addAlias(billingId, "billing_id")
    }

    /**
     * The -1 default means the first call always sends, even a count of 0.
     */
    fun setBioSitePublishCount(count: Int) {
        val currentCount = preferences.getInt("number_of_biosites_published", -1)
        logger.d("Attempt to set the BioSite publish count: $currentCount -> $count")
        if (count != currentCount) {
            braze.currentUser?.setCustomUserAttribute("number_of_biosites_published", count)
            preferences.edit()
                .putInt("number_of_biosites_published", count)
                .apply()
            logger.d("Bio Site publish count set: $count")
        }
    }

    /**
     * The sorted copy is what gets sent and stored, so Braze receives the names in order. A first
     * call with an empty set matches the empty default and sends nothing.
     */
    fun setCollectionsPurchased(collections: Set<String>) {
        val sortedCollections = collections.toSortedSet()
        val currentCollections = (preferences.getStringSet("collections_purchased", emptySet()) ?: emptySet())
            .toSortedSet()
        logger.d("Attempt to set purchased collections: $currentCollections -> $sortedCollections")
        if (sortedCollections != currentCollections) {
            braze.currentUser?.setCustomAttributeArray("collections_purchased", sortedCollections.toTypedArray())
            preferences.edit {
                putStringSet("collections_purchased", sortedCollections)
            }
            logger.d("Purchased collections set: $sortedCollections")
        }
    }

    /**
     * A null state, or a state the factory maps to null, becomes an empty string. The cache starts
     * as null, so even that empty status is sent and stored the first time.
     */
    fun setCurrentPlanStatus(state: StoreKitSubscriptionState?) {
        val status: String = state
            ?.let { BrazeAttributeFactory.statusOf(state = state)?.value }
            .orEmpty()
        val currentStatus = preferences.getString("subscription_status", null)
        logger.d("Attempt to set plan status: $currentStatus -> $status")
        if (status != currentStatus) {
            braze.currentUser?.setCustomUserAttribute("subscription_status", status)
            preferences.edit {
                putString("subscription_status", status)
            }
            logger.d("Plan status changed: $currentStatus -> $status")
        }
    }

    /**
     * Type and period are compared and sent independently, so a change in one does not resend the
     * other.
     */
    fun setCurrentPlanTypeAndPeriod(subscription: String) {
        val planType: String = BrazeAttributeFactory.typeOf(subscription = subscription).value
        val planPeriod: String? = BrazeAttributeFactory.periodOf(subscription = subscription)?.value
        val currentPlanType = preferences.getString("plan_type", null)
        val currentPlanPeriod = preferences.getString("plan_period", null)
        logger.d("Attempt to set plan type: $currentPlanType -> $planType")
        if (planType != currentPlanType) {
            braze.currentUser?.setCustomUserAttribute("plan_type", planType)
            preferences.edit {
                putString("plan_type", planType)
            }
            logger.d("Plan type changed: $currentPlanType -> $planType")
        }
        logger.d("Attempt to set plan period: $currentPlanPeriod -> $planPeriod")
        if (planPeriod != currentPlanPeriod) {
            // A null period unsets the Braze attribute. putString with null removes the key, so
            // the next read returns null again and matches.
            if (planPeriod == null) {
                braze.currentUser?.unsetCustomUserAttribute("plan_period")
            } else {
                braze.currentUser?.setCustomUserAttribute("plan_period", planPeriod)
            }
            preferences.edit {
                putString("plan_period", planPeriod)
            }
            logger.d("Plan period changed: $currentPlanPeriod -> $planPeriod")
        }
    }

    /**
     * Not cached: the level is sent on every call. Its runtime type must be one that
     * setBrazeAttribute handles, or it throws.
     */
    fun setDevicePerformanceClass(performanceClass: PerformanceClass) {
        setBrazeAttribute(BrazeAttribute.DevicePerfClass.KEY.key, performanceClass.level)
        logger.d("Device perf class set: ${performanceClass.level}")
    }

    /**
     * Compares with Braze's own current user ID, not the cache. Null, empty or blank IDs are
     * ignored, so this never clears the user.
     */
    fun setExternalUserId(externalUserId: String?) {
        val currentExternalId = braze.currentUser?.userId
        logger.d("Attempt to set external user ID: $currentExternalId -> $externalUserId")
        if (externalUserId != null && externalUserId.isNotBlank() && currentExternalId != externalUserId) {
            braze.changeUser(externalUserId)
            logger.d("External user ID changed: $currentExternalId -> $externalUserId")
        }
    }

    /**
     * Caches the ID so an alias is added only when the installation ID changes.
     */
    fun setInstallationIdAlias(installationId: String) {
        val currentId = preferences.getString("installation_id", null)
        logger.d("Attempt to set installation id alias: $currentId -> $installationId")
        if (installationId != currentId) {
            braze.currentUser?.addAlias(installationId, "installation_id")
            preferences.edit {
                putString("installation_id", installationId)
            }
            logger.d("Installation id alias changed: $currentId -> $installationId")
        }
    }

    /**
     * The Date is reduced to whole seconds. The -1 default means the first call always sends.
     */
    fun setLastBioSiteCreateDate(date: Date) {
        val lastBioSiteCreateDateSeconds = date.getTimeFromEpochInSeconds()
        val currentCreateDate = preferences.getLong("last_biosite_create_date", -1)
        logger.d("Attempt to set the date for the last Bio Site create date: $lastBioSiteCreateDateSeconds")
        if (lastBioSiteCreateDateSeconds != currentCreateDate) {
            braze.currentUser?.setCustomUserAttributeToSecondsFromEpoch(
                "last_biosite_create_date",
                lastBioSiteCreateDateSeconds
            )
            preferences.edit()
                .putLong("last_biosite_create_date", lastBioSiteCreateDateSeconds)
                .apply()
            logger.d("Last Bio Site create date set: $lastBioSiteCreateDateSeconds")
        }
    }

    /**
     * Same flow as setLastBioSiteCreateDate, but it uses the publish-date key for both Braze and
     * the cache.
     */
    fun setLastBioSitePublishDate(date: Date) {
        val lastBioSiteCreateDateSeconds = date.getTimeFromEpochInSeconds()
        val currentCreateDate = preferences.getLong("last_biosite_publish_date", -1)
        logger.d("Attempt to set the date for the last Bio Site publish date: $lastBioSiteCreateDateSeconds")
        if (lastBioSiteCreateDateSeconds != currentCreateDate) {
            braze.currentUser?.setCustomUserAttributeToSecondsFromEpoch(
                "last_biosite_publish_date",
                lastBioSiteCreateDateSeconds
            )
            preferences.edit()
                .putLong("last_biosite_publish_date", lastBioSiteCreateDateSeconds)
                .apply()
            logger.d("Last Bio Site publish date set: $lastBioSiteCreateDateSeconds")
        }
    }

    /**
     * The Braze attribute is sent on every call. No cached comparison is made in this method.
     */
    fun setPlanProductId(productId: String) {
        preferences.stringPreference("sku", productId)
        braze.currentUser?.setCustomUserAttribute("sku", productId)
    }

    /**
     * The factory picks the key pair from the subscription and trial flag. A null pair means the
     * method returns without sending or caching anything. Start and expire are compared separately
     * against defaults of 0, so a 0 ms timestamp is not sent on a first call.
     */
    fun setPlanStartAndExpireDate(
        subscription: String,
        isTrial: Boolean,
        subscriptionStartTime: Long,
        subscriptionExpireTime: Long
    ) {
        val keys: Pair<String, String>? =
            BrazeAttributeFactory.startAndExpireDateKeysOf(subscription, isTrial)
        if (keys == null) return
        val startDateKey: String = keys.first
        val expireDateKey: String = keys.second
        // Integer division: 1500 ms becomes 1 s.
        val startDate = subscriptionStartTime / 1000
        val expireDate = subscriptionExpireTime / 1000
        val currentStartDate = preferences.getLong(startDateKey, 0)
        val currentExpireDate = preferences.getLong(expireDateKey, 0)
        logger.d("Attempt to set subscription start date: [$startDateKey] $currentStartDate -> $startDate")
        if (startDate != currentStartDate) {
            braze.currentUser?.setCustomUserAttributeToSecondsFromEpoch(startDateKey, startDate)
            preferences.edit()
                .putLong(startDateKey, startDate)
                .apply()
            logger.d("Subscription start date changed: [$startDateKey] $currentStartDate -> $startDate")
        }
        logger.d("Attempt to set subscription expire date: [$expireDateKey] $currentExpireDate -> $expireDate")
        if (expireDate != currentExpireDate) {
            braze.currentUser?.setCustomUserAttributeToSecondsFromEpoch(expireDateKey, expireDate)
            preferences.edit()
                .putLong(expireDateKey, expireDate)
                .apply()
            logger.d("Subscription expire date changed: [$expireDateKey] $currentExpireDate -> $expireDate")
        }
    }

    fun setStoryExportCount(count: Int) {
        val currentCount = preferences.getInt("story_export_count", -1)
        logger.d("Attempt to set story export count: $currentCount -> $count")
        if (count != currentCount) {
            braze.currentUser?.setCustomUserAttribute("story_export_count", count)
            preferences.edit()
                .putInt("story_export_count", count)
                .apply()
            logger.d("Story export count set: $count")
        }
    }

    /**
     * The name itself is not cached. Only a flag is stored, and it is read back by
     * hasUserFirstNameSet.
     */
    fun setUserFirstName(firstName: String) {
        braze.currentUser?.setFirstName(firstName)
        preferences.edit().putBoolean("has_first_name_set", true).apply()
        logger.d("User first name changed: $firstName")
    }
}
