/*
 * Shows a server-driven catalog of reel templates as a grid and turns user actions into events.
 * Each state reaches updateState, goes to the relay, and comes back through render, which passes
 * the templates to the adapter. Taps, long presses, sound toggles and changes of the first fully
 * visible item read the relay's current state and dispatch events keyed by its id. setup must run
 * before items can scroll, because it attaches the adapter, registers the visibility observer and
 * sets the bottom padding.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_catalog

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.recyclerview.FirstCompletelyVisibleItemObserver
import com.torlavio.unfold.sdui.databinding.SduiCatalogBinding
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.catalog.setupCatalogGrid
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselEvent

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
internal class SduiReelsCatalogView(
    context: Context,
) : Hilt_SduiReelsCatalogView<SduiReelsCatalogState>(context) {

    /**
     * Inflated and attached to this view during construction, so productsList exists before any
     * lazy member below reads it.
     */
    private val binding: SduiCatalogBinding =
        SduiCatalogBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved on first access through the Hilt entry point, not at construction, because
     * EntryPointAccessors.fromView needs the view's component.
     */
    override val relay by lazy { createRelay() }
    private val adapter by lazy { createAdapter() }
    /**
     * Built lazily around productsList; it reports positions only after setup calls register.
     */
    private val firstCompletelyVisibleItemObserver by lazy { createFirstCompletelyVisibleItemObserver() }

    /**
     * Each callback receives an adapter position and maps it to one event. Positions index the
     * list that render built from the same state's templates.
     */
    private fun createAdapter() = SduiReelsCatalogAdapter(
        lifecycle = lifecycle,
        onItemClicked = { position -> onProductClicked(position) },
        onToggleItemSoundClicked = { position -> onSoundToggled(position) },
        onItemLongClicked = { position -> onTemplateFavoriteStateChanged(position) },
    )

    private fun onProductClicked(position: Int) {
        // Before the relay holds a state there is no node id, so the click is dropped.
        val state = relay.currentState ?: return

        dispatchToEventBus(
            SduiProductEvent.ProductClicked(
                nodeId = state.id,
                item = state.toUiComponentState(),
                pagePosition = position,
            ),
        )
    }

    private fun onSoundToggled(position: Int) {
        val state = relay.currentState ?: return

        // state.templates[position] throws if the position falls outside the current templates.
        dispatchToEventBus(
            SduiReelsCarouselEvent.SoundToggled(
                nodeId = state.id,
                template = state.templates[position],
            ),
        )
    }

    private fun onTemplateFavoriteStateChanged(position: Int) {
        val state = relay.currentState ?: return

        dispatchToEventBus(
            SduiReelsCarouselEvent.TemplateFavoriteStateChanged(
                nodeId = state.id,
                template = state.templates[position],
            ),
        )
    }

    private fun createFirstCompletelyVisibleItemObserver(): FirstCompletelyVisibleItemObserver {
        return FirstCompletelyVisibleItemObserver(binding.productsList) { position ->
            onVisibleItemChanged(position)
        }
    }

    private fun onVisibleItemChanged(position: Int) {
        val state = relay.currentState ?: return

        dispatchToEventBus(
            SduiReelsCarouselEvent.VisibleItemChanged(
                nodeId = state.id,
                position = position,
            ),
        )
    }

    /**
     * Walks the ContextWrapper chain until it finds a provider or a context that wraps nothing,
     * and returns null in that case. Example: an Activity that implements the provider, wrapped
     * once in a theme wrapper, is found after one step.
     */
    private val parentContainerInfoProvider: ParentContainerInfoProvider?
        get() {
            var ctx = context
            while (ctx is ContextWrapper && ctx !is ParentContainerInfoProvider) {
                ctx = ctx.baseContext
            }

            return ctx as? ParentContainerInfoProvider
        }

    private fun createRelay() =
        EntryPointAccessors.fromView(this, ReelsCatalogEntryPoint::class.java)
            .reelsCatalogRelay()

    override fun render(state: SduiReelsCatalogState) {
        // toList hands the adapter its own snapshot, so later changes to state.templates do not
        // reach the submitted list.
        adapter.submitList(state.templates.toList())
        super.render(state)
    }

    override fun setup() {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )

        binding.productsList.apply {
            setupCatalogGrid()
            // No item animator, so list updates from render redraw in place without change
            // animations.
            this.itemAnimator = null
            this.adapter = this@SduiReelsCatalogView.adapter

            // Registered after the adapter is attached, so reported positions refer to this
            // adapter's items.
            firstCompletelyVisibleItemObserver.register()

            val parentContainerInfo = parentContainerInfoProvider?.containerInfo

            // Keeps the last item clear of the bottom navigation menu, if there is one.
            val bottomPadding = parentContainerInfo?.bottomNavigationMenuHeight ?: 0

            // Only the bottom padding changes; the other sides keep the values the layout gave
            // them.
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }

    /**
     * Accepts only SduiReelsCatalogState. Any other type fails through error with an
     * IllegalStateException that names the expected and received classes.
     */
    override fun updateState(state: SduiNodeState) {
        val nodeRelay = relay
        val reelsCatalogState = state as? SduiReelsCatalogState
        if (reelsCatalogState != null) {
            nodeRelay.updateState(reelsCatalogState)
            return
        }
        error(
            "\n          Attempting to render inappropriate state type:\n            -> Expected " +
                SduiReelsCatalogState::class.simpleName +
                "\n            -> Received " + state::class.simpleName + "\n          ",
        )
    }

    /**
     * Lets this view get a SduiReelsCatalogRelay from the view-scoped Hilt component without field
     * injection.
     */
    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface ReelsCatalogEntryPoint {
        fun reelsCatalogRelay(): SduiReelsCatalogRelay
    }
}
