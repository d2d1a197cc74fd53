package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

import android.content.Context
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
internal class SduiSquarespaceProductView(
    context: Context,
) : SduiNodeView<SduiSquarespaceProductState>(context) {

    /**
     * Resolved on first access from this view's Hilt component, not during construction.
     */
    override val relay: SduiSquarespaceProductRelay by lazy {
        EntryPointAccessors.fromView(this, SquarespaceProductEntryPoint::class.java).squarespaceProductRelay()
    }

    override fun updateState(state: SduiNodeState) {
        val relay = relay
        // Any state other than a product state fails fast through the error branch below.
        val newState = state as? SduiSquarespaceProductState
        if (newState != null) {
            // The relay is updated before composing, so the collector below starts from current
            // data.
            relay.updateState(newState)

            addThemedComposeView {
                // The passed state is the initial value, so the first frame renders without
                // waiting on the relay. A null value composes nothing.
                val value = this@SduiSquarespaceProductView.relay.state
                    .collectAsStateWithLifecycle(initialValue = state).value
                    ?: return@addThemedComposeView
                when (value) {
                    is SduiSquarespaceProductSquareCardState -> SduiSquarespaceProductSquareCard(value) {
                        // The event carries the card type so handlers can tell square-card taps
                        // from card taps that share ids.
                        dispatchToEventBus(
                            SduiSquarespaceProductItemClickedEvent(
                                id = value.id,
                                analyticsId = value.cta.analyticsIdentifier,
                                screen = value.cta.screen,
                                squarespaceProductType = SquarespaceProductItemType.SquareCard,
                            ),
                        )
                    }
                    is SduiSquarespaceProductCardState -> SduiSquarespaceProductCard(value) {
                        dispatchToEventBus(
                            SduiSquarespaceProductItemClickedEvent(
                                id = value.id,
                                analyticsId = value.cta.analyticsIdentifier,
                                screen = value.cta.screen,
                                squarespaceProductType = SquarespaceProductItemType.Card,
                            ),
                        )
                    }
                    else -> {}
                }
            }
        } else {
            error(
                """
          Attempting to render inappropriate state type:
            -> Expected ${SduiSquarespaceProductState::class.simpleName}
            -> Received ${state::class.simpleName}
          """,
            )
        }
    }

    /**
     * Lets the view fetch the relay from its ViewComponent through the entry point rather than
     * from an injected field.
     */
    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface SquarespaceProductEntryPoint {
        fun squarespaceProductRelay(): SduiSquarespaceProductRelay
    }
}
