/*
 * Renders a section's start-from-scratch templates through a ScratchComponentAdapter and turns
 * item taps into StartFromScratchItemClicked events for the consumer. install wires the list, its
 * decorations and the adapter, and render casts the section data and submits its templates.
 * Whichever of these touches the adapter first also builds it, and at that moment lifecycle and
 * themeUtils from the base class must already be set, or requireNotNull throws.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.scratch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchComponentState
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.databinding.ComponentStartFromScratchBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration

internal class ScratchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DiscoverySectionComponent(context, attrs) {

    private val binding = ComponentStartFromScratchBinding.inflate(LayoutInflater.from(context), this, true)
    private var state: StartFromScratchComponentState? = null
    private val adapter by lazy {
        // The method reference sends taps from the adapter's view holders back to this component's
        // handler.
        ScratchComponentAdapter(
            lifecycle = requireNotNull(lifecycle),
            themeUtils = requireNotNull(themeUtils),
            onItemClicked = ::onStartFromScratchItemClicked
        )
    }

    override fun install() {
        // Clipping is turned off both on this view and on the inflated root, so children may draw
        // beyond their parents' bounds instead of being cut off at either level.
        clipChildren = false
        binding.root.clipChildren = false
        binding.startFromScratchItems.adapter = adapter
        // With no item animator, list changes from submitList show without change animations.
        binding.startFromScratchItems.itemAnimator = null
        // One decoration adds spacing to the right of items and the other adds padding at the
        // list's borders.
        binding.startFromScratchItems.addItemDecoration(SimpleSpaceItemDecoration(right = context.dimenResOf(R.dimen.size_8)))
        binding.startFromScratchItems.addItemDecoration(BorderPaddingDecoration(padding = context.dimenResOf(R.dimen.size_16)))
    }

    override fun render(section: DiscoveryTemplateSection) {
        // Any other data type, or null, reaches error and throws IllegalStateException, so a
        // misrouted section fails instead of rendering empty.
        val sectionState = section.data.takeIf { it is StartFromScratchComponentState }
                as? StartFromScratchComponentState
            ?: error("Wrong section being rendered on Scratch Component.")
        state = sectionState
        // state was just assigned a non-null value, so this always submits the section's templates
        // to be diffed against the current list.
        adapter.submitList(state?.templates)
    }

    private fun onStartFromScratchItemClicked(templateInfo: StartFromScratchTemplateInfo, viewId: Int) {
        // Wraps the tapped template in an event for the consumer set on the base component.
        consumer.consume(DiscoveryTemplateConsumerEvent.StartFromScratchItemClicked(templateInfo))
    }
}
