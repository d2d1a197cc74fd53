/*
 * Reads this app's first install time from the package manager, in milliseconds since the epoch.
 * Updates leave the value unchanged.
 */
package com.torlavio.unfold.marketing.engagement.braze

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class GetFirstInstallTime @Inject constructor(
    @ApplicationContext private val context: Context
) {

    operator fun invoke(): Long {
        return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }
}
