/*
 * Provides composable pieces for the digital downloads onboarding flow: a padded loading
 * indicator, a header chosen by the current route, and a preview that renders the onboarding
 * screen with a one-megabyte upload limit.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.storage.FileSize

@Composable
internal fun sectionLoadingIndicator(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    SectionLoadingIndicator(Modifier.padding(vertical = 80.dp))
}

@Composable
internal fun routeHeader(
    animatedVisibilityScope: AnimatedContentScope,
    route: DigitalDownloadsOnboardingRoute,
) {

    // Only the asset type selection and upsell routes get a header; every other route draws
    // nothing here.
    when (route) {
        DigitalDownloadsOnboardingRoute.AssetTypeSelection -> {
            AssetTypeSelectionHeader()
        }

        DigitalDownloadsOnboardingRoute.SqspUpsell -> {
            SqspUpsellHeader()
        }

        else -> {
            // do nothing
        }
    }
}

@Composable
internal fun screenPreview() {
    // Sets only the upload limit, to one megabyte; every other state field keeps its default.
    DigitalDownloadsOnboardingScreen(
        state = DigitalDownloadsOnboardingScreenState(
            fileAssetUploadLimit = with(FileSize) { 1.megabytes }
        )
    )
}
