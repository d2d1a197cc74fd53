/*
 * Supplies a locale code from the application's string resources, so Android picks the value for
 * the resource configuration it resolves.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription

import android.content.Context

import com.torlavio.unfold.subscriptions.presentation.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SubscriptionsLocaleCodeProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Read again on each access and never cached.
     */
    val code: String
        get() = context.getString(R.string.subscriptions_locale)
}
