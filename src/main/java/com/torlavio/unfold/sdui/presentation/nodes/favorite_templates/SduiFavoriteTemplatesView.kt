/*
 * Hosts a Compose UI for a server-driven favorite-templates node inside an Android view, and turns
 * user actions into events on the event bus. State enters through updateState, which hands it to a
 * relay fetched lazily from a Hilt entry point. setupContent collects the relay's state flow and
 * renders the container, which receives the parent container info found by walking the Context
 * chain. Every callback reads the id of the relay's current state and dispatches a matching event,
 * and it drops the action when no state is held yet.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates

import android.content.Context
import android.content.ContextWrapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import unnamed.ThrowingHelper

@AndroidEntryPoint
internal class SduiFavoriteTemplatesView(
    context: Context,
) : Hilt_SduiFavoriteTemplatesView<SduiFavoriteTemplatesState>(
    context
) {

    /**
     * The relay is resolved on first access rather than at construction, through components
     * reachable from this view's context, and the same instance is then reused.
     */
    override val relay: SduiNodeRelay<SduiFavoriteTemplatesState> by lazy {
        EntryPointAccessors
            .fromView(this, LocalUserFavoritesEntryPoint::class.java)
            .favoriteTemplatesRelay()
    }

    /**
     * Entry point that fromView resolves to supply the relay, since the view reaches it through
     * EntryPointAccessors rather than through field injection.
     */
    interface LocalUserFavoritesEntryPoint {
        fun favoriteTemplatesRelay(): SduiFavoriteTemplatesRelay
    }

    override fun setup() {
        addThemedComposeView {
            setupContent()
        }
    }

    /**
     * A state of any other type goes to ThrowingHelper.throwError with both simple class names,
     * and the early return leaves the relay without an update for that call.
     */
    override fun updateState(state: SduiNodeState) {
        relay.updateState(
            state = state as? SduiFavoriteTemplatesState
                ?: return ThrowingHelper.throwError(
                    """
          Attempting to render inappropriate state type:
            -> Expected ${SduiFavoriteTemplatesState::class.simpleName}
            -> Received ${state::class.simpleName}
          """
                )
        )
    }

    @Composable
    private fun setupContent() {
        // Until the relay holds a non-null state nothing is composed; collection follows the
        // lifecycle, so emissions are ignored while it is below the collecting state.
        val state = relay.state.collectAsStateWithLifecycle().value ?: return

        // Children read the container info from the nearest provider in the context chain, or null
        // when none is found.
        CompositionLocalProvider(
            LocalParentContainerInfo provides parentContainerInfoProvider?.containerInfo,
        ) {
            renderContainer(state)
        }
    }

    /**
     * Each container callback is bound to a handler below that wraps its arguments in one
     * SduiFavoriteTemplatesEvent.
     */
    @Composable
    private fun renderContainer(
        state: SduiFavoriteTemplatesState
    ) = SduiFavoriteTemplatesContainer(
        state = state,
        onEmptyButtonClick = ::onPlaceholderClick,
        onRetryClick = ::onRetryClick,
        onItemClick = ::onItemClick,
        onItemLongClick = ::onItemLongClick,
        onToggleItemSoundClick = ::onSoundToggle,
        onToggleFavoriteClick = ::onFavoriteToggle,
        onFirstVisibleItemChange = ::onFirstVisibleItemChange,
    )

    /**
     * Like every handler here, this returns without dispatching when the relay has no current
     * state, because the event needs the state's id as viewId.
     */
    private fun onRetryClick() {
        val identifier = relay.currentState?.id ?: return
        dispatchToEventBus(
            SduiFavoriteTemplatesEvent.Retry(
                viewId = identifier
            )
        )
    }

    private fun onItemClick(
        viewData: ProductPreviewTemplateState,
        cellIndex: Int,
    ) {
        val identifier = relay.currentState?.id ?: return
        dispatchToEventBus(
            SduiFavoriteTemplatesEvent.ItemClick(
                viewId = identifier,
                viewData = viewData,
                cellIndex = cellIndex,
            )
        )
    }

    private fun onItemLongClick(
        viewData: ProductPreviewTemplateState,
        cellIndex: Int,
    ) {
        val identifier = relay.currentState?.id ?: return
        dispatchToEventBus(
            SduiFavoriteTemplatesEvent.ItemLongClick(
                viewId = identifier,
                viewData = viewData,
                cellIndex = cellIndex,
            )
        )
    }

    private fun onSoundToggle(
        viewData: ProductPreviewTemplateState,
        cellIndex: Int,
    ) {
        val identifier = relay.currentState?.id ?: return
        dispatchToEventBus(
            SduiFavoriteTemplatesEvent.ToggleSoundClick(
                viewId = identifier,
                viewData = viewData,
                cellIndex = cellIndex,
            )
        )
    }

    private fun onFavoriteToggle(
        viewData: ProductPreviewTemplateState,
        cellIndex: Int,
    ) {
        val identifier = relay.currentState?.id ?: return
        dispatchToEventBus(
            SduiFavoriteTemplatesEvent.ToggleFavoriteClick(
                viewId = identifier,
                viewData = viewData,
                cellIndex = cellIndex,
            )
        )
    }

    /**
     * Reports the first visible item and its cell index whenever the container signals a change.
     */
    private fun onFirstVisibleItemChange(
        viewData: ProductPreviewTemplateState,
        cellIndex: Int,
    ) {
        val identifier = relay.currentState?.id ?: return
        dispatchToEventBus(
            SduiFavoriteTemplatesEvent.VisibleItemsChange(
                viewId = identifier,
                viewData = viewData,
                cellIndex = cellIndex,
            )
        )
    }

    /**
     * Wired to the empty-state button, so a click on the placeholder becomes a TryItOut event.
     */
    private fun onPlaceholderClick() {
        val identifier = relay.currentState?.id ?: return
        dispatchToEventBus(
            SduiFavoriteTemplatesEvent.TryItOut(
                viewId = identifier
            )
        )
    }

    // Walks the ContextWrapper chain looking for a provider of the parent container info.
    private val parentContainerInfoProvider: ParentContainerInfoProvider?
        get() {
            // The chain is recomputed on each access. For example, if context is a wrapper whose
            // baseContext is the provider, the outer wrapper fails the check and the loop returns
            // the base. Only ContextWrapper instances are tested, so a provider that is not a
            // wrapper is never returned.
            var current: Context = context
            while (current is ContextWrapper) {
                if (current is ParentContainerInfoProvider) return current
                current = current.baseContext
            }
            return null
        }
}
