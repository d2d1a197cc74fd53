/*
 * Navigates to the subscription screen of a given type from the current activity.
 */
package com.torlavio.unfold.util.deeplink

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType

internal suspend fun DeepLinkHandler.openSubscriptionInCurrentScreen(
    currentActivity: Activity,
    subscriptionType: SubscriptionType,
) {

    (currentActivity as? AppCompatActivity)?.let {

        // Reached only for an AppCompatActivity; any other activity is left untouched.
        it.navigateToSubscription(subscriptionType)

    }

}
