package com.torlavio.unfold.util.deeplink

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Waits on the current activity until the user is off the main screen, then starts the billing flow.
 */
internal suspend fun DeepLinkHandler.runPurchaseFlow(intent: DeepLinkIntent.StartPurchaseFlow) {
    activityReferenceProvider.currentActivityFlow.collect(StartPurchaseFlowCollector(this, intent))
}

private class StartPurchaseFlowCollector(
    private val handler: DeepLinkHandler,
    private val intent: DeepLinkIntent.StartPurchaseFlow
) : FlowCollector<WeakReference<Activity>?> {

    override suspend fun emit(value: WeakReference<Activity>?) {

        // A null or cleared reference skips this emission and collecting goes on.
        val activity = value?.get() ?: return

        // Billing waits until the user leaves the main screen; after it starts, the wait is
        // cancelled.
        if (!handler.isMainScreen(activity)) {
            handler.launchBillingFlow(activity, intent.productDeepLink)
            handler.delayedDeepLink?.cancel()
        }

    }

}
