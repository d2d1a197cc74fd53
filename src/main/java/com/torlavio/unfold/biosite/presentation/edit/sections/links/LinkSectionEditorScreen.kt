/*
 * Renders the link-section editor of a bio site bottom dialog as a tab row above a horizontal
 * pager, with one page that lists the links and one that picks a layout. The public composable
 * collects the links view model's screen state and the base dialog view model's edit-mode flag,
 * and passes the footer action on to the base view model. It turns every user event into an
 * interaction on the links view model. The private overload keeps the pager and the selected tab
 * in step both ways, and the content page reorders links in the view model's snapshot list while a
 * drag runs.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.LayoutSelectorScreen
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.tabs.asLocal
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
internal fun LinkSectionEditorScreen(
    viewModel: EditBioSiteLinksViewModel,
    baseViewModel: EditBioSiteBaseBottomDialogViewModel,
) {
    // Screen state is collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below started.
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    // Starts as false, so the link rows stay disabled until the flow emits.
    val editModeActive by baseViewModel.editModeActive.collectAsStateWithLifecycle(false)

    // Runs on first composition and again each time the footer action changes by equality, so the
    // dialog footer always shows the current action.
    LaunchedEffect(state.footerAction) {
        baseViewModel.interact(
            EditBioSiteBottomDialogInteraction.FooterActionRequested(
                state.footerAction
            )
        )
    }

    // Adding and editing send the same interaction: adding omits the id, editing passes the link's
    // id.
    LinkSectionEditorScreen(
        screenState = state,
        snapshotState = viewModel.snapshotState,
        onTabSelected = { viewModel.interact(EditBioSiteLinksInteraction.TabSelected(it)) },
        isEnabled = editModeActive,
        onEditLink = { viewModel.interact(EditBioSiteLinksInteraction.OpenEditLinkDialog(it.id)) },
        onAddLink = { viewModel.interact(EditBioSiteLinksInteraction.OpenEditLinkDialog()) },
        onRemoveLink = { viewModel.interact(EditBioSiteLinksInteraction.RemoveLink(it.id)) },
        onReorderLinks = { viewModel.interact(EditBioSiteLinksInteraction.ReorderLinks(it)) },
        onStartAddingThumbnail = { viewModel.interact(EditBioSiteLinksInteraction.StartAddingLinkThumbnail(it)) },
        onLayoutSelected = { viewModel.interact(EditBioSiteLinksInteraction.LinkLayoutSelected(it)) },
        onRetry = { viewModel.interact(EditBioSiteLinksInteraction.RetryLoadingLayoutsClicked) }
    )
}

@Composable
private fun LinkSectionEditorScreen(
    screenState: EditBioSiteLinksViewModel.ScreenState,
    snapshotState: EditBioSiteLinksViewModel.SnapshotState,
    onTabSelected: (EditBioSiteLinksTab) -> Unit,
    isEnabled: Boolean,
    onEditLink: (SectionLinkUiModel) -> Unit,
    onAddLink: () -> Unit,
    onRemoveLink: (SectionLinkUiModel) -> Unit,
    onReorderLinks: (List<SectionLinkUiModel>) -> Unit,
    onStartAddingThumbnail: (SectionLinkUiModel) -> Unit,
    onLayoutSelected: (AvailableLayout) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The page count lambda reads tabState.count, so the pager follows changes to the number of
    // tabs; the initial page matches the selection on first composition.
    val pagerState = rememberPagerState(initialPage = screenState.tabState.selectedIndex) { screenState.tabState.count }

    // Tab clicks and view-model changes only update selectedIndex, and this effect then jumps the
    // pager to that page without animation.
    LaunchedEffect(screenState.tabState.selectedIndex) {
        pagerState.scrollToPage(screenState.tabState.selectedIndex)
    }

    // Reports the page the user swiped to as the selected tab once the pager settles.
    LaunchedEffect(pagerState.settledPage) {
        // The check stops an echo loop: after a scroll driven by the view model, settledPage
        // already equals selectedIndex, so nothing is sent. For example, if the user swipes from
        // page 0 to 1, settledPage becomes 1 while selectedIndex is still 0, so
        // TabSelected(tabs[1].item) is sent. The effect above then scrolls to page 1, where the
        // pager already is.
        if (pagerState.settledPage != screenState.tabState.selectedIndex) {
            // Looks up the tab by page index, which relies on tabs having an entry for every page
            // the pager can settle on.
            onTabSelected(screenState.tabState.tabs[pagerState.settledPage].item)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator is placed from selectedIndex and not from the pager offset, so it moves
        // only when the selection changes and does not track a swipe in progress.
        SecondaryTabRow(
            selectedTabIndex = screenState.tabState.selectedIndex,
            containerColor = Color.Transparent,
            contentColor = UnfoldTheme.colors.primaryIcon,
            indicator = {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(screenState.tabState.selectedIndex, false),
                    color = UnfoldTheme.colors.primaryIcon,
                )
            },
            divider = { },
        ) {
            screenState.tabState.tabs.forEach { tab ->
                val selected = tab.isSelected
                // A click only reports the tab; the pager moves once the new selectedIndex comes
                // back through the state. requireNotNull throws if a tab has no title resource.
                // The text colour is left unspecified so the tab's selected or unselected content
                // colour can show, and the title shrinks to no less than 12sp to stay on one line.
                Tab(
                    selected = selected,
                    onClick = { onTabSelected(tab.item) },
                    text = {
                        val titleRes = requireNotNull(tab.asLocal().titleRes)
                        val title = stringResource(id = titleRes)

                        AutoSizeText(
                            text = title,
                            style = UnfoldTheme.typography.subtitleMedium.copy(color = Color.Unspecified),
                            maxLines = 1,
                            minTextSize = 12.sp
                        )
                    },
                    selectedContentColor = UnfoldTheme.colors.primaryText,
                    unselectedContentColor = UnfoldTheme.colors.secondaryText
                )
            }
        }

        HorizontalPager(
            state = pagerState,
        ) { page ->
            val resources = LocalResources.current
            // The page content is chosen by the tab's item, not by its position, so reordering the
            // tabs keeps each page tied to its tab.
            when (screenState.tabState.tabs[page].item) {
                EditBioSiteLinksTab.CONTENT -> ContentTab(
                    currentLinks = snapshotState.currentLinks,
                    enabled = isEnabled,
                    onEdit = onEditLink,
                    onAdd = onAddLink,
                    onRemove = onRemoveLink,
                    onReorderLinks = onReorderLinks,
                    onStartAddingThumbnail = onStartAddingThumbnail
                )
                // Known category names map to their localized labels, upper-cased with the default
                // locale. Any other name gives null, and the null is passed back unchanged.
                EditBioSiteLinksTab.DESIGN -> LayoutSelectorScreen(
                    state = screenState.availableLayouts,
                    getSdkLayoutErrorMessageById = { categoryName ->
                        when (categoryName) {
                            "buttons" -> resources.getString(R.string.links_design_category_name_buttons)
                            "cards" -> resources.getString(R.string.links_design_category_name_cards)
                            "premium" -> resources.getString(R.string.links_design_category_name_premium)
                            "advanced" -> resources.getString(R.string.links_design_category_name_advanced)
                            else -> null
                        }?.uppercase()
                    },
                    onLayoutSelected = onLayoutSelected,
                    onRetry = onRetry
                )
            }
        }
    }
}

@Composable
private fun ContentTab(
    currentLinks: SnapshotStateList<SectionLinkUiModel>,
    enabled: Boolean,
    onEdit: (SectionLinkUiModel) -> Unit,
    onAdd: () -> Unit,
    onRemove: (SectionLinkUiModel) -> Unit,
    onReorderLinks: (List<SectionLinkUiModel>) -> Unit,
    onStartAddingThumbnail: (SectionLinkUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val localView = LocalView.current
    val lazyListState = rememberLazyListState()
    // This callback fires for each step of a drag, so a long drag makes several moves and plays
    // one haptic tick per step.
    val reorderState = rememberReorderableLazyListState(lazyListState) { from, to ->
        // Move the dragged link locally; the new order is reported once dragging stops
        runCatching {
            // Moves the item by remove-then-insert. Moving index 0 to 2 in [A, B, C] removes A to
            // leave [B, C], then inserts it at 2 to give [B, C, A]. runCatching drops any
            // exception the move throws, and the haptic tick fires either way.
            currentLinks.apply { add(to.index, removeAt(from.index)) }
        }
        localView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
    // Makes a fresh plain copy each time the snapshot list changes, which gives the lazy list and
    // the drag-stop callback a stable list rather than the live mutable one.
    val links by remember { derivedStateOf { currentLinks.toList() } }

    // The height cap makes the list scroll inside the dialog. The interop connection passes nested
    // scroll events to a view-based scrolling parent.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = dimensionResource(R.dimen.bottom_dialog_edit_max_height))
            .nestedScroll(rememberNestedScrollInteropConnection()),
        state = lazyListState,
        contentPadding = PaddingValues(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 26.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The same key goes to the lazy item and to ReorderableItem, so the reorder state can
        // match the dragged row. LazyColumn requires these keys to be unique within the list.
        itemsIndexed(links, key = { index, link -> link.getStableKey(index) }) { index, link ->
            ReorderableItem(reorderState, key = link.getStableKey(index)) { isDragging ->
                SectionLinkItem(
                    link = link,
                    enabled = enabled,
                    isDragging = isDragging,
                    dragHandleModifier = Modifier.draggableHandle(onDragStopped = { onReorderLinks(links) }),
                    onClick = { onEdit(link) },
                    onRemove = { onRemove(link) },
                    onAddThumbnail = { onStartAddingThumbnail(link) }
                )
            }
        }

        // The add row always comes after every link and is not wrapped in ReorderableItem, so it
        // cannot be dragged.
        item {
            // clickable is applied before background, border and padding, so the whole 68dp row
            // responds to taps. The test tag lets UI tests find this row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(68.dp)
                    .clickable(onClick = onAdd)
                    .background(Gray900, UnfoldTheme.shapes.largeRoundedCornerShape)
                    .border(1.dp, Gray700, UnfoldTheme.shapes.largeRoundedCornerShape)
                    .padding(12.dp)
                    .testTag("add-new-link-item"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight fills the free width, which pushes the plus icon to the end of the
                // row.
                Text(
                    text = stringResource(R.string.links_add_new),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    style = UnfoldTheme.typography.bodyBook
                )
                UnfoldIcon(
                    UnfoldTheme.icons.plus,
                    tint = Color.White
                )
            }
        }
    }
}
