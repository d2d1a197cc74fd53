/*
 * Opens the support form with the current app, device, account and subscription details filled in.
 * When no app can show the form, it falls back to an email draft. The form data comes from the
 * injected environment, preferences, store and renderer sources. The help click is tracked in
 * every case.
 */
package com.torlavio.unfold.dialogs.faq

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.torlavio.unfold.R
import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sidemenu.presentation.settings.SupportLegacyBridge
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.tracker.AppPreferencesTracker
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import dagger.Reusable
import java.util.Locale
import javax.inject.Inject

@Reusable
class SupportLegacyBridgeImpl @Inject constructor(
    private val environment: TrackingEnvironmentInfo,
    private val preferences: AuthenticationPreferences,
    private val storeKit: StoreKit,
    private val appPreferencesTracker: AppPreferencesTracker,
    private val themeUtils: ThemeUtils,
    private val rendererRepository: RendererRepository
) : SupportLegacyBridge{

    override fun showContactForm(context: Context) {
        // Values are set in this order, which is the order their lines appear in the form's
        // metadata text. bioSiteTier is left at its Free default.
        val result = SupportForm.Builder {
            androidVersion = Build.VERSION.RELEASE
            appVersion = environment.appVersion
            device = "${Build.MANUFACTURER} ${Build.MODEL}"
            locale = Locale.getDefault().language
            lastUser = preferences.getSquarespaceUserId()
            installationId = environment.provideInstallationId()
            billingId = storeKit.latestBillingId
            // The subscription is turned into "FREE", "PLUS" or "PRO", which build later maps to
            // the form's user tier value.
            tier = storeKit.latestActiveSubscription.toUserMetadataValue()
            biositesRendererVersion = rendererRepository.getLatestRendererVersion()
        }.build().open(
            context,
            themeUtils.themeColor(context, com.torlavio.unfold.library.design.R.attr.themeColorPrimary)
        )

        // open returns false only when neither a Custom Tabs app nor a default viewer was found.
        if (!result) {
            contactSupportByEmail(context)
        }

        // Runs on every call, whether the form, the email draft or nothing was opened.
        appPreferencesTracker.userClickedOnContactHelp()
    }

    /**
     * Builds a mailto draft to the support address from resources, with app, device, installation
     * and member details in the body. If no app handles it, nothing is shown and no error is
     * raised.
     */
    private fun contactSupportByEmail(context: Context) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.contact_support_email)))

            val appInfo = "App Version: ${environment.appVersion} " +
                    "(${environment.appBuildVersion})\n"

            val deviceInfo = "Device Info: ${environment.endUserAgent}\n"

            val installationId = "Installation Id: ${environment.provideInstallationId()}\n"

            val memberId = "Member Id: ${preferences.getSquarespaceUserId()}"

            // Three line breaks come before the details, so the draft opens with empty lines above
            // them.
            val body = "\n\n\n$appInfo$deviceInfo$installationId$memberId"
            putExtra(Intent.EXTRA_TEXT, body)
        }

        if (context.packageManager?.let { emailIntent.resolveActivity(it) } != null) {
            context.startActivity(emailIntent)
        }
    }

}
