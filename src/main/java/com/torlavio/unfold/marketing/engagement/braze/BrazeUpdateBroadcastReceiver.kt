/*
 * Re-runs the engagement setup when the app package is replaced by an update and ignores every
 * other action.
 */
package com.torlavio.unfold.marketing.engagement.braze

import android.content.Context
import android.content.Intent
import com.torlavio.unfold.marketing.engagement.EngagementManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class BrazeUpdateBroadcastReceiver : Hilt_BrazeUpdateBroadcastReceiver() {

    @Inject
    internal lateinit var engagementManager: EngagementManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Must run first: the generated Hilt base class injects engagementManager in its
        // onReceive, and the lateinit field is unset before that.
        super.onReceive(context, intent)

        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            Timber.tag("BrazeUpdateBroadcastReceiver").i("Received MY_PACKAGE_REPLACED action. Initializing Braze.")

            // Any exception from initialize is discarded, so the receiver always returns normally.
            runCatching {
                engagementManager.initialize()
            }
        }
    }
}
