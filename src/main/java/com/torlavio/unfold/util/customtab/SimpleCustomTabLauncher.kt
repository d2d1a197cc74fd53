/*
 * Opens URLs in a Custom Tab tied to one FragmentActivity's lifecycle. On construction it binds to
 * the device's Custom Tabs provider, whose callbacks keep a warmed-up client and session. When the
 * activity is destroyed, it unbinds and clears them. Before building a tab, launch checks whether
 * the app itself would handle the link and, if so, sends the link to the default browser. Failures
 * show an error popup instead of propagating.
 */
package com.torlavio.unfold.util.customtab

import android.app.Activity
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.SpannableString
import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.theme.ThemeUtils
import javax.inject.Inject

class SimpleCustomTabLauncher @Inject constructor(
    activity: Activity,
    private val themeUtils: ThemeUtils
) : CustomTabLauncher {

    /**
     * Construction fails with IllegalStateException when the injected activity is not a
     * FragmentActivity, because the lifecycle and fragment manager used below need one.
     */
    private val fragmentActivity: FragmentActivity = activity as? FragmentActivity
        ?: error("SimpleCustomTabLauncher must be inject to FragmentActivity or a Fragment attached to a FragmentActivity!")

    /**
     * Client and session are set only by the connection callback and cleared on disconnect or
     * destroy. Both stay null until the service connects, and stay null for good when no provider
     * exists.
     */
    private var customTabsClient: CustomTabsClient? = null

    private var customTabsSession: CustomTabsSession? = null

    private val connection = object : CustomTabsServiceConnection() {

        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            // Warming up lets the browser prepare before a launch. The session is then created
            // without a callback.
            client.warmup(0L)

            customTabsClient = client
            customTabsSession = client.newSession(null)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            customTabsClient = null
            customTabsSession = null
        }
    }

    /**
     * Read from the theme on every access, and used only when launch gets no toolbar color.
     */
    private val defaultToolbarColor: Int
        get() = themeUtils.themeColor(fragmentActivity, R.attr.themeColorPrimary)

    init {
        // Null when no installed app provides the Custom Tabs service. In that case nothing is
        // bound, and launches run without a session.
        val packageName = CustomTabsClient.getPackageName(fragmentActivity, null)

        if (packageName != null) {
            CustomTabsClient.bindCustomTabsService(fragmentActivity, packageName, connection)
        }

        fragmentActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            // Unbinding only when a bind was attempted keeps unbindService from being called for a
            // connection that was never registered.
            override fun onDestroy(owner: LifecycleOwner) {
                if (packageName != null) {
                    fragmentActivity.unbindService(connection)
                }
                customTabsClient = null
                customTabsSession = null
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }
        })
    }

    /**
     * Returns true only when it has already started an activity itself, so launch must stop there.
     * False means the caller should open a Custom Tab.
     */
    private fun willOpenExternalBrowser(uri: Uri, @AnimRes startAnimation: Int, @AnimRes exitAnimation: Int): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val chromeComponent = intent.resolveActivity(fragmentActivity.packageManager)

        // The app itself would handle the link, so hand it to the default browser instead
        if (chromeComponent?.packageName == fragmentActivity.packageName) {
            // Resolving a bare https URI with MATCH_DEFAULT_ONLY finds the default browser's
            // package. That package is then pinned on the original intent, so the app cannot catch
            // the link again.
            val getDefaultBrowser = Intent(Intent.ACTION_VIEW, "https://".toUri())
            val defaultBrowser = fragmentActivity.packageManager
                .resolveActivity(getDefaultBrowser, PackageManager.MATCH_DEFAULT_ONLY)

            defaultBrowser?.activityInfo?.packageName?.run {
                intent.setPackage(this)
                fragmentActivity.startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(fragmentActivity, startAnimation, exitAnimation)
                        .toBundle()
                )
                return true
            }
        }

        // Reached when another app handles the link, nothing resolves it, or no default browser is
        // found.
        return false
    }

    override fun launch(
        url: String,
        @ColorInt toolbarColor: Int?,
        @AnimRes startAnimation: Int?,
        @AnimRes exitAnimation: Int?,
    ) {
        // Each null argument falls back to its own default: the theme's primary color, slide-up
        // entry and slide-down exit.
        val actualToolbarColor = toolbarColor ?: defaultToolbarColor
        val actualStartAnimation = startAnimation ?: R.anim.slide_to_up
        val actualExitAnimation = exitAnimation ?: R.anim.slide_down

        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(actualToolbarColor)
            .build()

        try {
            val uri = url.toUri()

            if(!willOpenExternalBrowser(uri, actualStartAnimation, actualExitAnimation)) {
                // The session may still be null if the service has not connected yet, and the tab
                // opens either way. A zero leaves the app's own screen unanimated, both when the
                // tab opens and when it closes.
                CustomTabsIntent.Builder(customTabsSession)
                    .setDefaultColorSchemeParams(colorSchemeParams)
                    .setStartAnimations(fragmentActivity, actualStartAnimation, 0)
                    .setExitAnimations(fragmentActivity, 0, actualExitAnimation)
                    .build()
                    .launchUrl(fragmentActivity, uri)
            }
            else return
        } catch (ex: Exception) {
            // Any exception from parsing or launching, such as no app being able to open the link,
            // shows this popup instead of crashing.
            InfoPopupDialog.showNewInstance(
                fragmentActivity.supportFragmentManager,
                InfoPopupOptions.SingleActionInfoPopupOptions(
                    title = requireNotNull(fragmentActivity.getString(com.torlavio.unfold.R.string.went_wrong)),
                    body = SpannableString(fragmentActivity.getString(com.torlavio.unfold.R.string.no_browser_app_available)),
                    action = requireNotNull(fragmentActivity.getString(com.torlavio.unfold.R.string.close)),
                    dismissOnAction = true
                )
            )
        }
    }
}
