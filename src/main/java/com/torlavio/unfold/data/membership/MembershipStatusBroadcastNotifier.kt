package com.torlavio.unfold.data.membership

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject

/**
 * Passes membership changes through an in-process broadcast, so that a change announced anywhere in
 * the app reaches every observer.
 */
class MembershipStatusBroadcastNotifier @Inject constructor(
    private val application: Application,
) : MembershipStatusNotifier {

    override fun observe(onChanged: () -> Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) = onChanged()
        }
        LocalBroadcastManager.getInstance(application)
            .registerReceiver(receiver, IntentFilter(ACTION_MEMBERSHIP_STATUS_CHANGED))
    }

    /** Announces a change to every observer. */
    fun notifyMembershipStatusChanged() {
        LocalBroadcastManager.getInstance(application)
            .sendBroadcast(Intent(ACTION_MEMBERSHIP_STATUS_CHANGED))
    }

    companion object {
        const val ACTION_MEMBERSHIP_STATUS_CHANGED = "MEMBERSHIP_STATUS_CHANGED_INTENT"
    }
}
