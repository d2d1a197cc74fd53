/*
 * Shows a catalog node as a grid of product templates and reports item taps to the event bus as
 * product clicks. updateState checks the type of each incoming node state and hands it to the
 * relay, which is obtained through a Hilt entry point for this view. render gives the state's
 * templates to the adapter and then calls the base render. setup lays out the list and pads its
 * bottom by the bottom navigation height found on the context chain.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.sdui.databinding.SduiCatalogBinding
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
class SduiCatalogView(
    context: Context,
) : Hilt_SduiCatalogView<SduiCatalogState>(context) {

    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface CatalogEntryPoint {
        fun catalogRelay(): SduiCatalogRelay
    }

    /**
     * Passing this view as parent with attachToParent true adds the inflated layout directly into
     * this FrameLayout.
     */
    private val binding: SduiCatalogBinding = SduiCatalogBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val adapter: SduiCatalogAdapter by lazy {
        SduiCatalogAdapter(lifecycle) { mediaPreviewModel, index ->
            val totalState = relay.currentState ?: return@SduiCatalogAdapter
            // The event carries the whole node's id and its converted state, plus the index the
            // adapter reported as pagePosition.
            dispatchToEventBus(
                SduiProductEvent.ProductClicked(
                    nodeId = totalState.id,
                    item = totalState.toUiComponentState(),
                    pagePosition = index,
                )
            )
        }
    }

    /**
     * Resolved from this view's Hilt component on first access rather than during construction.
     */
    override val relay: SduiCatalogRelay by lazy {
        EntryPointAccessors.fromView(this, CatalogEntryPoint::class.java)
            .catalogRelay()
    }

    /**
     * Walks the context wrapper chain looking for a parent container info provider.
     */
    private val parentContainerInfoProvider: ParentContainerInfoProvider?
        get() {
            var current: Context = context
            while (current is ContextWrapper) {
                if (current is ParentContainerInfoProvider) return current
                current = current.baseContext
            }
            // Reached when the walk meets a context that is not a ContextWrapper before any
            // provider turns up.
            return null
        }

    override fun setup() {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        binding.productsList.let {
            it.setupCatalogGrid()
            // With no item animator, list updates apply without change animations.
            it.itemAnimator = null
            it.adapter = adapter

            // This falls back to 0 when there is no provider or no container info. Only the bottom
            // padding is replaced; the other three sides keep their current values.
            val bottomNavHeight = parentContainerInfoProvider?.containerInfo?.bottomNavigationMenuHeight ?: 0
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                bottomNavHeight,
            )
        }
    }

    override fun render(state: SduiCatalogState) {
        // The adapter receives the new templates before the base class render handles the rest of
        // the state.
        adapter.submitList(state.templates)
        super.render(state)
    }

    /**
     * Any other SduiNodeState subtype fails requireNotNull with an IllegalArgumentException naming
     * the expected and received class names.
     */
    override fun updateState(state: SduiNodeState) {
        relay.updateState(
            requireNotNull(state as? SduiCatalogState) {
                """
          Attempting to render inappropriate state type:
            -> Expected ${SduiCatalogState::class.simpleName}
            -> Received ${state::class.simpleName}
          """.trimIndent()
            }
        )
    }
}
