/*
 * Hosts a Giphy grid in the sticker sheet and passes its picks to GifsViewModel, whose commands
 * come back through handleViewCommand. The radio buttons and the search field both rerun the grid
 * search with the current text and media type. A picked media becomes a SelectMedia interaction,
 * and the view model answers with progress, error or AddSticker commands. AddSticker ends at
 * onStickerSelected, which the host assigns after creating the fragment through
 * instanceGifFragment.
 */
package com.torlavio.unfold.ui.sticker.gifs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.giphy.sdk.ui.views.GiphyGridView
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.FragmentGifsBinding
import com.torlavio.unfold.library.design.extension.onTextChanged
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.util.UnfoldUtil
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

fun instanceGifFragment() = GifsFragment()

/**
 * The sticker sheet's Giphy tab: GIFs, stickers or animated texts, picked by the radio buttons and
 * searched by the search field; a picked one is turned into a sticker and handed to [onStickerSelected].
 */
@AndroidEntryPoint
class GifsFragment : Hilt_GifsFragment(R.layout.fragment_gifs) {

    private val viewModel by viewModels<GifsViewModel>()

    // Defaults to a no-op, so a sticker that arrives before the host assigns this callback is
    // dropped.
    var onStickerSelected: (Sticker) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(FragmentGifsBinding.bind(view)) {
            val grid = GiphyGridView(requireContext())
            gifsGridContainer.addView(grid)
            grid.onMediaSelected = { viewModel.interact(GifsInteraction.SelectMedia(it)) }
            // Reads the field and the checked radio on each call, so every trigger searches with
            // both current values.
            val search = { grid.search(this.search.text?.toString().orEmpty(), mediaTypeOf(radioGroup.checkedRadioButtonId)) }
            radioGroup.setOnCheckedChangeListener { _, _ -> search() }
            this.search.onTextChanged { text ->
                closeSearch.goneUnless(text.isNotEmpty())
                search()
            }
            closeSearch.setOnClickListener { this.search.setText("") }
            // Hidden at start; from then on the text listener shows it only while the field has
            // text.
            closeSearch.goneUnless(false)
            bindCommand(viewModel) { handleViewCommand(it) }
            // RadioGroup.check fires the change listener only when the id differs from the checked
            // one, so this runs the first search unless radio_gifs is already checked.
            radioGroup.check(R.id.radio_gifs)
        }
    }

    // Any other id, including -1 when no radio is checked, falls back to GIF.
    private fun mediaTypeOf(radioId: Int) = when (radioId) {
        R.id.radio_stickers -> GiphyGridView.MediaType.STICKER
        R.id.radio_text -> GiphyGridView.MediaType.TEXT
        else -> GiphyGridView.MediaType.GIF
    }

    private fun handleViewCommand(command: ViewCommand) {
        when (command) {
            is GifsCommand.AddSticker -> onStickerSelected(command.sticker)
            is GifsCommand.ShowError -> context?.showShortToast(command.stringRes)
            is GifsCommand.UpdateProgress -> showProgress(command.isInProgress)
        }
    }

    /** The loader can be closed while the picked media loads, which cancels the loading. */
    private fun showProgress(isInProgress: Boolean) {
        // The loader's cancel callback holds only a weak reference, so it does not keep the
        // fragment alive after the fragment is gone.
        val reference = WeakReference(this)
        if (isInProgress) {
            UnfoldUtil.showLoader(requireActivity()) {
                reference.get()?.viewModel?.interact(GifsInteraction.CancelStickerLoading)
            }
        } else if (UnfoldUtil.isLoading()) {
            UnfoldUtil.hideLoader()
        }
    }
}
