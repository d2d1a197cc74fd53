/*
 * Renders a server-driven start-from-scratch node as a RecyclerView list of templates. updateState
 * casts the incoming node state and stores it in a relay taken from the singleton Hilt component.
 * render pushes the state's templates into the adapter before handing the state to the base class.
 * setup attaches the adapter and spacing decorations. Item clicks read the relay's current state
 * and send the node id with the clicked item to the event bus.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch

import android.content.Context
import android.view.LayoutInflater

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.sdui.databinding.SduiStartFromScratchBinding
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState.Companion.asTypeOrThrowInState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@AndroidEntryPoint
internal class SduiStartFromScratchView(
  context: Context,
) : Hilt_SduiStartFromScratchView<SduiStartFromScratchState>(context) {

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface StartFromScratchEntryPoint {
    fun startFromScratchRelay(): SduiStartFromScratchRelay
  }

  /**
   * The relay is looked up through the entry point on first access rather than at construction, so
   * the view is attached to its Hilt context before the lookup runs.
   */
  override val relay: SduiStartFromScratchRelay by lazy {
    EntryPointAccessors.fromView(
      this,
      StartFromScratchEntryPoint::class.java,
    ).startFromScratchRelay()
  }

  private val binding = SduiStartFromScratchBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Clicks that arrive before the relay holds any state are dropped, because no node id exists yet
   * to tag the event with.
   */
  private val adapter by lazy {
    SduiStartFromScratchAdapter(
      lifecycle = lifecycle,
      themeUtils = themeUtils,
      onItemClicked = { item, _ ->
        relay.currentState?.let {
          dispatchToEventBus(
            SduiStartFromScratchItemClickedEvent(it.id, item)
          )
        }
      },
    )
  }

  override fun updateState(state: SduiNodeState) {
    // Only a non-null cast result reaches the relay; a null result leaves the stored state as it
    // was.
    state.asTypeOrThrowInState<SduiStartFromScratchState>()?.let {
      relay.updateState(it)
    }
  }

  override fun render(state: SduiStartFromScratchState) {
    adapter.submitList(state.templates)
    super.render(state)
  }

  override fun setup() {
    // Clipping is turned off on both this view and the inflated root so that content can draw
    // outside their bounds.
    clipChildren = false
    binding.root.clipChildren = false

    val context = this.context

    with(binding.startFromScratchItems) {
      adapter = this@SduiStartFromScratchView.adapter
      // With no item animator, list updates from submitList appear immediately, without change
      // animations.
      itemAnimator = null
      addItemDecoration(SimpleSpaceItemDecoration(bottom = context.dimenResOf(R.dimen.size_8)))
      addItemDecoration(BorderPaddingDecoration(padding = context.dimenResOf(R.dimen.size_12)))
    }
  }
}
