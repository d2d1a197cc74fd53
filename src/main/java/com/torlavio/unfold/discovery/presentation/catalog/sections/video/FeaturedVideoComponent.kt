/*
 * Shows a catalog section as a horizontal list of video previews with a title and a see-all
 * action, and tracks which video has sound on through one stored template ID. render stores the
 * section state, then the adapter list is rebuilt from it, with each copy's isSoundOn derived from
 * that ID. Sound toggles and changes to the first completely visible item both update the ID and
 * resubmit the list. Item clicks, sound toggles and see-all clicks are also passed to the consumer
 * as events.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.video

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.catalog.sections.LatestFullyVisiblePositionFinder
import com.torlavio.unfold.discovery.presentation.databinding.ComponentFeaturedVideoBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.recyclerview.FirstCompletelyVisibleItemObserver

class FeaturedVideoComponent(
    context: Context,
) : DiscoverySectionComponent(context), LatestFullyVisiblePositionFinder {

    override val recyclerView: RecyclerView
        get() = binding.templatesRecyclerView

    /**
     * Null means no video has sound on; otherwise it holds the resolved ID of the template whose
     * sound is on.
     */
    private var playingSoundTemplateId: String? = null
    /**
     * Set only in render, and every callback indexes into it, so no click or scroll callback may
     * fire before the first render or the lateinit access throws.
     */
    private lateinit var state: PreviewProductComponentState
    private val binding = ComponentFeaturedVideoBinding.inflate(LayoutInflater.from(context), this, true)

    private val featuredVideoAdapter by lazy {
        // Built on first use by install or render; requireNotNull throws at that moment if
        // lifecycle is still null.
        FeaturedVideoComponentAdapter(
            lifecycle = requireNotNull(lifecycle) { "FeaturedVideoComponent initialized adapter with null lifecycle!" },
            onItemClicked = { position ->
                consumer.consume(
                    DiscoveryTemplateConsumerEvent.ProductClicked(
                        item = state,
                        pagePosition = position
                    )
                )
            },
            onToggleItemSoundClicked = { position, isUnmuted ->
                refreshFeaturedVideoAdapterWithUpdatedSoundState(position, isUnmuted)
                sendToggleVideoSoundEvent(position, isUnmuted)
            }
        )
    }

    private val firstCompletelyVisibleItemObserver by lazy {
        FirstCompletelyVisibleItemObserver(
            recyclerView = binding.templatesRecyclerView,
            onFirstCompletelyVisibleItemChanged = ::onFirstCompletelyVisibleItemChanged
        )
    }

    /**
     * Sound follows the scroll: if any ID was stored, the newly visible item's ID replaces it,
     * otherwise it stays null. For example, with the second video unmuted, scrolling until the
     * third is first fully visible stores the third's ID.
     */
    internal fun onFirstCompletelyVisibleItemChanged(position: Int) {
        /**
         * Keep the user choice; if user unmuted video before, it should remain unmuted after scrolling it out of configured threshold
         */
        refreshFeaturedVideoAdapterWithUpdatedSoundState(position, playingSoundTemplateId != null)
    }

    private fun refreshFeaturedVideoAdapterWithUpdatedSoundState(
        position: Int,
        isSoundOn: Boolean
    ) {
        // takeIf turns a false isSoundOn into null, so muting clears the ID whatever the position;
        // a position outside templates throws.
        playingSoundTemplateId = state.templates[position].template.resolveTemplateId().takeIf { isSoundOn }
        featuredVideoAdapter.submitListWithUpdatedSoundState()
    }

    private fun sendToggleVideoSoundEvent(position: Int, soundOn: Boolean) {
        consumer.consume(
            DiscoveryTemplateConsumerEvent.VideoSoundToggled(
                template = state.templates[position],
                isSoundOn = soundOn
            )
        )
    }

    private fun FeaturedVideoComponentAdapter.submitListWithUpdatedSoundState() {
        // Recomputed from the stored ID on every render and toggle. For example, if the second
        // template's ID is stored, only that copy gets isSoundOn = true; with null, all are false.
        submitList(
            state.templates.map { state ->
                state.copy(
                    isSoundOn = state.template.resolveTemplateId() == playingSoundTemplateId
                )
            }
        )
    }

    override fun install() {
        with(binding.templatesRecyclerView) {
            adapter = featuredVideoAdapter
            // With no item animator, the list that is resubmitted on each toggle or scroll change
            // updates without change animations.
            itemAnimator = null
            addItemDecoration(
                SimpleSpaceItemDecoration(
                    right = context.dimenResOf(R.dimen.size_14),
                )
            )
            addItemDecoration(
                BorderPaddingDecoration(
                    padding = context.dimenResOf(R.dimen.size_16)
                )
            )
        }
        // Registered after the adapter and decorations are attached to the same RecyclerView.
        firstCompletelyVisibleItemObserver.register()
    }

    override fun render(section: DiscoveryTemplateSection) {
        with(binding) {
            // Data of any other type throws instead of being rendered.
            val previewProductComponentState = section.data as? PreviewProductComponentState
                ?: throw IllegalStateException("Wrong section being rendered on Featured Video Component.")
            state = previewProductComponentState
            title.text = previewProductComponentState.product.title
            featuredVideoAdapter.submitListWithUpdatedSoundState()
            // The listener reads state and latestFullyVisiblePosition when clicked, not when set,
            // so the event carries the latest rendered state and the current scroll position.
            seeAll.setOnClickListener {
                consumer.consume(
                    DiscoveryTemplateConsumerEvent.SeeProductDetailsClicked(
                        item = state.copy(
                            lastFullyVisiblePosition = latestFullyVisiblePosition
                        )
                    )
                )
            }
        }
    }
}
