/*
 * Compose screen for editing one link in a bio site's links section. The public composable
 * collects the view model's state, draws nothing while there is no draft link, and turns every
 * user action into an `EditBioSiteLinksInteraction`. The private composable remembers which field,
 * title or URL, is being edited. It gives `BioSiteSectionEditor` an input slot configured for that
 * field, a content slot with the thumbnail, both fake fields and the paywall pill, and the URL
 * validation result. Tapping a fake field switches the active field and raises the keyboard. The
 * draft is saved on pause while the keyboard is open, and again on each link change once the input
 * has been shown.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.InputPill
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard
import com.torlavio.unfold.library.design.compose.keyboard.keyboardAsState
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard

/**
 * Entry point backed by the Hilt view model. Title and URL edits are sent as `UpdateDraft` with
 * only that one field set. Submits send `SaveLink` with a copy of the link. A bare `SaveLink()` is
 * used for draft saves.
 */
@Composable
fun LinkSectionItemEditorScreen(
    model: EditBioSiteLinksViewModel = hiltViewModel()
) {
    val screenState = model.screenState.collectAsStateWithLifecycle()
    // With no draft link the function returns before emitting any UI, so nothing is drawn until
    // the view model provides one.
    val link = screenState.value.draftLink ?: return
    // The callbacks read `currentLink.value` when they fire, so they use the link from the latest
    // composition.
    val currentLink = rememberUpdatedState(link)

    // On URL submit the text goes through `LinkGenerator.ensureProtocol` before it is saved; the
    // title is saved as typed.
    LinkSectionItemEditorScreen(
        sectionLink = currentLink.value,
        validationResult = screenState.value.validationResult,
        onPickImageClick = { model.interact(EditBioSiteLinksInteraction.StartAddingLinkThumbnail(currentLink.value)) },
        onRemoveImageClick = { model.interact(EditBioSiteLinksInteraction.RemoveLinkThumbnail(currentLink.value)) },
        onTitleChange = { newTitle ->
            model.interact(EditBioSiteLinksInteraction.UpdateDraft(newTitle = newTitle))
        },
        onTitleSubmit = { newTitle ->
            model.interact(EditBioSiteLinksInteraction.SaveLink(currentLink.value.copy(title = newTitle)))
        },
        onUrlChange = { newUrl ->
            model.interact(EditBioSiteLinksInteraction.UpdateDraft(newUrl = newUrl))
        },
        onUrlSubmit = { newUrl ->
            model.interact(
                EditBioSiteLinksInteraction.SaveLink(
                    currentLink.value.copy(
                        link = LinkGenerator.ensureProtocol(newUrl)
                    )
                )
            )
        },
        onSaveDraft = { model.interact(EditBioSiteLinksInteraction.SaveLink()) },
        onPaywallClick = { model.interact(EditBioSiteLinksInteraction.EditPaywall) }
    )
}

/**
 * Holds only UI state (active field, keyboard flags); all link data arrives through `sectionLink`
 * and leaves through the callbacks.
 */
@Composable
private fun LinkSectionItemEditorScreen(
    sectionLink: SectionLinkUiModel,
    validationResult: InputValidationResult?,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onTitleSubmit: (String) -> Unit,
    onUrlChange: (String) -> Unit,
    onUrlSubmit: (String) -> Unit,
    onSaveDraft: () -> Unit,
    onPaywallClick: () -> Unit
) {
    val localView = LocalView.current
    // Saveable, so the active field survives configuration changes; a fresh screen starts on URL.
    val inputField = rememberSaveable { mutableStateOf(LinkInputField.URL) }
    val keyboardState = keyboardAsState()
    // Set on pause when the keyboard was open, and cleared by the delayed callback posted from the
    // `SideEffect` in the content slot.
    val showShowKeyboardOnResume = remember { mutableStateOf(false) }
    // Stays false until the input slot first runs. It blocks the auto-save effect so that merely
    // opening the screen does not save.
    val didShowInput = remember { mutableStateOf(false) }

    // Pausing with the keyboard open saves the draft and marks the keyboard to be reopened; with
    // the keyboard closed, nothing happens.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        if (keyboardState.value == Keyboard.OPENED) {
            showShowKeyboardOnResume.value = true
            onSaveDraft()
        }
    }

    // Keyed on `Unit`, so it runs once per entry into composition. A link with both URL and title
    // null or blank gets focus and the keyboard at once.
    LaunchedEffect(Unit) {
        if (sectionLink.link.isNullOrBlank() && sectionLink.title.isNullOrBlank()) {
            localView.requestFocusAndShowSoftwareKeyboard()
        }
    }

    // Positional arguments: the input slot, the content slot, then the validation result shown
    // with the input.
    BioSiteSectionEditor(
        {
            // Set before `openInput`, so the first input shown also enables the save effect keyed
            // on this value.
            didShowInput.value = true
            openInput(
                text = when (inputField.value) {
                    LinkInputField.TITLE -> sectionLink.title ?: ""
                    LinkInputField.URL -> sectionLink.link ?: ""
                },
                label = context.getString(
                    when (inputField.value) {
                        LinkInputField.TITLE -> R.string.links_label_link_name
                        LinkInputField.URL -> R.string.links_label_url
                    }
                ),
                type = BioSiteEditorInputView.InputType.Text(
                    maxInputLength = context.resources.getInteger(
                        when (inputField.value) {
                            // Each field has its own length limit from integer resources. URL
                            // input is single-line, rejects emojis and strips spaces; title input
                            // allows all three.
                            LinkInputField.TITLE -> R.integer.maxLengthLinkTitle
                            LinkInputField.URL -> R.integer.maxLengthLinkUrl
                        }
                    ),
                    singleLine = inputField.value == LinkInputField.URL,
                    disallowEmojis = inputField.value == LinkInputField.URL,
                    // URL input drops any typed spaces
                    filter = if (inputField.value == LinkInputField.URL) {
                        { input: String -> input.replace(" ", "") }
                    } else {
                        // A null filter means title text is passed through unchanged.
                        null
                    }
                ),
                onTextChange = { newText ->
                    when (inputField.value) {
                        // Text changes go to the callback for whichever field is active when the
                        // change arrives.
                        LinkInputField.TITLE -> onTitleChange(newText)
                        LinkInputField.URL -> onUrlChange(newText)
                    }
                },
                onSubmitted = { newText ->
                    when (inputField.value) {
                        // Submits are routed the same way, so a title submit never touches the
                        // URL.
                        LinkInputField.TITLE -> onTitleSubmit(newText)
                        LinkInputField.URL -> onUrlSubmit(newText)
                    }
                }
            )
        },
        {
            // The content slot shows the saved state of the link; tapping a field changes
            // `inputField` and raises the keyboard.
            LinkSectionItemEditorContent(
                image = sectionLink.linkThumbnail,
                onPickImageClick = onPickImageClick,
                onRemoveImageClick = onRemoveImageClick,
                title = sectionLink.title ?: "",
                onTitleClick = { focusTitleField(inputField, localView) },
                url = if (validationResult is InputValidationResult.Failed) {
                    // When validation fails, the URL field shows the error message instead of the
                    // URL, and `urlHasError` turns on its error look.
                    validationResult.errorMessage
                } else {
                    sectionLink.link ?: ""
                },
                urlHasError = validationResult is InputValidationResult.Failed,
                onUrlClick = { focusUrlField(inputField, localView) },
                isPaid = sectionLink.paywall != null,
                onPaywallClick = onPaywallClick
            )

            // Restarts whenever `sectionLink` changes or the input first opens. After that point,
            // each new link value from the view model, such as one after `UpdateDraft`, triggers a
            // draft save.
            LaunchedEffect(sectionLink, didShowInput.value) {
                if (didShowInput.value) {
                    onSaveDraft()
                }
            }

            // Runs after every successful recomposition; it does nothing unless a pause flagged
            // the keyboard for reopening.
            SideEffect {
                if (showShowKeyboardOnResume.value) {
                    // The 200 ms delay defers the focus request after resume. The flag is cleared
                    // only inside the posted callback.
                    localView.postDelayed({
                        localView.requestFocusAndShowSoftwareKeyboard()
                        showShowKeyboardOnResume.value = false
                    }, 200)
                }
            }
        },
        when (inputField.value) {
            // Only the URL field shows validation; while the title is active, null is passed.
            LinkInputField.TITLE -> null
            LinkInputField.URL -> validationResult
        }
    )
}

/**
 * Stateless layout: thumbnail on the left, title above URL on the right, paywall pill below.
 */
@Composable
private fun LinkSectionItemEditorContent(
    image: String?,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    title: String,
    onTitleClick: () -> Unit,
    url: String,
    urlHasError: Boolean,
    onUrlClick: () -> Unit,
    isPaid: Boolean,
    onPaywallClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
    ) {
        // Refs are linked to each other in both directions, so the constraints form one connected
        // group.
        val (clThumbPicker, clTitle, clUrl, clPaywall) = createRefs()

        ThumbnailPicker(
            uri = image,
            onPickImageClick = onPickImageClick,
            onRemoveImageClick = onRemoveImageClick,
            modifier = Modifier
                .constrainAs(clThumbPicker) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(clTitle.start)
                    // The thumbnail's bottom is tied to the URL field's bottom, so with
                    // `fillToConstraints` its height spans both fields at a fixed 80 dp width.
                    bottom.linkTo(clUrl.bottom)
                    height = Dimension.fillToConstraints
                    width = Dimension.value(80.dp)
                },
            corners = ThumbnailPicker.Corners(
                topEnd = 0f,
                bottomEnd = 0f
            )
        )

        BioSiteEditorFakeTextField(
            value = title,
            label = stringResource(id = R.string.links_label_link_name),
            onClick = onTitleClick,
            modifier = Modifier
                .constrainAs(clTitle) {
                    // The 1.4 dp margin leaves a thin gap between the thumbnail and the fields;
                    // the same margin separates title from URL.
                    start.linkTo(clThumbPicker.end, margin = 1.4.dp)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(clUrl.top)
                    width = Dimension.fillToConstraints
                }
                .testTag("link-title-input"),
            shape = RoundedCornerShape(0.dp).copy(topEnd = CornerSize(6.dp))
        )

        BioSiteEditorFakeTextField(
            value = url,
            label = stringResource(id = R.string.links_label_url),
            onClick = onUrlClick,
            modifier = Modifier
                .constrainAs(clUrl) {
                    // The URL field copies the title's horizontal bounds, so both stay the same
                    // width.
                    start.linkTo(clTitle.start)
                    top.linkTo(clTitle.bottom, margin = 1.4.dp)
                    end.linkTo(clTitle.end)
                    bottom.linkTo(clPaywall.top)
                    width = Dimension.fillToConstraints
                }
                .testTag("link-url-input"),
            shape = RoundedCornerShape(0.dp).copy(bottomEnd = CornerSize(6.dp)),
            isError = urlHasError
        )

        // `isComplete` is true when the link has a paywall; the pill sits 16 dp below the URL
        // field, aligned to the parent's start.
        InputPill(
            label = stringResource(id = R.string.links_paywall),
            icon = painterResource(id = R.drawable.ic_paywall),
            isComplete = isPaid,
            onClick = onPaywallClick,
            modifier = Modifier
                .constrainAs(clPaywall) {
                    start.linkTo(parent.start)
                    top.linkTo(clUrl.bottom, margin = 16.dp)
                    bottom.linkTo(parent.bottom)
                }
        )
    }
}

/**
 * Switches the active field before requesting focus, so the input slot builds its options for the
 * URL field.
 */
private fun focusUrlField(
    inputField: MutableState<LinkInputField>,
    view: View
) {
    inputField.value = LinkInputField.URL
    view.requestFocusAndShowSoftwareKeyboard()
}

/**
 * Same as the URL variant, but makes the title the active field.
 */
private fun focusTitleField(
    inputField: MutableState<LinkInputField>,
    view: View
) {
    inputField.value = LinkInputField.TITLE
    view.requestFocusAndShowSoftwareKeyboard()
}

/**
 * Preview of a filled link with a thumbnail and paywall.
 */
@Composable
@Preview
private fun LinkSectionItemEditorContentPreview() {
    UnfoldTheme(true) {
        LinkSectionItemEditorContent(
            image = "https://cdn.example/sections/sample/thumbnail",
            onPickImageClick = {},
            onRemoveImageClick = {},
            title = "Sample Shop",
            onTitleClick = {},
            url = "https://www.shop.example/sample-shop",
            urlHasError = false,
            onUrlClick = {},
            isPaid = true,
            onPaywallClick = {}
        )
    }
}

@Composable
@Preview
private fun EmptyLinkSectionItemEditorContentPreview() {
    UnfoldTheme(true) {
        LinkSectionItemEditorContent(
            image = LinkGenerator.generateImage(
                sectionName = "a",
                sectionItemId = "b"
            ),
            onPickImageClick = {},
            onRemoveImageClick = {},
            title = "",
            onTitleClick = {},
            url = "http://",
            urlHasError = false,
            onUrlClick = {},
            isPaid = false,
            onPaywallClick = {}
        )
    }
}
