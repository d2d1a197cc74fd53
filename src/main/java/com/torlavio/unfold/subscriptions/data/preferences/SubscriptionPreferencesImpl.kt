/*
 * Stores two subscription confirmation values in the injected SharedPreferences: a revisit counter
 * and a redirect flag. Reads go straight to the preferences, while writes go through one shared
 * editor and are committed with apply.
 */
package com.torlavio.unfold.subscriptions.data.preferences

import android.content.SharedPreferences
import com.torlavio.unfold.subscriptions.domain.preferences.SubscriptionPreferences
import javax.inject.Inject

internal class SubscriptionPreferencesImpl @Inject constructor(
    private val preferences: SharedPreferences
) : SubscriptionPreferences {
    /**
     * One editor is created lazily and reused by every write. Each apply updates the in-memory
     * values at once and writes them to disk in the background.
     */
    private val editor by lazy { preferences.edit() }

    override fun countSubscriptionConfirmationRevisit(): Int {
        // A key that was never written reads as 0.
        return preferences.getInt(SUBSCRIPTION_CONFIRMATION_REVISIT_COUNT, 0)
    }

    override fun incrementSubscriptionConfirmationRevisitCount() {
        // The count is read and then written back. For example, a stored 2 becomes 3, and a
        // missing key becomes 1.
        val currentCount = countSubscriptionConfirmationRevisit()
        editor.putInt(SUBSCRIPTION_CONFIRMATION_REVISIT_COUNT, currentCount + 1).apply()
    }

    override fun enableSubscriptionConfirmationScreenRedirect() {
        editor.putBoolean(SUBSCRIPTION_CONFIRMATION_REDIRECT, true).apply()
    }

    override fun disableSubscriptionConfirmationScreenRedirect() {
        editor.putBoolean(SUBSCRIPTION_CONFIRMATION_REDIRECT, false).apply()
    }

    override fun shouldRedirectSubscriptionConfirmationScreen(): Boolean {
        // Returns false until the enable method has been called.
        return preferences.getBoolean(SUBSCRIPTION_CONFIRMATION_REDIRECT, false)
    }

    /**
     * Key names used in SharedPreferences. Renaming one orphans the value already stored under the
     * old key.
     */
    companion object {
        const val SUBSCRIPTION_CONFIRMATION_REVISIT_COUNT = "subscription_confirmation_revisit_count"
        const val SUBSCRIPTION_CONFIRMATION_REDIRECT = "subscription_confirmation_redirect"
    }
}
