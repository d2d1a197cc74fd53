package com.torlavio.unfold.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.dialog.loader.FullScreenLoader

/**
 * What the screens ask of the app as a whole: the full screen loader, and where and when the app
 * was installed.
 */
object UnfoldUtil {

    /** Run once the loader that they came with goes away. */
    private val actionsWhenDismissed = mutableListOf<() -> Unit>()

    fun isLoading(): Boolean = FullScreenLoader.isLoading()

    /**
     * Shows the loader over [activity] (one loader for all the callers at once); [runWhenDismissed]
     * runs when the last caller hides it.
     */
    fun showLoader(activity: FragmentActivity, runWhenDismissed: (() -> Unit)? = null) {
        FullScreenLoader.showLoader(activity)
        runWhenDismissed?.let(actionsWhenDismissed::add)
    }

    fun hideLoader() {
        FullScreenLoader.hideLoader()
        if (!FullScreenLoader.isLoading()) {
            val actions = actionsWhenDismissed.toList()
            actionsWhenDismissed.clear()
            actions.forEach { it() }
        }
    }

    /** The package of the store that installed the app; null when it was installed by hand. */
    fun installerPackage(context: Context): String? = runCatching {
        val packageManager = context.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(context.packageName)
        }
    }.getOrNull()

    /** When the app was first installed on this device, in milliseconds; 0 when it can't be read. */
    fun firstInstallTime(context: Context): Long = try {
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }
}
