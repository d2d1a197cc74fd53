@file:JvmName("UnfoldProUtilKt")

package com.torlavio.unfold.util.pro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.UxBLoginActivity
import com.torlavio.unfold.db.isProActiveAndLogged
import com.torlavio.unfold.db.isProActiveAndNotLogged
import com.torlavio.unfold.dialogs.instanceMembersDialog
import com.torlavio.unfold.library.design.extension.getThemeColor
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.util.TrackingUtility

fun AppCompatActivity.openUnfoldPro(
    isComped: Boolean = false,
    navigationDestination: SubscriptionDestination,
    isDeepLink: Boolean = false
) {
    // The comped check runs first, so a comped user goes to login even when Pro is already active.
    if (isComped) {
        // Both login branches use request code 9007, so the result handler cannot tell which
        // branch started it.
        startActivityForResult(
            Intent(this, UxBLoginActivity::class.java),
            9007
        )
    } else if (isProActiveAndLogged()) {
        val fm = supportFragmentManager
        instanceMembersDialog(fm)
    } else if (isProActiveAndNotLogged()) {
        startActivityForResult(
            Intent(this, UxBLoginActivity::class.java),
            9007
        )
    } else {
        // Only users who are not comped and have no active Pro reach the purchase screen, which
        // always offers Pro.
        startActivity(
            navigationDestination.getIntent(
                args = SubscriptionArgs(
                    context = this,
                    subscriptionType = SubscriptionType.Pro,
                    productArea = if (isDeepLink) ProductArea.Deeplink else TrackingUtility.extractTrackPurchaseAreaForActivity(
                        this
                    ) ?: ProductArea.Deeplink,
                )
            )
        )
    }
}

fun Context.openUnfoldProAdminPanel() {
    // The Giphy back-arrow drawable is reused as the tab's close icon.
    val defaultShareIcon: Bitmap = BitmapFactory.decodeResource(
        resources,
        com.giphy.sdk.ui.R.drawable.gph_ic_back_white
    )
    val backPressIntent: CustomTabsIntent = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(
                    getThemeColor(
                        com.torlavio.unfold.library.design.R.attr.themeColorPrimary
                    )
                ).build()
        )
        .setCloseButtonIcon(defaultShareIcon)
        .build()

    backPressIntent.launchUrl(this, Uri.parse("https://pro.example"))
    // launchUrl returns without waiting, so these steps run while the tab is opening.
    if (this is EditActivity) {
        done()
        isUxbUpdate = true
    }
}

const val PICKFILE_REQUEST_CODE = 1001
const val PICKFILE_REQUEST_CODE_REPLACE = 1002
const val PICKFILE_REQUEST_CODE_IMPORT = 1003
fun Activity.openFileExplorer(uploadType: UnfoldProUploadType,allowMultiple:Boolean){
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
    // The wildcard type lets EXTRA_MIME_TYPES set the actual filter.
    intent.type = "*/*"
    intent.putExtra(Intent.EXTRA_MIME_TYPES, uploadType.mimeTypes)
    val chooserIntent = Intent.createChooser(intent, "Choose files")
    // BRAND_KIT always gets 1003, even when allowMultiple is set. Other upload types get 1001 for
    // multiple files and 1002 for a single replacement.
    startActivityForResult(chooserIntent, if(uploadType == UnfoldProUploadType.BRAND_KIT)PICKFILE_REQUEST_CODE_IMPORT else if(allowMultiple)PICKFILE_REQUEST_CODE else PICKFILE_REQUEST_CODE_REPLACE)
}
