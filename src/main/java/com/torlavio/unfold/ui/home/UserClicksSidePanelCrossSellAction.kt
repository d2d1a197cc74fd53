/*
 * Each invocation reports a side panel cross-sell click to the home tracker.
 */
package com.torlavio.unfold.ui.home

import com.torlavio.unfold.tracker.HomeTracker

private class UserClicksSidePanelCrossSellAction(
    private val receiver: HomeTracker,
) : () -> Unit {

    override fun invoke() {
        receiver.userClicksSidePanelCrossSell()
    }
}
