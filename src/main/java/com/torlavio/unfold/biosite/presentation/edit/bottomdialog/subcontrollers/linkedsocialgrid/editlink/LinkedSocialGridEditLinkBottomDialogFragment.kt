/*
 * Shows a bottom sheet with a post image and a text field for editing the post's link, then sends
 * the typed link to the view model for checking. Submitting happens through the keyboard's Done or
 * Enter key or the check icon. The collected validation state drives a progress indicator, an
 * error label and, on success, the closing sequence. A passed result is posted as a fragment
 * result under EDIT_LINK_RESULT_KEY, with the URL stored under EDIT_LINK_URL_KEY. The sheet then
 * hides the keyboard and closes itself 300 ms later.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.editlink

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogLinkedSocialGridEditLinkBinding
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.library.design.animation.animateAlpha
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkedSocialGridEditLinkBottomDialogFragment :
    Hilt_LinkedSocialGridEditLinkBottomDialogFragment(
        R.layout.bottom_dialog_linked_social_grid_edit_link
    ) {

    private val binding by viewBinding(BottomDialogLinkedSocialGridEditLinkBinding::bind)
    private val linkedSocialGridEditLinkViewModel by viewModels<LinkedSocialGridEditLinkViewModel>()

    /**
     * Both values are read from fragment arguments, so they must be set before the fragment is
     * shown, as showNewInstance does.
     */
    private var imageUrl: String by fragmentArgs()
    private var currentTargetUrl: String? by fragmentArgs()
    /**
     * Holds the protocol-prefixed text captured at the last submit. The result then reports the
     * link that was validated even if the field changed afterwards. It stays null until the first
     * submit.
     */
    private var submittedLink: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindFlow(linkedSocialGridEditLinkViewModel.validationResult) { result ->
            setLoadingState(result is InputValidationResult.Validating)
            binding.errorText.isVisible = result is InputValidationResult.Failed
            when (result) {
                InputValidationResult.Validating -> Unit
                is InputValidationResult.Passed -> handleValidLink()
                is InputValidationResult.Failed -> {
                    with(binding.errorText) {
                        text = result.errorMessage
                    }
                }
                // Null means no validation has happened yet, so the view stays as it is.
                null -> Unit
            }
        }
    }

    private fun setupViews() {
        binding.imageViewPost.loadRemoteImage(imageUrl, centerCrop = true)
        val filterRegex = Regex(VALID_URL_CHARACTERS)
        // Returning "" drops the whole inserted chunk, while returning null keeps it unchanged.
        // For example, pasting "a b" fails the regex because of the space, so nothing is inserted.
        val filter = InputFilter { source, _, _, _, _, _ ->
            if (source != null && !filterRegex.matches(source)) {
                return@InputFilter ""
            }
            null
        }
        // += appends this filter, keeping any filters already set on the field.
        binding.editTextLinkedSocialPostInput.filters += filter
        binding.editTextLinkedSocialPostInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(str: Editable?) {
                // Fades the clear icon in while the field has text and out when it is empty.
                binding.imageViewRemoveText.animateAlpha(str.toString().isNotEmpty())
            }
        })

        binding.editTextLinkedSocialPostInput.setText(currentTargetUrl)
        // Places the cursor after the prefilled link, or at 0 when there is no text.
        binding.editTextLinkedSocialPostInput.setSelection(binding.editTextLinkedSocialPostInput.text?.length ?: 0)
        val onSubmitInteraction = { submitLinkInteraction() }
        binding.editTextLinkedSocialPostInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event.keyCode == KeyEvent.KEYCODE_ENTER) {
                onSubmitInteraction()
                // Returning true consumes the action, so the default Done or Enter handling does
                // not run.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.imageViewRemoveText.setOnClickListener {
            binding.editTextLinkedSocialPostInput.text?.clear()
        }
        binding.imageViewCheck.setOnClickListener { onSubmitInteraction() }
        // Opens with the field focused and the keyboard up, ready for typing.
        requestFocusAndShowSoftwareKeyboard(binding.root)
    }

    private fun submitLinkInteraction() {
        linkedSocialGridEditLinkViewModel.interact(
            LinkedSocialGridEditLinkInteraction.SubmitLink(
                link = currentInput().also { submittedLink = it }
            )
        )
    }

    private fun setLoadingState(isLoading: Boolean) {
        binding.progressLinkValidation.isVisible = isLoading
        val horizontalPadding = resources.getDimensionPixelSize(
            if (isLoading) {
                // The end padding is wider while loading, which leaves room for the progress
                // indicator beside the text.
                com.torlavio.unfold.library.design.R.dimen.size_56
            } else {
                com.torlavio.unfold.library.design.R.dimen.size_35
            }
        )
        binding.editTextLinkedSocialPostInput.updatePaddingRelative(end = horizontalPadding)
    }

    private fun currentInput(): String {
        // Both the submitted value and the fallback result go through
        // LinkGenerator.ensureProtocol, so they share the same form.
        return LinkGenerator.ensureProtocol(binding.editTextLinkedSocialPostInput.text.toString())
    }

    private fun handleValidLink() {
        setFragmentResult(
            EDIT_LINK_RESULT_KEY,
            bundleOf(EDIT_LINK_URL_KEY to (submittedLink ?: currentInput()))
        )
        hideSoftwareKeyboard(binding.root)
        // The sheet is hidden 300 ms after the keyboard hide request rather than right away.
        binding.root.postDelayed(::hideSheet, 300L)
    }

    companion object {

        /**
         * Callers listen for this result key and read the URL from the bundle under
         * EDIT_LINK_URL_KEY.
         */
        const val EDIT_LINK_RESULT_KEY = "EDIT_LINK_RESULT_KEY"
        const val EDIT_LINK_URL_KEY = "EDIT_LINK_URL_KEY"

        private const val DIALOG_TAG = "LinkedSocialGridEditLinkBottomDialogFragment"

        // Exclude white space & control characters.
        private const val VALID_URL_CHARACTERS = "^([!#\$&-;=?-\\[\\]_a-z~]|%[\\da-fA-F]{2})+\$"

        /**
         * Creates the fragment, sets its arguments, and shows it under DIALOG_TAG in one call. It
         * returns the new instance.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            imageUrl: String,
            currentTargetUrl: String?
        ) = LinkedSocialGridEditLinkBottomDialogFragment().apply {
            this.imageUrl = imageUrl
            this.currentTargetUrl = currentTargetUrl
            this.show(
                fragmentManager,
                DIALOG_TAG
            )
        }
    }
}
