/*
 * Shows one catalog product as a titled horizontal strip of template previews that the user can
 * open, long-press or expand to a full list. install wires the list's adapter and spacing once,
 * then each render stores the section state, resizes the strip, fills the header and submits the
 * templates. The state from the latest render is shared with the adapter callbacks, so click
 * events carry what is on screen at click time. The aspect ratio of the product's first template
 * drives both the strip height here and the item height inside the adapter.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.product

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent.ProductClicked
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent.SeeProductDetailsClicked
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent.TemplateFavoriteStateChanged
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.LatestFullyVisiblePositionFinder
import com.torlavio.unfold.discovery.presentation.databinding.ComponentProductBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.keyboard.dp

class ProductComponent(
    context: Context
) : DiscoverySectionComponent(context), LatestFullyVisiblePositionFinder {

    /**
     * Null until the first render, and item clicks that arrive before then send no event.
     */
    private var productState: PreviewProductComponentState? = null

    private val binding = ComponentProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built on first access (normally from install), so lifecycle must already be non-null by then
     * or the !! in createAdapter throws.
     */
    private val adapter: ProductComponentAdapter by lazy(::createAdapter)

    /**
     * Each call adds another pair of decorations, so this should run once per component or the
     * spacing doubles.
     */
    override fun install() {
        binding.quickSearchList.adapter = adapter
        // With no animator, submitList updates appear without the default add, move or change
        // animations.
        binding.quickSearchList.itemAnimator = null
        binding.quickSearchList.addItemDecoration(
            SimpleSpaceItemDecoration(
                right = context.dimenResOf(R.dimen.size_8)
            )
        )
        binding.quickSearchList.addItemDecoration(
            BorderPaddingDecoration(
                padding = context.dimenResOf(R.dimen.size_16),
            ),
        )
    }

    override fun render(section: DiscoveryTemplateSection) {
        // Any section whose data is not a PreviewProductComponentState throws
        // IllegalStateException rather than rendering partially.
        val sectionState = section.data as? PreviewProductComponentState
            ?: error("Wrong section being rendered on Product Component.")
        productState = sectionState

        // Post-ratio products get a shorter list than story-ratio ones
        val container = binding.container
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)
        // Example: a first template of "4:5" gives 161dp, "9:16" gives 230dp, and any other ratio
        // or an empty template list also gives 230dp.
        constraintSet.constrainHeight(
            binding.quickSearchList.id,
            when (sectionState.product.templates.firstOrNull()?.aspectRatio) {
                POST_RATIO -> context.dp(POST_SIZE)
                STORY_RATIO -> context.dp(STORY_SIZE)
                else -> context.dp(STORY_SIZE)
            },
        )
        constraintSet.applyTo(container)

        binding.textProductName.text = sectionState.product.title
        binding.textNewProduct.isVisible = sectionState.product.tag == Badge.NEW

        // Set before submitList so that binds from this list already size items for the new ratio;
        // the ratio comes from product.templates while the items come from sectionState.templates.
        adapter.aspectRatio = sectionState.product.templates.firstOrNull()?.aspectRatio ?: STORY_RATIO
        adapter.submitList(sectionState.templates)

        // latestFullyVisiblePosition is read when the tap happens, not at render time, so the
        // event reflects how far the user has scrolled.
        binding.textViewAll.setOnClickListener {
            consumer.consume(
                event = SeeProductDetailsClicked(
                    state = sectionState.copy(latestFullyVisiblePosition = latestFullyVisiblePosition)
                )
            )
        }
    }

    override val recyclerView: RecyclerView
        get() = binding.quickSearchList

    private fun createAdapter() = ProductComponentAdapter(
        lifecycle = lifecycle!!,
        onItemClicked = { preview, position ->
            productState?.let { state ->
                consumer.consume(
                    event = ProductClicked(
                        state = state,
                        position = position,
                    )
                )
            }
        },
        onFavoriteStateChanged = { templateState ->
            consumer.consume(
                TemplateFavoriteStateChanged(
                    state = templateState,
                    aspectRatio = productState?.product?.templates?.firstOrNull()?.aspectRatio ?: STORY_RATIO,
                )
            )
        }
    )

    companion object {
        const val POST_RATIO = "4:5"
        const val STORY_RATIO = "9:16"
        const val POST_SIZE = 161
        const val STORY_SIZE = 230
    }
}
