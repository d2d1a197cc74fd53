/*
 * Shows a section's quick-search shortcuts in a list and passes shortcut taps on to the section's
 * consumer. install wires the adapter, turns off item animation and adds two spacing decorations.
 * render then feeds each section's shortcuts through the adapter, keeping the scroll position
 * across the update. Taps reach this class from the view holder through the adapter's callback.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.quicksearch

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchShortcut
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.databinding.ComponentQuickSearchBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration

internal class QuickSearchComponent(
    context: Context
): DiscoverySectionComponent(context) {

    private val binding = ComponentQuickSearchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter is built on first use, so the inherited lifecycle must be non-null when install
     * or render first touches it, or the !! throws.
     */
    private val adapter by lazy { QuickSearchComponentAdapter(lifecycle!!, ::onShortcutClicked) }

    override fun install() {
        binding.quickSearchList.adapter = adapter
        // With no item animator, selection changes redraw in place instead of animating.
        binding.quickSearchList.itemAnimator = null
        val spacing = context.dimenResOf(R.dimen.size_8)
        binding.quickSearchList.addItemDecoration(SimpleSpaceItemDecoration(left = spacing))
        val size = context.dimenResOf(R.dimen.size_16)
        binding.quickSearchList.addItemDecoration(BorderPaddingDecoration(size))
    }

    override fun render(section: DiscoveryTemplateSection) {
        // The layout state is captured before submitting, because applying a new list can shift
        // the scroll position. It is restored only in submitList's commit callback, after the diff
        // has been applied.
        val state = binding.quickSearchList.layoutManager?.onSaveInstanceState()
        // If the section carries any other data type, component is null and submitList(null)
        // empties the list.
        val component = section.data as? QuickSearchComponentState
        adapter.submitList(component?.shortcuts) { restoreLayoutState(state) }
    }

    private fun restoreLayoutState(state: Parcelable?) {
        binding.quickSearchList.layoutManager?.onRestoreInstanceState(state)
    }

    private fun onShortcutClicked(shortcut: QuickSearchShortcut) {
        consumer.consume(DiscoveryTemplateConsumerEvent.QuickShortcutClicked(shortcut))
    }
}
