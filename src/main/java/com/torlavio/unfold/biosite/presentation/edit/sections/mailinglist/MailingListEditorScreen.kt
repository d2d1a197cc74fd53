/*
 * Builds the Compose editor for a mailing-list section. The public entry composable collects the
 * section from the view model. Once the section is non-null, it passes it to a private stateless
 * overload that turns each user action into a MailingListInteraction sent to the model. That
 * overload keeps the text field being edited in saveable state. When the shared section editor
 * creates its input view, the overload opens it with that field's value, placeholder and length
 * limit, and sends each edit back through the matching callback. MailingListEditorContent draws
 * the collected-field pills, the title and description fields, the thumbnail picker and the
 * additional settings row.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.rememberBioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.components.InputPill
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import java.util.UUID

@Composable
fun MailingListEditorScreen(
    model: MailingListViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onAdditionalSettingsClick: () -> Unit
) {
    // collectAsState starts from null, so nothing is drawn until the section flow emits its first
    // value.
    val mailingList by model.sectionMailingList.collectAsState(null)

    // While the section is still null, the let block is skipped and the screen composes no editor
    // content at all.
    mailingList?.let { list ->
        val defaultTitle = stringResource(id = R.string.bio_site_mailing_list_default_title)

        // This calls the private overload of the same name, which is chosen by its parameter list.
        // A blank title is replaced before it reaches the model, so an input of "   " is sent as
        // the default title string. Removing the image sends ChangeImage with null.
        MailingListEditorScreen(
            list = list,
            onFieldClick = {
                model.interact(MailingListInteraction.ToggleCollectedField(it))
            },
            onTitleChange = {
                model.interact(
                    MailingListInteraction.ChangeTitle(
                        title = it.ifBlank { defaultTitle }
                    )
                )
            },
            onDescriptionChange = {
                model.interact(
                    MailingListInteraction.ChangeDescription(
                        description = it
                    )
                )
            },
            onImageClick = onBack,
            onImageRemove = {
                model.interact(
                    MailingListInteraction.ChangeImage(null)
                )
            },
            onAdditionalSettingsClick = onAdditionalSettingsClick
        )
    }

}

@Composable
private fun MailingListEditorScreen(
    list: SectionMailingList,
    onFieldClick: (field: SectionMailingList.InputFields) -> Unit,
    onTitleChange: (value: String) -> Unit,
    onDescriptionChange: (value: String) -> Unit,
    onImageClick: () -> Unit,
    onImageRemove: () -> Unit,
    onAdditionalSettingsClick: () -> Unit
) {
    // The editor state is remembered across recompositions. The content click handlers call
    // showKeyboard on this same instance.
    val sectionEditorState = rememberBioSiteSectionEditorState()
    // rememberSaveable keeps the chosen field across configuration changes, so a recreated input
    // view edits the same field. It starts on TITLE.
    val inputField = rememberSaveable {
        mutableStateOf(MailingListInputField.TITLE)
    }

    // Each fake-field click first records which field was chosen and only then asks for the
    // keyboard. onInputViewCreated reads inputField.value to decide what to open, so reversing
    // these two steps could open the wrong field.
    BioSiteSectionEditor(
        state = sectionEditorState,
        content = {
            MailingListEditorContent(
                list = list.inputFields,
                onFieldClick = onFieldClick,
                title = list.title,
                onTitleClick = {
                    inputField.value = MailingListInputField.TITLE
                    sectionEditorState.showKeyboard()
                },
                description = list.description ?: "",
                onDescriptionClick = {
                    inputField.value = MailingListInputField.DESCRIPTION
                    sectionEditorState.showKeyboard()
                },
                image = list.image,
                onImageClick = onImageClick,
                onImageRemove = onImageRemove,
                onAdditionalSettingsClick = onAdditionalSettingsClick
            )
        },
        onInputViewCreated = { inputView ->

            val value = when (inputField.value) {
                // The starting text comes from the section captured at this composition. A null
                // description opens the input as an empty string.
                MailingListInputField.TITLE -> list.title
                MailingListInputField.DESCRIPTION -> (list.description ?: "")
            }

            val placeholder = inputView.context.getString(
                when (inputField.value) {
                    // The placeholders reuse the same string resources as the matching fake text
                    // fields, so the input view and the layout show the same hint.
                    MailingListInputField.TITLE -> R.string.bio_site_mailing_list_editor_title_placeholder
                    MailingListInputField.DESCRIPTION -> R.string.bio_site_mailing_list_editor_description_placeholder
                }
            )

            val isMultiline = when (inputField.value) {
                MailingListInputField.TITLE -> true
                MailingListInputField.DESCRIPTION -> false
            }

            val maxLength = when (inputField.value) {
                // The maximum lengths are read from integer resources through the input view's
                // context, so they are resolved for the current configuration.
                MailingListInputField.TITLE -> inputView.context.resources.getInteger(R.integer.maxLengthTitleDefault)
                MailingListInputField.DESCRIPTION -> inputView.context.resources.getInteger(R.integer.maxLengthDescriptionDefault)
            }

            inputView.openInput(
                value,
                placeholder,
                BioSiteEditorInputView.InputType.Text(
                    isMultiline,
                    maxLength
                )
            ) {
                // The change callback reads inputField.value again at the moment of each edit
                // rather than reusing the value from when the input opened. Each edit therefore
                // goes to whichever field is current at that time.
                when (inputField.value) {
                    MailingListInputField.TITLE -> onTitleChange(it)
                    MailingListInputField.DESCRIPTION -> onDescriptionChange(it)
                }
            }

        }
    )
}

/**
 * This is a stateless layout whose only internal state is the pill row's scroll position. Every
 * tap is reported upward through a callback, and all displayed values are passed in.
 */
@Composable
private fun MailingListEditorContent(
    list: List<SectionMailingList.InputFields>,
    onFieldClick: (field: SectionMailingList.InputFields) -> Unit,
    title: String,
    onTitleClick: () -> Unit,
    description: String,
    onDescriptionClick: () -> Unit,
    image: String?,
    onImageClick: () -> Unit,
    onImageRemove: () -> Unit,
    onAdditionalSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The 24dp bottom padding leaves space below the additional settings row at the end of the
    // column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fields
        Text(
            text = stringResource(id = R.string.bio_site_mailing_list_editor_fields_label).uppercase(),
            style = UnfoldTheme.typography.label
        )

        // The pill row scrolls horizontally, so all three pills stay reachable when they are wider
        // than the screen.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A pill shows as selected only when its field is in the list. A tap only reports the
            // field, and the model decides how to toggle it. For example, with a list of just
            // EMAIL, only the email pill is selected, and tapping the name pill sends
            // ToggleCollectedField(NAME).
            InputPill(
                text = stringResource(id = R.string.bio_site_mailing_list_editor_name_label),
                painter = painterResource(id = R.drawable.ic_mailing_list_name),
                selected = list.contains(SectionMailingList.InputFields.NAME),
                onClick = { onFieldClick(SectionMailingList.InputFields.NAME) }
            )
            InputPill(
                text = stringResource(id = R.string.bio_site_mailing_list_editor_email_label),
                painter = painterResource(id = R.drawable.ic_mailing_list_email),
                selected = list.contains(SectionMailingList.InputFields.EMAIL),
                onClick = { onFieldClick(SectionMailingList.InputFields.EMAIL) }
            )
            InputPill(
                text = stringResource(id = R.string.bio_site_mailing_list_editor_phone_label),
                painter = painterResource(id = R.drawable.ic_mailing_list_phone),
                selected = list.contains(SectionMailingList.InputFields.PHONE),
                onClick = { onFieldClick(SectionMailingList.InputFields.PHONE) }
            )
        }

        // Title
        Text(
            modifier = Modifier
                .padding(top = 28.dp),
            text = stringResource(id = R.string.bio_site_mailing_list_editor_title_label).uppercase(),
            style = UnfoldTheme.typography.label
        )
        // This field only displays the title and reports taps. Typing happens in the input view
        // that the section editor opens after onTitleClick.
        BioSiteEditorFakeTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            text = title,
            placeholder = stringResource(id = R.string.bio_site_mailing_list_editor_title_placeholder),
            onClick = onTitleClick
        )

        //  Image and Description
        Text(
            modifier = Modifier
                .padding(top = 28.dp),
            text = stringResource(id = R.string.bio_site_mailing_list_editor_image_and_description_label).uppercase(),
            style = UnfoldTheme.typography.label
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The picker receives a nullable image URL. Its remove action goes through
            // onImageRemove, which the public screen maps to ChangeImage(null).
            ThumbnailPicker(
                modifier = Modifier
                    .size(80.dp),
                imageUrl = image,
                onOpenGallery = onImageClick,
                onRemoveIconClick = onImageRemove
            )

            // The fixed 80dp height matches the 80dp thumbnail beside it. Setting maxLines to
            // Int.MAX_VALUE lets the description wrap over as many lines as fit in that height.
            BioSiteEditorFakeTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(start = 8.dp),
                text = description,
                placeholder = stringResource(id = R.string.bio_site_mailing_list_editor_description_placeholder),
                onClick = onDescriptionClick,
                maxLines = Int.MAX_VALUE
            )
        }

        // Additional Settings
        Row(
            modifier = Modifier
                .clickable(onClick = onAdditionalSettingsClick)
                .padding(top = 24.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The enclosing row applies clickable before padding, so its touch area also covers
            // the 24dp gap above it. weight(1f) gives the label all the width left over, which
            // pushes the chevron to the row's end.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(id = R.string.bio_site_mailing_list_editor_additional_settings),
                style = UnfoldTheme.typography.bodyBook
            )
            // The chevron is tinted Gray600 rather than the text color.
            UnfoldIcon(
                painter = UnfoldTheme.icons.chevronRight,
                tint = Gray600
            )
        }

    }

}

/**
 * The preview renders the private overload in the dark theme with no-op callbacks, so it needs no
 * view model or Hilt injection.
 */
@Preview
@Composable
private fun MailingListEditorScreenPreview() {
    UnfoldTheme(darkTheme = true) {
        // The preview copies a title into a default section so the title field shows text
        // instead of its placeholder.
        MailingListEditorScreen(
            list = SectionMailingList().copy(
                title = "Subscribe to our newsletter."
            ),
            onFieldClick = {},
            onTitleChange = {},
            onDescriptionChange = {},
            onImageClick = {},
            onImageRemove = {},
            onAdditionalSettingsClick = {}
        )
    }
}
