/*
 * Shows a full-screen bottom sheet that walks the user through prerequisites for a bio site:
 * signing in, then publishing with a custom handle, then a published step with link copying and a
 * Next button. Two view models drive it. The prerequisites view model sends commands that choose
 * which step is visible. The publish view model exposes URL-validation and publish states as
 * LiveData, plus its own commands. Its publish success is forwarded to the prerequisites view
 * model. onViewCreated sets up views and listeners before observing, and sends the initial step
 * last. The outcome goes to the caller as a fragment result under RESULT_KEY: SUCCESS on the close
 * command, ERROR on a publish failure.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.bundleDelegate
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishState
import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogPaymentsProviderPrerequisitesBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.copyToClipboard
import com.torlavio.unfold.biosite.presentation.platform.extension.fillScreen
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteCommand
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteInteraction
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteScreenState
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteViewModel
import com.torlavio.unfold.biosite.presentation.publish.errorMessage
import com.torlavio.unfold.biosite.presentation.render.HtmlRenderFragment
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.postMoveCursorToEnd
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard
import com.torlavio.unfold.toast.UnfoldToast
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.torlavio.unfold.library.design.R as DesignR

/**
 * Passes the layout resource to the Hilt base class; the binding delegate below binds to the view
 * inflated from that layout.
 */
@AndroidEntryPoint
class PaymentsProviderPrerequisitesBottomDialogFragment :
    Hilt_PaymentsProviderPrerequisitesBottomDialogFragment(
        R.layout.bottom_dialog_payments_provider_prerequisites
    ) {

    /**
     * Used to launch login or signup from step one, and to register the callback that reports
     * AuthSuccessful.
     */
    @Inject
    lateinit var authDelegate: AuthDelegate

    private val paymentsProviderPrerequisitesViewModel: PaymentsProviderPrerequisitesViewModel by viewModels()

    /**
     * Both of its LiveData components feed the render methods, and consumePublishState also reads
     * customUrlComponent.value directly.
     */
    internal val publishViewModel: PublishBioSiteViewModel by viewModels()

    private val binding by viewBinding(BottomDialogPaymentsProviderPrerequisitesBinding::bind)

    /**
     * Written by showNewInstance before the dialog is shown, and read once at the end of
     * onViewCreated to pick the starting step.
     */
    private var initialStep by fragmentArgs<PaymentsProviderPrerequisiteStep>()

    /**
     * Value stored in the result Bundle: SUCCESS when the prerequisites view model asks to close,
     * ERROR when publishing fails.
     */
    enum class Result {
        SUCCESS, ERROR
    }

    /**
     * Maps a handle validation state onto step two. For example, InProgress shows the spinner,
     * hides the status dot and disables Publish. Success turns the dot green, updates the link
     * preview and clears both error texts.
     */
    private fun consumeCustomUrlState(state: UrlValidation) {
        val content = binding.layoutActionsStepTwo

        // The spinner and status dot swap visibility, so exactly one of them shows at a time.
        content.progressCustomHandle.isVisible = state is UrlValidation.InProgress
        content.customHandleStatusIndicator.isGone = state is UrlValidation.InProgress

        // Only Success, Failure and Error recolour the dot; other states keep whatever colour it
        // had last.
        if (state is UrlValidation.Success) {
            content.customHandleStatusIndicator.setCircleColor(
                ContextCompat.getColor(requireContext(), DesignR.color.color_green)
            )
        } else if (state is UrlValidation.Failure || state is UrlValidation.Error) {
            content.customHandleStatusIndicator.setCircleColor(
                ContextCompat.getColor(requireContext(), DesignR.color.color_orange)
            )
        }

        // Failure writes the same message to both error views, the inline handle error and the
        // general one.
        content.textViewError.isVisible = state is UrlValidation.Failure
        content.textViewHandleError.isVisible = state is UrlValidation.Failure

        if (state is UrlValidation.Failure) {
            val errorMessage = getString(state.errorMessage())
            content.textViewHandleError.text = errorMessage
            content.textViewError.text = errorMessage
        }

        // The preview uses the edit text's current content, which the text watcher has already
        // stripped of spaces.
        if (state is UrlValidation.Success) {
            binding.textViewBiositeLink.text = getString(
                R.string.publish_url_bio_site
            ) + content.editTextCustomHandle.text

            // Clearing here keeps a stale Failure message from lingering, because
            // consumePublishState keeps textViewError only while the URL state is a Failure.
            content.textViewHandleError.text = null
            content.textViewError.text = null
        }

        // Publish stays enabled when the check itself errored (Error) and is blocked only by a
        // rejected handle (Failure) or a pending check.
        content.buttonPublish.isEnabled = (
            state is UrlValidation.Success ||
                state is UrlValidation.Error
            )
    }

    private fun consumePublishState(state: PublishBioSiteScreenState) {
        val content = binding.layoutActionsStepTwo

        // The handle label always mirrors the publish state's custom URL, and tapping it copies
        // that value into the edit text.
        content.textViewHandle.text = state.bioSiteCustomUrl

        // With no publish error, only a message left by a URL Failure stays; an earlier publish
        // error is cleared.
        if (state.publishErrorMessage != null) {
            content.textViewError.setText(state.publishErrorMessage)
        } else if (publishViewModel.customUrlComponent.value !is UrlValidation.Failure) {
            content.textViewError.text = null
        }

        // Visible whenever any message remains. For example, a Failure text with no publish error
        // keeps the view shown.
        content.textViewError.isVisible =
            content.textViewError.text.isNotEmpty() || state.publishErrorMessage != null

        content.progress.setText(state.publishingButtonText)

        // The progress text is refreshed on every state, but it is visible only while publishing
        // is in progress.
        content.progress.isVisible = state.publishState == PublishState.Publishing

        val publishState = state.publishState
        // The copy listener is attached only once publishing succeeds, and it captures that
        // state's URL. Each later Success emission replaces it.
        if (publishState is PublishState.Success) {
            content.buttonCopyLink.setOnClickListener {
                val copied = requireContext().copyToClipboard(
                    getString(R.string.bio_site),
                    publishState.publishedSite.url
                )
                // The toast appears only when copyToClipboard reports that the copy happened.
                if (copied) {
                    UnfoldToast.showMessageFromTop(
                        binding.root, getString(
                            R.string.bio_site_share_link_copied
                        )
                    )
                }
            }
        }
    }

    /**
     * Commits the typed handle with surrounding whitespace trimmed, then hides the keyboard. It is
     * called from the Done action, from the check icon and when the keyboard closes.
     */
    private fun saveTypedCustomUrl() {
        publishViewModel.interact(
            PublishBioSiteInteraction.ChangeCustomHandle(
                bioSiteId,
                binding.layoutActionsStepTwo.editTextCustomHandle.text.toString().trim()
            )
        )
        binding.layoutActionsStepTwo.editTextCustomHandle.hideSoftwareKeyboard()
    }

    private fun setupListeners() {
        // The keyboard is hidden before the sheet is dismissed.
        binding.textViewClose.setOnClickListener {
            binding.root.hideSoftwareKeyboard()
            hideSheet()
        }

        setupStepOneListeners()
        setupStepTwoListeners()
    }

    private fun setupStepOneListeners() {
        val content = binding.layoutActionsStepOne

        // The result of these flows comes back through the callback registered with prepareForAuth
        // in onViewCreated.
        content.buttonLogin.setOnClickListener {
            authDelegate.launchLogin(ProductArea.Biosite)
        }

        content.buttonSignUp.setOnClickListener {
            authDelegate.launchSignup(ProductArea.Biosite)
        }
    }

    private fun setupStepTwoListeners() {
        val content = binding.layoutActionsStepTwo

        content.textViewHandle.setOnClickListener {
            // Copy handle to edit text to start editing.
            content.editTextCustomHandle.setText(
                content.textViewHandle.text.toString()
            )
            // Showing the keyboard triggers the IME listener, which swaps in the keyboard-open
            // container and focuses the edit text.
            binding.root.requestFocusAndShowSoftwareKeyboard()
        }

        // Calling setText inside the watcher re-enters it. For example, "my site" becomes "mysite"
        // with the cursor at the end. The nested pass finds no spaces, so the recursion stops
        // after one level.
        content.editTextCustomHandle.doAfterTextChanged {
            val text = it.toString()
            val newText = text.replace(" ", "")

            // Strip spaces from the typed handle.
            if (text != newText) {
                content.editTextCustomHandle.setText(newText)
                content.editTextCustomHandle.setSelection(newText.length)
            }
            content.imageViewClearText.isVisible = newText.isNotEmpty()

            // Availability is checked on every edit, including when the text becomes empty.
            publishViewModel.interact(
                PublishBioSiteInteraction.CheckHandleAvailability(
                    bioSiteId,
                    newText
                )
            )
        }

        // Returning true consumes Done; any other action returns false so the default editor
        // handling still runs.
        content.editTextCustomHandle.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    saveTypedCustomUrl()
                    true
                }
                else -> false
            }
        }

        content.imageViewClearText.setOnClickListener {
            // Clearing goes through the text watcher, which hides this icon and sends an
            // availability check for the empty handle.
            content.editTextCustomHandle.text.clear()
        }

        content.imageViewCheckAvailability.setOnClickListener {
            saveTypedCustomUrl()
        }

        content.buttonPublish.setOnClickListener {
            // Publishes as PUBLIC with the raw edit-text content. Unlike saveTypedCustomUrl, this
            // path does not trim.
            publishViewModel.interact(
                PublishBioSiteInteraction.PublishBioSite(
                    bioSiteId,
                    BioSiteVisibility.PUBLIC,
                    content.editTextCustomHandle.text.toString()
                )
            )
        }

        content.buttonNext.setOnClickListener {
            paymentsProviderPrerequisitesViewModel.interact(
                PaymentsProviderPrerequisitesInteraction.DonePublishing
            )
        }
    }

    private fun setupViewModels() {
        // The view model is initialized before any observer is attached.
        paymentsProviderPrerequisitesViewModel.initialize()
        (paymentsProviderPrerequisitesViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            when (command) {
                is PaymentsProviderPrerequisitesCommand.ShowAuthStep -> showAuthStep()
                is PaymentsProviderPrerequisitesCommand.ShowPublishStep -> showPublishStep()
                is PaymentsProviderPrerequisitesCommand.ShowPublishedStep -> showPublishedStep()
                is PaymentsProviderPrerequisitesCommand.ClosePrerequisitesDialog -> {
                    // The result is set before the sheet hides, so the caller's listener receives
                    // SUCCESS.
                    val result = Bundle().apply {
                        result = Result.SUCCESS
                    }
                    setFragmentResult(RESULT_KEY, result)
                    hideSheet()
                }
            }
        }

        // The publish view model is bound to this bio site before its components are observed.
        publishViewModel.initializeWithBioSite(bioSiteId)

        publishViewModel.publishComponent.observe(viewLifecycleOwner) { publishState ->
            publishState?.let { consumePublishState(it) }
        }

        publishViewModel.customUrlComponent.observe(viewLifecycleOwner) { customUrlState ->
            customUrlState?.let { consumeCustomUrlState(it) }
        }

        (publishViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            when (command) {
                is PublishBioSiteCommand.ShowPublishErrorDialog -> {
                    // Reports ERROR, hides this sheet, then shows the error dialog on the
                    // activity's fragment manager so it does not depend on the sheet being
                    // dismissed.
                    val result = Bundle().apply {
                        result = Result.ERROR
                    }
                    setFragmentResult(RESULT_KEY, result)
                    hideSheet()
                    BioSiteErrorDialog.showNewInstance(
                        requireActivity().supportFragmentManager,
                        command.bioSiteId,
                        command.cause,
                        R.string.bio_site_error_publish_title
                    )
                }
                is PublishBioSiteCommand.ShowBioSiteIsLiveDialog -> {
                    // A live site is not shown as a dialog here; it is forwarded so the
                    // prerequisites view model can decide the next step.
                    paymentsProviderPrerequisitesViewModel.interact(
                        PaymentsProviderPrerequisitesInteraction.PublishSuccessful
                    )
                }
            }
        }
    }

    private fun setupViews() {
        fillScreen()

        // On each keyboard change, the closed and opened containers swap visibility.
        onImeVisibilityChanged { visible, imeHeight ->
            val keyboardClosedContainer = binding.layoutActionsStepTwo.keyboardClosedContainer
            keyboardClosedContainer.isGone = visible

            val keyboardOpenedContainer = binding.layoutActionsStepTwo.keyboardOpenedContainer
            keyboardOpenedContainer.isVisible = visible

            // The padding keeps the opened container above the keyboard without counting the
            // action container's own padding twice. For example, imeHeight 800 with paddingBottom
            // 48 gives 752.
            if (visible) {
                // Set padding of keyboardOpenedContainer to keep it at keyboard height.
                keyboardOpenedContainer.setPadding(
                    keyboardOpenedContainer.paddingLeft,
                    keyboardOpenedContainer.paddingTop,
                    keyboardOpenedContainer.paddingRight,
                    imeHeight - binding.actionContainer.paddingBottom
                )

                // Focus goes to the handle field with the cursor placed at the end of its text.
                binding.layoutActionsStepTwo.editTextCustomHandle.apply {
                    requestFocus()
                    postMoveCursorToEnd()
                }
            } else {
                // Save the typed URL when the keyboard closes.
                saveTypedCustomUrl()
            }
        }

        // Gives both switchers the same slide animations, so every setText in the step methods
        // animates.
        setOf(binding.textSwitcherTitle, binding.textSwitcherDescription)
            .forEach { textSwitcher ->
                textSwitcher.setInAnimation(context, DesignR.anim.slide_to_left)
                textSwitcher.setOutAnimation(context, DesignR.anim.slide_left)
            }

        // Listeners are attached only after the IME handling and animations are configured.
        setupListeners()
    }

    /**
     * Step one shows the login and signup actions and hides step two entirely.
     */
    private fun showAuthStep() {
        binding.textSwitcherTitle.setText(
            getString(R.string.bio_site_payments_prerequisites_step_one_title)
        )
        binding.textSwitcherDescription.setText(
            getString(R.string.bio_site_payments_prerequisites_step_one_description)
        )

        binding.layoutActionsStepOne.root.isVisible = true
        binding.layoutActionsStepTwo.root.isGone = true
    }

    /**
     * Step two hides Copy link and Next until publishing has succeeded.
     */
    private fun showPublishStep() {
        binding.textSwitcherTitle.setText(
            getString(R.string.bio_site_payments_prerequisites_step_two_title)
        )
        binding.textSwitcherDescription.setText(
            getString(R.string.bio_site_payments_prerequisites_step_two_description)
        )

        binding.layoutActionsStepOne.root.isGone = true
        binding.layoutActionsStepTwo.root.isVisible = true

        binding.layoutActionsStepTwo.buttonCopyLink.isGone = true
        binding.layoutActionsStepTwo.buttonNext.isGone = true
    }

    /**
     * Reuses the step-two layout and hides the keyboard-closed container. The IME listener resets
     * that container whenever keyboard visibility changes again.
     */
    private fun showPublishedStep() {
        binding.textSwitcherTitle.setText(
            getString(R.string.bio_site_payments_prerequisites_step_three_title)
        )
        binding.textSwitcherDescription.setText(
            getString(R.string.bio_site_payments_prerequisites_step_three_description)
        )

        binding.layoutActionsStepOne.root.isGone = true
        binding.layoutActionsStepTwo.root.isVisible = true

        binding.layoutActionsStepTwo.keyboardClosedContainer.isGone = true

        binding.layoutActionsStepTwo.buttonCopyLink.isVisible = true
        binding.layoutActionsStepTwo.buttonNext.isVisible = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Views and listeners are set up before view models are observed, so the bindings exist
        // when LiveData delivers its current values.
        setupViews()
        setupViewModels()

        // A successful login or signup is reported to the prerequisites view model as
        // AuthSuccessful.
        authDelegate.prepareForAuth(
            this,
            requireContext(),
            {
                paymentsProviderPrerequisitesViewModel.interact(
                    PaymentsProviderPrerequisitesInteraction.AuthSuccessful
                )
            }
        )

        // Setup site preview Render Fragment.
        if (savedInstanceState == null) {
            // The preview fragment is added only on first creation, because on recreation the
            // child fragment manager restores the one already there.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.template_render,
                    HtmlRenderFragment.newInstance(bioSiteId, true)
                )
                .commit()
        }

        // The initial step is sent last, after all observers are registered, so the step command
        // it produces is received.
        paymentsProviderPrerequisitesViewModel.interact(
            PaymentsProviderPrerequisitesInteraction.ScreenLoadedWithStep(
                initialStep
            )
        )
    }

    companion object {
        /**
         * Extension property used both to write the Result into the result Bundle and, for code in
         * this module, to read it back.
         */
        internal var Bundle.result: Result by bundleDelegate()

        private const val DIALOG_TAG = "PaymentsProviderPrerequisitesBottomDialogFragment"

        /**
         * Callers listen under this key to receive the Bundle holding the Result.
         */
        const val RESULT_KEY = "PRE_REQUISITES_RESULT_KEY"

        /**
         * Creates the dialog, stores the bio site id and starting step (AUTH by default), shows it
         * under DIALOG_TAG and returns the instance.
         */
        internal fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            initialStep: PaymentsProviderPrerequisiteStep = PaymentsProviderPrerequisiteStep.AUTH
        ): PaymentsProviderPrerequisitesBottomDialogFragment {
            val bottomDialog =
                PaymentsProviderPrerequisitesBottomDialogFragment().also {
                    // Both values are assigned before show, so they are available when
                    // onViewCreated runs.
                    it.bioSiteId = bioSiteId
                    it.initialStep = initialStep
                }

            bottomDialog.show(
                fragmentManager,
                DIALOG_TAG
            )

            return bottomDialog
        }
    }
}
