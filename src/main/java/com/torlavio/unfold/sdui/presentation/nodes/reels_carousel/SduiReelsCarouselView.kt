/*
 * Renders a titled horizontal list of product preview templates and turns gestures on it into
 * event bus events. The node's state lives in a relay obtained lazily through a Hilt entry point.
 * updateState writes into that relay, and every gesture callback reads back from it. A callback
 * drops its gesture while the relay holds no state. setup attaches the lazily built adapter and
 * spacing decorations to the RecyclerView and registers the visibility observer. render shows the
 * title and submits the templates before delegating to the base class.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel

import android.content.Context
import android.view.LayoutInflater

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.recyclerview.FirstCompletelyVisibleItemObserver
import com.torlavio.unfold.sdui.databinding.SduiReelsCarouselBinding
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import unnamed.ThrowingHelper

@AndroidEntryPoint
class SduiReelsCarouselView : Hilt_SduiReelsCarouselView<SduiReelsCarouselState> {

    constructor(context: Context) : super(context)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ReelsCarouselEntryPoint {
        fun reelsCarouselRelay(): SduiReelsCarouselRelay
    }

    /**
     * Inflating with attachToParent true adds the layout as this view's child during construction.
     */
    private val binding = SduiReelsCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved on first access from the singleton component through the entry point declared
     * above.
     */
    override val relay: SduiReelsCarouselRelay by lazy {
        EntryPointAccessors.fromView(this@SduiReelsCarouselView, ReelsCarouselEntryPoint::class.java).reelsCarouselRelay()
    }

    private val adapter: SduiReelsCarouselAdapter by lazy { createAdapter() }
    private val firstCompletelyVisibleItemObserver: FirstCompletelyVisibleItemObserver by lazy { createFirstCompletelyVisibleItemObserver() }

    private fun createAdapter() = SduiReelsCarouselAdapter(
        lifecycle = lifecycle,
        onItemClicked = ::onProductClicked,
        onToggleItemSoundClicked = ::onSoundToggled,
        onItemLongClicked = ::onTemplateFavoriteStateChanged,
    )

    private fun createFirstCompletelyVisibleItemObserver() = FirstCompletelyVisibleItemObserver(
        recyclerView = binding.templatesRecyclerView,
        onFirstCompletelyVisibleItemChanged = ::onFirstVisibleItemChanged,
    )

    private fun onProductClicked(position: Int) {
        val relayValue = relay.currentState ?: return
        // Sends the whole preview state plus the tapped position, not a single template.
        dispatchToEventBus(SduiProductEvent.ProductClicked(relayValue.id, relayValue.toUiComponentState(), position))
    }

    private fun onSoundToggled(position: Int) {
        val relayValue = relay.currentState ?: return
        // The position indexes the relay's templates, so it must agree with the list last
        // submitted to the adapter. An index outside that list throws.
        val clickedTemplate = relayValue.templates[position]
        dispatchToEventBus(SduiReelsCarouselEvent.SoundToggled(relayValue.id, clickedTemplate))
    }

    private fun onTemplateFavoriteStateChanged(position: Int) {
        val relayValue = relay.currentState ?: return
        val clickedTemplate = relayValue.templates[position]
        dispatchToEventBus(SduiReelsCarouselEvent.TemplateFavoriteStateChanged(relayValue.id, clickedTemplate))
    }

    /**
     * Reports only the index of the newly fully visible item, not the template at that index.
     */
    private fun onFirstVisibleItemChanged(position: Int) {
        val relayValue = relay.currentState ?: return
        dispatchToEventBus(SduiReelsCarouselEvent.VisibleItemChanged(relayValue.id, position))
    }

    override fun render(state: SduiReelsCarouselState) {
        binding.title.text = state.product.title
        adapter.submitList(state.templates)
        super.render(state)
    }

    override fun setup() {
        binding.templatesRecyclerView.adapter = adapter
        // With no item animator, each list from submitList appears without change animations.
        binding.templatesRecyclerView.itemAnimator = null
        // One decoration adds 12-size space on each item's right side, and the next adds 12-size
        // padding at the list's borders.
        binding.templatesRecyclerView.addItemDecoration(
            SimpleSpaceItemDecoration(right = context.dimenResOf(R.dimen.size_12))
        )
        binding.templatesRecyclerView.addItemDecoration(
            BorderPaddingDecoration(padding = context.dimenResOf(R.dimen.size_12))
        )
        // Starts reporting changes of the first completely visible item to
        // onFirstVisibleItemChanged.
        firstCompletelyVisibleItemObserver.register()
    }

    // Only states of this node's type are forwarded to the relay; anything else is reported.
    override fun updateState(state: SduiNodeState) {
        // The safe cast yields null for any other state type, so only a carousel state reaches the
        // relay.
        val carouselState = state as? SduiReelsCarouselState
        if (carouselState != null) {
            relay.updateState(carouselState)
            return
        }
        ThrowingHelper.fail(
            """
          Attempting to render inappropriate state type:
            -> Expected ${SduiReelsCarouselState::class.simpleName}
            -> Received ${state::class.simpleName}
          """.trimIndent()
        )
    }
}
