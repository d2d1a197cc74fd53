/*
 * Builds the section manager shown in the bio site edit bottom dialog: the user's current
 * sections, drawn by a RecyclerView adapter hosted in Compose, above a catalog of sections that
 * can be added, grouped under headers with a sticky row of shortcut chips. The public entry reads
 * screen state from a Hilt view model and turns each UI callback into an interaction sent to it;
 * removal is the exception and goes straight to the caller. The private overload lays everything
 * out in one LazyColumn. Its fixed item count above the sticky header, baseIndex, maps catalog
 * indices to column indices, both for highlighting the chip of the visible group and for the
 * scroll jumps. Edit mode lives only in local state and is pushed into the adapter.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.getActivityOrNull
import com.torlavio.unfold.library.design.extension.performHapticFeedback
import kotlinx.coroutines.launch

@Composable
fun EditBioSiteSectionManagerScreen(
    model: EditBioSiteSectionManagerViewModel = hiltViewModel(),
    onRemoveClicked: (section: Section) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen shows the last collected state until it resumes.
    val state by model.screenState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Adding a section fires haptic feedback before sending the interaction; when
    // getActivityOrNull yields null the feedback is skipped and the interaction is still sent.
    EditBioSiteSectionManagerScreen(
        state.currentSections,
        state.availableSections,
        state.initialScrollToSectionType,
        onNewOrder = { model.interact( EditBioSiteSectionsInteraction.ReorderSections(it) ) },
        onRemoveClicked = onRemoveClicked,
        onAddSectionClicked = {
            context.getActivityOrNull()?.performHapticFeedback()
            model.interact( EditBioSiteSectionsInteraction.AddSection(it) )
        },
        onSectionSelected = { model.interact( EditBioSiteSectionsInteraction.OpenSection(it) ) },
        onShortcutClicked = { model.interact( EditBioSiteSectionsInteraction.ShortcutClicked(it) ) }
    )
}

/**
 * Stateless apart from edit mode and scroll state, so every list and callback comes from the
 * caller.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun EditBioSiteSectionManagerScreen(
    currentSections: List<SectionUiModel>,
    availableSections: List<SectionManagerItem>,
    initialScrollToSectionType: SectionType?,
    onNewOrder: (List<Section>) -> Unit,
    onRemoveClicked: (section: Section) -> Unit,
    onSectionSelected: (section: Section) -> Unit,
    onAddSectionClicked: (section: Section) -> Unit,
    onShortcutClicked: (header: SectionManagerItem.Header) -> Unit,
) {
    val context = LocalContext.current
    // Held with remember rather than in the view model, so edit mode starts off again whenever
    // this composable re-enters composition or the activity is recreated.
    var isEditModeEnabled by remember {
        mutableStateOf(false)
    }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Number of column items placed above the sticky shortcuts header
    val baseIndex = 4

    // Item order matters: two current-section items, the placeholder slot and the spacer sit at
    // column indices 0 to 3, the sticky header is index 4 (baseIndex), and catalog entry i sits at
    // baseIndex + i + 1.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = dimensionResource(id = R.dimen.bottom_dialog_edit_max_height))
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("section-manager-scrolling-parent"),
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp),
        content = {
            item {
                CurrentSectionsHeader(
                    currentSections.isNotEmpty(),
                    isEditModeEnabled,
                    onEditClicked = { isEditModeEnabled = !isEditModeEnabled },
                )
            }
            item {
                CurrentSections(
                    currentSections,
                    isEditModeEnabled,
                    onNewOrder,
                    onRemoveClicked,
                    onSectionSelected,
                    onSectionLongPress = { _, _ ->
                        context.getActivityOrNull()?.performHapticFeedback()
                    }
                )
            }

            if(availableSections.isEmpty()) {
                // Ends the content lambda early, so with an empty catalog only the header and
                // current sections are emitted: no placeholder, spacer, shortcuts or catalog, even
                // when the user has no sections.
                return@LazyColumn
            }

            item {
                // The item is emitted even when it draws nothing, so the number of items above the
                // sticky header stays equal to baseIndex whether or not the placeholder shows.
                if (currentSections.isEmpty()) {
                    CurrentSectionsEmptyPlaceholder()
                }
            }

            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            stickyHeader {
                // The last header at or above the first visible item, baseIndex plus its index,
                // marks the currently visible group
                val selectedHeader = availableSections
                    .take((listState.firstVisibleItemIndex - baseIndex + 1).coerceAtLeast(0))
                    .lastOrNull { it is SectionManagerItem.Header } as? SectionManagerItem.Header
                // The selected header is the last header among the first (firstVisibleItemIndex -
                // baseIndex + 1) catalog entries. For example, with first visible index 7 it looks
                // at entries 0 to 3. With an index of 3 or less the count is coerced to 0 and no
                // chip is highlighted.
                SectionShortcuts(
                    headers = availableSections.filterIsInstance<SectionManagerItem.Header>(),
                    selectedHeader = selectedHeader,
                    onItemClick = { header ->
                        onShortcutClicked(header)
                        scope.launch {
                            // Column index baseIndex + i holds the entry just before header i, or
                            // the sticky header itself when i is 0. The target row therefore
                            // scrolls under the sticky header and the header lands right below it.
                            // For example, a header at catalog index 6 scrolls to column index 10.
                            listState.animateScrollToItem(baseIndex + availableSections.indexOf(header))
                        }
                    }
                )
            }

            items(availableSections.size){ index ->
                val item = availableSections[index]
                // Sections render as tappable add rows and headers as group titles; any other item
                // kind draws nothing but still takes a column index.
                if( item is SectionManagerItem.Section ){
                    AvailableSectionItem(
                        item = item.value, onAddSectionClicked
                    )
                } else if (item is SectionManagerItem.Header) {
                    AvailableSectionHeader(header = item)
                }
            }
        }

    )

    // Keyed only on the section type, so it runs once per distinct value and does not run again
    // when availableSections changes. If the target is not in the catalog yet, the jump is
    // dropped.
    LaunchedEffect(key1 = initialScrollToSectionType){
        initialScrollToSectionType?.let{ type ->
            val sectionIndex = availableSections.indexOfFirst {
                it is SectionManagerItem.Section && it.value.section.type == type
            }
            if (sectionIndex < 0) return@let

            // last throws NoSuchElementException when no header comes before the target section,
            // so every section that can be targeted needs a header somewhere above it in the
            // catalog.
            val headerIndex = availableSections.withIndex().last {
                it.value is SectionManagerItem.Header && it.index < sectionIndex
            }.index

            // Launched in the composition scope rather than the effect's own, so the scroll is not
            // cancelled if the key changes while it runs. It uses the same baseIndex mapping as
            // the shortcut clicks.
            scope.launch {
                listState.animateScrollToItem(baseIndex + headerIndex)
            }
        }
    }
}

/**
 * Shows the title and, only when showEdit is true, an icon button. AnimatedContent switches the
 * icon between the edit and done drawables as isEditModeEnabled flips.
 */
@Composable
fun CurrentSectionsHeader(
    showEdit: Boolean,
    isEditModeEnabled: Boolean,
    onEditClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(id = R.string.section_manager_my_current_sections_label),
            style = UnfoldTheme.typography.largeTitleBook.copy(
                color = Color.White,
                fontSize = 21.sp
            ),
            modifier = Modifier.weight(1f)
        )

        if (showEdit) {
            IconButton(onClick = onEditClicked) {
                AnimatedContent(isEditModeEnabled, label = "CurrentSectionsHeader_Icon") {
                    Icon(
                        painter = painterResource(id = if (it) R.drawable.ic_done_temp else R.drawable.ic_edit_v2),
                        contentDescription = stringResource(id = R.string.biosite_edit_sections_pencil_cta_content_description),
                        tint = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * Bridges Compose and a RecyclerView so the current sections can use the adapter's own row
 * handling. The adapter is remembered without keys, so it keeps the callbacks from the first
 * composition and ignores different lambdas passed later.
 */
@Composable
fun CurrentSections(
    sections: List<SectionUiModel>,
    isEditModeEnabled: Boolean,
    onNewOrder: (List<Section>) -> Unit,
    onRemoveClicked: (section: Section) -> Unit,
    onSectionSelected: (section: Section) -> Unit,
    onSectionLongPress: (section: Section, adapter: EditBioSiteSectionAdapter) -> Unit,
    modifier: Modifier = Modifier
) {
    val adapter = remember {
        EditBioSiteSectionAdapter(
            onNewOrder = onNewOrder,
            onRemoveClicked = onRemoveClicked,
            onSectionSelected = onSectionSelected,
            onSectionLongPress = onSectionLongPress,
        )
    }

    // Also runs on first composition, so the adapter starts in the right mode before any toggle.
    LaunchedEffect(key1 = isEditModeEnabled) {
        adapter.setEditModelEnabled(isEditModeEnabled)
    }

    // factory runs once to build the RecyclerView. update runs again on recomposition and hands
    // the latest sections to the adapter's submitList.
    AndroidView(
        factory = { ctx ->
            RecyclerView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
                // Nested scrolling is turned off, so scroll gestures are handled by the enclosing
                // LazyColumn rather than by this list.
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                this.adapter = adapter
            }
        },
        update = {
            adapter.submitList(sections)
        },
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Bordered, centred message shown in place of the current sections when there are none.
 */
@Composable
fun CurrentSectionsEmptyPlaceholder(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.section_manager_sections_empty_state_message),
        style = UnfoldTheme.typography.captionBook.copy(color = Color.White),
        textAlign = TextAlign.Center,
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = Gray700,
                shape = UnfoldShapes.largeRoundedCornerShape
            )
            .padding(vertical = 16.dp)
    )
}

/**
 * Draws a horizontal chip row, one chip per header, over a dark background. Below it sits a 16dp
 * gradient so catalog rows passing under the sticky header fade out instead of being cut off. The
 * selected chip is matched with ==, so equal headers count as the same chip.
 */
@Composable
fun SectionShortcuts(
    headers: List<SectionManagerItem.Header>,
    selectedHeader: SectionManagerItem.Header?,
    onItemClick: (header: SectionManagerItem.Header) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        val state = rememberLazyListState()
        val scope = rememberCoroutineScope()
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(Gray900),
            state = state,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(headers) { header ->
                    val isSelected = header == selectedHeader
                    // Background, border and text colors each animate separately toward inverted
                    // values when a chip becomes selected or deselected.
                    val backgroundColor by animateColorAsState(
                        targetValue = if (isSelected) Color.White else Gray800
                    )
                    val borderColor by animateColorAsState(
                        targetValue = if (isSelected) Color.White else Gray700
                    )
                    val textColor by animateColorAsState(
                        targetValue = if (isSelected) Gray900 else Color.White
                    )
                    Text(
                        text = stringResource(id = header.title),
                        style = UnfoldTheme.typography.captionBook.copy(color = textColor),
                        modifier = Modifier
                            .border(1.dp, borderColor, UnfoldShapes.largeRoundedCornerShape)
                            .background(backgroundColor, UnfoldShapes.largeRoundedCornerShape)
                            .clickable { onItemClick(header) }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    )
                }
            }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(Brush.verticalGradient(listOf(Gray900, Color.Transparent))
            )
        )

        // Whenever the selection changes, the chip row scrolls so the selected chip is first. A
        // null or unknown header gives indexOf -1 and leaves the row where it is.
        LaunchedEffect(selectedHeader){
            scope.launch {
                val index = headers.indexOf(selectedHeader)
                if (index < 0) return@launch

                state.animateScrollToItem(index)
            }
        }
    }
}

@Composable
fun AvailableSectionHeader(
    header: SectionManagerItem.Header,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = header.title),
        style = UnfoldTheme.typography.bodyBook.copy(color = Color.White),
        modifier = modifier.fillMaxWidth()
    )
}

@Composable
fun AvailableSectionItem(
    item: SectionUiModel,
    onAddSectionClick: (section: Section) -> Unit,
) {
    // clickable comes after the 4dp outer padding, so the tap area matches the rounded background
    // and excludes the margin. The test tag is the section type's serialized name.
    Row(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(68.dp)
            .clickable { onAddSectionClick(item.section) }
            .background(Gray800, UnfoldTheme.shapes.largeRoundedCornerShape)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .testTag(item.section.type.serializedName),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.iconUrl)
                .build(),
            contentDescription = stringResource(id = item.name),
            modifier = Modifier
                .size(44.dp)
                .clip(UnfoldTheme.shapes.mediumRoundedCornerShape)
        )
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(id = item.name),
                style = UnfoldTheme.typography.bodyBook.copy(color = Color.White),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
            )
            // The caption appears only when a description exists. For example, requiresPro true
            // with proExclusive false shows the requires-pro message, while both true show the
            // section's own description. With a null description neither text shows.
            item.description?.let { description ->
                AutoSizeText(
                    text = stringResource(
                        id = if (item.requiresPro && !item.section.type.proExclusive)
                            R.string.section_manager_add_section_requires_pro else description
                    ),
                    style = UnfoldTheme.typography.captionBook.copy(color = Gray500),
                    maxLines = 2,
                    minFontSize = 9.sp,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // Tint is Unspecified so the pro and add drawables keep their own colors. The swap between
        // them is animated when requiresPro changes.
        AnimatedContent(item.requiresPro, label = "AvailableSectionItem_AddIcon") { requiresPro ->
            Icon(
                painter = painterResource(id = if (requiresPro) R.drawable.ic_pro else R.drawable.ic_add),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * With a single item the tile takes half the width. Otherwise tiles share the row equally by
 * weight, so three items get a third each.
 */
@Composable
fun AvailableEmbedSectionItemRow(
    items: List<SectionUiModel>,
    onAddSectionClick: (section: Section) -> Unit
) {
    Row (
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ){
        items.forEach {
            AvailableEmbedSectionItem(
                item = it,
                onAddSectionClick = onAddSectionClick,
                modifier = if(items.size == 1) Modifier.fillMaxWidth(fraction = 0.5f) else Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun AvailableEmbedSectionItem(
    item: SectionUiModel,
    onAddSectionClick: (section: Section) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box lets the pro badge overlay the tile's top-end corner without affecting the row's
    // layout.
    Box (
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .height(60.dp)
                .clickable { onAddSectionClick(item.section) }
                .background(Gray800, UnfoldTheme.shapes.largeRoundedCornerShape)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.iconUrl)
                    .build(),
                contentDescription = stringResource(id = item.name),
                modifier = Modifier
                    .size(44.dp)
                    .clip(UnfoldTheme.shapes.mediumRoundedCornerShape)
            )
            AutoSizeText(
                text = stringResource(id = item.name),
                style = UnfoldTheme.typography.bodyBook.copy(color = Color.White),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The badge fades in and out with requiresPro and carries the requires-pro text as its
        // content description, unlike the decorative icon on AvailableSectionItem.
        AnimatedVisibility(
            visible = item.requiresPro,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_pro),
                contentDescription = stringResource(id = R.string.section_manager_add_section_requires_pro),
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }
    }
}
