package com.torlavio.unfold.sdui.presentation.nodes.local.content_error

import android.content.Context
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

/**
 * Local view showing a content error with a retry action.
 */
class SduiContentErrorView(
    context: Context
) : SduiNodeView<SduiContentErrorState>(context) {

    /**
     * Never cleared, so it only records whether a state has been bound.
     */
    private var currentState: SduiNodeState? = null

    override fun updateState(state: SduiNodeState) {
        // The compose content is only set on the first bind; later states are ignored.
        if (currentState != null) return
        currentState = state

        addThemedComposeView {
            // Retry events always carry the id of the first bound state.
            SduiContentError(
                onRetryClick = {
            dispatchToEventBus(SduiContentErrorRetryClickedEvent(nodeId = state.id))
        }
            )
        }
    }
}
