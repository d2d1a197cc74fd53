/*
 * Shows the analytics-cards node in a Compose view and gets its relay from the singleton Hilt
 * component. updateState pushes each matching state into the relay. The composable collects
 * relay.state and recomposes with every new value. Card, retry and see-more clicks become bus
 * events that carry the id of the current state.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@AndroidEntryPoint
internal class SduiBiositesAnalyticsCardsView(
    context: Context,
) : Hilt_SduiBiositesAnalyticsCardsView<SduiBiositesAnalyticsCardsState>(context) {
    /**
     * Gives the view access to the relay held in the singleton component, because the view fetches
     * it through EntryPointAccessors and does not receive it in a constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BiositesAnalyticsCardEntryPoint {
        fun biositesAnalyticsCardsRelay(): SduiBiositesAnalyticsCardsRelay
    }

    /**
     * Because of lazy, the entry-point lookup runs on first access and later reads reuse the same
     * relay.
     */
    override val relay: SduiNodeRelay<SduiBiositesAnalyticsCardsState> by lazy {
        EntryPointAccessors.fromView<BiositesAnalyticsCardEntryPoint>(this).biositesAnalyticsCardsRelay()
    }

    /**
     * The event is dropped silently when there is no current state or the state has no id.
     * Otherwise the node id and the clicked site id travel together in ViewBioSite.
     */
    fun onCardClicked(bioSiteId: String) {
        this.relay.currentState?.let {
            it.id?.let { id -> dispatchToEventBus(SduiBiositesAnalyticsCardsEvent.ViewBioSite(id, bioSiteId)) }
        }
    }

    fun onRetry() {
        this.relay.currentState?.let {
            it.id?.let { id -> dispatchToEventBus(SduiBiositesAnalyticsCardsEvent.Retry(id)) }
        }
    }

    fun onSeeMore() {
        this.relay.currentState?.let {
            it.id?.let { id -> dispatchToEventBus(SduiBiositesAnalyticsCardsEvent.SeeMore(id)) }
        }
    }

    override fun setup() {
        super.setup()

        addThemedComposeView {
            val state = relay.state.collectAsStateWithLifecycle()
            // While the relay state is null, this composition emits nothing.
            val value = state.value ?: return@addThemedComposeView

            val items = value.items
            val cardText = value.cardText

            val isLoading = value.isLoading
            val isError = value.isError

            // The container gets only plain values and method references, so each click goes
            // through the id checks in the handlers above.
            SduiBiositesAnalyticsCardsContainer(
                list = items,
                text = cardText,
                onSeeMore = ::onSeeMore,
                onItemClick = ::onCardClicked,
                isLoading = isLoading,
                hasError = isError,
                onRetry = ::onRetry,
                modifier = Modifier.padding(16.dp),
            )
        }
    }

    /**
     * Only analytics-cards states reach the relay. Any other type throws IllegalStateException,
     * and the message names the expected class and the received class.
     */
    override fun updateState(state: SduiNodeState) {
        when (state) {
            is SduiBiositesAnalyticsCardsState -> relay.updateState(state)
            else -> error(
                "\n          Attempting to render inappropriate state type:\n            -> Expected " +
                    "${SduiBiositesAnalyticsCardsState::class.simpleName}\n            -> Received " +
                    "${state::class.simpleName}\n          "
            )
        }
    }
}
