/*
 * Reports whether a package is installed by asking PackageManager for its info, treating
 * NameNotFoundException as absent and letting other exceptions propagate.
 */
package com.torlavio.unfold.util

import android.content.pm.PackageManager

object PackageHelper {
    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
