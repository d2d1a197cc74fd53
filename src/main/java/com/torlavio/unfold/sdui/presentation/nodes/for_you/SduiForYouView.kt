/*
 * Shows a For You node as a horizontal list of product previews with a shuffle button. setup wires
 * the adapter, spacing and click listener once. updateState hands each incoming state to the
 * relay, and render sizes the list for the node's type before submitting its templates. Clicks
 * read the relay's current state and dispatch events with that node's id, so nothing is sent
 * before a state has arrived.
 */
package com.torlavio.unfold.sdui.presentation.nodes.for_you

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.databinding.SduiForYouBinding
import com.torlavio.unfold.sdui.domain.models.nodes.SduiForYouType
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductAdapter
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
import com.mellevik.templatedatakit.models.MediaPreview
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
internal class SduiForYouView @JvmOverloads constructor(
    context: Context
) : Hilt_SduiForYouView<SduiForYouState>(context) {

    private val binding = SduiForYouBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first access, which setup triggers when it attaches the adapter to the list.
     */
    private val adapter: SduiProductAdapter by lazy { createAdapter() }
    /**
     * Fetched through a Hilt entry point from this view's component on first use rather than at
     * construction.
     */
    override val relay: SduiForYouRelay by lazy { resolveRelay() }

    /**
     * The first callback ignores which media was tapped and sends the whole section as a
     * ProductPreviewState with the page position. The second forwards favourite changes as a
     * product event keyed by this node's id.
     */
    private fun createAdapter(): SduiProductAdapter {
        return SduiProductAdapter(
            lifecycle,
            { _: MediaPreview, pagePosition: Int ->
                val currentState = relay.currentState
                if (currentState != null) {
                    dispatchToEventBus(
                        SduiForYouEvent.ProductClicked(
                            currentState.id,
                            currentState.toUiComponentState(),
                            pagePosition
                        )
                    )
                }
            },
            { template: ProductPreviewTemplateState ->
                val currentState = relay.currentState
                if (currentState != null) {
                    dispatchToEventBus(SduiProductEvent.TemplateFavoriteStateChanged(currentState.id, template))
                }
            }
        )
    }

    private fun resolveRelay(): SduiForYouRelay {
        return EntryPointAccessors.fromView(this, ForYouEntryPoint::class.java).forYouRelay()
    }

    override fun setup() {
        binding.quickSearchList.adapter = adapter
        // With no item animator, rebinding or reordering items shows no change animations.
        binding.quickSearchList.itemAnimator = null
        binding.quickSearchList.addItemDecoration(SimpleSpaceItemDecoration(right = dimenResOf(context, R.dimen.size_8)))
        binding.quickSearchList.addItemDecoration(BorderPaddingDecoration(dimenResOf(context, R.dimen.size_12)))
        binding.btnShuffle.setOnClickListener {
            val currentState = relay.currentState ?: return@setOnClickListener
            dispatchToEventBus(SduiForYouEvent.ShuffleClicked(currentState.id))
        }
    }

    override fun render(state: SduiForYouState) {
        // STORIES gives a 230 dp list and a "9:16" ratio; every other type gives 161 dp and "4:5",
        // with the ratio passed to the adapter.
        val (height, ratio) = if (state.type == SduiForYouType.STORIES) {
            STORY_SIZE to SduiForYouView.STORY_RATIO
        } else {
            POST_SIZE to POST_RATIO
        }
        val container: ConstraintLayout = binding.container
        val constraintSet = ConstraintSet()
        // Cloning first keeps the container's existing constraints, so applying the set changes
        // only the list height instead of clearing the others.
        constraintSet.clone(container)
        constraintSet.constrainHeight(binding.quickSearchList.id, dp(context, height))
        constraintSet.applyTo(container)
        adapter.aspectRatio = ratio
        adapter.submitList(
            state.templates
        ) {
            // A shuffled list starts again from its first item
            if (state.wasShuffled) {
                binding.quickSearchList.scrollToPosition(0)
            }
        }

        super.render(state)
    }

    override fun updateState(state: SduiNodeState) {
        // When ensureType yields null the update is dropped without reaching the relay.
        relay.updateState(SduiNodeState.ensureType<SduiForYouState>(state) ?: return)
    }

    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface ForYouEntryPoint {
        fun forYouRelay(): SduiForYouRelay
    }

    /**
     * Heights are converted with dp() in render; ratios go to the adapter unchanged.
     */
    companion object {
        const val POST_RATIO = "4:5"
        const val POST_SIZE = 161

        const val STORY_RATIO = "9:16"
        const val STORY_SIZE = 230
    }
}
