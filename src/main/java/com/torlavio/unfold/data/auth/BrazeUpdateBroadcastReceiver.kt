/*
 * Re-initializes the injected UnfoldBraze instance when the app package has been replaced by an
 * update.
 */
package com.torlavio.unfold.data.auth

import android.content.Context
import android.content.Intent
import com.torlavio.unfold.util.braze.UnfoldBraze
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class BrazeUpdateBroadcastReceiver: Hilt_BrazeUpdateBroadcastReceiver() {

    @Inject
    lateinit var braze: UnfoldBraze

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt-generated base performs injection here, so braze is usable only after this
        // call.
        super.onReceive(context, intent)
        val action = intent?.action

        if (Intent.ACTION_MY_PACKAGE_REPLACED == action) {
            Timber.i("Received MY_PACKAGE_REPLACED action. Initializing Braze.")
            // A failed initialization is swallowed, so the receiver does not crash.
            runCatching {
                braze.initialize()
            }
        }
    }

}
