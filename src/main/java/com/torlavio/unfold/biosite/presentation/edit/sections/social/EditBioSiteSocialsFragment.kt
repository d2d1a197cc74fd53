/*
 * Shows a bio site's social handles in two lists, one of icons whose taps edit a handle and one of
 * links that can be edited, removed and reordered, and lets the user change a value in one input
 * area shown while the keyboard is open. The lists are filled from the fragment-scoped view
 * model's sectionHandles, and every change goes back to it as an EditBioSiteSocialsInteraction.
 * The activity-scoped view model supplies the edit-mode flag and receives the editor-viewed event.
 * Opening the input (onOpenTextInput) must come before submitting it (consumeNewValue), which
 * detaches the watchers the opening attached.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteSocialsBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.library.design.animation.animateAlpha
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.postMoveCursorToEnd
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.text.SimpleTextWatcher
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBioSiteSocialsFragment : Hilt_EditBioSiteSocialsFragment(R.layout.fragment_edit_bio_site_socials) {

    /**
     * Activity-scoped, so the same instance is shared with anything else in this activity that
     * requests it; it carries edit mode and tracking.
     */
    private val baseBottomDialogViewModel by activityViewModels<EditBioSiteBaseBottomDialogViewModel>()
    private val editViewModel by viewModels<EditBioSiteSocialsViewModel>()
    private val binding by viewBinding(FragmentEditBioSiteSocialsBinding::bind)

    /**
     * Sent on every resume, not only on creation, so returning to the screen reports the editor as
     * viewed again.
     */
    override fun onResume() {
        super.onResume()
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                editor = ObjectIdentifier.BioSiteSectionEditor.SocialSelect
            )
        )
    }

    /**
     * Adapters are set before observing, because consumeHandles and swapEditMode cast the adapters
     * and a null adapter would make those casts throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handleKeyboardVisibility()
        setUpRecyclerViews()
        editViewModel.initialize()

        editViewModel.sectionHandles.observe(viewLifecycleOwner, this::consumeHandles)
        bindFlow(baseBottomDialogViewModel.editModeActive) { swapEditMode(it) }
    }

    /**
     * Replaces the loading spinner with content on every emission. With three handles, both lists
     * get the same three items and the counter reads "3/8".
     */
    private fun consumeHandles(handles: List<SectionHandleUiModel>) {
        binding.progressSocials.visibility = View.GONE
        binding.layoutContent.visibility = View.VISIBLE

        val linkAdapter: EditBioSiteSocialsViewItemsAdapter =
            binding.editBioSiteSocialLinksRecyclerView.adapter as EditBioSiteSocialsViewItemsAdapter

        val iconAdapter: EditBioSiteSocialsViewIconsAdapter =
            binding.editBioSiteSocialIconsRecyclerView.adapter as EditBioSiteSocialsViewIconsAdapter

        iconAdapter.updateList(handles)
        linkAdapter.submitList(handles)

        updateAmountOfLinks(handles.size)
    }

    /**
     * The keyboard drives the layout: while it is visible the lists are hidden and the input area
     * and check button are shown, and when it hides the input error is cleared.
     */
    private fun handleKeyboardVisibility() {
        onImeVisibilityChanged { visible, _ ->
            binding.layoutContent.visibility = if (visible) View.GONE else View.VISIBLE
            binding.layoutInput.visibility = if (visible) View.VISIBLE else View.GONE
            binding.imageViewCheck.visibility = if (visible.not()) View.GONE else View.VISIBLE

            if (visible) {
                binding.textInputEditTextSocial.requestFocus()
                binding.textInputEditTextSocial.postMoveCursorToEnd()
            } else {
                binding.textViewInputError.visibility = View.GONE
            }
        }
    }

    private fun reorderHandles(orderedList: List<SectionHandleUiModel>) {
        editViewModel.interact(EditBioSiteSocialsInteraction.ReorderSectionHandles(orderedList))
    }

    private fun removeHandle(item: SectionHandleUiModel) {
        editViewModel.interact(EditBioSiteSocialsInteraction.RemoveSectionHandle(item))
    }

    /**
     * Used by the links list; it sends only a changed value, so "abc" saved over "abc" sends
     * nothing, while an empty string over "abc" is sent.
     */
    private fun saveHandleValue(item: SectionHandleUiModel, newValue: String) {
        if (item.value != newValue) {
            editViewModel.interact(
                EditBioSiteSocialsInteraction.SaveSectionHandle(item.copy(value = newValue))
            )
        }
    }

    /**
     * Used by the icons list; blank input such as "  " is dropped, but an unchanged non-blank
     * value is still sent.
     */
    private fun saveNonBlankHandleValue(item: SectionHandleUiModel, newValue: String) {
        if (newValue.isNotBlank()) {
            editViewModel.interact(
                EditBioSiteSocialsInteraction.SaveSectionHandle(item.copy(value = newValue))
            )
        }
    }

    private fun openHandleEditor(item: SectionHandleUiModel) {
        onOpenTextInput(item) { newValue ->
            saveHandleValue(item, newValue)
        }
    }

    private fun editHandle(item: SectionHandleUiModel) {
        onOpenTextInput(item) { newValue ->
            saveNonBlankHandleValue(item, newValue)
        }
    }

    private fun setUpRecyclerViews() {
        // Item animations are turned off on both lists.
        binding.editBioSiteSocialLinksRecyclerView.itemAnimator = null
        binding.editBioSiteSocialLinksRecyclerView.adapter = EditBioSiteSocialsViewItemsAdapter(
            { item -> openHandleEditor(item) },
            { item -> removeHandle(item) },
            { orderedList -> reorderHandles(orderedList) }
        )

        binding.editBioSiteSocialIconsRecyclerView.itemAnimator = null
        binding.editBioSiteSocialIconsRecyclerView.adapter = EditBioSiteSocialsViewIconsAdapter(
            { item -> editHandle(item) },
            { maxLinksReached -> updateMaxLinksLabel(maxLinksReached) }
        )
        // Adds size_8 as the second and fourth spacing arguments between icon items, with zero for
        // the others.
        binding.editBioSiteSocialIconsRecyclerView.addItemDecoration(
            SimpleSpaceItemDecoration(
                0,
                dimenResOf(requireContext(), com.torlavio.unfold.library.design.R.dimen.size_8),
                0,
                dimenResOf(requireContext(), com.torlavio.unfold.library.design.R.dimen.size_8),
                false
            )
        )
    }

    /**
     * Runs on every emission of editModeActive and forwards the flag only to the links adapter.
     */
    private fun swapEditMode(editModeActive: Boolean) {
        val adapter = binding.editBioSiteSocialLinksRecyclerView.adapter as EditBioSiteSocialsViewItemsAdapter
        adapter.swapEditMode(editModeActive)
    }

    /**
     * Fills the shared input area for one handle and wires Done and the check button to submit it.
     * Both text listeners set here replace earlier ones, but the two watchers are added on each
     * call and removed only in consumeNewValue after a value is passed on.
     */
    private fun onOpenTextInput(item: SectionHandleUiModel, onNewValue: (String) -> Unit) {
        binding.socialIcon.setImageResource(item.icon)

        binding.socialPrefix.visibility =
            if (item.inputType is SectionHandleUiModel.InputType.Username) View.VISIBLE else View.GONE
        // For types other than Username this sets the prefix text to null; the view is also
        // hidden.
        binding.socialPrefix.text = (item.inputType as? SectionHandleUiModel.InputType.Username)?.prefix

        val customURLWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val inputText = s?.toString().orEmpty()
                // A username field must not receive a full link
                if (
                    inputText.isNotBlank() &&
                    item.inputType is SectionHandleUiModel.InputType.Username &&
                    URLUtil.isNetworkUrl(inputText)
                ) {
                    binding.textViewInputError.text = getString(R.string.enter_username)
                    binding.textViewInputError.visibility = View.VISIBLE
                } else {
                    binding.textViewInputError.visibility = View.GONE
                }
                // Strip spaces from the typed value
                val newStr = s.toString().replace(" ", "")
                // setText calls this watcher again, but the second pass finds no spaces and stops.
                // For "a b" the field becomes "ab" and the cursor goes to position 2.
                if (s.toString().equals(newStr).not()) {
                    binding.textInputEditTextSocial.setText(newStr)
                    binding.textInputEditTextSocial.setSelection(newStr.length)
                }
            }
        }

        val removeIconWatcher = object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fades the clear-text button in while there is any text and out when the field is
                // empty.
                binding.imageViewRemoveText.animateAlpha(s?.toString().orEmpty().isNotEmpty())
            }
        }

        with(binding.textInputEditTextSocial) {
            addTextChangedListener(customURLWatcher)
            addTextChangedListener(removeIconWatcher)
            // The hint is sized to size_12 over its whole length.
            hint = SpannableString(getString(item.hint)).apply {
                setSpan(
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(com.torlavio.unfold.library.design.R.dimen.size_12)),
                    0,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Called after the watchers are added, so a prefilled value is checked right away:
            // spaces are stripped, the error may show and the clear button appears.
            setText(item.value)

            // Picks the keyboard layout from the handle type: phone pad, email, URI or person-name
            // text.
            inputType = when (item.inputType) {
                is SectionHandleUiModel.InputType.PhoneNumber -> InputType.TYPE_CLASS_PHONE
                is SectionHandleUiModel.InputType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                is SectionHandleUiModel.InputType.Url -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                is SectionHandleUiModel.InputType.Username -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }
        }

        // One submit action shared by the keyboard's Done key and the check button.
        val onNewValueCallback = {
            consumeNewValue(item, onNewValue, customURLWatcher, removeIconWatcher)
        }

        binding.textInputEditTextSocial.setOnEditorActionListener { _, actionId, _ ->
            onEditorAction(onNewValueCallback, actionId)
        }
        binding.imageViewCheck.setOnClickListener { onCheckClick(onNewValueCallback) }
        binding.imageViewRemoveText.setOnClickListener { onRemoveText() }
        // Showing the keyboard triggers the visibility listener, which swaps the lists for the
        // input area.
        binding.root.requestFocusAndShowSoftwareKeyboard()
    }

    /**
     * Reads the field after clearing its focus. A Username holding a network URL returns early, so
     * the keyboard stays open and the watchers stay attached. Url values go through
     * LinkGenerator.ensureProtocol, and all others are passed on unchanged. The watchers are
     * removed and the keyboard hidden only after the callback runs.
     */
    private fun consumeNewValue(
        data: SectionHandleUiModel,
        onNewValue: (String) -> Unit,
        customURLWatcher: SimpleTextWatcher,
        removeIconWatcher: SimpleTextWatcher
    ) {
        binding.textInputEditTextSocial.clearFocus()
        val url = binding.textInputEditTextSocial.text.toString()
        if (data.inputType is SectionHandleUiModel.InputType.Username && URLUtil.isNetworkUrl(url)) {
            return
        }
        if (data.inputType is SectionHandleUiModel.InputType.Url) {
            onNewValue(LinkGenerator.ensureProtocol(url))
        } else {
            onNewValue(url)
        }
        with(binding) {
            textInputEditTextSocial.removeTextChangedListener(customURLWatcher)
            textInputEditTextSocial.removeTextChangedListener(removeIconWatcher)
            textInputEditTextSocial.hideSoftwareKeyboard()
        }
    }

    private fun onRemoveText() {
        // Clearing fires the watchers, which hide the clear button and the error.
        binding.textInputEditTextSocial.text?.clear()
    }

    /**
     * Only Done is handled and reported as consumed; any other action returns false, so the
     * editor's default handling goes on.
     */
    private fun onEditorAction(onCheck: () -> Unit, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onCheck.invoke()
            return true
        }
        return false
    }

    private fun onCheckClick(onCheck: () -> Unit) = onCheck()

    private fun updateAmountOfLinks(amount: Int) {
        // Shows the current count over the limit, e.g. "5/8"; the count is the list size and is
        // not capped here.
        binding.socialLabelAddedAmount.text = "$amount/$MAX_LINKS_AMOUNT"
    }

    private fun updateMaxLinksLabel(maxLinksReached: Boolean) {
        // INVISIBLE instead of GONE keeps the label's space, so the layout does not shift when it
        // appears.
        binding.socialLabelMaxLinks.visibility = if (maxLinksReached.not()) View.INVISIBLE else View.VISIBLE
    }

    companion object {

        /**
         * Used here only as the label's denominator.
         */
        const val MAX_LINKS_AMOUNT = 8

        /**
         * The ids are stored through the argument extension properties imported as argBioSiteId
         * and argSectionId.
         */
        fun newInstance(bioSiteId: String, sectionId: String) = EditBioSiteSocialsFragment().also {
            it.argBioSiteId = bioSiteId
            it.argSectionId = sectionId
        }
    }
}
