/*
 * Shows the editor for one link item in a bio site section: a thumbnail picker, a title field, a
 * URL field and an optional paywall pill. The public composable reads the draft link and
 * validation result from the view model and turns each user action into an
 * `EditBioSiteLinksInteraction`. A private stateless composable tracks whether the title or the
 * URL is being edited, in a saveable variable. It uses that choice to set up the single input view
 * that `BioSiteSectionEditor` opens, and to send typed text and saves to the right callbacks. The
 * layout composable places the thumbnail beside the two stacked fields, and three previews show
 * the empty, paywall-deprecated and paid states.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKeyboardEffects
import com.torlavio.unfold.biosite.presentation.components.InputPill
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.biosite.presentation.components.rememberBioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Entry point that binds the stateless editor to `EditBioSiteLinksViewModel`, which Hilt provides
 * unless the caller passes one in.
 */
@Composable
internal fun LinkSectionItemEditorScreen(
    viewModel: EditBioSiteLinksViewModel = hiltViewModel()
) {
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    // With no draft in the state, the composable returns early and shows nothing, so the editor
    // appears only while a link is being drafted.
    val draftLink = state.draftLink ?: return
    // The callbacks read `currentDraft` when they run, not when they are built, so a save copies
    // the newest draft from state.
    val currentDraft by rememberUpdatedState(draftLink)

    // Typed title and URL text become `UpdateDraft` interactions, with the URL passed by its
    // `link` name. Saves become `SaveLink` with a copy of the draft that carries the saved text,
    // and the URL first goes through `LinkGenerator.ensureProtocol`. The general `onSave` sends
    // `SaveLink()` with no link argument.
    LinkSectionItemEditorScreen(
        model = currentDraft,
        result = state.validationResult,

        onPickImageClick = {
            viewModel.interact(EditBioSiteLinksInteraction.StartAddingLinkThumbnail(currentDraft))
        },
        onRemoveImageClick = {
            viewModel.interact(EditBioSiteLinksInteraction.RemoveLinkThumbnail(currentDraft))
        },
        onTitleChanged = {
            viewModel.interact(EditBioSiteLinksInteraction.UpdateDraft(it))
        },
        onTitleSaved = {
            viewModel.interact(
                EditBioSiteLinksInteraction.SaveLink(
                    currentDraft.copy(
                        title = it
                    ),
                )
            )
        },
        onUrlChanged = {
            viewModel.interact(EditBioSiteLinksInteraction.UpdateDraft(link = it))
        },
        onUrlSaved = {
            viewModel.interact(
                EditBioSiteLinksInteraction.SaveLink(
                    currentDraft.copy(
                        link = LinkGenerator.ensureProtocol(it)
                    )
                )
            )
        },

        onSave = {
            viewModel.interact(
                EditBioSiteLinksInteraction.SaveLink()
            )
        },
        onPaywallClick = {
            viewModel.interact(
                EditBioSiteLinksInteraction.EditPaywall
            )
        },

        isPaywallDeprecated = state.isPaywallDeprecated
    )
}

/**
 * Stateless editor: it turns the draft and validation result into the content layout and into the
 * settings of the input view that opens when a field is tapped.
 */
@Composable
private fun LinkSectionItemEditorScreen(
    model: SectionLinkUiModel,
    result: InputValidationResult?,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    onTitleChanged: (String) -> Unit,
    onTitleSaved: (String) -> Unit,
    onUrlChanged: (String) -> Unit,
    onUrlSaved: (String) -> Unit,
    onSave: () -> Unit,
    onPaywallClick: () -> Unit,
    isPaywallDeprecated: Boolean
) {
    // A link without title and URL opens the keyboard right away
    val keyboard = when {
        // For example, title "" and link null give OPENED, while title "Shop" and link null give
        // CLOSED.
        model.link.isNullOrBlank() && model.title.isNullOrBlank() -> Keyboard.OPENED
        else -> Keyboard.CLOSED
    }
    val state = rememberBioSiteSectionEditorState(keyboard)
    // The field choice starts at URL and survives recreation through `rememberSaveable`. Tapping a
    // field sets it before `showKeyboard()` is called, so the input view opens for that field.
    var field by rememberSaveable { mutableStateOf(LinkInputField.URL) }

    BioSiteSectionEditorKeyboardEffects(state, onSave)

    BioSiteSectionEditor(
        state,
        {
            LinkSectionItemEditorContent(
                image = model.linkThumbnail,
                onPickImageClick = onPickImageClick,
                onRemoveImageClick = onRemoveImageClick,
                title = model.title.orEmpty(),
                onTitleClick = {
                    field = LinkInputField.TITLE
                    state.showKeyboard()
                },
                url = if (result is InputValidationResult.Failed) {
                    // A failed validation puts the error message in the URL field in place of the
                    // link, and `urlHasError` marks the field as an error.
                    result.errorMessage
                } else {
                    model.link.orEmpty()
                },
                urlHasError = result is InputValidationResult.Failed,
                onUrlClick = {
                    field = LinkInputField.URL
                    state.showKeyboard()
                },
                isPaid = model.paywall != null,
                onPaywallClick = onPaywallClick,
                isPaywallDeprecated = isPaywallDeprecated
            )
        },
        { view ->
            view.openInput(
                when (field) {
                    // The input view opens with the stored text of the chosen field, and null
                    // becomes an empty string.
                    LinkInputField.TITLE -> model.title.orEmpty()
                    LinkInputField.URL -> model.link.orEmpty()
                },
                view.context.getString(
                    when (field) {
                        LinkInputField.TITLE -> R.string.links_label_link_name
                        LinkInputField.URL -> R.string.links_label_url
                    }
                ),
                BioSiteEditorInputView.InputType.Text(
                    maxLength = view.context.resources.getInteger(
                        when (field) {
                            // Each field has its own maximum length, read from integer resources
                            // at the moment the input opens.
                            LinkInputField.TITLE -> R.integer.maxLengthLinkTitle
                            LinkInputField.URL -> R.integer.maxLengthLinkUrl
                        }
                    ),
                    singleLine = field == LinkInputField.URL,
                    isUri = field == LinkInputField.URL,
                    // URLs cannot contain spaces
                    transformation = if (field == LinkInputField.URL) {
                        { text: String -> text.replace(" ", "") }
                    } else {
                        // The title keeps its text as typed. For the URL, "my shop.com" becomes
                        // "myshop.com".
                        null
                    }
                ),
                {
                    // `field` is read when each change arrives, so typed text goes to the title or
                    // URL callback that matches the field currently open.
                    when (field) {
                        LinkInputField.TITLE -> onTitleChanged(it)
                        LinkInputField.URL -> onUrlChanged(it)
                    }
                },
                {
                    // Saves are routed the same way. Only the URL save path in the public
                    // composable adds a protocol check.
                    when (field) {
                        LinkInputField.TITLE -> onTitleSaved(it)
                        LinkInputField.URL -> onUrlSaved(it)
                    }
                }
            )
        },
        validationResult = if (field == LinkInputField.URL) {
            // The validation result is passed on only while the URL is chosen. During title
            // editing it is null, so a URL error does not show on the title input.
            result
        } else {
            null
        }
    )
}

/**
 * Lays out the thumbnail to the left of the title and URL fields, with the paywall pill below
 * them.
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
    onPaywallClick: () -> Unit,
    isPaywallDeprecated: Boolean
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
    ) {
        // `urlRef` links its bottom to `paywallRef` even when the pill is not composed.
        val (thumbnailRef, titleRef, urlRef, paywallRef) = createRefs()

        // The thumbnail reaches from the top of the title to the bottom of the URL. Its right
        // corners are set to zero so it meets the fields flush.
        ThumbnailPicker(
            image,
            onPickImageClick,
            Modifier.constrainAs(thumbnailRef) {
                start.linkTo(parent.start)
                top.linkTo(titleRef.top)
                bottom.linkTo(urlRef.bottom)
            },
            ThumbnailPicker.Corners(topRight = 0f, bottomRight = 0f),
            onRemoveIconClick = onRemoveImageClick
        )

        // The title rounds only its top end corner and the URL only its bottom end corner, so the
        // thumbnail and both fields read as one rounded block.
        BioSiteEditorFakeTextField(
            title,
            stringResource(R.string.links_label_link_name),
            onTitleClick,
            Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(thumbnailRef.end)
                    end.linkTo(parent.end)
                    bottom.linkTo(urlRef.top)
                    // `fillToConstraints` lets the title take all the width between the end of the
                    // thumbnail and the end of the parent.
                    width = Dimension.fillToConstraints
                }
                .testTag("link-title-input"),
            shape = RoundedCornerShape(0.dp).copy(topEnd = CornerSize(6.dp))
        )

        BioSiteEditorFakeTextField(
            url,
            stringResource(R.string.links_label_url),
            onUrlClick,
            Modifier
                .constrainAs(urlRef) {
                    top.linkTo(titleRef.bottom)
                    // The URL takes the title's start and end, so both fields always have the same
                    // width.
                    start.linkTo(titleRef.start)
                    end.linkTo(titleRef.end)
                    bottom.linkTo(paywallRef.top)
                    width = Dimension.fillToConstraints
                }
                .testTag("link-url-input"),
            shape = RoundedCornerShape(0.dp).copy(bottomEnd = CornerSize(6.dp)),
            isError = urlHasError
        )

        // Once the paywall is deprecated, the pill stays only for links that are already paid
        if (isPaid || !isPaywallDeprecated) {
            // The pill sits under the URL, aligned to the parent start, and `isPaid` comes from
            // whether the draft has a paywall.
            InputPill(
                stringResource(R.string.links_paywall),
                painterResource(R.drawable.ic_paywall),
                isPaid,
                onPaywallClick,
                Modifier.constrainAs(paywallRef) {
                    top.linkTo(urlRef.bottom)
                    start.linkTo(parent.start)
                }
            )
        }
    }
}

/**
 * Empty draft: blank fields, no thumbnail, and the pill is shown because the paywall is not
 * deprecated.
 */
@Preview
@Composable
private fun EmptyLinkSectionItemEditorContentPreview() {
    UnfoldTheme(true) {
        LinkSectionItemEditorContent(
            image = null,
            onPickImageClick = {},
            onRemoveImageClick = {},
            title = "",
            onTitleClick = {},
            url = "",
            urlHasError = false,
            onUrlClick = {},
            isPaid = false,
            onPaywallClick = {},
            isPaywallDeprecated = false
        )
    }
}

/**
 * Deprecated paywall on an unpaid link: `isPaid || !isPaywallDeprecated` is false, so the pill is
 * hidden.
 */
@Preview
@Composable
private fun PaywallDeprecatedLinkSectionItemEditorContentPreview() {
    UnfoldTheme(true) {
        LinkSectionItemEditorContent(
            image = null,
            onPickImageClick = {},
            onRemoveImageClick = {},
            title = "My shop",
            onTitleClick = {},
            url = "https://shop.example",
            urlHasError = false,
            onUrlClick = {},
            isPaid = false,
            onPaywallClick = {},
            isPaywallDeprecated = true
        )
    }
}

/**
 * Paid link: the pill is shown and receives `isPaid` as true.
 */
@Preview
@Composable
private fun LinkSectionItemEditorContentPreview() {
    UnfoldTheme(true) {
        LinkSectionItemEditorContent(
            image = null,
            onPickImageClick = {},
            onRemoveImageClick = {},
            title = "My shop",
            onTitleClick = {},
            url = "https://shop.example",
            urlHasError = false,
            onUrlClick = {},
            isPaid = true,
            onPaywallClick = {},
            isPaywallDeprecated = false
        )
    }
}
