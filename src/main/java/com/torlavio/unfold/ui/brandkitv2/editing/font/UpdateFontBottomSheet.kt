/*
 * Reads the font from its arguments when the view is created, wires the buttons, and then reacts
 * to commands from UpdateFontViewModel. A loading command shows or hides the global loader, an
 * error command shows its message, and a close command reports to the listener and dismisses the
 * sheet. Renaming runs onSaveClick, which checks the name and the network before sending an
 * UpdateFontName interaction, and every result returns as a command. The listener is set on attach
 * and cleared on detach, and the loader is hidden again on destroy.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.font

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.BottomSheetUpdateFontV2Binding
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetBottomSheet
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.util.UnfoldUtil
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

/**
 * The brand kit's font sheet: shows the font's name, renames it (the edit button opens the name
 * field and the rename button saves it) or hands it to the remove sheet. The host learns of a
 * saved name through [Listener].
 */
@AndroidEntryPoint
class UpdateFontBottomSheet : Hilt_UpdateFontBottomSheet(R.layout.bottom_sheet_update_font_v2) {

    /**
     * Null until onViewCreated reads the arguments; while it is null, rename and delete do
     * nothing.
     */
    private var font: Font? = null

    private val viewModel: UpdateFontViewModel by viewModels()

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements Listener takes precedence. Otherwise the context is
        // cast, which throws ClassCastException if it does not implement Listener, so one of the
        // two must.
        listener = (parentFragment as? Listener) ?: context as Listener
    }

    override fun onDestroy() {
        // Hides a loader still showing when the sheet is destroyed, so the loader does not outlive
        // the sheet.
        showLoadingIndication(false)
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getSerializable exists from API 33 (TIRAMISU), and older versions use the
        // deprecated form with a safe cast. On both paths a missing or wrongly typed value gives
        // null.
        font = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_FONT, Font::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(KEY_FONT) as? Font
        }
        val binding = BottomSheetUpdateFontV2Binding.bind(view)
        overrideDraggingView(binding.handle)
        // Starts in label mode. setupEvents then wires the buttons, and bindCommand subscribes
        // last, so commands find the views already set up.
        showName(binding, editing = false)
        setupEvents(binding)
        bindCommand(viewModel) { command -> handleViewCommand(binding, command) }
    }

    private fun handleViewCommand(binding: BottomSheetUpdateFontV2Binding, command: ViewCommand) {
        when (command) {
            is UpdateFontCommand.CloseBottomSheet -> listener?.let {
                // The listener gets the asset type from the command before the sheet closes.
                it.onFontNameUpdated(command.assetType)
                closeSheet()
            }
            is UpdateFontCommand.SubmitError -> {
                binding.error.setText(command.errorRes)
                binding.error.isVisible = true
            }
            is UpdateFontCommand.UpdateLoading -> showLoadingIndication(command.isLoading)
        }
    }

    private fun setupEvents(binding: BottomSheetUpdateFontV2Binding) = with(binding) {
        editButton.setOnClickListener { showName(binding, editing = true) }
        renameButton.setOnClickListener { onSaveClick(binding) }
        cancelButton.setOnClickListener { closeSheet() }
        // The remove sheet is shown on the parent fragment manager, and this sheet closes right
        // after; the delete button does nothing without a font.
        deleteButton.setOnClickListener {
            val font = font ?: return@setOnClickListener
            RemoveAssetBottomSheet.showNewInstance(parentFragmentManager, font = font)
            closeSheet()
        }
    }

    /** The name as a label, or in its field (with the rename button) while it is edited. */
    private fun showName(binding: BottomSheetUpdateFontV2Binding, editing: Boolean) = with(binding) {
        // A missing font or font type gives an empty name, so the label and the field show blank
        // text.
        val name = font?.fontType?.name.orEmpty()
        fontName.text = name
        fontName.isVisible = !editing
        editButton.isVisible = !editing
        fontNameEditor.isVisible = editing
        renameButton.isVisible = editing
        if (editing) {
            fontNameEditor.setText(name)
            // Puts the cursor after the last character, for example at position 7 for a name such
            // as Heading.
            fontNameEditor.setSelection(name.length)
            fontNameEditor.requestFocus()
        }
        // Clears any earlier error each time the mode is set.
        error.isVisible = false
    }

    private fun onSaveClick(binding: BottomSheetUpdateFontV2Binding) {
        val font = font ?: return
        // The input is trimmed first, so an entry of "  Title " is compared as "Title" against the
        // current name.
        val newName = binding.fontNameEditor.text?.toString()?.trim().orEmpty()
        // An empty or unchanged name saves nothing.
        if (newName.isEmpty() || newName == font.fontType?.name) {
            closeSheet()
            return
        }
        // Checked before the view model is asked, so no request starts while offline. The message
        // uses the same error view as a submit error, and the sheet stays open.
        if (!requireContext().isNetworkConnected()) {
            binding.error.setText(R.string.the_internet_connection_appears_to_be_offline)
            binding.error.isVisible = true
            return
        }
        // The outcome (loading, error or close) comes back through handleViewCommand rather than
        // as a return value.
        viewModel.interact(UpdateFontInteraction.UpdateFontName(font = font, fontName = newName))
    }

    private fun showLoadingIndication(isLoading: Boolean) {
        // The loader's dismiss callback holds the sheet only through a weak reference, so the
        // callback does not keep a destroyed sheet in memory, and it does nothing once the sheet
        // is gone.
        val ref = WeakReference(this)
        // Showing the loader needs an attached activity, because requireActivity throws otherwise.
        // Hiding calls hideLoader only when a loader is up.
        if (isLoading) UnfoldUtil.showLoader(
            activity = requireActivity(),
            runWhenDismissed = { ref.get()?.closeSheet() }
        ) else if (UnfoldUtil.isLoading()) {
            UnfoldUtil.hideLoader()
        }
    }

    /**
     * Called with the asset type carried by the CloseBottomSheet command.
     */
    interface Listener {
        fun onFontNameUpdated(assetType: BrandKitAssetType)
    }

    companion object {
        private const val UPDATE_FONT_TAG = "update_font_tag"
        private const val KEY_FONT = "font"

        fun showNewInstance(fragmentManager: FragmentManager, font: Font): UpdateFontBottomSheet {
            return UpdateFontBottomSheet().apply {
                // The font is passed as a Serializable argument under KEY_FONT, and onViewCreated
                // reads it back from there, including after the fragment is recreated.
                arguments = bundleOf(KEY_FONT to font)
                show(fragmentManager, UPDATE_FONT_TAG)
            }
        }
    }
}
