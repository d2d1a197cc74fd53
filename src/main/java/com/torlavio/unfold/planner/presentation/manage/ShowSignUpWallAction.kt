/*
 * When invoked, looks up the mandatory account creation destination in the fragment's navigator
 * map, builds its intent with planner export tracking arguments and starts that activity.
 */
package com.torlavio.unfold.planner.presentation.manage

import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationArgs
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage

class ShowSignUpWallAction(
    private val fragment: ManageMediaFragment
) : () -> Unit {

    override fun invoke() {
        // The map holds providers, so the destination itself is obtained only here through get().
        val provider = fragment.activityFeatureNavigator.destinations[MandatoryAccountCreationDestination::class.java]
        // A missing entry and a value of another type both end in an IllegalStateException from
        // error().
        val mandatoryAccountCreationDestination = provider?.get() as? MandatoryAccountCreationDestination
            ?: error(
                "Destination not found. Please use @Binds @LazyClassKey(" +
                    MandatoryAccountCreationDestination::class.java.name +
                    ") to add this `ActivityDestination` to the map."
            )
        // requireContext() throws if the fragment is not attached to a context.
        val intent = mandatoryAccountCreationDestination.getIntent(
            MandatoryAccountCreationArgs(
                context = fragment.requireContext(),
                isDeepLink = true,
                isDirectlyToMain = false,
                productArea = ProductArea.Planner,
                page = ProductPage.PlannerExport
            )
        )
        fragment.startActivity(intent)
    }
}
