/*
 * Waits half a second, then opens the mandatory account-creation screen once the activity is
 * resumed, with ExportPopUp as the product page and the resolved project area.
 */
package com.torlavio.unfold

import androidx.lifecycle.withResumed
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationArgs
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination
import com.torlavio.unfold.tracker.ProductPage
import kotlinx.coroutines.delay

internal suspend fun EditActivity.navigateAfterExport() {
    // Pauses 500 ms first, and since this is a suspending call, it ends early if the calling
    // coroutine is cancelled.
    delay(500)
    // withResumed suspends until the lifecycle is at least RESUMED and then runs the block, so
    // startActivity is never called from a stopped activity.
    lifecycle.withResumed {
        // The destination is provided through the navigator's destination map
        val destination = navigator.destinations[MandatoryAccountCreationDestination::class.java]?.get()
            // A missing map entry, or one of another type, throws IllegalStateException with a
            // hint on how to bind it.
            as? MandatoryAccountCreationDestination
            ?: error(
                "Destination not found. Please use @Binds @LazyClassKey(" +
                    "${MandatoryAccountCreationDestination::class.java}" +
                    ") to add this `ActivityDestination` to the map."
            )
        startActivity(
            destination.getIntent(
                MandatoryAccountCreationArgs(
                    this,
                    true,
                    false,
                    resolveProjectArea(),
                    ProductPage.ExportPopUp
                )
            )
        )
    }
}
