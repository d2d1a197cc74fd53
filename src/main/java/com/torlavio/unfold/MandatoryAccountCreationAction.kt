/*
 * Opens the mandatory account creation screen from the editor. It looks up the destination
 * provider in the navigator's destinations map by class key, throws an IllegalStateException if
 * the entry is absent or yields another destination type, then starts the activity from the
 * destination's intent.
 */
package com.torlavio.unfold

import com.torlavio.unfold.library.navigation.ActivityDestination
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationArgs
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Provider

internal class MandatoryAccountCreationAction(
    private val activity: EditActivity
) : () -> Unit {

    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val provider = activity.navigator.destinations[MandatoryAccountCreationDestination::class.java]
            as Provider<ActivityDestination>?
        val destination = provider?.get() as? MandatoryAccountCreationDestination
            ?: error(
                "Destination not found. Please use @Binds @LazyClassKey(" +
                    MandatoryAccountCreationDestination::class.java +
                    ") to add this `ActivityDestination` to the map."
            )
        destination.apply {
            // The args carry the activity, two fixed flags, the resolved project area and the
            // export pop-up as the product page.
            activity.startActivity(
                getIntent(
                    MandatoryAccountCreationArgs(
                        activity,
                        true,
                        false,
                        activity.resolveProjectArea(),
                        ProductPage.ExportPopUp
                    )
                )
            )
        }
    }
}
