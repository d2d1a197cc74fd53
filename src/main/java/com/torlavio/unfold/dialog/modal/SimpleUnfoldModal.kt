/*
 * Shows a modal whose title, message and button labels travel in its arguments bundle, so they are
 * rebuilt from that bundle whenever the view is recreated. showNewInstance fills the bundle and
 * shows the modal. onViewCreated reads the bundle back and hides any part whose text is null or
 * blank. Button clicks reach the static handlers, which look up the host listener at click time
 * and otherwise close the modal.
 */
package com.torlavio.unfold.dialog.modal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.dialog.R
import com.torlavio.unfold.dialog.databinding.LayoutSimpleUnfoldModalBinding
import unnamed.SimpleUnfoldModalClickListener

/**
 * A modal with a title, an optional message and up to two buttons; a blank label hides its button.
 * Clicks go to the parent fragment or the activity when it implements [InteractionListener].
 */
class SimpleUnfoldModal : UnfoldModal(R.layout.layout_simple_unfold_modal) {

    /**
     * Both actions default to closing the modal, so a host that overrides one must close the modal
     * itself if it should go away.
     */
    interface InteractionListener {
        fun onPositiveActionClick(modal: SimpleUnfoldModal) {
            modal.closeSheet()
        }

        fun onNegativeActionClick(modal: SimpleUnfoldModal) {
            modal.closeSheet()
        }
    }

    /**
     * Looked up on every read rather than stored, so it follows the current host. The parent
     * fragment wins over the activity when both implement the interface.
     */
    private val interactionListener: InteractionListener?
        get() = (parentFragment as? InteractionListener) ?: (activity as? InteractionListener)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the content view given by the UnfoldModal base, not to the view passed in. The
        // title is set but never hidden.
        with(LayoutSimpleUnfoldModalBinding.bind(requireContentView())) {
            title.text = arguments?.getString(TITLE_KEY)
            // This is a plain let, not ?.let, so a missing message still clears the text and hides
            // the caption. A message of only spaces is set but hidden.
            arguments?.getString(MESSAGE_KEY).let {
                caption.text = it
                caption.isVisible = !it.isNullOrBlank()
            }
            arguments?.getString(PRIMARY_KEY).let {
                positiveButton.text = it
                positiveButton.isVisible = !it.isNullOrBlank()
            }
            arguments?.getString(SECONDARY_KEY).let {
                negativeButton.text = it
                negativeButton.isVisible = !it.isNullOrBlank()
            }
            positiveButton.setOnClickListener(SimpleUnfoldModalClickListener(this@SimpleUnfoldModal, 0))
            negativeButton.setOnClickListener(SimpleUnfoldModalClickListener(this@SimpleUnfoldModal, 1))
        }
    }

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val MESSAGE_KEY = "message_key"
        private const val PRIMARY_KEY = "primary_button_key"
        private const val SECONDARY_KEY = "secondary_button_key"
        private const val DEFAULT_TAG = "SimpleUnfoldModal"

        /** Without a listener the click only closes the modal. */
        @JvmStatic
        fun onPrimaryButtonClick(modal: SimpleUnfoldModal, view: View) {
            modal.interactionListener?.onPositiveActionClick(modal) ?: modal.closeSheet()
        }

        @JvmStatic
        fun onSecondaryButtonClick(modal: SimpleUnfoldModal, view: View) {
            modal.interactionListener?.onNegativeActionClick(modal) ?: modal.closeSheet()
        }

        fun showNewInstance(
            fragmentManager: FragmentManager,
            title: String,
            message: String? = null,
            primaryButtonText: String? = null,
            secondaryButtonText: String? = null,
            tag: String = DEFAULT_TAG
        ) =
            SimpleUnfoldModal().apply {
                arguments = bundleOf(
                    TITLE_KEY to title,
                    MESSAGE_KEY to message,
                    PRIMARY_KEY to primaryButtonText,
                    SECONDARY_KEY to secondaryButtonText
                )
            }.also { it.show(fragmentManager, tag) }
    }
}
