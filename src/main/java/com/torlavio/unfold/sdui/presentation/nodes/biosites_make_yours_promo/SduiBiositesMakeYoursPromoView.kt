/*
 * Shows a server-driven promo card inside an Android view whose state lives in a relay obtained
 * from Hilt. The view passes the first promo state into the relay, then hosts a Compose card that
 * observes the relay's state flow. Dismiss and action clicks become bus events that carry the
 * current state's id.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState.Companion.expect
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
internal class SduiBiositesMakeYoursPromoView(context: Context) :
    Hilt_SduiBiositesMakeYoursPromoView<SduiBiositesMakeYoursPromoState>(context) {

    /**
     * The relay is looked up through the view's Hilt entry point on first access instead of by
     * field injection.
     */
    override val relay: SduiNodeRelay<SduiBiositesMakeYoursPromoState> by lazy {
        EntryPointAccessors.fromView(this, BiositesPromoEntryPoint::class.java).biositesPromoRelay()
    }

    @EntryPoint
    @InstallIn(ViewComponent::class)
    internal interface BiositesPromoEntryPoint {
        fun biositesPromoRelay(): SduiBiositesMakeYoursPromoRelay
    }

    override fun updateState(state: SduiNodeState) {
        // The promo is set up only once, for the first state received.
        if (relay.currentState != null) return
        // When expect yields null, nothing is stored or composed, so a later matching state can
        // still set the promo up.
        relay.updateState(state.expect<SduiBiositesMakeYoursPromoState>() ?: return)
        addThemedComposeView {
            val currentState by relay.state.collectAsStateWithLifecycle()
            // While the relay holds no state, the card is left out of the composition.
            val promoState = currentState ?: return@addThemedComposeView

            SduiBiositesMakeYoursPromoCardView(
                promoState,
                ::onDismissPromo,
                ::onPromoActionClick,
            )
        }
    }

    private fun onDismissPromo() {
        val state = relay.currentState ?: return
        // Without an id no dismiss event is sent.
        val id = state.id ?: return
        dispatchToEventBus(SduiBiositesMakeYoursPromoEvent.DismissPromo(id))
    }


    private fun onPromoActionClick() {
        val state = relay.currentState ?: return
        val id = state.id ?: return
        // Only sent when the current state has an id, just like the dismiss path.
        dispatchToEventBus(SduiBiositesMakeYoursPromoEvent.Claim(id))
    }
}
