/*
 * Screen where the user types a username for a quick-start source before moving on to the loading
 * step. newInstance writes the template id, source and optional bio site id into the fragment, and
 * setupViews reads the source back to configure the input. Clear and submit taps are not handled
 * in place: they are sent to the view model as interactions. The fragment only changes the field
 * or navigates when a matching command arrives through the observer set up in onViewCreated.
 * Navigation pushes LoadingFragment onto the nested fragment controller, carrying the typed text
 * as the username.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.username

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentSubmitUsernameBinding
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteIdOrNull
import com.torlavio.unfold.biosite.presentation.platform.extension.templateId
import com.torlavio.unfold.biosite.presentation.quickstart.loading.LoadingFragment
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickStartSource
import com.torlavio.unfold.library.design.animation.animateAlpha
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.onTextChanged
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.design.extension.showSoftwareKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubmitUsernameFragment : Hilt_SubmitUsernameFragment(R.layout.fragment_submit_username),
    ResizableNestedNavHostDialogFragment.Content {
    /**
     * Scoped to this fragment, so the view model is kept across configuration changes of this
     * screen.
     */
    private val submitUsernameViewModel by viewModels<SubmitUsernameViewModel>()
    private val binding by viewBinding(FragmentSubmitUsernameBinding::bind)

    /**
     * Hides the keyboard before pushing, then reads the username from the field at that moment;
     * bioSiteIdOrNull is used because newInstance leaves the bio site id unset when none was
     * given.
     */
    private fun navigateToLoading() = with(binding) {
        root.hideSoftwareKeyboard()

        requireNestedFragmentController().push(
            LoadingFragment.newInstance(
                selectedTemplateId = templateId,
                quickStartSource = quickStartSource,
                username = textInputEditTextSocial.text.toString(),
                bioSiteId = bioSiteIdOrNull
            )
        )
    }

    private fun setupViews() = with(binding) {
        when (quickStartSource) {
            QuickStartSource.LINKTREE -> {
                // Replaces any existing filters with a single length cap taken from the
                // maxLengthLinkTreeUsername integer resource.
                textInputEditTextSocial.filters = arrayOf(
                    InputFilter.LengthFilter(resources.getInteger(R.integer.maxLengthLinkTreeUsername))
                )
                socialIcon.setImageResource(R.drawable.ic_social_linktree)
            }
            QuickStartSource.SQUARESPACE -> {
            }
        }

        textInputEditTextSocial.apply {
            requestFocus()
            // The keyboard request waits for the next layout pass so the focused field is laid out
            // before the keyboard is asked to show.
            doOnNextLayout {
                showSoftwareKeyboard()
            }
        }

        // Passes whether the field has text, so an empty field, including one just cleared, gives
        // false for the remove icon.
        textInputEditTextSocial.onTextChanged { text ->
            imageViewRemoveText.animateAlpha(text.isNotEmpty())
        }

        // Clearing is not done here; the field is emptied only when a ClearUsername command
        // reaches the observer in onViewCreated.
        imageViewRemoveText.setOnClickListener {
            submitUsernameViewModel.interact(SubmitUsernameInteraction.ClearClicked)
        }

        // Submission also goes through the view model; the username itself is read from the field
        // later, in navigateToLoading.
        imageViewCheck.setBlockIntervalClickListener(200) {
            submitUsernameViewModel.interact(SubmitUsernameInteraction.SubmitUsername)
        }
    }

    override fun shouldExpandContainer(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        (submitUsernameViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            "${viewLifecycleOwner}",
            viewLifecycleOwner
        ) { command ->
            if (command is SubmitUsernameCommand) {
                // Only SubmitUsernameCommand values reach here, since any other ViewCommand fails
                // the type check above, and this when handles both of its objects.
                when (command) {
                    SubmitUsernameCommand.NavigateToLoading -> navigateToLoading()
                    // If the field's Editable is null, the clear is skipped.
                    SubmitUsernameCommand.ClearUsername -> binding.textInputEditTextSocial.text?.clear()
                }
            }
        }
    }

    companion object {
        /**
         * Private to this class, so only newInstance writes the source, and setupViews and
         * navigateToLoading read it back through the fragmentArgs delegate.
         */
        private var Fragment.quickStartSource: QuickStartSource by fragmentArgs()

        fun newInstance(
            templateId: String,
            quickStartSource: QuickStartSource,
            bioSiteId: String? = null
        ): SubmitUsernameFragment = SubmitUsernameFragment().apply {
            this.templateId = templateId
            this.quickStartSource = quickStartSource
            // bioSiteId is written only when non-null, so with the default null it stays unset,
            // which is why navigateToLoading reads bioSiteIdOrNull.
            bioSiteId?.let { bioSiteId ->
                this.bioSiteId = bioSiteId
            }
        }
    }
}
