/*
 * Builds a prefilled support form link and opens it in a browser. The nested Builder collects
 * named diagnostic values in a map. Its build method turns them into one text block, two tier
 * values and fixed form field IDs. The open method adds these as query parameters to the form
 * address. It offers the link first to apps that support Custom Tabs, then falls back to any app
 * that can view it. The boolean result tells the caller whether any app was started, so the caller
 * can try another route.
 */
package com.torlavio.unfold.dialogs.faq

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.google.common.base.CaseFormat
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class SupportForm private constructor(
    private val metadata: String,
    private val userTierValue: String,
    private val bioSiteTierValue: String?,
    private val formUrl: String,
    private val metadataFieldId: String,
    private val userTierFieldId: String,
    private val bioSiteTierFieldId: String
) {

    internal class Builder {
        /**
         * Each delegated property below reads and writes this map under its own property name, so
         * setting device stores the key "device". The map keeps insertion order, so the text block
         * lists values in the order they were set. A value set to null stays in the map, but build
         * leaves it out.
         */
        private val metadata = mutableMapOf<String, String?>()

        var androidVersion by metadata
        var appVersion by metadata
        var device by metadata
        var locale by metadata
        var lastUser by metadata
        var installationId by metadata
        var billingId by metadata
        var tier by metadata
        var biositesRendererVersion by metadata
        /**
         * Kept outside the map, so it never appears in the metadata text. It starts as Free, and
         * setting it to null drops its query parameter in open.
         */
        var bioSiteTier: BioSiteTier? = BioSiteTier.Free

        companion object {
            private const val SUPPORT_FORM_URL = "https://unfold.app/requests/new"
            private const val SUPPORT_FORM_METADATA_FIELD_ID = "5689092828557"
            private const val SUPPORT_FORM_USER_TIER_FIELD_ID = "16744067392013"
            private const val SUPPORT_FORM_BIO_SITE_TIER_FIELD_ID = "18875070468237"

            // Creates a new builder and applies the given configuration to it
            operator fun invoke(builder: Builder.() -> Unit): Builder {
                val result = Builder()
                builder(result)
                return result
            }
        }

        /**
         * Turns a camel-case key into spaced lower case by way of a hyphen form, e.g.
         * "biositesRendererVersion" becomes "biosites-renderer-version" and then "biosites
         * renderer version".
         */
        private fun String.lowerSentenceCase() =
            CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_HYPHEN, this).replace("-", " ")

        fun build(): SupportForm {
            // Writes one line per non-null entry, e.g. androidVersion = "14" gives "android
            // version: 14\n"; entries with a null value are skipped.
            val metadataValue = StringBuilder().apply {
                for (pair in metadata) {
                    pair.value?.let { append("${pair.key.lowerSentenceCase()}: ${pair.value}\n") }
                }
            }.toString()

            // The tier entry is read back from the map and mapped to a form value, so "PRO" gives
            // ":unfold-pro" and any other string gives the Free value.
            return SupportForm(
                metadata = metadataValue,
                userTierValue = tier.toUserTierValue(),
                bioSiteTierValue = bioSiteTier?.tierValue,
                formUrl = SUPPORT_FORM_URL,
                metadataFieldId = SUPPORT_FORM_METADATA_FIELD_ID,
                userTierFieldId = SUPPORT_FORM_USER_TIER_FIELD_ID,
                bioSiteTierFieldId = SUPPORT_FORM_BIO_SITE_TIER_FIELD_ID
            )
        }
    }

    /**
     * Makes one copy of the intent per resolved package, pinned to that package, and leaves out
     * the package hard-coded here. The order of resolveInfos is kept.
     */
    private fun getFilteredIntents(resolveInfos: List<ResolveInfo>, intent: Intent): List<Intent> {
        val intents = mutableListOf<Intent>()
        for (resolveInfo in resolveInfos) {
            val packageName = resolveInfo.activityInfo.packageName

            if (packageName != "com.torlavio.unfold") {
                val newIntent = Intent(intent).setPackage(packageName)
                intents.add(newIntent)
            }
        }

        return intents
    }

    /**
     * Keeps only activities that handle the intent and whose package also answers the Custom Tabs
     * service action, so each returned entry can show the link in a Custom Tab.
     */
    private fun getPackagesForCustomTabsAction(context: Context, intent: Intent): List<ResolveInfo> {
        val resolveInfos = mutableListOf<ResolveInfo>()

        for (resolveInfo in context.packageManager.queryIntentActivities(intent, 0)) {
            val serviceIntent = Intent().apply {
                action = "android.support.customtabs.action.CustomTabsService"
                setPackage(resolveInfo.activityInfo.packageName)
            }
            if (context.packageManager.resolveService(serviceIntent, 0) != null) {
                resolveInfos.add(resolveInfo)
            }
        }

        return resolveInfos
    }

    /**
     * With candidates present, the first copy becomes the chooser target and the rest are added as
     * initial intents, e.g. three browsers give one target and two extras. Returns false without
     * starting anything when no candidate is left.
     */
    private fun openCustomTabsIntent(context: Context, intent: Intent): Boolean {
        val resolveInfos = getPackagesForCustomTabsAction(context, intent)
        val newIntents = getFilteredIntents(resolveInfos, intent)

        if (newIntents.isNotEmpty()) {
            val chooser = Intent.createChooser(newIntents.first(), null)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, newIntents.drop(1).toTypedArray<Parcelable>())
            context.startActivity(chooser)
        }
        return newIntents.isNotEmpty()
    }

    /**
     * Plain view intent for the link. It is started only when some activity resolves it, and the
     * return value reports whether that happened.
     */
    private fun openWithDefaultBrowser(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
        val canOpen = intent.resolveActivity(context.packageManager) != null

        if (canOpen) {
            context.startActivity(intent)
        }
        return canOpen
    }

    fun open(context: Context, toolbarColor: Int): Boolean {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(toolbarColor)
                    .build()
            ).build()

        // The metadata text and tier values are added as encoded query parameters, each named from
        // its field ID. The bio-site parameter is added only when its value is not null.
        val urlBuilder = formUrl.toHttpUrl().newBuilder()
            .addQueryParameter("tf_$metadataFieldId", metadata)
            .addQueryParameter("tf_$userTierFieldId", userTierValue)
        bioSiteTierValue?.let { urlBuilder.addQueryParameter("tf_$bioSiteTierFieldId", it) }

        val uri = Uri.parse(urlBuilder.build().toString())

        // Because the or short-circuits, the default browser is tried only when no Custom Tabs
        // candidate was found. False means neither route started an activity.
        return openCustomTabsIntent(context, customTabsIntent.intent.apply { data = uri }) ||
                openWithDefaultBrowser(context, uri)
    }
}
