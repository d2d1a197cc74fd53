/*
 * Shows the mailing-list section's extra settings, the subscribe button text and the success
 * message, as two read-only fields that share one text input editor. The public composable
 * collects the section from the view model and draws nothing until a non-null section arrives. It
 * wraps each edit in a callback that swaps blank input for a default string before sending an
 * interaction to the model. The private overload remembers which field was tapped, so the editor
 * is given that field's value and placeholder and sends the result to the matching callback.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.mailinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard
import java.util.Locale

@Composable
fun MailingListAdditionalSettingsScreen(
    model: MailingListViewModel = hiltViewModel()
) {
    // With an initial value of null, the first composition returns early, and the screen
    // recomposes once the flow emits a section.
    val section = model.sectionMailingList.collectAsState(initial = null).value ?: return
    // Both defaults are resolved here, during composition, because stringResource is composable
    // and cannot be called inside the plain callbacks below.
    val defaultButtonText = stringResource(R.string.bio_site_mailing_list_default_button_text)
    val defaultSuccessMessage = stringResource(R.string.bio_site_mailing_list_default_success_message)
    // A blank edit never reaches the model: for example, "   " typed as button text becomes the
    // default button text string before ChangeButtonText is sent.
    MailingListAdditionalSettingsScreen(
        sectionMailingList = section,
        onButtonTextChange = {
            val text = it.ifBlank { defaultButtonText }
            model.interact(MailingListInteraction.ChangeButtonText(text))
        },
        onSuccessMessageChange = {
            val text = it.ifBlank { defaultSuccessMessage }
            model.interact(MailingListInteraction.ChangeSuccessMessage(text))
        }
    )
}

@Composable
private fun MailingListAdditionalSettingsScreen(
    sectionMailingList: SectionMailingList,
    onButtonTextChange: (String) -> Unit,
    onSuccessMessageChange: (String) -> Unit
) {
    // Which field the shared input editor is currently editing
    var inputField by rememberSaveable { mutableStateOf(MailingListAdditionalInputField.BUTTON_TEXT) }
    // openInputEditor reads inputField when it runs. The click handlers in content assign
    // inputField before requesting focus and the keyboard, so the editor opened after a tap sees
    // the tapped field. rememberSaveable keeps that choice across configuration changes.
    BioSiteSectionEditor(
        openInputEditor = {
            val text = when (inputField) {
                // The when covers both enum values, so adding a field to
                // MailingListAdditionalInputField will not compile until every branch here, below
                // and in resultCallback handles it.
                MailingListAdditionalInputField.BUTTON_TEXT -> sectionMailingList.buttonText
                MailingListAdditionalInputField.SUCCESS_MESSAGE -> sectionMailingList.successMessage
            }
            val placeholder = context.getString(
                when (inputField) {
                    MailingListAdditionalInputField.BUTTON_TEXT -> R.string.bio_site_mailing_list_editor_button_text_placeholder
                    MailingListAdditionalInputField.SUCCESS_MESSAGE -> R.string.bio_site_mailing_list_editor_success_message_placeholder
                }
            )
            openInput(
                currentValue = text,
                placeholder = placeholder,
                type = BioSiteEditorInputView.InputType.Text(
                    maxLength = context.resources.getInteger(R.integer.maxLengthSupportMeTitle)
                ),
                resultCallback = { newValue ->
                    when (inputField) {
                        // inputField is read again when the result arrives, not when the editor
                        // opened, so the result goes to whichever field is selected at that
                        // moment.
                        MailingListAdditionalInputField.BUTTON_TEXT -> onButtonTextChange(newValue)
                        MailingListAdditionalInputField.SUCCESS_MESSAGE -> onSuccessMessageChange(newValue)
                    }
                }
            )
        },
        content = {
            val localView = LocalView.current
            MailingListAdditionalSettingsContent(
                buttonText = sectionMailingList.buttonText,
                onButtonTextClick = {
                    inputField = MailingListAdditionalInputField.BUTTON_TEXT
                    localView.requestFocusAndShowSoftwareKeyboard()
                },
                successMessage = sectionMailingList.successMessage,
                onSuccessMessageClick = {
                    inputField = MailingListAdditionalInputField.SUCCESS_MESSAGE
                    localView.requestFocusAndShowSoftwareKeyboard()
                }
            )
        }
    )
}

@Composable
private fun MailingListAdditionalSettingsContent(
    buttonText: String,
    onButtonTextClick: () -> Unit,
    successMessage: String,
    onSuccessMessageClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The layout stacks a label above each field, with 8dp between a label and its field, 28dp
    // before the second label and 24dp of bottom padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device language, so locale-specific
        // case rules do not change the label.
        Text(
            text = stringResource(R.string.bio_site_mailing_list_editor_button_text_label)
                .uppercase(Locale.ROOT),
            style = UnfoldTheme.typography.label
        )
        // The field uses the same placeholder resource as the editor opened for BUTTON_TEXT, so
        // the field and the editor show matching hints.
        BioSiteEditorFakeTextField(
            value = buttonText,
            placeholder = stringResource(R.string.bio_site_mailing_list_editor_button_text_placeholder),
            onClick = onButtonTextClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
        Text(
            text = stringResource(R.string.bio_site_mailing_list_editor_success_message_label)
                .uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = 28.dp),
            style = UnfoldTheme.typography.label
        )
        // Same pattern as the button field, using the success-message value, placeholder and click
        // handler.
        BioSiteEditorFakeTextField(
            value = successMessage,
            placeholder = stringResource(R.string.bio_site_mailing_list_editor_success_message_placeholder),
            onClick = onSuccessMessageClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

@Composable
@Preview
private fun MailingListAdditionalSettingsScreenPreview() {
    UnfoldTheme(darkTheme = true) {
        // The preview calls the content directly with fixed text and empty click handlers in the
        // dark theme, so it needs neither the view model nor the section editor.
        MailingListAdditionalSettingsContent(
            buttonText = "Subscribe",
            onButtonTextClick = {},
            successMessage = "Thanks for subscribing!",
            onSuccessMessageClick = {}
        )
    }
}
