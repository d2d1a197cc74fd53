/*
 * The Builder packs every text and the retry flag into the fragment's arguments, which Android
 * restores after recreation. onViewCreated binds the layout, and setupBinding reads the arguments
 * back. The buttons are wired to RetryModalClickListener with 0 for retry and 1 for cancel. The
 * two click handlers in the companion look up the listener anew on each click.
 */
package com.torlavio.unfold.dialog.modal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.torlavio.unfold.dialog.R
import com.torlavio.unfold.dialog.databinding.LayoutSimpleUnfoldModalBinding
import unnamed.RetryModalClickListener

/**
 * An error modal with a cancel and a retry button. A custom error replaces the title and message
 * with the cause's own, adds its label (an error code) under the message and may drop the retry
 * button. Clicks go to the parent fragment or the activity when it implements [InteractionListener].
 */
class RetryUnfoldModal : UnfoldModal(R.layout.layout_simple_unfold_modal) {

    interface InteractionListener {
        fun onRetryClick(dialog: RetryUnfoldModal)

        fun onCancelClick(modal: RetryUnfoldModal) {
            modal.closeSheet()
        }
    }

    /**
     * Evaluated on every access, so it follows the current parent after recreation. When both the
     * parent fragment and the activity implement the interface, the parent fragment wins.
     */
    private val interactionListener: InteractionListener?
        get() = (parentFragment as? InteractionListener) ?: (activity as? InteractionListener)

    class Builder(
        private val title: String,
        private val message: String,
        private val cancelLabel: String,
        private val retryLabel: String
    ) {
        private var errorTitle: String? = null
        private var errorMessage: String? = null
        private var errorLabel: String? = null
        private var hasRetryButton = true

        // A null error title or error message falls back to the base text in build. Passing false
        // hides the retry button.
        fun setCustomError(
            errorTitle: String?,
            errorMessage: String?,
            errorLabel: String?,
            hasRetryButton: Boolean
        ) = apply {
            this.errorTitle = errorTitle
            this.errorMessage = errorMessage
            this.errorLabel = errorLabel
            this.hasRetryButton = hasRetryButton
        }

        fun build() = RetryUnfoldModal().apply {
            // Example: message "Upload failed", no error message and label "E42" give "Upload
            // failed" and "E42" on two lines. A blank label is dropped, leaving just "Upload
            // failed", and a null label is removed by listOfNotNull.
            arguments = bundleOf(
                TITLE_KEY to (errorTitle ?: title),
                MESSAGE_KEY to listOfNotNull(errorMessage ?: message, errorLabel)
                    .filter { it.isNotBlank() }
                    .joinToString("\n"),
                CANCEL_KEY to cancelLabel,
                RETRY_KEY to retryLabel,
                HAS_RETRY_KEY to hasRetryButton
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding(this, LayoutSimpleUnfoldModalBinding.bind(requireContentView()))
    }

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val MESSAGE_KEY = "message_key"
        private const val CANCEL_KEY = "cancel_key"
        private const val RETRY_KEY = "retry_key"
        private const val HAS_RETRY_KEY = "has_retry_key"

        @JvmStatic
        fun setupBinding(modal: RetryUnfoldModal, binding: LayoutSimpleUnfoldModalBinding): Unit =
            with(binding) {
                val arguments = modal.arguments
                title.text = arguments?.getString(TITLE_KEY)
                caption.text = arguments?.getString(MESSAGE_KEY)
                positiveButton.text = arguments?.getString(RETRY_KEY)
                // Shown unless the flag was stored as false: a missing key and missing arguments
                // both give true.
                positiveButton.isVisible = arguments?.getBoolean(HAS_RETRY_KEY, true) ?: true
                positiveButton.setOnClickListener(RetryModalClickListener(modal, 0))
                negativeButton.text = arguments?.getString(CANCEL_KEY)
                negativeButton.setOnClickListener(RetryModalClickListener(modal, 1))
            }

        /** Retry: without a listener nothing can be retried, so the modal just closes. */
        @JvmStatic
        fun onRetryButtonClick(modal: RetryUnfoldModal, view: View) {
            // onRetryClick returns Unit, which is never null, so the elvis branch runs only when
            // no listener is found. A listener that is found must close the modal itself if it
            // should close.
            modal.interactionListener?.onRetryClick(modal) ?: modal.closeSheet()
        }

        /** Cancel. */
        @JvmStatic
        fun onCancelButtonClick(modal: RetryUnfoldModal, view: View) {
            modal.interactionListener?.onCancelClick(modal) ?: modal.closeSheet()
        }
    }
}
