/*
 * Shows one category of stickers at a time in a 100-span grid where each sticker's width weight
 * becomes a share of the row. Taps and radio choices go to the view model as interactions. Its
 * state feeds the adapter's list, and its commands come back through consumeCommand, which passes
 * a sticker on to onStickerSelected or shows an error. The view is bound in a fixed order:
 * listeners, then observers, then initialization, then the first tab.
 */
package com.torlavio.unfold.ui.sticker.unfold

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.torlavio.unfold.R
import com.torlavio.unfold.adapters.sticker.StickerListItem
import com.torlavio.unfold.adapters.sticker.StickersAdapter
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.FragmentUnfoldStickerListBinding
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.util.showShortToast
import dagger.hilt.android.AndroidEntryPoint

fun instanceUnfoldStickersFragment() = UnfoldStickerListFragment()

/**
 * The sticker sheet's tab of the app's stickers: one category at a time (letters, graphics,
 * stamps), picked by its radio button; a tapped sticker is handed to [onStickerSelected].
 */
@AndroidEntryPoint
class UnfoldStickerListFragment : Hilt_UnfoldStickerListFragment(R.layout.fragment_unfold_sticker_list) {

    // Resolved through the default view model factory of the base class, so the view model is
    // built with its injected dependencies.
    private val viewModel by viewModels<UnfoldStickersViewModel>()
    // Held by the fragment, not the view, so a recreated view binds the same adapter again.
    private val stickersAdapter by lazy { StickersAdapter() }

    // A plain field that starts as a no-op, so a sticker picked before the host sets it is
    // dropped.
    var onStickerSelected: (Sticker) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(FragmentUnfoldStickerListBinding.bind(view)) {
            stickerList.itemAnimator = null
            // With 100 spans a weight reads as a percentage. A weight of 0.33 gives 33 spans, so
            // three stickers share a row. A non-sticker item gives 50, so two fit.
            stickerList.layoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A sticker takes its width weight of the row, any other item half of it.
                    override fun getSpanSize(position: Int): Int {
                        val item = stickersAdapter.currentList[position] as? StickerListItem.StickerItem
                        return ((item?.widthWeight ?: 0.5f) * SPAN_COUNT).toInt()
                    }
                }
            }
            stickerList.adapter = stickersAdapter
            // A tap is not handed to onStickerSelected here; it comes back from the view model as
            // an AddSticker command.
            stickersAdapter.onStickerClick = { viewModel.interact(UnfoldStickersInteraction.OnStickerClicked(it)) }

            // The unchecked event that a radio button sends when another is picked is filtered
            // out, so each pick sends exactly one tab selection.
            mapOf(
                radioAbc to UnfoldStickersTab.Abc,
                radioGraphics to UnfoldStickersTab.Graphics,
                radioStamps to UnfoldStickersTab.Stamps,
            ).forEach { (button, tab) ->
                button.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) viewModel.interact(UnfoldStickersInteraction.OnCategoryTabSelected(tab))
                }
            }
            // Observing and binding commands start before initialize, so nothing the view model
            // emits during it is missed.
            viewModel.state.observe(viewLifecycleOwner) { stickersAdapter.submitList(it.stickers) }
            bindCommand(viewModel) { consumeCommand(it) }
            viewModel.initialize()
            // Set last, after the listeners exist, so when this button was not yet checked the
            // change reaches the view model as the Abc tab selection.
            radioAbc.isChecked = true
        }
    }

    // Commands of other types are ignored. The toast is skipped when the fragment has no context.
    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is UnfoldStickersCommand.AddSticker -> onStickerSelected(command.sticker)
            is UnfoldStickersCommand.ShowError -> context?.showShortToast(command.stringRes)
        }
    }

    companion object {
        private const val SPAN_COUNT = 100
    }
}
