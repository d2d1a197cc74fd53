/*
 * Shows the studio footer node as a themed Compose view fed by the relay. The first accepted
 * updateState stores the state and attaches the Compose content. Later calls return at once, so
 * newer states never reach the relay. The composable collects relay.state with lifecycle awareness
 * and draws nothing while it is null. Social links open directly through the Compose UriHandler.
 * The support link goes to the event bus as a deep-link navigation request tagged with the node
 * id.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_footer

import android.content.Context

import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState.Companion.asTypeOrThrowInState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@AndroidEntryPoint
internal class SduiStudioFooterView(
  context: Context,
) : Hilt_SduiStudioFooterView<SduiStudioFooterState>(context) {

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface SduiStudioFooterEntryPoint {
    fun studioFooterRelay(): SduiStudioFooterRelay
  }

  override val relay: SduiNodeRelay<SduiStudioFooterState> by lazy {
    EntryPointAccessors.fromView(
      this,
      SduiStudioFooterEntryPoint::class.java,
    ).studioFooterRelay()
  }

  override fun updateState(state: SduiNodeState) {
    // The compose view is added only once, for the first state received.
    if (relay.currentState != null) return
    // If the cast yields null, nothing is stored and no view is added, so a later call can still
    // attach the footer.
    state.asTypeOrThrowInState<SduiStudioFooterState>()?.let {
      relay.updateState(it)
      addThemedComposeView {
        val uriHandler: UriHandler = LocalUriHandler.current

        // Returning early from the lambda renders no footer until a non-null state is collected.
        val state = relay.state.collectAsStateWithLifecycle().value ?: return@addThemedComposeView

        SduiStudioFooter(
          state = state,
          onSocialLinkClicked = uriHandler::openUri,
          onSupportLinkClicked = ::onHelpAndSupportClicked,
        )
      }
    }
  }

  /**
   * The click is ignored when no state is stored, because the request needs the node id.
   */
  private fun onHelpAndSupportClicked(link: String) {
    relay.currentState?.let {
      dispatchToEventBus(
        SduiCommonEvent.RequestDeepLinkNavigation(
          nodeId = it.id,
          path = link,
        )
      )
    }
  }
}
