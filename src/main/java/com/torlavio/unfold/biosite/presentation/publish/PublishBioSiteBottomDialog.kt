/*
 * Shows a bottom sheet where the user publishes or unpublishes a bio site, edits its custom
 * handle, shares it, opens a domain search, or deletes it. Each user action is sent to
 * PublishBioSiteViewModel as a PublishBioSiteInteraction, and the results come back through three
 * LiveData components (publish, custom URL validation, delete) and a one-shot command stream that
 * this fragment renders. The publish and custom-URL renderers both write txtError, so the last one
 * to run decides what error is shown. The bio site id and the delete flag must be set through
 * showNewInstance before the sheet is shown, and the handle text watcher is attached only when the
 * edit flow opens.
 */
package com.torlavio.unfold.biosite.presentation.publish

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteState
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishState
import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogPublishBioSiteBinding
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteDialog
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.animation.rotateArrow
import com.torlavio.unfold.library.design.extension.getThemeColor
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.postMoveCursorToEnd
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard
import com.torlavio.unfold.library.design.text.SimpleTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PublishBioSiteBottomDialog :
    Hilt_PublishBioSiteBottomDialog(R.layout.bottom_dialog_publish_bio_site) {

    /**
     * Scoped to this fragment by viewModels(), so every handler below talks to the same instance
     * and it outlives configuration changes.
     */
    private val publishViewModel: PublishBioSiteViewModel by viewModels()

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    @Inject
    lateinit var errorMessageMapper: ErrorMessageMapper

    private val binding: BottomDialogPublishBioSiteBinding by viewBinding(
        BottomDialogPublishBioSiteBinding::bind
    )

    /**
     * Defaults to true; showNewInstance overwrites it before showing, and only the CloseScreen
     * command reads it to decide whether the hosting activity finishes as well.
     */
    private var shouldFinishHostActivityOnDelete by fragmentArgs(default = true)

    /**
     * Lazy because requireContext() is only valid once the fragment is attached; the colour is
     * resolved on first use and then cached.
     */
    private val selectedOptionColor by lazy {
        requireContext().getThemeColor(DesignR.attr.themePrimaryText)
    }

    private val unselectedOptionColor by lazy {
        ContextCompat.getColor(requireContext(), DesignR.color.color_gray500)
    }

    /**
     * Held as one lazy instance because removeTextChangedListener only removes the exact object
     * that was added, so add and remove must share it.
     */
    private val customUrlRegexMatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Spaces are not allowed in the handle, so they are stripped as the user types
                val formattedValue = s.toString().replace(" ", "")
                // Only rewrites when spaces were removed; setText fires this watcher again, and
                // that second pass finds no spaces and stops, so there is no endless loop.
                // Example: "my site" becomes "mysite", the nested call sees equal strings and
                // leaves the text alone.
                if (s.toString() != formattedValue) {
                    binding.textInputCustomUrl.setText(formattedValue)
                    // setText puts the cursor at the start, so it is moved back to the end to keep
                    // typing natural.
                    binding.textInputCustomUrl.setSelection(formattedValue.length)
                }
                binding.etClearButton.apply {
                    visibility = if (formattedValue.isNotEmpty()) View.VISIBLE else View.GONE
                }
                binding.txtUrlError.apply {
                    // Shown once the handle reaches the limit: 30 characters shows the message, 29
                    // hides it.
                    visibility = if (formattedValue.length >= MAX_CUSTOM_URL_LENGTH) View.VISIBLE else View.GONE
                    text = getString(R.string.text_box_max_length_error, MAX_CUSTOM_URL_LENGTH.toString())
                }
                // Every edit, including clearing to an empty string, asks for an availability
                // check; the answer arrives later through customUrlComponent and
                // consumeCustomUrlState.
                checkCustomHandleAvailability(formattedValue)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on first creation, so coming back to the sheet reports it
        // again.
        publishViewModel.interact(PublishBioSiteInteraction.ViewsPublishModal(bioSiteId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard state picks the layout: open shows the handle editor, closed shows the
        // summary; closing the keyboard commits whatever was typed through saveTypedCustomUrl.
        view.onImeVisibilityChanged { isOpen, _ ->
            binding.keyboardClosedContainer.visibility = if (isOpen) View.GONE else View.VISIBLE
            binding.keyboardOpenedContainer.visibility = if (isOpen) View.VISIBLE else View.GONE
            if (isOpen) {
                binding.textInputCustomUrl.run {
                    requestFocus()
                    // Posted so the cursor move runs after pending text and layout updates on the
                    // field.
                    postMoveCursorToEnd()
                }
            } else {
                saveTypedCustomUrl()
            }
        }
        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and return with
        // a new view; LiveData hands each new observer its latest value, so the UI is filled at
        // once, and null values are skipped.
        publishViewModel.initializeWithBioSite(bioSiteId = bioSiteId)
        publishViewModel.publishComponent.observe(viewLifecycleOwner) { state ->
            state?.let(::consumePublishState)
        }
        publishViewModel.customUrlComponent.observe(viewLifecycleOwner) { validation ->
            validation?.let(::consumeCustomUrlState)
        }
        publishViewModel.deleteBioSiteComponent.observe(viewLifecycleOwner) { state ->
            state?.let(::consumeDeleteBioSiteState)
        }
        (publishViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is PublishBioSiteCommand) {
                // Only PublishBioSiteCommand values are handled; any other ViewCommand on the same
                // stream is dropped here.
                consumePublishCommands(command)
            }
        }
        bindViewListeners()
        // Forces the start layout: delete confirmation hidden and the keyboard-closed summary
        // shown.
        cancelRemoveBioSiteClicked()
    }

    override fun onDestroyView() {
        // Detached before the view goes so the watcher never runs against a destroyed binding.
        removeUrlTextWatcher()
        super.onDestroyView()
    }

    /**
     * Renders delete progress: Deleting hides both buttons and shows the progress label; Error
     * brings the buttons back with a mapped message; any other state shows the buttons with no
     * error.
     */
    private fun consumeDeleteBioSiteState(state: DeleteState) = with(binding) {
        progressRemove.setText(R.string.bio_site_deleting)
        btRemoveCancel.isVisible = state !is DeleteState.Deleting
        btRemove.isVisible = state !is DeleteState.Deleting
        txtRemoveError.isVisible = state is DeleteState.Error
        if (state is DeleteState.Error) {
            txtRemoveError.setText(
                errorMessageMapper(
                    throwable = state.error,
                    defaultMessage = R.string.bio_site_delete_error_message
                )
            )
        }
        progressRemove.isVisible = state is DeleteState.Deleting
    }

    private fun consumePublishState(state: PublishBioSiteScreenState) {
        // The displayed handle here is also what the publish button and the domain button read
        // back later.
        binding.txtCustomUrl.setText(state.bioSiteCustomUrl)
        binding.txtDescription.setText(state.publishDescriptionMessage)
        // Shows the current publish error, else the custom URL's error that consumeCustomUrlState
        // writes to this view, so an earlier publish error does not stay.
        if (state.publishErrorMessage != null) {
            binding.txtError.setText(state.publishErrorMessage)
        } else {
            publishViewModel.customUrlComponent.value?.let(::consumeCustomUrlState)
        }
        // Visibility follows the text, so an empty message from a successful URL check hides the
        // error row.
        binding.txtError.isVisible = binding.txtError.text.isNotEmpty()
        binding.btPublish.run {
            // Invisible rather than gone, so the button keeps its space when the site is already
            // public.
            isInvisible = state.bioSiteVisibility == BioSiteVisibility.PUBLIC
            setText(state.publishButtonText)
        }
        binding.progress.isVisible = state.publishState == PublishState.Publishing
        binding.progress.setText(state.publishingButtonText)
        // The custom domain button only makes sense for a live site, so it appears just when
        // public and not publishing.
        binding.btCustomDomain.run {
            isVisible = state.publishState !is PublishState.Publishing &&
                state.bioSiteVisibility == BioSiteVisibility.PUBLIC
        }
        // Hidden while publishing or whenever the site is not public, since there is no live link
        // to share then.
        binding.shareLinkImage.isGone = (state.publishState is PublishState.Publishing) ||
            state.bioSiteVisibility != BioSiteVisibility.PUBLIC
        // Runs last so the option panel reflects the same state as the rest of the sheet.
        setupPublishOptions(state)
    }

    /**
     * Renders a handle check: InProgress shows the spinner; Success shows a green indicator;
     * Failure and Error show an orange one; any other state hides both.
     */
    private fun consumeCustomUrlState(urlValidation: UrlValidation) {
        binding.customUrlProgressIndicator.run {
            visibility = if (urlValidation is UrlValidation.InProgress) View.VISIBLE else View.GONE
        }
        binding.customUrlIndicator.run {
            visibility = if (urlValidation is UrlValidation.Success || urlValidation is UrlValidation.Failure || urlValidation is UrlValidation.Error) View.VISIBLE else View.GONE
        }
        if (urlValidation is UrlValidation.Success) {
            binding.customUrlIndicator.setCircleColor(ContextCompat.getColor(requireContext(), DesignR.color.color_green))
        } else if (urlValidation is UrlValidation.Failure || urlValidation is UrlValidation.Error) {
            binding.customUrlIndicator.setCircleColor(ContextCompat.getColor(requireContext(), DesignR.color.color_orange))
        }
        binding.txtUrlError.run {
            // Uses equality with the limit, unlike the watcher's >= check, because the watcher's
            // text has already been trimmed to at most that length by the time a check returns.
            visibility = if (urlValidation is UrlValidation.Failure || binding.textInputCustomUrl.length() == MAX_CUSTOM_URL_LENGTH) View.VISIBLE else View.GONE
        }
        // A Failure message wins over the length message; with 30 characters and a Failure, the
        // Failure text is shown.
        val errorText = if (urlValidation is UrlValidation.Failure)
            getString(urlValidation.errorMessage())
        else if (binding.textInputCustomUrl.length() == MAX_CUSTOM_URL_LENGTH)
            getString(R.string.text_box_max_length_error, MAX_CUSTOM_URL_LENGTH.toString())
        else ""
        binding.txtUrlError.text = errorText
        // Also overwrites txtError, which consumePublishState relies on to clear an older publish
        // error.
        binding.txtError.text = errorText
        // Error still allows publishing, while InProgress and Failure keep the button disabled
        // until a result permits it.
        binding.btPublish.isEnabled = urlValidation is UrlValidation.Success || urlValidation is UrlValidation.Error
    }

    private fun removeUrlTextWatcher() {
        binding.textInputCustomUrl.removeTextChangedListener(customUrlRegexMatcher)
    }

    private fun openEditLinkDialog(currentUrl: String?) {
        // Removing first means a second opening of the editor never registers the watcher twice.
        removeUrlTextWatcher()
        // Added before setText so loading the current handle also triggers an availability check
        // for it.
        binding.textInputCustomUrl.addTextChangedListener(customUrlRegexMatcher)
        // A null current value opens the editor empty.
        binding.textInputCustomUrl.setText(currentUrl ?: "")
        binding.root.requestFocusAndShowSoftwareKeyboard()
    }

    /**
     * Both the first-publish and the share commands open the same live dialog, differing only in
     * the firstTimePublish flag.
     */
    private fun consumePublishCommands(command: PublishBioSiteCommand) {
        when (command) {
            is PublishBioSiteCommand.ShowBioSiteIsLiveDialog -> showBioSiteIsLiveDialog(
                command.bioSiteId,
                command.bioSiteUrl,
                true
            )

            is PublishBioSiteCommand.ShowShareDialog -> showBioSiteIsLiveDialog(
                command.bioSiteId,
                command.bioSiteUrl,
                false
            )

            is PublishBioSiteCommand.CloseScreen -> {
                // The activity is finished first when asked to, then the sheet dismisses without
                // throwing even if state was already saved.
                if (shouldFinishHostActivityOnDelete) {
                    requireActivity().finish()
                }
                dismissAllowingStateLoss()
            }

            is PublishBioSiteCommand.ShowCustomUrlDialog -> openEditLinkDialog(command.currentValue)

            is PublishBioSiteCommand.ShareUrl -> shareBioSite(
                command.id,
                command.url
            )

            is PublishBioSiteCommand.ShowPublishErrorDialog -> showPublishErrorDialog(
                command.bioSiteId, command.cause, command.title
            )
        }
    }

    /**
     * Shown on the activity's fragment manager so the error dialog does not depend on this sheet
     * staying open.
     */
    private fun showPublishErrorDialog(bioSiteId: String, cause: Throwable, @StringRes title: Int) {
        hideSheet()
        BioSiteErrorDialog.showNewInstance(
            fragmentManager = requireActivity().supportFragmentManager,
            bioSiteId = bioSiteId,
            cause = cause,
            title = title
        )
    }

    private fun bindViewListeners() = with(binding) {
        // Publishes with the handle shown in txtCustomUrl, not the text still being edited in
        // textInputCustomUrl.
        btPublish.setOnClickListener {
            publishViewModel.interact(
                PublishBioSiteInteraction.PublishBioSite(
                    bioSiteId = bioSiteId,
                    visibility = BioSiteVisibility.PUBLIC,
                    bioSiteHandle = binding.txtCustomUrl.text.toString()
                )
            )
        }
        // The view model answers with ShowCustomUrlDialog, which opens the editor through
        // openEditLinkDialog.
        binding.txtCustomUrl.setOnClickListener {
            publishViewModel.interact(
                PublishBioSiteInteraction.StartCustomUrlFlow(
                    url = binding.txtCustomUrl.text.toString()
                )
            )
        }
        binding.ivCheck.setOnClickListener { saveTypedCustomUrl() }
        binding.etClearButton.setOnClickListener { binding.textInputCustomUrl.text?.clear() }
        // Done saves the handle and consumes the action; any other action returns false so default
        // handling continues.
        binding.textInputCustomUrl.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveTypedCustomUrl()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.shareLinkImage.setOnClickListener {
            publishViewModel.interact(PublishBioSiteInteraction.ShareUrl(bioSiteId = bioSiteId))
        }
        binding.btCustomDomain.setOnClickListener {
            // The placeholder is replaced with the displayed handle as is, then opened in whatever
            // app handles ACTION_VIEW for that link.
            val formattedUrl = DOMAIN_UPSELL_URL.replace("<handle>", binding.txtCustomUrl.text.toString())
            val action = Intent(Intent.ACTION_VIEW, formattedUrl.toUri())
            startActivity(action)
        }
        // The title, the current visibility name and the arrow all toggle the same option panel.
        binding.txtVisibilityTitle.setOnClickListener { swapOptionVisibility() }
        binding.txtVisibilityName.setOnClickListener { swapOptionVisibility() }
        binding.expandArrow.setOnClickListener { swapOptionVisibility() }
        // Changing visibility passes a null handle and isChangingVisibility = true, unlike the
        // publish button, which sends the displayed handle.
        binding.optionTitlePublic.setOnClickListener { publishBioSiteActionClicked() }
        binding.optionDescriptionPublic.setOnClickListener { publishBioSiteActionClicked() }
        binding.iconCheckedPublic.setOnClickListener { publishBioSiteActionClicked() }
        binding.optionTitleUnpublished.setOnClickListener { unpublishedBioSiteActionClicked() }
        binding.optionDescriptionUnpublished.setOnClickListener { unpublishedBioSiteActionClicked() }
        binding.iconCheckedUnpublished.setOnClickListener { unpublishedBioSiteActionClicked() }
        // These only open the confirmation; nothing is deleted until btRemove is pressed.
        binding.optionDescriptionRemove.setOnClickListener { removeBioSiteActionClicked() }
        binding.optionTitleRemove.setOnClickListener { removeBioSiteActionClicked() }
        binding.iconRemove.setOnClickListener { removeBioSiteActionClicked() }
        binding.icDeleteArrowRight.setOnClickListener { removeBioSiteActionClicked() }
        binding.btRemoveCancel.setOnClickListener { cancelRemoveBioSiteClicked() }
        binding.btRemove.setOnClickListener {
            publishViewModel.interact(PublishBioSiteInteraction.DeleteBioSite(bioSiteId = bioSiteId))
        }
    }

    /**
     * Sends the raw handle with the bio site id; the view model decides how to report the result.
     */
    private fun checkCustomHandleAvailability(customHandle: String) {
        publishViewModel.interact(
            PublishBioSiteInteraction.CheckHandleAvailability(
                bioSiteId = bioSiteId,
                handle = customHandle
            )
        )
    }

    private fun swapOptionVisibility() {
        // The arrow's rotation is the only record of the panel state: 0 means collapsed, so a tap
        // expands it, shows the options and hides the current visibility name.
        val shouldExpand = binding.expandArrow.rotation == 0F
        binding.expandArrow.rotateArrow(shouldExpand)
        binding.optionContainer.isVisible = shouldExpand
        binding.txtVisibilityName.isVisible = !shouldExpand
    }

    private fun publishBioSiteActionClicked() {
        publishViewModel.interact(
            PublishBioSiteInteraction.PublishBioSite(
                bioSiteId = bioSiteId,
                visibility = BioSiteVisibility.PUBLIC,
                bioSiteHandle = null,
                isChangingVisibility = true
            )
        )
    }

    private fun unpublishedBioSiteActionClicked() {
        publishViewModel.interact(
            PublishBioSiteInteraction.PublishBioSite(
                bioSiteId = bioSiteId,
                visibility = BioSiteVisibility.UNPUBLISHED,
                bioSiteHandle = null,
                isChangingVisibility = true
            )
        )
    }

    /**
     * The confirmation replaces both the keyboard-open and keyboard-closed containers.
     */
    private fun removeBioSiteActionClicked() {
        binding.keyboardClosedContainer.isVisible = false
        binding.keyboardOpenedContainer.isVisible = false
        binding.deleteConfirmationContainer.isVisible = true
    }

    private fun cancelRemoveBioSiteClicked() {
        binding.deleteConfirmationContainer.isVisible = false
        binding.keyboardOpenedContainer.isVisible = false
        binding.keyboardClosedContainer.isVisible = true
    }

    /**
     * Uses childFragmentManager, so this share dialog belongs to the sheet and goes away with it.
     */
    private fun shareBioSite(id: String, url: String) {
        ShareBioSiteDialog.showNewInstance(
            childFragmentManager,
            id,
            url
        )
    }

    private fun saveTypedCustomUrl() {
        publishViewModel.interact(
            PublishBioSiteInteraction.ChangeCustomHandle(
                bioSiteId = bioSiteId,
                handle = binding.textInputCustomUrl.text.toString().trim()
            )
        )
        // Hiding the keyboard also fires the keyboard listener in onViewCreated, switching back to
        // the summary layout.
        binding.textInputCustomUrl.hideSoftwareKeyboard()
    }

    private fun showBioSiteIsLiveDialog(bioSiteId: String, bioSiteUrl: String, firstTimePublish: Boolean) {
        // Shown after 200 ms on the parent fragment manager, so it is not owned by this sheet; it
        // always opens as the initial dialog.
        binding.root.postDelayed({
            ShareBioSiteDialog.showNewInstance(
                fragmentManager = parentFragmentManager,
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSiteUrl,
                showingInitialDialog = true,
                firstTimePublish = firstTimePublish
            )
        }, 200)
    }

    private fun setupPublishOptions(state: PublishBioSiteScreenState) {
        // The options are hidden while publishing and for local-only visibility.
        binding.optionGroupViews.isVisible =
            state.publishState !is PublishState.Publishing && !state.bioSiteVisibility.isLocal

        // Exactly one of the public and unpublished options is highlighted, chosen from this flag.
        val isPublic = state.bioSiteVisibility == BioSiteVisibility.PUBLIC

        binding.txtVisibilityName.setText(
            if (isPublic) R.string.bio_site_public else R.string.bio_site_unpublished
        )

        changePublishOptionTextColor(binding.optionTitlePublic, isSelected = isPublic)
        changePublishOptionTextColor(binding.optionDescriptionPublic, isSelected = isPublic)
        changePublishOptionIconColor(binding.iconCheckedPublic, isSelected = isPublic)

        changePublishOptionTextColor(binding.optionTitleUnpublished, isSelected = !isPublic)
        changePublishOptionTextColor(binding.optionDescriptionUnpublished, isSelected = !isPublic)
        changePublishOptionIconColor(binding.iconCheckedUnpublished, isSelected = !isPublic)
    }

    /**
     * Shared by both option rows so selected and unselected colours stay consistent.
     */
    private fun changePublishOptionTextColor(textView: TextView, isSelected: Boolean) {
        textView.setTextColor(
            if (isSelected) selectedOptionColor
            else unselectedOptionColor
        )
    }

    /**
     * Tints the check icon with the same colours used for the option texts.
     */
    private fun changePublishOptionIconColor(imageView: ImageView, isSelected: Boolean) {
        imageView.imageTintList = ColorStateList.valueOf(
            if (isSelected) selectedOptionColor
            else unselectedOptionColor
        )
    }

    companion object {
        private const val DIALOG_TAG = "PublishBioSiteBottomDialog"
        private const val DOMAIN_UPSELL_URL =
            "https://domains.lorroza.com/domain-search?" +
                "query=<handle>&" +
                "channel=in_product&" +
                "subchannel=unfold&" +
                "source=link&" +
                "campaign=domains_url_expansion&" +
                "subcampaign=v1&" +
                "utm_medium=in_product&" +
                "utm_source=unfold&" +
                "utm_content=link&" +
                "utm_campaign=domains_url_expansion&" +
                "utm_term=v1"
        /**
         * Shared limit for the watcher's message and the validation renderer's error text.
         */
        private const val MAX_CUSTOM_URL_LENGTH = 30

        /**
         * Sets the id and the delete flag before show, so both are in place when the fragment
         * starts and the same instance is returned.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            shouldFinishHostActivityOnDelete: Boolean = true
        ): PublishBioSiteBottomDialog =
            PublishBioSiteBottomDialog().apply {
                this.bioSiteId = bioSiteId
                this.shouldFinishHostActivityOnDelete = shouldFinishHostActivityOnDelete
                show(fragmentManager, DIALOG_TAG)
            }
    }
}
