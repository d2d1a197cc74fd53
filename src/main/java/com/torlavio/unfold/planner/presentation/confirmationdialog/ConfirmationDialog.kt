/*
 * Shows a bottom-sheet confirmation prompt and reports the user's choice to the parent fragment.
 * The message and button labels come from a ConfirmationMessage in the fragment arguments.
 * onAttach captures the parent as the callback and onDetach clears it. onViewCreated binds the
 * view, then wires the buttons and fills in the texts. Both buttons hide the sheet before
 * notifying and pass along the request code from the arguments, so one parent can tell several
 * prompts apart.
 */
package com.torlavio.unfold.planner.presentation.confirmationdialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.BottomConfirmationDialogBinding
import kotlinx.coroutines.launch

class ConfirmationDialog : BaseBottomSheetDialogFragment(R.layout.bottom_confirmation_dialog) {

    /**
     * Set only between onAttach and onDetach; it is null outside that window, so a click then
     * notifies nobody.
     */
    private var actionCallback: ConfirmationDialogCallback? = null

    internal fun setupListeners(binding: BottomConfirmationDialogBinding) = with(binding) {
        btCancel.setOnClickListener {
            hideSheet()
            // Yields null when there are no arguments, and 0 when the bundle lacks the key.
            actionCallback?.onConfirmationCanceled(requestCode = arguments?.getInt(REQUEST_CODE))
        }
        btConfirm.setOnClickListener {
            hideSheet()
            actionCallback?.onConfirmationConfirmed(requestCode = arguments?.getInt(REQUEST_CODE))
        }
    }

    internal fun setupMessage(binding: BottomConfirmationDialogBinding) {
        with(binding) {
            arguments?.let { args ->
                val confirmationMessage = if (Build.VERSION.SDK_INT >= 33) {
                    args.getSerializable(CONFIRMATION_MESSAGE, ConfirmationMessage::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(CONFIRMATION_MESSAGE) as? ConfirmationMessage
                }
                // If the message is missing or of another type, the layout's own texts stay as
                // they are.
                confirmationMessage?.let { message ->
                    txtMessage.setText(getString(message.message))
                    btCancel.setText(getString(message.cancelButton))
                    btConfirm.setText(getString(message.confirmationButton))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails at attach time, rather than on a later click, when the parent does not
            // implement the callback.
            actionCallback = parentFragment as ConfirmationDialogCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement ActionCallback")
        }
    }

    override fun onDetach() {
        actionCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val binding = BottomConfirmationDialogBinding.bind(view)
            setupListeners(binding)
            setupMessage(binding)
        }
    }


    interface ConfirmationDialogCallback {

        fun onConfirmationConfirmed(requestCode: Int?)

        /**
         * Default no-op, so parents need only handle confirmation.
         */
        fun onConfirmationCanceled(requestCode: Int?) = Unit
    }

    companion object {

        const val REQUEST_CODE = "REQUEST_CODE"
        const val CONFIRMATION_MESSAGE = "CONFIRMATION_MESSAGE"
        const val DIALOG_TAG = "ConfirmationDialog"
    }
}
