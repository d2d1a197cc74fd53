/*
 * Lets the user enter a six-digit hex colour, preview it and upload it through
 * ColorAssetViewModel. handleHexInput filters each edit, restores the previous text when an edit
 * is rejected, and updates the preview and the add button. A tap on add checks the network and
 * then sends an UploadColor interaction. Commands from the view model arrive through bindCommand
 * in onViewCommand, which toggles the shared loader, shows an error, or notifies the host Listener
 * and closes the sheet.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.color

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.BottomSheetUploadBrandColorBinding
import com.torlavio.unfold.library.design.color.isValidHex
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.onTextChangedWithOld
import com.torlavio.unfold.library.design.extension.postMoveCursorToEnd
import com.torlavio.unfold.library.design.extension.showSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.getTextString
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetCommand
import com.torlavio.unfold.util.UnfoldUtil
import com.torlavio.unfold.util.drawableResOf
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class ColorAssetBottomSheet : Hilt_ColorAssetBottomSheet(R.layout.bottom_sheet_upload_brand_color) {

    /**
     * Set in onAttach and cleared in onDetach, so the safe call in onViewCommand skips
     * notification once the sheet is detached.
     */
    private var listener: Listener? = null

    private val viewModel: ColorAssetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(BottomSheetUploadBrandColorBinding.bind(view)) {
            overrideDraggingView(handle)
            handleHexInput()
            handleEvents()

            // Must follow handleHexInput, because the focus listener it installs is what opens the
            // keyboard here.
            requestFocus()

            bindCommand(viewModel) { onViewCommand(it) }
        }
    }

    interface Listener {
        fun onColorAdded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements Listener wins; otherwise the host context must
        // implement it, or the cast throws ClassCastException.
        listener = parentFragment as? Listener
            ?: context as Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun BottomSheetUploadBrandColorBinding.handleHexInput() = with(hexInput) {
        // Typed text is capped at six characters and uppercased, so typing "1a2b3c" stores
        // "1A2B3C".
        filters = arrayOf(InputFilter.LengthFilter(6), InputFilter.AllCaps())
        onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                showSoftwareKeyboard()
                hexInput.postMoveCursorToEnd()
            } else
                hideSoftwareKeyboard()
        }
        // Clearing focus on Done hides the keyboard through the focus listener; returning true
        // consumes the action.
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hexInput.clearFocus()
                true
            } else false
        }
        onTextChangedWithOld { new, old ->
            // Reject input that is not a valid hex value by restoring the previous text.
            if (new.isNotEmpty() && !isValidHex(new)) {
                hexInput.setText(old)
                // setText puts the cursor at the start, so it is moved back to the end to keep
                // typing natural.
                hexInput.postMoveCursorToEnd()
            }

            // Any non-empty text enables the button, but the click handler only acts on exactly
            // six characters.
            addColor.isEnabled = hexInput.text?.isNotEmpty() == true

            val hexColor = "#${getTextString()}"

            // Preview only complete six-digit colors; otherwise show the default background.
            if (getTextString().isNotEmpty()) {
                if (getTextString().length == 6) {
                    // parseColor throws IllegalArgumentException on an unparseable string, so the
                    // preview falls back to the bordered default.
                    try {
                        colorPreview.setBackgroundColor(Color.parseColor(hexColor))
                    } catch (exception: IllegalArgumentException) {
                        colorPreview.background = colorPreviewBackground
                    }
                } else colorPreview.background = colorPreviewBackground
            } else colorPreview.background = colorPreviewBackground
        }
    }

    private fun BottomSheetUploadBrandColorBinding.handleEvents() {
        addColor.setOnClickListener {
            // For example, "1A2B" is ignored without feedback, while "1A2B3C" is sent as
            // "#1A2B3C".
            if (hexInput.getTextString().isNotEmpty() && hexInput.getTextString().length == 6) {
                "#${hexInput.getTextString()}".let { hexColor ->
                    addColorIfNetworkConnected(hexColor = hexColor)
                }
            }
        }
        cancel.setOnClickListener {
            closeSheet()
        }
    }

    private fun BottomSheetUploadBrandColorBinding.addColorIfNetworkConnected(hexColor: String) {
        val isNetworkConnected = isNetworkConnected(requireContext())

        // The upload is only requested while connected.
        if (isNetworkConnected) {
            viewModel.interact(ColorAssetInteraction.UploadColor(hexColor))
        }

        // The offline text is always set but only shown when offline, so a connected tap also
        // hides an earlier error message.
        error.setText(R.string.the_internet_connection_appears_to_be_offline)
        error.visibility = if (isNetworkConnected) View.GONE else View.VISIBLE
    }

    private fun BottomSheetUploadBrandColorBinding.requestFocus(): Boolean {
        return hexInput.requestFocus()
    }
    /**
     * Lazy, so the drawable is resolved on first use, after the fragment is attached.
     */
    private val colorPreviewBackground by lazy {
        drawableResOf(com.torlavio.unfold.library.design.R.drawable.background_uxb_upload_light_bordered)
    }
    private fun BottomSheetUploadBrandColorBinding.onViewCommand(command: ViewCommand) {
        when (command) {
            is ColorAssetCommand.UpdateLoading -> {
                showLoadingIndication(command.isLoading)
            }
            is RemoveAssetCommand.SubmitError -> {
                showErrorToUser(command.errorRes)
            }
            is ColorAssetCommand.SubmitSuccess -> {
                // The host is notified before the sheet dismisses itself.
                listener?.onColorAdded()
                closeSheet()
            }
        }
    }

    private fun showLoadingIndication(isLoading: Boolean) {
        // The loader callback holds only a weak reference to the sheet, so the loader does not
        // keep it reachable; if the sheet is gone, the callback does nothing.
        WeakReference(this).let { ref ->
            if (isLoading) {
                UnfoldUtil.showLoader(requireActivity()) {
                    ref.get()?.closeSheet()
                }
            } else if (UnfoldUtil.isLoading()) {
                UnfoldUtil.hideLoader()
            }
        }
    }

    private fun BottomSheetUploadBrandColorBinding.showErrorToUser(errorRes: Int) {
        error.setText(errorRes)
        error.visibility = View.VISIBLE
    }

    companion object {
        private const val UPLOAD_COLOR_TAG = "upload_color_tag"

        /**
         * Shows the sheet under a fixed tag and returns the instance.
         */
        fun showNewInstance(fragmentManager: FragmentManager): ColorAssetBottomSheet {
            return ColorAssetBottomSheet().apply { show(fragmentManager, UPLOAD_COLOR_TAG) }
        }
    }

}
