/*
 * Edits the title and description of one text box section of a bio site inside a bottom dialog. On
 * view creation the fragment passes its bioSiteId and sectionId to its own view model, then copies
 * each observed SectionTextBox into two fields. Tapping a field opens the shared editor input view
 * seeded with that field's text. Submitting sends a change interaction back to the view model. An
 * activity-scoped view model is told on every resume that this editor was viewed.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.textbox

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.observe
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionTextBox
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteTextBoxBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBioSiteTextBoxFragment : Hilt_EditBioSiteTextBoxFragment(
    R.layout.fragment_edit_bio_site_text_box,
) {

    private val binding: FragmentEditBioSiteTextBoxBinding by viewBinding(FragmentEditBioSiteTextBoxBinding::bind)
    private val textBoxViewModel: EditBioSiteTextBoxViewModel by viewModels()
    /**
     * Activity scope means this instance is shared with anything else in the same activity that
     * requests it, unlike textBoxViewModel, which lives with this fragment.
     */
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()

    companion object {
        // Sets both ids before the fragment is attached, because onViewCreated and every change
        // interaction read them back.
        fun newInstance(bioSiteId: String, sectionId: String): EditBioSiteTextBoxFragment = EditBioSiteTextBoxFragment().apply {
            this.bioSiteId = bioSiteId
            this.sectionId = sectionId
        }
    }

    /**
     * onResume runs each time the fragment returns to the foreground, so one instance can report
     * the viewed event more than once.
     */
    override fun onResume() {
        super.onResume()
        baseBottomDialogViewModel.interact(
            interaction = EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                editor = ObjectIdentifier.BioSiteSectionEditor.TextBox
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, including after recreation, so the view model receives the
        // ids again each time.
        textBoxViewModel.initializeWith(bioSiteId = bioSiteId, sectionId = sectionId)

        handleKeyboardVisibility()
        setupInput()
        observe(textBoxViewModel.textBox, ::consumeTextBoxState)
    }

    /**
     * The fields are only written here. Submitted edits do not touch them directly and appear only
     * if the view model emits a new textBox.
     */
    private fun consumeTextBoxState(textBox: SectionTextBox) {
        binding.textBoxTitleInput.setText(textBox.title)
        binding.textBoxDescriptionInput.setText(textBox.description)
    }

    private fun handleKeyboardVisibility() {
        requireView().onImeVisibilityChanged { visible, imeHeight ->
            onKeyboardVisibilityChanged(visible, imeHeight)
        }
    }

    /**
     * Hiding groupContainer while the keyboard is up leaves the editor input view on screen. That
     * view is also told the new visibility.
     */
    private fun onKeyboardVisibilityChanged(visible: Boolean, imeHeight: Int) {
        with(binding.groupContainer) {
            isVisible = !visible
        }
        binding.editorInputViewTextBox.onImeVisibilityChanged(visible)
    }

    private fun setupInput() {
        binding.textBoxTitleInput.setOnClickListener { openTitleInput(it) }
        binding.textBoxDescriptionInput.setOnClickListener { openDescriptionInput(it) }
    }

    /**
     * Seeds the editor with the current title so the user edits it rather than retyping it. The
     * length cap comes from an integer resource.
     */
    private fun openTitleInput(view: View) {
        with(binding.editorInputViewTextBox) {
            openInput(
                currentValue = binding.textBoxTitleInput.text.toString(),
                hint = getString(R.string.text_box_label_title_hint),
                inputType = BioSiteEditorInputView.InputType.Text(maxLength = resources.getInteger(R.integer.maxLengthTextBoxTitle)),
                onSubmitValue = ::changeTitle
            )
        }
    }

    /**
     * Sends the submitted text together with both ids, so the interaction names the exact section
     * it changes.
     */
    private fun changeTitle(newText: String) {
        textBoxViewModel.interact(
            EditBioSiteTextBoxInteraction.ChangeTextBoxTitle(
                bioSiteId = bioSiteId,
                sectionId = sectionId,
                title = newText
            )
        )
    }

    /**
     * Unlike the title, this passes false as the first positional argument of InputType.Text, and
     * it uses a separate length resource.
     */
    private fun openDescriptionInput(view: View) {
        with(binding.editorInputViewTextBox) {
            openInput(
                currentValue = binding.textBoxDescriptionInput.text.toString(),
                hint = getString(R.string.text_box_label_description_hint),
                inputType = BioSiteEditorInputView.InputType.Text(
                    false,
                    maxLength = resources.getInteger(R.integer.maxLengthTextBoxDescription)
                ),
                onSubmitValue = ::changeDescription

            )
        }
    }

    /**
     * As with the title, the description field itself is not updated here.
     */
    private fun changeDescription(newText: String) {
        textBoxViewModel.interact(
            EditBioSiteTextBoxInteraction.ChangeTextBoxDescription(
                bioSiteId = bioSiteId,
                sectionId = sectionId,
                description = newText
            )
        )
    }

}
