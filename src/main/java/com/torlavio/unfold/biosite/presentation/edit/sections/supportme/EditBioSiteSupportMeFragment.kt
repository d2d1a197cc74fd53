/*
 * A fragment for editing a bio-site section's "support me" links. It lists available and added
 * platforms from the view model and lets the user add, edit, remove and reorder links. Picking a
 * platform or tapping an added link calls openLinkInput, which sets up the text fields and their
 * watchers and routes Done or the check icon into computeNewLink. computeNewLink checks the text,
 * builds a SupportMeLink and hands it to a callback that sends an interaction to the view model.
 * The keyboard's visibility switches between the lists and the input area, and inputMode tracks
 * which input layout is active.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteSupportMeBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.biosite.presentation.edit.helpers.host
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.library.design.animation.animateAlpha
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.util.invisibleUnless
import com.torlavio.unfold.library.design.extension.postMoveCursorToEnd
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard
import com.torlavio.unfold.library.design.text.SimpleTextWatcher
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
internal class EditBioSiteSupportMeFragment :
    Hilt_EditBioSiteSupportMeFragment(R.layout.fragment_edit_bio_site_support_me) {

    /**
     * Bound from the fragment's view with FragmentEditBioSiteSupportMeBinding::bind, since the
     * layout is inflated through the constructor's layout id.
     */
    private val binding: FragmentEditBioSiteSupportMeBinding by viewBinding(FragmentEditBioSiteSupportMeBinding::bind)
    private val supportMeViewModel: EditBioSiteSupportMeViewModel by viewModels()
    /**
     * Scoped to the activity, so edit-mode state and interactions are shared with other fragments
     * of that activity.
     */
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()
    /**
     * Set by openLinkInput and reset to NONE when the keyboard hides; it decides whether the
     * bottom field is shown and prefilled.
     */
    private var inputMode: InputMode = InputMode.NONE
    /**
     * Holds the current max-length watcher so it can be removed before a new one replaces it; null
     * until the first openLinkInput.
     */
    private var afterTextChangedWatcher: SimpleTextWatcher? = null

    /**
     * Lazy gives one watcher instance for the fragment, which removeTextChangedListener needs to
     * find the same object it was added as.
     */
    private val editorRemoveTopIconWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                with(binding.ivRemoveTop) {
                    // Null text counts as empty, so the clear icon fades out.
                    val shouldBeVisible = (s?.toString() ?: "").isNotEmpty()
                    animateAlpha(shouldBeVisible)
                }
            }
        }
    }

    /**
     * One watcher is attached to both fields; it finds its field by checking which field owns the
     * Editable.
     */
    private val linkUrlRegexMatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Remove whitespaces from links
                val strippedString = s.toString().replace(" ", "")
                // Only resets text when a space was actually removed. setText fires this watcher
                // again, and the second pass finds no spaces, which stops the loop; for example "a
                // b.com" becomes "ab.com", then the recheck finds equal strings.
                if (s.toString() != strippedString) {
                    val editText: EditText =
                        if (s === binding.linkInputTop.text) binding.linkInputTop else binding.linkInputBottom
                    editText.setText(strippedString)
                    // setText moves the cursor, so it is put back at the end of the stripped text.
                    editText.setSelection(strippedString.length)
                }
            }
        }
    }

    private val editorRemoveBottomIconWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                with(binding.ivRemoveBottom) {
                    val shouldBeVisible = (s?.toString() ?: "").isNotEmpty()
                    animateAlpha(shouldBeVisible)
                }
            }
        }
    }

    /**
     * SINGLE_LINE uses only the top field, DOUBLE_LINE uses title plus URL for OTHER, and NONE
     * applies while the keyboard is hidden.
     */
    enum class InputMode {
        SINGLE_LINE, DOUBLE_LINE, NONE
    }

    /**
     * Detaches the watchers added by openLinkInput before the view is torn down.
     */
    override fun onDestroyView() {
        removeUrlTextWatcher()
        removeTextWatchers()
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so coming back to this editor reports it as viewed again.
     */
    override fun onResume() {
        super.onResume()
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(editor = ObjectIdentifier.BioSiteSectionEditor.SupportMe)
        )
    }

    /**
     * Adapters must be set before the observers below run, because each observer casts the list's
     * adapter to a concrete type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleKeyboardVisibility()
        setUpRecyclerViews()
        supportMeViewModel.initializeWithBioSite(bioSiteId, sectionId)

        supportMeViewModel.availablePlatforms.observe(viewLifecycleOwner) { list ->
            (binding.availablePlatformsList.adapter as AvailableSupportMePlatformAdapter)
                .updateList(list.map { it.toUi() })
        }

        // Hides the whole added-platforms block when no links exist.
        supportMeViewModel.addedPlatforms.observe(viewLifecycleOwner) { list ->
            binding.addedPlatformsContainer.isVisible = list.isNotEmpty()
            (binding.addedPlatformsList.adapter as AddedSupportMePlatformAdapter)
                .updateList(list.map { it.toUi() })
        }

        // Edit mode comes from the activity-scoped view model and is forwarded to the added-list
        // adapter.
        bindFlow(baseBottomDialogViewModel.editModeActive) { active ->
            setEditModeEnabled(active)
        }
    }

    /**
     * Returns early without calling onDone on a validation error, so the typed text and keyboard
     * stay in place. On success it passes the link, or null, to onDone, then clears both fields
     * and all error states and hides the keyboard.
     */
    private fun computeNewLink(platform: SupportMePlatform,
                               currentSupportMeLink: SupportMeLink? = null,
                               top: EditText,
                               bottom: EditText,
                               onDone: (SupportMeLink?) -> Unit) {
        top.clearFocus()
        bottom.clearFocus()
        val topText = top.text.toString()
        val bottomText = bottom.text.toString()
        val link = when {
            // && binds tighter than ||, so OTHER needs both title and URL non-blank; either blank
            // shows the link error.
            platform == SupportMePlatform.OTHER && topText.isBlank() || platform == SupportMePlatform.OTHER && bottomText.isBlank() -> {
                showLinkErrorState(true)
                return
            }

            // For OTHER the top field is the title and the bottom field is the URL.
            platform == SupportMePlatform.OTHER -> SupportMeLink(
                id = UUID.randomUUID().toString(),
                platform = platform,
                value = LinkGenerator.ensureProtocol(bottomText),
                title = topText
            )

            // Other platforms use only the top field. If it is blank, the result is null, and the
            // fields are still cleared.
            topText.isNotBlank() -> {
                // A host check applies only to Bandcamp and Kickstarter; a failing check keeps the
                // input and shows the platform-specific error.
                if (hasBandcampError(platform, topText) || hasKickstarterError(
                        platform,
                        topText
                    )
                ) {
                    showPlatformError(platform, true)
                    return
                }
                SupportMeLink(
                    id = UUID.randomUUID().toString(),
                    platform = platform,
                    value = if (platform.isUrlInput()) {
                        LinkGenerator.ensureProtocol(topText)
                    } else {
                        topText
                    },
                    title = null
                )
            }

            else -> null
        }
        // When editing, the new link keeps the existing link's id instead of the fresh UUID; for
        // example, editing a link with id "a" yields a copy with id "a". A null link stays null.
        onDone(currentSupportMeLink?.let { link?.copy(id = it.id) } ?: link)
        binding.linkInputTop.text?.clear()
        binding.linkInputBottom.text?.clear()
        showLinkErrorState(false)
        showPlatformError(platform = null, showError = false)
        top.hideSoftwareKeyboard()
    }

    /**
     * True only when the platform is BANDCAMP and the host check fails.
     */
    private fun hasBandcampError(platform: SupportMePlatform, url: String) =
        platform == SupportMePlatform.BANDCAMP && !hasValidBandcampUrl(url)

    /**
     * True only when the platform is KICKSTARTER and the host check fails.
     */
    private fun hasKickstarterError(platform: SupportMePlatform, url: String) =
        platform == SupportMePlatform.KICKSTARTER && !hasValidKickstarterUrl(url)

    private fun hasValidBandcampUrl(input: String): Boolean {
        val host: String = input.host
        // Substring match, case-insensitive, so a host such as "artist.bandcamp.com" passes.
        return host.contains("bandcamp.com", ignoreCase = true)
    }

    /** Accepts both the kickstarter.com and the kck.st hosts. */
    private fun hasValidKickstarterUrl(input: String): Boolean {
        val host: String = input.host
        return host.contains("kickstarter.com", ignoreCase = true) ||
            host.contains("kck.st", ignoreCase = true)
    }

    /**
     * No existing link is passed, so computeNewLink keeps the fresh UUID.
     */
    private fun onPlatformSelected(platform: SupportMePlatform) {
        openLinkInput(platform, null, ::onAddPlatform)
    }

    /**
     * While the keyboard is visible the input area replaces the lists; when it hides, the mode
     * resets and the clear icons become invisible.
     */
    private fun handleKeyboardVisibility() {
        onImeVisibilityChanged { visible, _ ->
            binding.supportMeContainer.isVisible = !visible
            binding.supportMeInputContainer.isVisible = visible
            if (visible) {
                binding.linkInputTop.requestFocus()
                // Posted cursor move, so prefilled text is edited from its end.
                binding.linkInputTop.postMoveCursorToEnd()
            } else {
                inputMode = InputMode.NONE
            }
            binding.ivRemoveTop.invisibleUnless(visible)
            binding.ivRemoveBottom.invisibleUnless(visible)
        }
    }

    /**
     * Removes earlier watchers first, so opening the input repeatedly does not stack duplicate
     * listeners on the same fields.
     */
    private fun openLinkInput(platform: SupportMePlatform,
                              supportMeLink: SupportMeLink? = null,
                              callback: (SupportMeLink?) -> Unit) {
        removeTextWatchers()
        removeUrlTextWatcher()
        if (platform == SupportMePlatform.OTHER) {
            inputMode = InputMode.DOUBLE_LINE
            // NEXT on the title field moves on to the URL field, and DONE on the URL field
            // submits.
            binding.linkInputTop.imeOptions = EditorInfo.IME_ACTION_NEXT
            binding.linkInputBottom.imeOptions = EditorInfo.IME_ACTION_DONE
            showPlatformError(null, false)
            showLinkErrorState(false)
        } else {
            inputMode = InputMode.SINGLE_LINE
            binding.linkInputTop.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.linkInputTopContainer.setBackgroundResource(
                R.drawable.edit_bio_site_input_text_border
            )
            showLinkErrorState(false)
            showPlatformError(null, false)
        }

        // Icons start hidden. The remove-icon watcher is added before setText below, so prefilled
        // non-empty text fades its icon back in.
        binding.ivRemoveTop.isGone = true
        binding.ivRemoveBottom.isGone = true

        binding.linkInputBottom.isVisible = inputMode == InputMode.DOUBLE_LINE

        binding.linkInputTop.apply {
            addTextChangedListener(editorRemoveTopIconWatcher)
            // For OTHER the top field shows the title; for other platforms it shows the stored
            // value.
            setText(supportMeLink?.let { if (platform == SupportMePlatform.OTHER) it.title else it.value } ?: "")
            // Each open replaces this listener, capturing the platform, link and callback of this
            // open.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val top: EditText = binding.linkInputTop
                    val bottom: EditText = binding.linkInputBottom
                    computeNewLink(platform, supportMeLink, top, bottom, callback)
                    true
                } else {
                    false
                }
            }
        }
        // Prefix text and visibility both follow getPrefix; null hides the prefix view.
        platform.getPrefix()?.let(binding.linkInputTopPrefix::setText)
        binding.linkInputTopPrefix.isGone = platform.getPrefix() == null
        binding.linkInputTop.setHint(platform.getHint())

        binding.linkInputBottom.apply {
            addTextChangedListener(editorRemoveBottomIconWatcher)
            // Prefilled only in DOUBLE_LINE mode; otherwise it is emptied so old URL text does not
            // linger.
            setText(if (inputMode == InputMode.DOUBLE_LINE) supportMeLink?.value ?: "" else "")
            setHint(R.string.support_me_platform_link_url_hint)
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val top: EditText = binding.linkInputTop
                    val bottom: EditText = binding.linkInputBottom
                    computeNewLink(platform, supportMeLink, top, bottom, callback)
                    true
                } else {
                    false
                }
            }
        }

        // The check icon submits exactly as the keyboard's Done action does.
        binding.ivCheck.setOnClickListener {
            val top: EditText = binding.linkInputTop
            val bottom: EditText = binding.linkInputBottom
            computeNewLink(platform, supportMeLink, top, bottom, callback)
        }
        binding.ivRemoveTop.setOnClickListener { binding.linkInputTop.text?.clear() }
        binding.ivRemoveBottom.setOnClickListener { binding.linkInputBottom.text?.clear() }

        // Space stripping applies to the top field only for URL platforms, while the bottom field
        // always gets it.
        if (platform.isUrlInput()) {
            binding.linkInputTop.addTextChangedListener(linkUrlRegexMatcher)
        }
        binding.linkInputBottom.addTextChangedListener(linkUrlRegexMatcher)

        // Showing the keyboard triggers the visibility callback, which switches to the input area
        // and focuses the top field.
        binding.supportMeFragmentContent.requestFocusAndShowSoftwareKeyboard()
        if (platform == SupportMePlatform.OTHER) {
            // The OTHER title is capped by an integer resource; for other platforms Int.MAX_VALUE
            // leaves the length effectively unlimited.
            addDoubleLineMaxLengthTextListener(resources.getInteger(R.integer.maxLengthSupportCustomLinkTitle))
        } else {
            addDoubleLineMaxLengthTextListener(Int.MAX_VALUE)
        }
    }

    private fun removeTextWatchers() {
        binding.linkInputTop.removeTextChangedListener(editorRemoveTopIconWatcher)
        binding.linkInputTop.removeTextChangedListener(afterTextChangedWatcher)
        binding.linkInputBottom.removeTextChangedListener(editorRemoveBottomIconWatcher)
    }

    private fun removeUrlTextWatcher() {
        binding.linkInputTop.removeTextChangedListener(linkUrlRegexMatcher)
        binding.linkInputBottom.removeTextChangedListener(linkUrlRegexMatcher)
    }

    private fun setEditModeEnabled(enabled: Boolean) {
        (binding.addedPlatformsList.adapter as AddedSupportMePlatformAdapter).swapEditMode(enabled)
    }

    /**
     * Replaces both the length filter and the watcher. At or beyond maxLength the error shows; for
     * example, with a limit of 30, typing the 30th character shows it.
     */
    private fun addDoubleLineMaxLengthTextListener(maxLength: Int) {
        binding.linkInputTop.removeTextChangedListener(afterTextChangedWatcher)
        binding.linkInputTop.setEditTextMaxLength(maxLength)
        afterTextChangedWatcher = object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showLinkErrorState((s?.length ?: 0) >= maxLength)
                // Runs after showLinkErrorState, which resets the error text to the invalid-link
                // message, so the max-length message is the one displayed.
                binding.errorText.text = getString(R.string.text_box_max_length_error, maxLength.toString())
            }
        }
        binding.linkInputTop.addTextChangedListener(afterTextChangedWatcher)
    }

    private fun EditText.setEditTextMaxLength(length: Int) {
        // Replaces the whole filters array, dropping any other filters on the field.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    /**
     * Wires list callbacks: available rows open the add flow; added rows can be edited, removed or
     * reordered.
     */
    private fun setUpRecyclerViews() {
        binding.availablePlatformsList.adapter = AvailableSupportMePlatformAdapter(
            onPlatformAdded = ::onPlatformSelected
        )

        binding.addedPlatformsList.adapter = AddedSupportMePlatformAdapter(
            onPlatformClicked = ::onEditPlatform,
            onPlatformRemoved = ::onRemovePlatform,
            onPlatformsReordered = ::onReorderPlatforms
        )
    }

    /**
     * Sets the invalid-link text even when hiding, so the error view never keeps a stale message.
     */
    private fun showLinkErrorState(showError: Boolean) {
        binding.errorText.isVisible = showError
        binding.errorText.setText(R.string.bio_site_invalid_link_error)
        if (showError) {
            binding.linkInputTopContainer.setBackgroundResource(R.drawable.edit_bio_site_link_name_border_error)
            binding.linkInputBottom.setBackgroundResource(R.drawable.edit_bio_site_link_url_border_error)
        } else {
            binding.linkInputTopContainer.setBackgroundResource(R.drawable.edit_bio_site_link_name_border)
            binding.linkInputBottom.setBackgroundResource(R.drawable.edit_bio_site_link_url_border)
        }
    }

    /**
     * Any platform other than BANDCAMP, including null, gets the Kickstarter message.
     */
    private fun showPlatformError(platform: SupportMePlatform? = null, showError: Boolean) {
        binding.topErrorText.isVisible = showError
        val errorText = when (platform) {
            SupportMePlatform.BANDCAMP -> R.string.support_me_platform_error_bandcamp
            SupportMePlatform.KICKSTARTER -> R.string.support_me_platform_error_kickstarter
            else -> R.string.support_me_platform_error_kickstarter
        }
        binding.topErrorText.setText(errorText)
        // Uses different border drawables from showLinkErrorState on the same container, so
        // whichever is called last decides the top border; computeNewLink calls this one last.
        if (showError) {
            binding.linkInputTopContainer.setBackgroundResource(R.drawable.edit_bio_site_input_text_border_error)
        } else {
            binding.linkInputTopContainer.setBackgroundResource(R.drawable.edit_bio_site_input_text_border)
        }
    }

    /**
     * Used as the edit callback. The link carries the edited link's id, and a null link sends
     * nothing.
     */
    private fun onPlatformLinkSelected(supportMeLink: SupportMeLink?) {
        supportMeLink?.let {
            supportMeViewModel.interact(
                EditBioSiteSupportMeInteraction.AddSupportMePlatform(
                    bioSiteId = bioSiteId,
                    sectionId = sectionId,
                    supportMeLink = supportMeLink
                )
            )
        }
    }

    /**
     * Opens the input prefilled with the link, so computeNewLink keeps its id.
     */
    private fun onEditPlatform(link: SupportMeLink) {
        openLinkInput(link.platform, link, ::onPlatformLinkSelected)
    }

    /**
     * Removal goes straight to the view model without opening the input.
     */
    private fun onRemovePlatform(link: SupportMeLink) {
        supportMeViewModel.interact(
            EditBioSiteSupportMeInteraction.RemoveSupportMePlatform(
                bioSiteId = bioSiteId,
                sectionId = sectionId,
                supportMeLink = link
            )
        )
    }

    /**
     * Null, from blank input, sends no interaction.
     */
    private fun onAddPlatform(link: SupportMeLink?) {
        link?.let {
            supportMeViewModel.interact(
                EditBioSiteSupportMeInteraction.AddSupportMePlatform(
                    bioSiteId = bioSiteId,
                    sectionId = sectionId,
                    supportMeLink = link
                )
            )
        }
    }

    /**
     * Sends the full list in its new order as given by the adapter.
     */
    private fun onReorderPlatforms(platforms: List<SupportMeLink>) {
        supportMeViewModel.interact(
            EditBioSiteSupportMeInteraction.ReorderSupportMePlatforms(
                bioSiteId = bioSiteId,
                sectionId = sectionId,
                platforms = platforms
            )
        )
    }

    companion object {

        /**
         * The ids are set on the new instance before returning it; onViewCreated and each
         * interaction read them back.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String,
        ): EditBioSiteSupportMeFragment {
            val fragment = EditBioSiteSupportMeFragment()
            fragment.bioSiteId = bioSiteId
            fragment.sectionId = sectionId
            return fragment
        }
    }
}
