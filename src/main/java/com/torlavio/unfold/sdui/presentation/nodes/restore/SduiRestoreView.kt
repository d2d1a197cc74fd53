/*
 * Hosts the restore-purchases control for a server-driven node and posts clicks to the event bus.
 * The relay comes from a Hilt entry point on the view component. updateState composes the content
 * first and then stores the state in the relay, so later calls stop at the early return.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore

import android.content.Context
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
internal class SduiRestoreView(context: Context) : Hilt_SduiRestoreView<SduiRestoreState>(context) {

    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface RestoreEntryPoint {
        fun restoreRelay(): SduiRestoreRelay
    }

    /**
     * This is resolved once, while the view is constructed, through the entry point declared
     * above.
     */
    override val relay: SduiNodeRelay<SduiRestoreState> =
        EntryPointAccessors.fromView<RestoreEntryPoint>(this).restoreRelay()

    override fun updateState(state: SduiNodeState) {
        // Content is composed only once; later states are ignored
        if (relay.currentState != null) return
        addThemedComposeView {
            // The click lambda captures the first state's id, so every event carries that id.
            RestoreComponent(
                onClick = {
                    dispatchToEventBus(SduiRestoreEvent(nodeId = state.id))
                },
            )
        }
        SduiNodeState.requireSameStateTypeAndConsume<SduiRestoreState>(state) {
            relay.updateState(state = it)
        }
    }
}
