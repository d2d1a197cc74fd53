/*
 * Builds the Compose editor for a mailing-list section. The public overload reads the view model's
 * section state and turns each UI event into a MailingListInteraction. The private overload keeps
 * a saveable marker of which text field, title or description, is being edited. The fake text
 * fields set that marker. openInputDialog reads it to prefill the input and to send each edit back
 * through onInputValueChanged. The marker must be set before the input opens, because
 * openInputDialog and every later edit read its value at that moment.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.mailinglist

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList.InputFields
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.InputPill
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard
import java.util.Locale

@Composable
internal fun MailingListEditorScreen(
    model: MailingListViewModel = hiltViewModel(),
    onOpenGallery: () -> Unit,
    onAdditionalSettingsClicked: () -> Unit
) {
    // While the view model has no section yet, the flow value is null and the composable returns
    // early, so nothing is drawn until a section arrives.
    val state = model.sectionMailingList.collectAsState().value ?: return
    // Resolved here during composition so the onTitleChange lambda can use it. A blank edit such
    // as "   " is replaced by this default title, so the section title never becomes blank through
    // this screen.
    val defaultTitle = stringResource(R.string.bio_site_mailing_list_default_title)

    MailingListEditorScreen(
        sectionMailingList = state,
        onFieldSelected = { field ->
            model.interact(MailingListInteraction.ToggleCollectedField(field))
        },
        onTitleChange = { text ->
            val newTitle = if (text.isNotBlank()) text else defaultTitle
            model.interact(MailingListInteraction.ChangeTitle(newTitle))
        },
        onDescriptionChange = {
            model.interact(MailingListInteraction.ChangeDescription(it))
        },
        onPickImageClick = onOpenGallery,
        onRemoveImageClick = {
            model.interact(MailingListInteraction.ChangeImage(null))
        },
        onAdditionalSettingsClick = onAdditionalSettingsClicked,
    )
}

@Composable
private fun MailingListEditorScreen(
    sectionMailingList: SectionMailingList,
    onFieldSelected: (InputFields) -> Unit,
    onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    onAdditionalSettingsClick: () -> Unit
) {
    // rememberSaveable keeps the edited-field marker across configuration changes and process
    // recreation. It starts at TITLE, so an input opened before any field is tapped edits the
    // title.
    val inputFieldState = rememberSaveable { createInputFieldState() }
    // Keyed on the section and both callbacks so the lambda is rebuilt when they change. Without
    // those keys it would keep the first sectionMailingList and prefill the input with stale title
    // or description text.
    val onFieldClicked = remember(sectionMailingList, inputFieldState, onTitleChange, onDescriptionChange) {
        { view: BioSiteEditorInputView ->
            openInputDialog(
                list = sectionMailingList,
                state = inputFieldState,
                onTitleChange = onTitleChange,
                onDescriptionChange = onDescriptionChange,
                view = view
            )
        }
    }

    // BioSiteSectionEditor is given the input-opening callback along with the content, and it
    // supplies the BioSiteEditorInputView that the callback opens.
    BioSiteSectionEditor(
        onInputClick = onFieldClicked,
        content = {
            val view = LocalView.current

            MailingListEditorContent(
                fields = sectionMailingList.inputFields,
                onFieldSelected = onFieldSelected,

                title = sectionMailingList.title,
                onTitleClick = {
                    inputFieldState.value = MailingListInputField.TITLE
                    view.requestFocusAndShowSoftwareKeyboard()
                },

                description = sectionMailingList.description ?: "",
                onDescriptionClick = {
                    inputFieldState.value = MailingListInputField.DESCRIPTION
                    view.requestFocusAndShowSoftwareKeyboard()
                },

                image = sectionMailingList.image,
                onPickImageClick = onPickImageClick,
                onRemoveImageClick = onRemoveImageClick,
                onAdditionalSettingsClick = onAdditionalSettingsClick,
            )
        }
    )
}

/**
 * A stateless layout. Every value arrives as a parameter and every tap is reported through a
 * callback, so it can be drawn from any SectionMailingList.
 */
@Composable
private fun MailingListEditorContent(
    fields: List<InputFields>,
    onFieldSelected: (InputFields) -> Unit,
    title: String,
    onTitleClick: () -> Unit,
    description: String,
    onDescriptionClick: () -> Unit,
    image: String?,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    onAdditionalSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 24.dp bottom padding is applied after fillMaxWidth, so it adds space below the last row
    // without narrowing the column.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
    ) {
        // Locale.ROOT makes the uppercase label independent of the device locale. Under a Turkish
        // locale, for example, "i" would otherwise become a dotted capital İ.
        Text(
            text = stringResource(R.string.bio_site_mailing_list_editor_fields_label)
                .uppercase(Locale.ROOT),
            style = UnfoldTheme.typography.label
        )

        // Scrolls horizontally, so the three pills stay reachable when their labels are wider than
        // the screen.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A pill shows as selected only if its field is in the section's inputFields list. A
            // tap reports the field, and the public overload turns that into a
            // ToggleCollectedField interaction.
            InputPill(
                label = stringResource(R.string.bio_site_mailing_list_editor_name_label),
                iconResId = painterResource(R.drawable.ic_mailing_list_name),
                selected = fields.contains(InputFields.NAME),
                onClick = { onFieldSelected(InputFields.NAME) }
            )

            InputPill(
                label = stringResource(R.string.bio_site_mailing_list_editor_email_label),
                iconResId = painterResource(R.drawable.ic_mailing_list_email),
                selected = fields.contains(InputFields.EMAIL),
                onClick = { onFieldSelected(InputFields.EMAIL) }
            )

            InputPill(
                label = stringResource(R.string.bio_site_mailing_list_editor_phone_label),
                iconResId = painterResource(R.drawable.ic_mailing_list_phone),
                selected = fields.contains(InputFields.PHONE),
                onClick = { onFieldSelected(InputFields.PHONE) }
            )
        }

        Text(
            text = stringResource(R.string.bio_site_mailing_list_editor_title_label)
                .uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(top = 28.dp),
            style = UnfoldTheme.typography.label
        )

        // This field is a fake: tapping it only calls onTitleClick, and the actual typing happens
        // in the BioSiteEditorInputView that openInputDialog opens.
        BioSiteEditorFakeTextField(
            text = title,
            hint = stringResource(R.string.bio_site_mailing_list_editor_title_placeholder),
            onClick = onTitleClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )

        Text(
            text = stringResource(R.string.bio_site_mailing_list_editor_image_and_description_label)
                .uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(top = 28.dp),
            style = UnfoldTheme.typography.label
        )

        Row(
            modifier = Modifier.padding(top = 8.dp)
        ) {
            // A null image URL is passed to ThumbnailPicker unchanged. Removing the image sends
            // ChangeImage(null) from the public overload.
            ThumbnailPicker(
                imageUrl = image,
                onClick = onPickImageClick,
                onRemoveClick = onRemoveImageClick,
                modifier = Modifier.size(80.dp)
            )

            // maxLines is Int.MAX_VALUE so a long description wraps inside the fixed 80.dp height
            // instead of being cut to one line. The start padding separates it from the thumbnail.
            BioSiteEditorFakeTextField(
                text = description,
                hint = stringResource(R.string.bio_site_mailing_list_editor_description_placeholder),
                onClick = onDescriptionClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(start = 8.dp),
                maxLines = Int.MAX_VALUE
            )
        }

        // clickable comes before padding in the modifier chain, so the 24.dp top gap is part of
        // the tappable area too.
        Row(
            modifier = Modifier
                .clickable(onClick = onAdditionalSettingsClick)
                .padding(top = 24.dp)
        ) {
            // weight(1f) gives the label all the leftover width, which pushes the chevron to the
            // right edge.
            Text(
                text = stringResource(R.string.bio_site_mailing_list_editor_additional_settings),
                modifier = Modifier.weight(1f),
                style = UnfoldTheme.typography.bodyBook
            )

            UnfoldIcon(
                icon = UnfoldTheme.icons.chevronRight,
                tint = Gray600
            )
        }
    }
}

/**
 * Shared by rememberSaveable's initializer, so a fresh screen always starts on TITLE.
 */
private fun createInputFieldState() = mutableStateOf(MailingListInputField.TITLE)

/**
 * Sends the typed text to the callback for whichever field the marker names when the edit arrives.
 * The marker is not captured when the input opens.
 */
private fun onInputValueChanged(
    onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    state: MutableState<MailingListInputField>,
    newValue: String
) {
    // If the marker changes while an input is open, later edits go to the newly marked field.
    when (state.value) {
        MailingListInputField.TITLE -> onTitleChange(newValue)
        MailingListInputField.DESCRIPTION -> onDescriptionChange(newValue)
    }
}

// Opens the text input for the field that is currently being edited.
private fun openInputDialog(
    list: SectionMailingList,
    state: MutableState<MailingListInputField>,
    onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    view: BioSiteEditorInputView
) {
    // A missing description prefills as an empty string, the same value the content shows for it.
    val text = when (state.value) {
        MailingListInputField.TITLE -> list.title
        MailingListInputField.DESCRIPTION -> list.description ?: ""
    }

    val hint = view.context.getString(
        when (state.value) {
            MailingListInputField.TITLE -> R.string.bio_site_mailing_list_editor_title_placeholder
            MailingListInputField.DESCRIPTION -> R.string.bio_site_mailing_list_editor_description_placeholder
        }
    )

    // The title input is single-line, and the description input allows several lines.
    val singleLine = state.value == MailingListInputField.TITLE
    // The length limit is read from integer resources for the marked field, so title and
    // description each get their own cap.
    val maxLength = view.context.resources.getInteger(
        when (state.value) {
            MailingListInputField.TITLE -> R.integer.maxLengthSupportMeTitle
            MailingListInputField.DESCRIPTION -> R.integer.maxLengthSupportMeDescription
        }
    )

    // The input is opened with values worked out from the marker. Every change is routed back
    // through onInputValueChanged rather than straight to a callback.
    view.openInput(
        text = text,
        hint = hint,
        inputType = BioSiteEditorInputView.InputType.Text(singleLine, maxLength),
        onValueChange = { newValue ->
            onInputValueChanged(onTitleChange, onDescriptionChange, state, newValue)
        }
    )
}

/**
 * The preview wraps an empty body in UnfoldTheme(true), so it shows only the themed background and
 * none of the editor.
 */
@Preview
@Composable
private fun MailingListEditorScreenPreview() {
    UnfoldTheme(true) {

    }
}
