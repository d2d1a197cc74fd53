/*
 * Shows the mailing-list section's button text and success message as tappable fields inside a
 * section editor, and edits them through one shared input view. The public composable collects the
 * section from the view model, draws nothing until it is non-null, and passes callbacks that swap
 * blank submissions for localized defaults before sending interactions. The internal composable
 * remembers which field was tapped in saveable state. Each tap sets that field before showing the
 * keyboard, and the input-view callback reads it to pick the current value and placeholder and to
 * route the submitted text.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.components.rememberBioSiteSectionEditorState
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Stateless layout: two uppercase labels, each followed by a fake text field that only reports
 * taps. The values shown come straight from the parameters, so the real editing happens in the
 * caller's input view.
 */
@Composable
private fun MailingListAdditionalSettingsContent(
    buttonText: String,
    onButtonTextClick: () -> Unit,
    successMessage: String,
    onSuccessMessageClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.bio_site_mailing_list_editor_button_text_label).uppercase(),
            style = UnfoldTheme.typography.label
        )
        BioSiteEditorFakeTextField(
            text = buttonText,
            placeholder = stringResource(R.string.bio_site_mailing_list_editor_button_text_placeholder),
            onClick = onButtonTextClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
        // The 28dp top padding separates the success-message group from the button-text field
        // above it.
        Text(
            modifier = Modifier
                .padding(top = 28.dp),
            text = stringResource(R.string.bio_site_mailing_list_editor_success_message_label).uppercase(),
            style = UnfoldTheme.typography.label
        )
        BioSiteEditorFakeTextField(
            text = successMessage,
            placeholder = stringResource(R.string.bio_site_mailing_list_editor_success_message_placeholder),
            onClick = onSuccessMessageClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

/**
 * Keeps no copy of the text itself. It always shows list's current values, so an edit appears only
 * after the caller's callbacks update the section and it is passed back in.
 */
@Composable
internal fun MailingListAdditionalSettingsScreen(
    list: SectionMailingList,
    onButtonTextChange: (String) -> Unit,
    onSuccessMessageChange: (String) -> Unit
) {
    val state = rememberBioSiteSectionEditorState()
    // rememberSaveable keeps the tapped field across configuration changes, so a recreated input
    // view still edits the same value. It starts at BUTTON_TEXT until a field is tapped.
    var field by rememberSaveable {
        mutableStateOf(MailingListAdditionalInputField.BUTTON_TEXT)
    }

    BioSiteSectionEditor(
        state = state,
        content = {
            MailingListAdditionalSettingsContent(
                buttonText = list.buttonText,
                onButtonTextClick = {
                    field = MailingListAdditionalInputField.BUTTON_TEXT
                    state.showKeyboard()
                },
                successMessage = list.successMessage,
                onSuccessMessageClick = {
                    field = MailingListAdditionalInputField.SUCCESS_MESSAGE
                    state.showKeyboard()
                }
            )
        },
        onInputViewCreated = { inputView ->
            val value = when (field) {
                // These when expressions have no else branch, so adding an entry to
                // MailingListAdditionalInputField will not compile until every branch here and
                // below handles it.
                MailingListAdditionalInputField.BUTTON_TEXT -> list.buttonText
                MailingListAdditionalInputField.SUCCESS_MESSAGE -> list.successMessage
            }
            val placeholder = when (field) {
                // The same string resource backs the placeholder in the layout, so the input hint
                // matches what the fake field was given.
                MailingListAdditionalInputField.BUTTON_TEXT -> R.string.bio_site_mailing_list_editor_button_text_placeholder
                MailingListAdditionalInputField.SUCCESS_MESSAGE -> R.string.bio_site_mailing_list_editor_success_message_placeholder
            }

            inputView.openInput(
                currentValue = value,
                hint = inputView.context.getString(placeholder),
                inputType = BioSiteEditorInputView.InputType.Text(
                    maxLength = inputView.context.resources.getInteger(R.integer.maxLengthTitleDefault)
                ),
                onSubmitValue = {
                    when (field) {
                        // field is read when the value is submitted, not when the input opens, so
                        // the submitted text goes to whichever field is selected at that moment.
                        MailingListAdditionalInputField.BUTTON_TEXT -> onButtonTextChange(it)
                        MailingListAdditionalInputField.SUCCESS_MESSAGE -> onSuccessMessageChange(it)
                    }
                }
            )
        }
    )
}

@Composable
fun MailingListAdditionalSettingsScreen(
    model: MailingListViewModel = hiltViewModel()
) {
    // collectAsState starts at null, so the first composition returns early and shows nothing
    // until the section flow emits.
    val list = model.sectionMailingList.collectAsState(initial = null).value ?: return
    val defaultButtonText = stringResource(R.string.bio_site_mailing_list_default_button_text)
    val defaultSuccessMessage = stringResource(R.string.bio_site_mailing_list_default_success_message)

    // Blank input falls back to a default. For example, submitting "   " as button text sends
    // ChangeButtonText with the localized default button text instead of the spaces.
    MailingListAdditionalSettingsScreen(
        list = list,
        onButtonTextChange = {
            model.interact(
                MailingListInteraction.ChangeButtonText(
                    buttonText = it.ifBlank { defaultButtonText }
                )
            )
        },
        onSuccessMessageChange = {
            model.interact(
                MailingListInteraction.ChangeSuccessMessage(
                    successMessage = it.ifBlank { defaultSuccessMessage }
                )
            )
        }
    )
}

@PreviewLightDark
@Composable
private fun MailingListAdditionalSettingsScreenPreview() {
    UnfoldTheme(true) {
    }
}
