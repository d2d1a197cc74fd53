/*
 * Shows the bio-site section manager as one scrolling list: the site's current sections, which can
 * be reordered or deleted, followed by the available sections, which can be added. The public
 * composable reads the view model's screen state and wraps each user action in an
 * EditBioSiteSectionsInteraction; the only exception is deletion, which goes to the caller. The
 * private overload builds the list from two snapshot lists. It tracks the expanded (edit) mode
 * locally and moves current sections in place while they are dragged. It reports the new order
 * once, when the drag stops. A sticky shortcut row, shown only when enabled, highlights the group
 * of available sections being scrolled through and jumps to a group when tapped.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.biosite.presentation.edit.sections.getDisplayName
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import kotlinx.coroutines.launch
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Entry point that connects the view model to the stateless screen. The screen state is read
 * during composition, and every lambda turns one UI event into one interaction.
 */
@Composable
internal fun EditBioSiteSectionManagerScreen(
    viewModel: EditBioSiteSectionManagerViewModel = hiltViewModel(),
    onDeleteSection: (Section) -> Unit,
) {
    val screenState = viewModel.screenState
    EditBioSiteSectionManagerScreen(
        currentSectionsSnapshot = screenState.currentSections,
        availableSectionsSnapshot = screenState.availableSections,
        initialScrollToSectionType = screenState.initialScrollToSectionType,
        onReorderSections = { sections ->
            viewModel.interact(EditBioSiteSectionsInteraction.ReorderSections(sections))
        },
        onDeleteSection = onDeleteSection,
        onOpenSection = { section ->
            viewModel.interact(EditBioSiteSectionsInteraction.OpenSection(section))
        },
        onAddSection = { section ->
            viewModel.interact(EditBioSiteSectionsInteraction.AddSection(section))
        },
        canShowShortcuts = screenState.showShortcuts,
        onShortcutClicked = { header ->
            viewModel.interact(EditBioSiteSectionsInteraction.ShortcutClicked(header))
        },
    )
}

/**
 * Stateless body. The two snapshot lists are shared with the caller's state, so changes made to
 * currentSectionsSnapshot during a drag reach the owner of that list directly.
 */
@Composable
private fun EditBioSiteSectionManagerScreen(
    currentSectionsSnapshot: SnapshotStateList<SectionUiModel>,
    availableSectionsSnapshot: SnapshotStateList<SectionManagerItem>,
    initialScrollToSectionType: SectionType?,
    onReorderSections: (sections: List<Section>) -> Unit,
    onDeleteSection: (Section) -> Unit,
    onOpenSection: (Section) -> Unit,
    onAddSection: (Section) -> Unit,
    canShowShortcuts: Boolean,
    onShortcutClicked: (SectionManagerItem.Header) -> Unit
) {
    val localView = LocalView.current
    // Local toggle. While it is true, each current row shows its delete button and drag handle and
    // stops opening the editor on tap. It is not saved across configuration changes.
    var expandCurrentSections by remember { mutableStateOf(false) }

    val listState = rememberLazyListState()
    // Called for each step of a drag. It moves the element inside the snapshot list, which
    // recomposes the list and gives the live reordering.
    val reorderState =
        rememberReorderableLazyListState(listState) { from, to ->
            // List indices are shifted by one because of the current sections header item
            runCatching {
                // Example: dragging from list index 3 to list index 1 removes element 2 and
                // inserts it at position 0. Any exception thrown by removeAt or add is caught and
                // dropped, so the haptic tick below still runs.
                currentSectionsSnapshot.apply {
                    add(
                        index = to.index - 1,
                        element = removeAt(from.index - 1),
                    )
                }
            }
            localView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }

    val scope = rememberCoroutineScope()
    // Read-only copies of the snapshot lists. derivedStateOf recomputes a copy when its list
    // changes, and every use below reads the copy, not the mutable list.
    val currentSections by remember { derivedStateOf { currentSectionsSnapshot.toList() } }
    val availableSections by remember { derivedStateOf { availableSectionsSnapshot.toList() } }
    // Items above the available sections: current sections header, the sections or placeholder, divider and header
    val baseIndex = currentSections.size.coerceAtLeast(1) + 3

    // Height is capped by a dimension resource. The nested-scroll interop connection lets the
    // list's scrolling work with a View-based scrolling parent around it.
    LazyColumn(
        state = listState,
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(max = dimensionResource(R.dimen.bottom_dialog_edit_max_height))
                .nestedScroll(rememberNestedScrollInteropConnection())
                .testTag("section-manager-scrolling-parent"),
        contentPadding = PaddingValues(bottom = 16.dp),
    ) {
        item(key = "current-sections-header") {
            CurrentSectionsHeader(
                modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 24.dp),
                hasSections = currentSections.isNotEmpty(),
                isExpanded = expandCurrentSections,
                onClick = { expandCurrentSections = !expandCurrentSections },
            )
        }

        // The placeholder takes exactly one row when there are no sections, which is why baseIndex
        // counts at least one row here.
        if (currentSections.isEmpty()) {
            item(key = "no-sections-placeholder") { CurrentSectionsEmptyPlaceholder() }
        } else {
            // Keys are section ids, so ReorderableItem and the lazy list follow each section as it
            // moves rather than its position.
            items(
                items = currentSections,
                key = { model -> model.section.id },
            ) { model ->
                ReorderableItem(reorderState, key = model.section.id) {
                    CurrentSectionItem(
                        model = model,
                        isExpanded = expandCurrentSections,
                        onOpenSection = onOpenSection,
                        onDeleteSection = onDeleteSection,
                        dragHandleModifier =
                            Modifier.draggableHandle(
                                onDragStarted = {
                                    localView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                                },
                                onDragStopped = { onReorderSections(currentSections.map { it.section }) },
                            ),
                    )
                }
            }
        }

        // With nothing to add, the divider, the add-more header, the shortcuts and the available
        // items are all left out.
        if (availableSections.isEmpty()) return@LazyColumn

        item(key = "more-sections-divider") {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp)
                        .heightIn(min = 1.dp)
                        .background(Gray700),
            )
        }

        item(key = "more-sections-header") {
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 24.dp),
                text = stringResource(R.string.section_manager_add_more_sections_label),
                style = UnfoldTheme.typography.largeTitleBook.copy(
                    color = Color.White,
                    fontSize = 21.sp
                )
            )
        }

        // The shortcut row is a sticky header, so it stays pinned at the top while the available
        // sections scroll beneath it.
        if (canShowShortcuts) {
            stickyHeader(key = "more-sections-shortcuts") {
                // Keyed on availableSections and baseIndex so that a change builds a new derived state.
                // The derived state then recomputes only when the list state it reads changes.
                val selectedHeader by remember(availableSections, baseIndex) {
                    // Selection rule: once the list can no longer scroll forward, the last header
                    // is selected, so the final group is highlighted even if its header never
                    // reaches the top. Otherwise the selection is the last header whose list index
                    // is at or above the first visible item.
                    derivedStateOf {
                        val item =
                            if (!listState.canScrollForward) {
                                availableSections.lastOrNull { it is SectionManagerItem.Header }
                            } else {
                                // Example: headers at available indices 0 and 5 with baseIndex 8
                                // sit at list indices 8 and 13. With firstVisibleItemIndex 10,
                                // only the first one qualifies and is selected. With
                                // firstVisibleItemIndex 7, neither qualifies and the result is
                                // null.
                                availableSections
                                    .withIndex()
                                    .lastOrNull { (index, availableItem) ->
                                        availableItem is SectionManagerItem.Header &&
                                            index + baseIndex <= listState.firstVisibleItemIndex
                                    }
                                    ?.value
                            }
                        item as? SectionManagerItem.Header
                    }
                }
                SectionShortcuts(
                    headers = availableSections.filterIsInstance<SectionManagerItem.Header>(),
                    selectedHeader = selectedHeader,
                    onShortcutClicked = { header ->
                        scope.launch {
                            // Scrolls so the tapped group's header is the target item. The launch
                            // does not wait for the scroll, so onShortcutClicked runs right away.
                            listState.animateScrollToItem(
                                index = baseIndex + availableSections.indexOf(header),
                            )
                        }
                        onShortcutClicked(header)
                    }
                )
            }
        }

        // Keys combine position and item class, so they stay unique even if two items are equal.
        // An item replaced by another of the same class at the same position keeps its key.
        itemsIndexed(
            items = availableSections,
            key = { index, item -> "${index}_${item.javaClass}" },
        ) { _, availableSection ->
            val onSectionAdded: (Section) -> Unit = { section ->
                localView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onAddSection(section)
            }
            // The when covers the three SectionManagerItem kinds handled here. An embed item shows
            // all of its models side by side in one row.
            when (availableSection) {
                is SectionManagerItem.Header ->
                    AvailableSectionHeader(
                        header = availableSection,
                        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 8.dp),
                    )

                is SectionManagerItem.Section ->
                    AvailableSectionItem(
                        model = availableSection.value,
                        onSectionClicked = onSectionAdded,
                    )

                is SectionManagerItem.EmbedSection ->
                    AvailableEmbedSectionItemRow(
                        models = availableSection.value,
                        onSectionClicked = onSectionAdded,
                    )
            }
        }
    }

    // Runs again only when the requested type changes. It reads availableSections at the moment it
    // runs; if no Section item of that type is present then, it returns and does not try again for
    // that type.
    LaunchedEffect(key1 = initialScrollToSectionType) {
        if (initialScrollToSectionType == null) return@LaunchedEffect
        val index =
            availableSections
                .indexOfFirst { item -> item is SectionManagerItem.Section && item.value.section.type == initialScrollToSectionType }
        // Scrolls to the group header above the match, not to the match itself, so the group title
        // stays in view. last expects at least one header before the match and throws
        // NoSuchElementException if there is none.
        if (index < 0) return@LaunchedEffect
        val headerIndex =
            availableSections
                .withIndex()
                .last { (itemIndex, item) -> item is SectionManagerItem.Header && itemIndex < index }
                .index
        // The scroll runs in the screen's coroutine scope, not the effect's own scope.
        scope.launch {
            listState.scrollToItem(
                index = baseIndex.plus(headerIndex),
            )
        }
    }
}

/**
 * Horizontal shortcut row. The selected title is white and the others are grey, and the row
 * scrolls itself so the selected title stays in view.
 */
@Composable
private fun SectionShortcuts(
    headers: List<SectionManagerItem.Header>,
    selectedHeader: SectionManagerItem.Header?,
    onShortcutClicked: (SectionManagerItem.Header) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        LazyRow(
            modifier =Modifier
                .fillMaxWidth()
                .background(Gray900),
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(headers) { header ->
                Text(
                    text = stringResource(id = header.title),
                    modifier = Modifier.clickable(onClick = { onShortcutClicked(header) }),
                    style = UnfoldTheme.typography.bodyBook.copy(
                        color = if (header == selectedHeader) Color.White else Gray500
                    )
                )
            }
        }

        // A 16dp fade from the row's background to transparent, drawn under the row so the items
        // scrolling beneath it fade out rather than end at a hard edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Gray900,
                            Color.Transparent
                        )
                    )
                )
        )
        // Whenever the selection changes, the row animates so the selected header becomes its
        // first visible item. A null or unknown header gives index -1, which is clamped to 0, the
        // start of the row.
        LaunchedEffect(key1 = selectedHeader) {
            scope.launch {
                var index = headers.indexOf(selectedHeader)
                if (index < 0) index = 0
                listState.animateScrollToItem(index = index)
            }
        }
    }
}

@Composable
private fun AvailableSectionHeader(header: SectionManagerItem.Header, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(id = header.title),
        style = UnfoldTheme.typography.bodyBook.copy(color = Color.White)
    )
}

/**
 * Title row of the current-sections block. The expand toggle is shown only when there are
 * sections, because with none there is nothing to reorder or delete.
 */
@Composable
private fun CurrentSectionsHeader(
    hasSections: Boolean,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.section_manager_my_current_sections_label),
            style = UnfoldTheme.typography.largeTitleBook.copy(
                color = Color.White,
                fontSize = 21.sp
            )
        )

        if (hasSections) {
            IconButton(
                onClick = onClick
            ) {
                // Swaps the toggle's label with an animation when isExpanded flips.
                AnimatedContent(
                    targetState = isExpanded,
                    label = "CurrentSectionsHeader_Icon"
                ) { expanded ->
                    Text(text = if (expanded) "" else "")
                }
            }
        }
    }
}

/**
 * Row for a section that can be added. A tap sends the model's Section to onSectionClicked, and
 * the row carries a test tag equal to the type's serialized name.
 */
@Composable
private fun AvailableSectionItem(
    model: SectionUiModel,
    onSectionClicked: (Section) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(68.dp)
            .clickable(onClick = { onSectionClicked(model.section) })
            .background(
                Gray800,
                shape = UnfoldTheme.shapes.largeRoundedCornerShape
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .testTag(model.section.type.serializedName),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        SectionIcon(
            url = model.iconUrl,
            description = stringResource(id = model.name),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = model.name),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = UnfoldTheme.typography.bodyBook.copy(color = Color.White)
            )
            AutoSizeText(
                text = stringResource(
                    id = if (model.requiresPro && !model.section.type.proExclusive) {
                        R.string.section_manager_add_section_requires_pro
                    } else {
                        model.description
                    }
                ),
                modifier = Modifier.fillMaxWidth(),
                style = UnfoldTheme.typography.captionBook.copy(color = Gray500),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minFontSize = 9.sp
            )
        }
        // The trailing marker shows PRO when the model requires pro and + otherwise, and animates
        // when requiresPro changes.
        AnimatedContent(
            targetState = model.requiresPro,
            label = "AvailableSectionItem_AddIcon"
        ) { isProFeature ->
            Text(text = if (isProFeature) "PRO" else "+")
        }
    }
}

/**
 * A section of the site: tapping it opens its editor. Expanded, the row shows the delete button
 * and the handle that drags it into another place.
 */
@Composable
private fun CurrentSectionItem(
    model: SectionUiModel,
    isExpanded: Boolean,
    onOpenSection: (Section) -> Unit,
    onDeleteSection: (Section) -> Unit,
    dragHandleModifier: Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 4.dp)
            .fillMaxWidth()
            .height(68.dp)
            .clickable(enabled = !isExpanded, onClick = { onOpenSection(model.section) })
            .background(
                Gray800,
                shape = UnfoldTheme.shapes.largeRoundedCornerShape
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        SectionIcon(
            url = model.iconUrl,
            description = stringResource(id = model.name),
        )
        AutoSizeText(
            text = model.getDisplayName() ?: stringResource(id = model.name),
            modifier = Modifier.weight(1f),
            style = UnfoldTheme.typography.bodyBook.copy(color = Color.White),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The delete button and drag handle exist only in expanded mode, so a section can only be
        // dragged in that mode.
        if (isExpanded) {
            IconButton(onClick = { onDeleteSection(model.section) }) {
                UnfoldIcon(painter = UnfoldTheme.icons.trash, tint = Color.White)
            }
            UnfoldIcon(painter = UnfoldTheme.icons.reorder, tint = Color.White, modifier = dragHandleModifier)
        }
    }
}

/**
 * Lays out the embed sections of one item side by side. A single model takes half the width, so it
 * matches a cell in a two-model row. Otherwise each model gets an equal share, for example a third
 * each for three models.
 */
@Composable
private fun AvailableEmbedSectionItemRow(
    models: List<SectionUiModel>,
    onSectionClicked: (Section) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        models.forEach { model ->
            AvailableEmbedSectionItem(
                model = model,
                onSectionClicked = onSectionClicked,
                modifier = if (models.size == 1) Modifier.fillMaxWidth(0.5f) else Modifier.weight(1f)
            )
        }
    }
}

@Composable
private fun AvailableEmbedSectionItem(
    model: SectionUiModel,
    onSectionClicked: (Section) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box lets the PRO badge sit over the top-end corner of the tappable row without affecting
    // the row's size.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .height(60.dp)
                .clickable(onClick = { onSectionClicked(model.section) })
                .background(
                    Gray800,
                    shape = UnfoldTheme.shapes.largeRoundedCornerShape
                )
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionIcon(
                url = model.iconUrl,
                description = stringResource(id = model.name),
            )
            AutoSizeText(
                text = stringResource(id = model.name),
                modifier = Modifier.weight(1f),
                style = UnfoldTheme.typography.bodyBook.copy(color = Color.White),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The badge is shown only when the model requires pro, and it appears and disappears with
        // an animation.
        AnimatedVisibility(
            visible = model.requiresPro,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            Text(
                text = "PRO"
            )
        }
    }
}

/**
 * Loads the section icon from its URL into a 44dp image with the theme's rounded corners. The
 * description passed in is the section name.
 */
@Composable
private fun SectionIcon(
    url: String?,
    description: String,
    modifier: Modifier = Modifier
) {
    AsyncImage(
        model = url,
        contentDescription = description,
        modifier = modifier
            .size(44.dp)
            .clip(UnfoldTheme.shapes.largeRoundedCornerShape)
    )
}

/**
 * Shown in place of the current sections when there are none. It takes one list row, which
 * baseIndex counts.
 */
@Composable private fun CurrentSectionsEmptyPlaceholder(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .fillMaxWidth()
            .border(
            width = 1.dp,
            color = Gray700,
            shape = UnfoldTheme.shapes.largeRoundedCornerShape
        )
            .padding(vertical = 16.dp),
        text = stringResource(R.string.section_manager_sections_empty_state_message),
        textAlign = TextAlign.Center,
        style = UnfoldTheme.typography.captionBook.copy(color = Color.White)
    )
}
