/*
 * Renders a quick search node as a list of shortcuts and turns taps into selection events on the
 * event bus. The parent hands in a node state through updateState, which forwards it to the relay
 * obtained from the Hilt view component. render records the state's id and submits the shortcuts
 * to the adapter. A tap on a selected shortcut asks to deselect it and a tap on any other asks to
 * select it, and the relay answers by replacing its state.
 */
package com.torlavio.unfold.sdui.presentation.nodes.quicksearch

import android.content.Context
import android.view.LayoutInflater

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.sdui.databinding.SduiQuickSearchBinding
import com.torlavio.unfold.sdui.domain.models.nodes.SduiShortcutSelectionState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
class SduiQuickSearchView @JvmOverloads constructor(context: Context) : Hilt_SduiQuickSearchView<SduiQuickSearchState>(context) {

    /**
     * Assigned on every render and read by the tap callback, so events carry the id of the last
     * rendered state.
     */
    private lateinit var nodeId: String
    private val binding = SduiQuickSearchBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter by lazy {
        SduiQuickSearchAdapter(lifecycle = lifecycle) { shortcut ->
            dispatchToEventBus(
                when (shortcut.selectedState) {
                    SduiShortcutSelectionState.SELECTED -> SduiQuickSearchEvent.ShortcutDeselected(nodeId)
                    else -> SduiQuickSearchEvent.ShortcutSelected(nodeId, shortcut)
                }
            )
        }
    }

    override fun render(state: SduiQuickSearchState) {
        nodeId = state.id
        // The layout position is saved before the diff and restored once it is applied, so
        // replacing the shortcuts keeps the current scroll position.
        val layoutState = binding.quickSearchList.layoutManager?.onSaveInstanceState()
        adapter.submitList(state.shortcuts) {
            binding.quickSearchList.layoutManager?.onRestoreInstanceState(layoutState)
        }
        super.render(state)
    }

    override fun setup() {
        binding.quickSearchList.adapter = adapter
        // With no item animator, selection changes redraw without change animations.
        binding.quickSearchList.itemAnimator = null
        binding.quickSearchList.addItemDecoration(
            SimpleSpaceItemDecoration(top = context.dimenResOf(R.dimen.size_8))
        )
        binding.quickSearchList.addItemDecoration(
            BorderPaddingDecoration(context.dimenResOf(R.dimen.size_12))
        )
    }

    override fun updateState(state: SduiNodeState) {
        val quickSearchState = state as? SduiQuickSearchState
        if (quickSearchState != null) {
            relay.updateState(quickSearchState)
            return
        }
        // Any other state type throws IllegalStateException naming both the expected and the
        // received class.
        error(
            "\n          Attempting to render inappropriate state type:\n            -> Expected " +
                SduiQuickSearchState::class.simpleName +
                "\n            -> Received " + state::class.simpleName + "\n          "
        )
    }

    override val relay: SduiQuickSearchRelay by lazy {
        EntryPointAccessors.fromView(this, QuickSearchEntryPoint::class.java)
            .quickSearchRelay()
    }

    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface QuickSearchEntryPoint {
        fun quickSearchRelay(): SduiQuickSearchRelay
    }
}
