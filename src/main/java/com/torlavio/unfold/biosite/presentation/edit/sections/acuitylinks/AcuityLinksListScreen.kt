/*
 * Shows an editable, drag-to-reorder list of Acuity links inside a bottom dialog, with a styled
 * header above the links and add, manage and sign-up actions below them. AcuityLinksListScreen
 * reads the links and edit-mode flag from the two view models, asks the dialog for its Edit footer
 * action, and forwards every click to AcuityLinksListContent as callbacks. During a drag the
 * content reorders the shared SnapshotStateList in place on each move step and reports the whole
 * list to reorderLinks only when the drag stops. The header, sign-up and manage actions open
 * external pages through the UriHandler after notifying the view model.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.torlavio.unfold.architecture.compose.RememberedEffect
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.EditableItemRow
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import sh.calvin.reorderable.rememberReorderableLazyListState
import sh.calvin.reorderable.ReorderableLazyListState

@Composable
internal fun AcuityLinksListScreen(
    viewModel: AcuityLinksListViewModel,
    bottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel,
    modifier: Modifier = Modifier,
) {
    // The links list inside this state is mutated directly by the drag handler below, so the view
    // model and the UI share one list instance.
    val snapshotState = viewModel.snapshotState
    // Starts as false until the flow emits, so remove icons stay hidden on the first frame.
    val editModeActive by bottomDialogViewModel.editModeActive.collectAsStateWithLifecycle(false)
    val uriHandler = LocalUriHandler.current

    // The Unit key means no recomposition input of this screen re-triggers the footer request.
    RememberedEffect(Unit) {
        requestEditFooterAction(bottomDialogViewModel)
    }

    AcuityLinksListContent(
        links = snapshotState.links,
        onItemClick = { viewModel.editLink(it) },
        onRemoveItemClick = { viewModel.removeLink(it) },
        onItemsOrderChanged = { viewModel.reorderLinks(it) },
        editModeActive = editModeActive,
        onLearnMoreClick = { onLearnMoreClick(viewModel, uriHandler) },
        onAddClick = { viewModel.addLink() },
        onManageClick = { onManageInAcuityClick(viewModel, uriHandler) },
        onSignUpClick = { onSignUpClick(viewModel, uriHandler) },
        modifier = modifier
    )
}

@Composable
private fun AcuityLinksListContent(
    links: SnapshotStateList<SectionAcuityLinks.Link>,
    onItemClick: (SectionAcuityLinks.Link) -> Unit,
    onRemoveItemClick: (SectionAcuityLinks.Link) -> Unit,
    onItemsOrderChanged: (link: List<SectionAcuityLinks.Link>) -> Unit,
    onLearnMoreClick: () -> Unit,
    onAddClick: () -> Unit,
    onManageClick: () -> Unit,
    onSignUpClick: () -> Unit,
    editModeActive: Boolean,
    modifier: Modifier = Modifier,
) {
    // Captured here because onMove runs outside composition and needs a View to fire haptics.
    val view = LocalView.current
    val state = rememberLazyListState()
    // onMove fires once per step as the dragged row passes another, so each step gives one haptic
    // tick. Example: dragging the first link (lazy index 1) down one row to lazy index 2 removes
    // links[0] and inserts it at links[1].
    val reorderableState = rememberReorderableLazyListState(
        lazyListState = state,
        onMove = { from, to ->
            runCatching {
                // Lazy list indices are offset by one because of the header item.
                links.add(
                    index = (to.index - 1),
                    element = links.removeAt(from.index - 1)
                )
            }
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    )

    // A plain List copy of links, re-derived whenever the snapshot list changes, so the items
    // block gets a new list after every move step rather than the mutable list itself.
    val showEditMode by remember {
        derivedStateOf { links.toList() }
    }

    // The height is capped by a dimension resource, and the interop connection lets this list take
    // part in nested scrolling with a View-based parent.
    LazyColumn(
        state = state,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = modifier
            .fillMaxWidth()
            .heightIn(
                max = dimensionResource(id = R.dimen.bottom_dialog_edit_max_height)
            )
            .nestedScroll(
                connection = rememberNestedScrollInteropConnection()
            )
            .padding(
                horizontal = 20.dp
            ),
    ) {
        // Header and footer keys are fixed strings and share the key space with link ids, so no
        // link id may equal either string; link ids must also be unique among themselves, since
        // duplicate LazyColumn keys fail at runtime.
        item(key = "acuity-links-header") {
            acuityLinksHeader(
                onLearnMoreClick,
                this
            )
        }

        // The drag-stop callback ignores its arguments and passes the current links list, which by
        // then already holds the final order produced by onMove.
        acuityLinks(
            scope = this,
            state = reorderableState,
            items = showEditMode,
            onItemClick = onItemClick,
            onRemoveItemClick = onRemoveItemClick,
            onItemsOrderChanged = { onItemsOrderChanged(links) },
            editModeActive = editModeActive
        )

        // Because this footer is a lazy item after the links, it scrolls with them and is reached
        // only at the end of a long list.
        item(key = "acuity-links-footer") {
            footerActions(
                onAddClick,
                onManageClick,
                onSignUpClick,
                this
            )
        }
    }
}

/**
 * Renders the title and a description whose styled ranges come from the string resource; the whole
 * description, not only its underlined part, triggers onLearnMoreClick.
 */
@Composable
private fun acuityLinksHeader(
    onLearnMoreClick: () -> Unit,
    scope: LazyItemScope
) {
    with(scope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.bio_site_acuity_links_list_title),
                style = UnfoldTheme.typography.bodyBook,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // getText keeps the resource's markup spans, which plain stringResource would drop;
            // wrapping it in SpannableString gives getSpans and span positions.
            val description = SpannableString(
                LocalResources.current.getText(R.string.bio_site_acuity_links_list_description)
            )
            // Built once and remembered without keys, so the annotated text is not rebuilt on
            // later recompositions of this item.
            Text(
                text = remember {
                    buildAnnotatedString {
                        append(description)
                        // Each UnderlineSpan range is copied into the annotated string as an
                        // underline. Example: a span covering characters 20 to 30 gets underline
                        // and white text over exactly 20..30, while the rest keeps the caption
                        // style.
                        description.getSpans(0, description.length, UnderlineSpan::class.java).forEach { span ->
                            val start = description.getSpanStart(span)
                            val end = description.getSpanEnd(span)
                            addStyle(
                                style = SpanStyle(
                                    textDecoration = TextDecoration.Underline
                                ),
                                start = start,
                                end = end
                            )
                            // A second style over the same range; both apply together, so the link
                            // text is underlined and white.
                            addStyle(
                                style = SpanStyle(
                                    color = Color.White,
                                ),
                                start = start,
                                end = end
                            )
                        }
                    }
                },
                modifier = Modifier.clickable(
                    onClick = onLearnMoreClick
                ),
                style = UnfoldTheme.typography.captionBookSecondary
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Lays out the filled add button, the outlined manage button and a clickable sign-up line, each
 * wired to its own callback.
 */
@Composable
private fun footerActions(
    onAddClick: () -> Unit,
    onManageClick: () -> Unit,
    onSignUpClick: () -> Unit,
    scope: LazyItemScope
) {
    with(scope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UnfoldButton(
                text = stringResource(id = R.string.bio_site_acuity_links_list_add_button),
                onClick = onAddClick,
                style = UnfoldButton.Style.Filled,
                leadingIcon = UnfoldTheme.icons.plus,
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.height(12.dp))
            UnfoldButton(
                text = stringResource(id = R.string.bio_site_acuity_links_list_manage_button),
                onClick = onManageClick,
                style = UnfoldButton.Style.Outlined(),
                leadingIcon = painterResource(id = com.torlavio.unfold.library.design.R.drawable.ic_unfold_arrow_upper_right),
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.height(8.dp))
            // As in the header, getText keeps the resource's spans so their positions can be read
            // below.
            val signUp = SpannableString(
                LocalResources.current.getText(R.string.bio_site_acuity_links_list_sign_up)
            )
            // minimumInteractiveComponentSize enlarges the touch target to the Material minimum,
            // so the short text line stays easy to tap.
            Text(
                text = remember {
                    buildAnnotatedString {
                        append(signUp)
                        // Every StyleSpan range gets bold and white regardless of the span's own
                        // style value, so an italic span in the resource also renders bold.
                        signUp.getSpans(0, signUp.length, StyleSpan::class.java).forEach { span ->
                            val start = signUp.getSpanStart(span)
                            val end = signUp.getSpanEnd(span)
                            addStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold
                                ),
                                start = start,
                                end = end
                            )
                            addStyle(
                                style = SpanStyle(
                                    color = Color.White,
                                ),
                                start = start,
                                end = end
                            )
                        }
                    }
                },
                modifier = Modifier.clickable(
                    onClick = onSignUpClick
                ).minimumInteractiveComponentSize(),
                style = UnfoldTheme.typography.captionBookSecondary
            )
        }
    }
}

/**
 * Emits one keyed lazy item per link; the key both keeps item identity stable across moves and is
 * handed to EditableItemRow so the reorder state can match the row being dragged.
 */
private fun acuityLinks(
    scope: LazyListScope,
    state: ReorderableLazyListState,
    items: List<SectionAcuityLinks.Link>,
    onItemClick: (SectionAcuityLinks.Link) -> Unit,
    onRemoveItemClick: (SectionAcuityLinks.Link) -> Unit,
    onItemsOrderChanged: () -> Unit,
    editModeActive: Boolean
) {
    with(scope) {
        // Keys by link id, so after a move the same composable follows its link rather than its
        // position.
        items(
            items = items,
            key = { it.id },
        ) { link ->
            EditableItemRow(
                state = state,
                key = link.id,
                onClick = remember(onItemClick, link) {
                    { onItemClick(link) }
                },
                onRemoveClick = remember(onRemoveItemClick, link) {
                    { onRemoveItemClick(link) }
                },
                onDragStopped = onItemsOrderChanged,
                showRemoveIcon = editModeActive,
                modifier = Modifier.fillMaxWidth()
            ) {
                // fillMaxSize makes the row fill whatever size EditableItemRow gives its content
                // slot.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // With no thumbnail URL, no image slot is reserved and the name starts at the
                    // row's leading edge.
                    if (link.thumbnailUrl != null) {
                        AsyncImage(
                            model = link.thumbnailUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(44.dp)
                                .clip(UnfoldShapes.mediumRoundedCornerShape)
                        )
                    }
                    // weight(1f) gives the name all width left after the optional 44dp thumbnail
                    // and the 12dp spacing; overflow beyond one line is ellipsized.
                    AutoSizeText(
                        text = link.name,
                        modifier = Modifier.weight(1f),
                        style = UnfoldTheme.typography.bodyBook,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Populated preview in the dark theme with remove icons hidden; the list is remembered so a drag
 * in interactive preview mutates the same instance.
 */
@Preview
@Composable
private fun AcuityLinksListContentWithContentPreview() {
    UnfoldTheme(darkTheme = true) {
        AcuityLinksListContent(
            links = remember {
                listOf(
                    SectionAcuityLinks.Link(id = "1", url = "", name = "Pop-up meeting", description = null, thumbnailUrl = null, buttonCopy = ""),
                    SectionAcuityLinks.Link(id = "2", url = "", name = "Video conference", description = null, thumbnailUrl = null, buttonCopy = ""),
                    SectionAcuityLinks.Link(id = "3", url = "", name = "Client meeting", description = null, thumbnailUrl = null, buttonCopy = ""),
                ).toMutableStateList()
            },
            onItemClick = {},
            onRemoveItemClick = {},
            onItemsOrderChanged = {},
            editModeActive = false,
            onLearnMoreClick = {},
            onAddClick = {},
            onManageClick = {},
            onSignUpClick = {}
        )
    }
}

/**
 * Empty list preview: only the header and footer items render, since the items block emits
 * nothing.
 */
@Preview
@Composable
private fun AcuityLinksListContentEmptyPreview() {
    UnfoldTheme(darkTheme = true) {
        AcuityLinksListContent(
            links = emptyList<SectionAcuityLinks.Link>().toMutableStateList(),
            onItemClick = {},
            onRemoveItemClick = {},
            onItemsOrderChanged = {},
            editModeActive = false,
            onLearnMoreClick = {},
            onAddClick = {},
            onManageClick = {},
            onSignUpClick = {}
        )
    }
}

/**
 * Same three names as the first preview but with edit mode on, so EditableItemRow receives
 * showRemoveIcon = true.
 */
@Preview
@Composable
private fun AcuityLinksListContentEditModePreview() {
    UnfoldTheme(darkTheme = true) {
        AcuityLinksListContent(
            links = remember {
                listOf(
                    SectionAcuityLinks.Link(id = "4", url = "", name = "Pop-up meeting", description = null, thumbnailUrl = null, buttonCopy = ""),
                    SectionAcuityLinks.Link(id = "5", url = "", name = "Video conference", description = null, thumbnailUrl = null, buttonCopy = ""),
                    SectionAcuityLinks.Link(id = "6", url = "", name = "Client meeting", description = null, thumbnailUrl = null, buttonCopy = ""),
                ).toMutableStateList()
            },
            onItemClick = {},
            onRemoveItemClick = {},
            onItemsOrderChanged = {},
            editModeActive = true,
            onLearnMoreClick = {},
            onAddClick = {},
            onManageClick = {},
            onSignUpClick = {}
        )
    }
}

/**
 * Notifies the view model first, then opens the help page; the view model call runs even if
 * opening the URI throws.
 */
private fun onLearnMoreClick(
    viewModel: AcuityLinksListViewModel,
    uriHandler: UriHandler
) {
    viewModel.learnMoreClick()
    uriHandler.openUri(
        "https://help.acuityscheduling.com/hc/en-us/articles/16676933640461-Sharing-direct-links-to-the-scheduler"
    )
}

/**
 * Same order as the other click helpers: view model notification, then the external login page
 * with campaign query parameters.
 */
private fun onManageInAcuityClick(
    viewModel: AcuityLinksListViewModel,
    uriHandler: UriHandler
) {
    viewModel.manageInAcuityClick()
    uriHandler.openUri("https://secure.acuityscheduling.com/login.php/?utm_medium=partner&utm_source=unfold&utm_content=acuitysection")
}

/**
 * Reports the sign-up click, then opens the trial page, whose query parameters differ from the
 * manage link's.
 */
private fun onSignUpClick(
    viewModel: AcuityLinksListViewModel,
    uriHandler: UriHandler
) {
    viewModel.signUpClick()
    uriHandler.openUri("https://www.lorroza.com/acuityscheduling-trial?utm_medium=partner&utm_source=biosites&utm_content=acuitysection")
}

/**
 * Sends a fresh FooterAction.Edit instance to the bottom dialog view model through its interaction
 * entry point.
 */
private fun requestEditFooterAction(
    bottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel
) {
    bottomDialogViewModel.interact(
        interaction = EditBioSiteBottomDialogInteraction.FooterActionRequested(
            footerAction = FooterAction.Edit()
        )
    )
}
