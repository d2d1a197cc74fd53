/*
 * Shows a bottom sheet with a post image and a text field for editing that post's link URL. On
 * view creation it loads the image, filters the input, pre-fills the current URL, wires the clear,
 * check and keyboard actions, and focuses the field after 300 ms. Submitting passes the text
 * through LinkGenerator.ensureProtocol, hides the keyboard and, 300 ms later, publishes the URL as
 * a fragment result and calls hideSheet. showNewInstance sets both arguments before showing,
 * because setupViews reads them.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink

import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogLinkedSocialGridEditLinkBinding
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.library.design.animation.animateAlpha
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LinkedSocialGridEditLinkBottomDialogFragment :
    Hilt_LinkedSocialGridEditLinkBottomDialogFragment(R.layout.bottom_dialog_linked_social_grid_edit_link) {

    private val binding by viewBinding(BottomDialogLinkedSocialGridEditLinkBinding::bind)

    private var imageUrl: String by fragmentArgs()
    /**
     * Null when the post has no link yet; setText(null) then leaves the field empty.
     */
    private var currentTargetUrl: String? by fragmentArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Returns the same Runnable it posts to open the keyboard.
     */
    private fun setupViews(): Runnable {
        with(binding) {
            SingletonImageLoader.get(imageViewPost.context).enqueue(
                ImageRequest.Builder(imageViewPost.context)
                    .data(imageUrl)
                    .target(imageViewPost)
                    .build()
            )
            val regex = Regex(VALID_URL_CHARACTERS)
            // Reject typed or pasted text containing characters not allowed in a URL
            editTextLinkedSocialPostInput.filters += InputFilter { source, start, end, dest, dstart, dend ->
                if (source != null && !regex.matches(source)) {
                    ""
                } else {
                    null
                }
            }
            // The clear button fades in only while the field has text.
            editTextLinkedSocialPostInput.doAfterTextChanged {
                imageViewRemoveText.animateAlpha(it.toString().isNotEmpty())
            }
            editTextLinkedSocialPostInput.setText(currentTargetUrl)
            // Puts the cursor after the pre-filled URL; an empty field gives position 0.
            editTextLinkedSocialPostInput.setSelection(editTextLinkedSocialPostInput.text?.length ?: 0)
            editTextLinkedSocialPostInput.setOnEditorActionListener(::onEditorAction)
            imageViewRemoveText.setOnClickListener(::onRemoveTextClick)
            imageViewCheck.setOnClickListener(::onCheckClick)
            // Focus and the keyboard are posted on root to run 300 ms after setup.
            return Runnable { editTextLinkedSocialPostInput.requestFocusAndShowSoftwareKeyboard() }
                .also {
                    root.postDelayed(
                        /* action = */ it,
                        /* delayMillis = */ 300L
                    )
                }
        }
    }

    private fun submitLink() {
        // The text is read before the keyboard is hidden and the delay starts, so later edits are
        // not included.
        val input = LinkGenerator.ensureProtocol(binding.editTextLinkedSocialPostInput.text.toString())
        binding.root.hideSoftwareKeyboard()
        binding.root.postDelayed({
            // The sheet may be removed during the 300 ms wait, and setFragmentResult needs an
            // attached fragment.
            if (!isAdded) return@postDelayed
            setFragmentResult(
                EDIT_LINK_RESULT_KEY,
                bundleOf(EDIT_LINK_URL_KEY to input)
            )
            // The result is set before hideSheet, so the listener gets it even as the sheet goes
            // away.
            hideSheet()
        }, 300L)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while binding.root is still available.
        binding.root.hideSoftwareKeyboard()
        super.onDestroyView()
    }

    companion object {
        private const val DIALOG_TAG = "LinkedSocialGridEditLinkBottomDialogFragment"
        /**
         * Matches one or more allowed characters or percent-encoded pairs such as %2F. Upper-case
         * letters fall inside the ?-\[ range.
         */
        private const val VALID_URL_CHARACTERS = "^([!#\$&-;=?-\\[\\]_a-z~]|%[\\da-fA-F]{2})+\$"
        const val EDIT_LINK_RESULT_KEY = "EDIT_LINK_RESULT_KEY"
        const val EDIT_LINK_URL_KEY = "EDIT_LINK_URL_KEY"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            imageUrl: String,
            currentTargetUrl: String?
        ): LinkedSocialGridEditLinkBottomDialogFragment {
            return LinkedSocialGridEditLinkBottomDialogFragment().also {
                it.imageUrl = imageUrl
                it.currentTargetUrl = currentTargetUrl
                // Arguments are stored before show, so they exist when the view is created.
                it.show(fragmentManager, DIALOG_TAG)
            }
        }
    }

    private fun onRemoveTextClick(view: View) {
        binding.editTextLinkedSocialPostInput.text?.clear()
    }

    private fun onCheckClick(view: View) {
        submitLink()
    }

    private fun onEditorAction(
        textView: TextView,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // IME actions usually come with a null keyEvent, so hardware Enter is checked separately.
        // Returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
            submitLink()
            return true
        }
        return false
    }
}
