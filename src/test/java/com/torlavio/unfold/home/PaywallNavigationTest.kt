/*
 * Checks two paywall paths. PaywallArgsTransformer rewrites PaywallArgs from the active
 * subscription that StoreKit reports. LegacyPaywallNavigation turns PaywallArgs into a started
 * activity through ActivityFeatureNavigator. The transformer gets a DebugStoreKit whose
 * latestActiveSubscription is overridden per case, and the navigation gets a navigator holding one
 * destination. Started activities are read from Robolectric's shadow of the application context,
 * and failures are observed through the args' onError callback.
 */
package com.torlavio.unfold.home

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.library.navigation.ActivityDestination
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallPlacement
import com.torlavio.unfold.library.navigation.destinations.subscriptions.FreeTrialUpsellArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.FreeTrialUpsellDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.util.paywall.LegacyPaywallNavigation
import com.torlavio.unfold.util.paywall.args.PaywallArgsTransformer
import com.torlavio.unfold.util.paywall.args.PaywallParameters
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paywall: what a paid user is offered, and which screen a paywall opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallNavigationTest {

    /**
     * Robolectric's application context: activities started from it are recorded on its shadow,
     * not launched.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every call uses the TryPlusButton placement in the Home area; only the product id and the
     * error callback change.
     */
    private fun args(productId: String? = null, onError: (Throwable) -> Unit = {}) = PaywallArgs(
        context = context,
        placement = PaywallPlacement.HomeScreen.TopBar.TryPlusButton,
        productArea = ProductArea.Home,
        productId = productId,
        onError = onError,
    )

    /**
     * Delegates every StoreKit member to a DebugStoreKit except latestActiveSubscription, which is
     * fixed to the given subscription.
     */
    private fun transformer(subscription: StoreKitSubscription) = PaywallArgsTransformer(
        object : StoreKit by DebugStoreKit() {
            override val latestActiveSubscription = subscription
        }
    )

    @Test
    fun aPaidUserIsOfferedOnlyProAndAFreeUserWhatWasAsked() {
        // The third argument lies 200 days after now: 200 × 24 × 60 × 60 × 1000 = 17,280,000,000
        // ms. The state is just the first constant of StoreKitSubscriptionState.
        val paid = StoreKitSubscription.Paid.Plus(
            "plus", 0L, System.currentTimeMillis() + 200L * 24 * 60 * 60 * 1000, StoreKitSubscriptionState.values().first(), false
        )
        val forPaid = transformer(paid).transform(args())
        assertEquals(SubscriptionType.Pro, forPaid.subscriptionType)
        // For a paid user the tracking map holds exactly two keys: subscription_type pro and
        // is_exclusive true.
        assertEquals(mapOf("subscription_type" to "pro", "is_exclusive" to true), PaywallParameters(forPaid).asKeyValueMap())

        // A free user keeps the Plus type and is not marked exclusive.
        val forFree = transformer(StoreKitSubscription.Free).transform(args())
        assertEquals(SubscriptionType.Plus, forFree.subscriptionType)
        assertEquals(false, forFree.isExclusive)
    }

    @Test
    fun aProductOpensItsFreeTrialAndAMissingScreenIsAnError() {
        // This is the only destination the navigator knows, and its intent carries the product id
        // as the "product" extra.
        val freeTrial = object : FreeTrialUpsellDestination {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
            // context such as this application context.
            override fun getIntent(args: FreeTrialUpsellArgs) = Intent("free_trial").putExtra("product", args.productId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The navigator's map is keyed by destination interface and resolves the Provider when the
        // destination is asked for.
        val navigation = LegacyPaywallNavigation(
            ActivityFeatureNavigator(mapOf(FreeTrialUpsellDestination::class.java to Provider<ActivityDestination> { freeTrial }))
        )

        // With a product id the launch starts the free trial intent, and nextStartedActivity
        // returns the intent that the launch recorded.
        navigation.launch(args(productId = "plus.yearly"))
        val started = shadowOf(context).nextStartedActivity
        assertEquals("free_trial", started.action)
        assertEquals("plus.yearly", started.getStringExtra("product"))

        val errors = mutableListOf<Throwable>()
        // Without a product id the launch fails, and the failure arrives as exactly one
        // IllegalStateException in onError, so launch itself does not throw.
        navigation.launch(args(onError = { errors += it }))
        assertTrue(errors.single() is IllegalStateException)
    }
}
