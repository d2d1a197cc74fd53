/*
 * Looks a package up in the package manager: a found package means installed, while
 * NameNotFoundException means not.
 */
package com.torlavio.unfold.export.helper.verifier

import android.content.Context
import android.content.pm.PackageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Asks the package manager. */
class DefaultInstalledAppVerifier @Inject constructor(
    @ApplicationContext private val context: Context,
) : InstalledAppVerifier {

    /**
     * Flags 0 ask for no extra package details, since only whether the lookup throws matters.
     */
    override fun isAppAvailable(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (notFound: PackageManager.NameNotFoundException) {
        false
    }
}
