/*
 * Shows the For You section of the discovery catalog as a horizontal template list whose height
 * follows the templates' aspect ratio. install wires the lazily built adapter and its spacing into
 * the list. Each render then stores the section state, resizes the list, feeds the adapter and
 * rebinds the header buttons. Item clicks, favorite toggles, See all and shuffle are all reported
 * as events through consumer, and the item and favorite callbacks read the state kept by the last
 * render.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.foryou

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.LatestFullyVisiblePositionFinder
import com.torlavio.unfold.discovery.presentation.catalog.sections.product.ProductComponentAdapter
import com.torlavio.unfold.discovery.presentation.databinding.ComponentForYouBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.keyboard.dp

class ForYouComponent(
    context: Context
) : DiscoverySectionComponent(context),
    LatestFullyVisiblePositionFinder {

    /**
     * The ratios are compared as exact strings against a template's aspectRatio, and the two sizes
     * are list heights in dp.
     */
    companion object {
        const val STORY_RATIO = "9:16"
        const val POST_RATIO = "4:5"

        const val STORY_SIZE = 230
        const val POST_SIZE = 161
    }

    override val recyclerView: RecyclerView
        get() = binding.quickSearchList

    /**
     * Inflated directly into this view as its child during construction, so binding and
     * recyclerView are usable before install runs.
     */
    private val binding = ComponentForYouBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Built on first use, which is the assignment in install, so lifecycle must be non-null by
     * then or the !! throws. Both callbacks read productState when they fire, so item clicks
     * before the first render send nothing, and a favorite toggle with no state or no templates
     * falls back to STORY_RATIO.
     */
    private val adapter: ProductComponentAdapter by lazy {
        ProductComponentAdapter(
            lifecycle!!,
            onItemClicked = { _, position ->
                productState?.let {
                    consumer.consume(DiscoveryTemplateConsumerEvent.ForYouProductClicked(it, position))
                }
            },
            onTemplateFavoriteStateChanged = { template ->
                consumer.consume(DiscoveryTemplateConsumerEvent.TemplateFavoriteStateChanged(
                    template, productState?.product?.templates?.firstOrNull()?.aspectRatio ?: STORY_RATIO
                ))
            }
        )
    }

    /**
     * Written by render and read only by the adapter callbacks.
     */
    private var productState: PreviewProductComponentState? = null

    override fun install() {
        binding.quickSearchList.adapter = adapter
        // Without an item animator, list updates appear at once with no change animations.
        binding.quickSearchList.itemAnimator = null
        binding.quickSearchList.addItemDecoration(SimpleSpaceItemDecoration(
            right = context.dimenResOf(R.dimen.size_8)
        ))
        binding.quickSearchList.addItemDecoration(BorderPaddingDecoration(
            context.dimenResOf(R.dimen.size_16))
        )

    }

    override fun render(section: DiscoveryTemplateSection) {
        // Data of any other type stops rendering with an IllegalStateException.
        val state = (section.data as? PreviewProductComponentState)
            ?: error("Wrong section being rendered on For You Component.")

        productState = state

        // Cloning the container's current constraints and reapplying them changes only the list
        // height and keeps the rest of the layout as it is.
        val set = ConstraintSet()
        val container = binding.container
        set.clone(container)
        // Post templates get a shorter list than story templates
        set.constrainHeight(
            binding.quickSearchList.id,
            context.dp(
                if (state.product.templates.firstOrNull()?.aspectRatio == POST_RATIO) POST_SIZE else STORY_SIZE
            )
        )
        set.applyTo(container)

        // Only the first template decides the ratio. For example, a 4:5 first template gives the
        // adapter 4:5 and a 161 dp list, while an empty template list gives 9:16 and a 230 dp
        // list.
        val expectedAspectRatio = state.product.templates.firstOrNull()?.aspectRatio ?: STORY_RATIO
        adapter.setAspectRatio(expectedAspectRatio)
        adapter.submitList(state.templates)

        // The listener is replaced on every render so it captures the newest state.
        // latestFullyVisiblePosition is read when the click happens, not when render runs, so the
        // copied state carries the scroll position at tap time.
        binding.textViewAll.setOnClickListener {
            consumer.consume(
                DiscoveryTemplateConsumerEvent.SeeForYouProductDetailsClicked(
                    state.copy(
                        fromPosition = latestFullyVisiblePosition
                    )
                )
            )
        }

        binding.btnShuffle.setOnClickListener {
            consumer.consume(DiscoveryTemplateConsumerEvent.ForYouShuffleClicked)
        }

    }

}
