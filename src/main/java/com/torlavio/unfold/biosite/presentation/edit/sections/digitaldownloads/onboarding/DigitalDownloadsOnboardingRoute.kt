/*
 * Gives each onboarding step a route string and resolves route strings back to steps.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding

internal enum class DigitalDownloadsOnboardingRoute(val path: String) {
    Loading("loading"),
    AssetTypeSelection("asset-type-selection"),
    AddFileAsset("add-file-asset"),
    AddUrlAsset("add-url-asset"),
    SqspUpsell("sqsp-upsell")
    ;

    val route = "digital-downloads-onboarding/$path"

    companion object {
        fun from(
            route: String?,
            fallback: DigitalDownloadsOnboardingRoute? = null
        ): DigitalDownloadsOnboardingRoute {
                // Compares full routes, so "add-url-asset" alone does not match; null or unknown
                // routes give fallback, or AssetTypeSelection when fallback is null.
                return entries.firstOrNull { it.route == route } ?: fallback ?: AssetTypeSelection
            }
        }
}
