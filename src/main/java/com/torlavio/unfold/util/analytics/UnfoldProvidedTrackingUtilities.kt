/*
 * Gives the tracker purchase context read from whichever activity is current. Benefit ids, extra
 * metadata, the purchase page and, when set, the product area come from the trackingData of a
 * SubscriptionActivity. Any other activity yields null or an empty list for those. Product id
 * parsing goes straight to TrackingUtility, and the product area falls back to matching the class
 * name of the calling or current activity.
 */
package com.torlavio.unfold.util.analytics

import android.app.Activity
import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity
import com.torlavio.unfold.tracker.CurrentBenefitId
import com.torlavio.unfold.tracker.LandingBenefitId
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.PlanPeriod
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.tracker.util.ProvidedTrackingUtilities
import com.torlavio.unfold.util.TrackingUtility
import javax.inject.Inject

class UnfoldProvidedTrackingUtilities @Inject constructor(
    private val activityReferenceProvider: ActivityReferenceProvider
) : ProvidedTrackingUtilities {

    /**
     * Null when the provider holds no activity or its reference no longer yields one. Every
     * extract method below starts here, so each call reads whichever activity is current at that
     * moment.
     */
    private fun getCurrentActivity(): Activity? = activityReferenceProvider.currentActivity?.get()

    override fun extractCurrentBenefitIdForActivity(): CurrentBenefitId? =
        getCurrentActivity()
            ?.let { it as? SubscriptionActivity }
            ?.trackingData
            ?.resolveCurrentBenefitId()

    /**
     * Unlike the other lookups, a missing subscription screen or missing tracking data gives an
     * empty list, never null.
     */
    override fun extractExtraMetadataForActivity(): List<TrackableMetadata> =
        getCurrentActivity()
            ?.let { it as? SubscriptionActivity }
            ?.trackingData
            ?.extras
            ?: listOf()

    override fun extractLandingBenefitIdForActivity(): LandingBenefitId? =
        getCurrentActivity()
            ?.let { it as? SubscriptionActivity }
            ?.trackingData
            ?.landingBenefitId

    override fun extractObjectIdentifierFromSubscription(productId: String): ObjectIdentifier =
        TrackingUtility.extractObjectIdentifierFromSubscription(productId)

    override fun extractPlanPeriodFromSubscriptionId(productId: String): PlanPeriod =
        TrackingUtility.extractPlanPeriodFromSubscriptionId(productId)

    override fun extractProductNameFromSubscriptionId(productId: String): ProductName =
        TrackingUtility.extractProductNameFromSubscriptionId(productId)

    /**
     * An area set in the subscription screen's tracking data wins and returns early. Only without
     * it is the area worked out from activity class names.
     */
    override fun extractTrackPurchaseAreaForActivity(): ProductArea? {
        val activity = getCurrentActivity()
        val isSubscription = activity is SubscriptionActivity

        (activity as? SubscriptionActivity)
            ?.trackingData
            ?.productArea
            ?.let { return it }

        // Prefer the activity that opened the subscription screen, falling back to the current one
        val callingActivity = if (isSubscription) activity?.callingActivity else null

        // On Android, callingActivity is non-null only when the subscription screen was started
        // for a result; otherwise the current activity's own component is used. Example: a
        // SubscriptionActivity started for a result from EditActivity with no productArea gives
        // StoryEditor. With no current activity at all, the result is null.
        return (callingActivity ?: activity?.componentName)
            ?.className
            ?.let {
                // Matches exact class names only. Subclasses and any other screen count as Store.
                // The two editors are named, not referenced: they are built with their own parts.
                when (it) {
                    "com.torlavio.unfold.EditActivity" ->
                        ProductArea.CreatorToolsProject.StoryEditor
                    "com.torlavio.unfold.video_editor.presentation.VideoEditorActivity" ->
                        ProductArea.CreatorToolsProject.VideoTemplate
                    else -> ProductArea.Store
                }
            }
    }

    /**
     * The page comes from the plan id resolved out of the tracking data, not from the activity's
     * class.
     */
    override fun extractTrackPurchasePageForActivity(): ProductPage? =
        getCurrentActivity()
            ?.let { it as? SubscriptionActivity }
            ?.trackingData
            ?.let { TrackingUtility.extractProductPageFromSubscriptionId(it.resolvePlanId()) }

}
