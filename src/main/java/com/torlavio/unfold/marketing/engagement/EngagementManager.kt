/*
 * Gives the rest of the app one injected entry point to the Braze SDK objects and the app's
 * UnfoldBraze setup. The static companion handler works without an instance. Every other method
 * delegates directly to the object it wraps.
 */
package com.torlavio.unfold.marketing.engagement

import android.app.Activity
import android.content.Context
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.messaging.RemoteMessage
import com.torlavio.unfold.marketing.engagement.braze.UnfoldBraze
import javax.inject.Inject

class EngagementManager @Inject constructor(
    private val braze: Braze,
    private val unfoldBraze: UnfoldBraze,
    private val brazeInAppMessageManager: BrazeInAppMessageManager,
) {

    companion object {
        /**
         * Returns true when Braze recognised the message as one of its own pushes and handled it.
         * False leaves the message for the caller to process.
         */
        fun handleRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
            return BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                context = context,
                remoteMessage = remoteMessage
            )
        }
    }

    fun deviceId(): String = braze.deviceId

    fun initialize() {
        unfoldBraze.initialize()
    }

    fun optedInForPushNotifications() {
        unfoldBraze.optedInForPushNotifications()
    }

    /**
     * Pair each registration with unregisterInAppMessageManager for the same activity, so the
     * manager does not keep an activity that has gone away.
     */
    fun registerInAppMessageManager(activity: Activity) {
        brazeInAppMessageManager.registerInAppMessageManager(activity)
    }

    fun unregisterInAppMessageManager(activity: Activity) {
        brazeInAppMessageManager.unregisterInAppMessageManager(activity)
    }
}
