/*
 * Edits a single Acuity link: it shows read-only fake text fields for title, URL, description and
 * button copy, plus a thumbnail picker, and opens one shared keyboard input for whichever field
 * was tapped. The view-model overload reads the link and validation result from the model's screen
 * state and passes the model's methods as callbacks to the stateless overload. A tap records the
 * active field and shows the keyboard. When the editor creates its input view, that view is opened
 * with the active field's current value, hint and limits, and submitted text goes to the matching
 * callback.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKeyboardEffects
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.components.FieldItem
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.biosite.presentation.components.rememberBioSiteSectionEditorState
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard
import kotlin.text.isBlank

@Composable
fun AcuityLinksDetailScreen(model: AcuityLinksDetailViewModel) {
    val screenState = model.screenState
    // Nothing is composed while the screen state holds no link; the early return leaves the
    // composable empty rather than rendering empty fields.
    val link = screenState.link ?: return
    AcuityLinksDetailScreen(
        link = link,
        result = screenState.validationResult,
        onUpdateTitle = model::updateTitle,
        onValidateUrl = model::validateUrl,
        onOpenImagePicker = model::openImagePicker,
        onRemoveImage = model::removeImage,
        onUpdateDescription = model::updateDescription,
        onUpdateButtonCopy = model::updateButtonCopy,
        onValidateInitialInput = model::validateInitialInput,
    )
}

@Composable
fun AcuityLinksDetailScreen(
    link: SectionAcuityLinks.Link,
    result: InputValidationResult?,

    onUpdateTitle: (String) -> Unit,
    onValidateUrl: (String) -> Unit,
    onOpenImagePicker: () -> Unit,
    onRemoveImage: () -> Unit,
    onUpdateDescription: (String) -> Unit,
    onUpdateButtonCopy: (String) -> Unit,
    onValidateInitialInput: () -> Unit,

    modifier: Modifier = Modifier,
) {
    // The keyboard starts opened only when both URL and name are blank, as for a freshly added
    // link. A link with any non-blank URL or name starts with the keyboard closed.
    val state: BioSiteSectionEditorState = rememberBioSiteSectionEditorState(
        initialKeyboard = if (link.url.isBlank() && link.name.isBlank()) {
            Keyboard.OPENED
        } else {
            Keyboard.CLOSED
        },
    )

    // The active field is saveable, so it survives recreation. It defaults to URL, so a keyboard
    // that is open from the start edits the URL.
    var field by rememberSaveable { mutableStateOf(LinkInputField.URL) }

    val scrollState = rememberScrollState()
    // Lets this Compose scroll take part in nested scrolling with a View-based parent.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
    // Captured during composition because the input-view callback below is not composable and
    // cannot call stringResource; it uses these resources for the hint and the integer max length.
    val resources = LocalResources.current

    // onValidateInitialInput is passed here as the collapse callback, so validation runs when the
    // editor collapses, not on each keystroke.
    BioSiteSectionEditorKeyboardEffects(
        state = state,
        onEditorCollapsed = onValidateInitialInput
    )

    // Each click handler below sets the active field before showing the keyboard. The input view
    // opened afterwards reads field, so the order of those two steps decides which value and
    // limits it gets.
    BioSiteSectionEditor(
        state = state,
        content = {
            AcuityLinksDetailContent(
                link = link,
                onTitleClick = {
                    field = LinkInputField.TITLE
                    state.showKeyboard()
                },
                onUrlClick = {
                    field = LinkInputField.URL
                    state.showKeyboard()
                },
                onThumbnailClick = onOpenImagePicker,
                onThumbnailRemove = onRemoveImage,
                onDescriptionClick = {
                    field = LinkInputField.DESCRIPTION
                    state.showKeyboard()
                },
                onButtonCopyClick = {
                    field = LinkInputField.BUTTON_COPY
                    state.showKeyboard()
                },
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .nestedScroll(nestedScrollInteropConnection),
            )
        },
        onInputViewCreated = { editorView ->
            editorView.openInput(
                currentValue = field.valueFrom(link),
                hint = resources.getString(field.hint),
                inputType = BioSiteEditorInputView.InputType.Text(
                    singleLine = field.singleLine,
                    maxLength = resources.getInteger(field.maxLength),
                    blockInputOnError = field.blockInputOnError,
                    hasAsyncValidation = field.hasAsyncValidation,
                    isUri = field.isUri,
                    transformation = field.transformation,
                    allowEmpty = field.allowEmpty,
                    onEmptyErrorMessage = field.onEmptyErrorMessage,
                ),
                onSubmitValue = { value ->
                    when (field) {
                        // Submitted text is routed by the field active at submit time; a new
                        // LinkInputField constant needs its own branch here.
                        LinkInputField.TITLE -> onUpdateTitle(value)
                        // The URL is sent for validation instead of being stored directly; the
                        // result comes back through the screen state as validationResult.
                        LinkInputField.URL -> onValidateUrl(value)
                        LinkInputField.DESCRIPTION -> onUpdateDescription(value)
                        LinkInputField.BUTTON_COPY -> onUpdateButtonCopy(value)
                    }
                },
            )
        },
        modifier = modifier,
        // Validation feedback is only shown while the URL field is being edited
        validationResult = result.takeIf { field == LinkInputField.URL },
    )

}

@Composable
private fun AcuityLinksDetailContent(
    link: SectionAcuityLinks.Link,
    onTitleClick: () -> Unit,
    onUrlClick: () -> Unit,
    onThumbnailClick: () -> Unit,
    onThumbnailRemove: () -> Unit,
    onDescriptionClick: () -> Unit,
    onButtonCopyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Groups are spaced 40dp apart, with 8dp top and 28dp bottom padding inside the scrolling
    // area.
    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // These fields only display values and forward taps; actual editing happens in the
        // keyboard input view.
        FieldItem(title = stringResource(R.string.bio_site_label_title_and_url)) {
            BioSiteEditorFakeTextField(
                text = link.name,
                placeholder = stringResource(LinkInputField.TITLE.hint),
                onClick = onTitleClick,
            )
            // Puts an 8dp gap between the title and URL fields inside the same group.
            Spacer(modifier = Modifier.height(8.dp))
            BioSiteEditorFakeTextField(
                text = link.url,
                placeholder = stringResource(LinkInputField.URL.hint),
                onClick = onUrlClick,
            )
        }

        FieldItem(title = stringResource(R.string.bio_site_label_image_and_description)) {
            Row(
                horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The remove icon is shown whether or not thumbnailUrl is set; removal is left to
                // the onRemoveImage handler.
                ThumbnailPicker(
                    modifier = Modifier.size(80.dp),
                    corners = ThumbnailPicker.Corners(),
                    imageUrl = link.thumbnailUrl,
                    onOpenGallery = onThumbnailClick,
                    removeIconVisible = true,
                    onRemoveIconClick = onThumbnailRemove,
                )
                // A null description is passed as an empty string. The 80dp height matches the
                // 80dp thumbnail, so the two line up in the row.
                BioSiteEditorFakeTextField(
                    text = link.description ?: "",
                    placeholder = stringResource(LinkInputField.DESCRIPTION.hint),
                    onClick = onDescriptionClick,
                    maxLines = 3,
                    height = 80.dp,
                )
            }
        }

        // Shows the stored button text, which is edited through the BUTTON_COPY input
        // configuration.
        FieldItem(title = stringResource(R.string.bio_site_label_button_copy)) {
            BioSiteEditorFakeTextField(
                text = link.buttonCopy,
                placeholder = stringResource(LinkInputField.BUTTON_COPY.hint),
                onClick = onButtonCopyClick,
            )
        }
    }
}
