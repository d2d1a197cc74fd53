/*
 * Holds one shared composable lambda that picks the header for an onboarding route inside animated
 * content, so the same instance is reused on every composition instead of being recreated.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$LinkedStoresOnboardingScreenKt` {
    /**
     * The key -253802811 ties this lambda to its slot, and the lambda brackets its work in trace
     * events while tracing is on.
     */
    internal val `lambda$-253802811`: Function4<AnimatedContentScope, LinkedStoresOnboardingRoute, Composer, Int, Unit> = composableLambdaInstance(-253802811, false, { _: AnimatedContentScope, route: LinkedStoresOnboardingRoute, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(-253802811, changed, -1, "com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.ComposableSingletons\$LinkedStoresOnboardingScreenKt.lambda\$-253802811.<anonymous> (LinkedStoresOnboardingScreen.kt:148)")
        }
        // Each route gets its own replace-group key, so moving between routes replaces the
        // previous header's slots instead of reusing them; the Shopify and Etsy routes compose no
        // header.
        when (route) {
            LinkedStoresOnboardingRoute.PROVIDER_SELECTION -> {
                composer.startReplaceGroup(-1897010926)
                ProviderSelectionHeader(null, composer, 0, 1)
                composer.endReplaceGroup()
            }
            LinkedStoresOnboardingRoute.GET_STARTED_WITH_SQUARESPACE -> {
                composer.startReplaceGroup(-1896900566)
                GetStartedWithSquarespaceHeader(null, composer, 0, 1)
                composer.endReplaceGroup()
            }
            LinkedStoresOnboardingRoute.IMPORT_FROM_SHOPIFY -> {
                composer.startReplaceGroup(908645385)
                composer.endReplaceGroup()
            }
            LinkedStoresOnboardingRoute.IMPORT_FROM_ETSY -> {
                composer.startReplaceGroup(908648233)
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    ) as Function4<AnimatedContentScope, LinkedStoresOnboardingRoute, Composer, Int, Unit>
}
