/*
 * Builds the Compose editor for an offering section. The stateful overload reads state and
 * snapshot items from OfferingViewModel and edit mode from an activity-scoped bottom-dialog view
 * model, then hands them to the stateless overload. User actions flow back up as method references
 * on the view model. One-off commands come from viewModel.commandFlow through
 * OfferingCommandMapper and OfferingCommandHandler, which calls the navigation lambdas. The
 * stateless overload keeps a tab row and a horizontal pager in step through two effects, and its
 * Content page lists the linked store, the offerings or an empty state, and the add and import
 * buttons.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material.Tab
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavio.unfold.architecture.compose.LocalComponentActivity
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.LinkedStoreItem
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModel
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState

/**
 * Stateful entry point. The default bottomDialogViewModel comes from hiltViewModel with the
 * activity from LocalComponentActivity as owner, so every screen using that owner gets the same
 * instance and shares its edit mode and footer action.
 */
@Composable
internal fun OfferingSectionEditorScreen(
    viewModel: OfferingViewModel,
    bottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel = hiltViewModel(LocalComponentActivity.current),
    openOfferingEditor: (title: String, offeringItemId: String?) -> Unit,
    openOfferingImporter: (linkedStoreType: LinkedStoreType, linkedStoreId: String) -> Unit,
    openLinkedOfferingEditor: (title: String, offeringItemId: String) -> Unit,
    openLinkedStore: (linkedStoreType: LinkedStoreType, linkedStoreId: String) -> Unit,
    openProviderSelection: () -> Unit,
) {

    val state = viewModel.state
    // The command handler is built once inside the long-lived effect below, so it gets this State
    // holder rather than a plain value; reading it later yields the latest state instead of the
    // one seen when collection began.
    val currentState = rememberUpdatedState(state)
    // Reads false until the edit-mode flow first emits, so rows start without delete circles.
    val editMode by bottomDialogViewModel.editModeActive.collectAsState(initial = false)

    // Runs on first composition and again whenever footerAction changes by equality, pushing the
    // current action to the shared dialog's footer.
    LaunchedEffect(key1 = state.footerAction, block = {
        bottomDialogViewModel.interact(EditBioSiteBottomDialogInteraction.FooterActionRequested(state.footerAction))
    })

    // LocalContext can only be read during composition, so it is captured here for the handler
    // that runs inside the coroutine.
    val context = LocalContext.current
    // Keyed on the view model, so commands are collected once per view model instance; collection
    // is cancelled when this composable leaves composition or a different view model arrives.
    LaunchedEffect(key1 = viewModel, block = {
        OfferingCommandMapper(viewModel.commandFlow)
            .collect(
                OfferingCommandHandler(
                    openOfferingEditor,
                    openOfferingImporter,
                    context,
                    currentState,
                    openLinkedOfferingEditor,
                    openLinkedStore,
                    openProviderSelection
                )
            )
    })

    // Items come from snapshotState while everything else comes from state; each user action maps
    // one-to-one onto a view-model method.
    OfferingSectionEditorScreen(
        state = state,
        items = viewModel.snapshotState.items,
        editModeActive = editMode,
        onTabSelected = viewModel::tabSelected,
        onAddClicked = viewModel::addManualOfferingClicked,
        onImportClicked = viewModel::importOfferingClicked,
        onLinkedStoreClicked = viewModel::linkedStoreClicked,
        onOfferingItemClicked = viewModel::editOfferingItem,
        onDeleteOfferingItemClicked = viewModel::deleteOfferingItem
    )
}

/**
 * Stateless screen. Every callback defaults to a no-op, which lets the preview below call it with
 * only state, items and edit mode.
 */
@Composable
internal fun OfferingSectionEditorScreen(
    state: OfferingSectionEditorScreenState,
    items: List<BioSiteDraftOffering>,
    editModeActive: Boolean,
    onTabSelected: (tab: OfferingSectionEditorTab) -> Unit = {},
    onAddClicked: () -> Unit = {},
    onImportClicked: () -> Unit = {},
    onLinkedStoreClicked: () -> Unit = {},
    onOfferingItemClicked: (offeringId: String) -> Unit = {},
    onDeleteOfferingItemClicked: (offeringId: String) -> Unit = {},
) {

    // The initial page equals selectedIndex, and the page count is a lambda, so the pager picks up
    // a changed tab count without recreating its state.
    val pagerState = rememberPagerState(initialPage = state.tabState.selectedIndex, pageCount = { state.tabState.count })
    // The pager follows the selected tab without animation whenever selectedIndex changes.
    LaunchedEffect(key1 = state.tabState.selectedIndex, block = {
        pagerState.scrollToPage(state.tabState.selectedIndex)
    })
    // A swipe that settles on another page selects that page's tab.
    LaunchedEffect(key1 = pagerState.settledPage, block = {
        if (pagerState.settledPage != state.tabState.selectedIndex) {
            // The inequality check stops a loop between the two effects. Example: selectedIndex is
            // 0 and the user swipes to page 2; settledPage 2 differs from 0, so tab 2 is selected.
            // Once selectedIndex becomes 2, the first effect scrolls to page 2, which is already
            // settled, so nothing fires again.
            onTabSelected(state.tabState.tabs[pagerState.settledPage].item)
        }
    })

    Column {
        // The indicator follows selectedIndex from state rather than the pager, with a transparent
        // background and no divider.
        TabRow(
            selectedTabIndex = state.tabState.selectedIndex,
            backgroundColor = Color.Transparent,
            contentColor = UnfoldTheme.colors.primaryIcon,
            divider = {},
            tabs = { offeringSectionTabs(state, onTabSelected) }
        )

        // The page content is chosen from the tab's item, which is cast to
        // OfferingSectionEditorTab, so every tab item must be of that type or the cast throws.
        HorizontalPager(state = pagerState) { page ->
            when (state.tabState.tabs[page].item as OfferingSectionEditorTab) {
                OfferingSectionEditorTab.CONTENT ->
                    ContentTabPage(
                        state = state,
                        items = items,
                        editModeActive = editModeActive,
                        onAddClicked = onAddClicked,
                        onImportClicked = onImportClicked,
                        onLinkedStoreClicked = onLinkedStoreClicked,
                        onOfferingItemClicked = onOfferingItemClicked,
                        onDeleteOfferingItemClicked = onDeleteOfferingItemClicked
                    )
                OfferingSectionEditorTab.DESIGN -> DesignTabPage()
                OfferingSectionEditorTab.DETAILS -> DetailsTabPage()
            }
        }
    }
}

/**
 * Row order in the list is fixed: the optional linked-store row, then either the empty state or
 * the labelled offerings, then the add and import buttons.
 */
@Composable
internal fun ContentTabPage(
    state: OfferingSectionEditorScreenState,
    items: List<BioSiteDraftOffering>,
    editModeActive: Boolean,
    onAddClicked: () -> Unit,
    onImportClicked: () -> Unit,
    onLinkedStoreClicked: () -> Unit,
    onOfferingItemClicked: (offeringId: String) -> Unit,
    onDeleteOfferingItemClicked: (offeringId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 54dp bottom padding keeps the import button clear of the list's lower edge when scrolled
    // to the end.
    LazyColumn(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        contentPadding = PaddingValues(start = 28.dp, end = 28.dp, top = 32.dp, bottom = 54.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The linked store's row opens its products in the section, with its disconnect menu.
        state.linkedStore?.let { store -> item { LinkedStoreItem(store, onLinkedStoreClicked) } }
        // An empty list shows the title and description from uiResources instead of the list
        // label, so the label never appears over zero rows.
        when (items.isEmpty()) {
            true -> emptyOfferings(state)
            false -> offeringsList(
                offerings = items,
                editModeActive = editModeActive,
                uiResources = state.uiResources,
                onOfferingItemClicked = onOfferingItemClicked,
                onDeleteOfferingItemClicked = onDeleteOfferingItemClicked
            )
        }
        // Both buttons are appended in either branch, so adding and importing stay reachable
        // whether or not offerings exist.
        item { offeringAddButton(state, onAddClicked) }
        item { offeringImportButton(state, onImportClicked) }
    }
}

@Composable
internal fun DesignTabPage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Design tab",
            style = UnfoldTheme.typography.subtitleMedium
        )
    }
}

@Composable
internal fun DetailsTabPage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Details tab",
            style = UnfoldTheme.typography.subtitleMedium
        )
    }
}

/**
 * Both texts sit in one lazy item, so they always appear and scroll together.
 */
internal fun LazyListScope.emptyOfferings(state: OfferingSectionEditorScreenState) {
    item {
        Text(
            text = state.uiResources.emptyStateTitle,
            modifier = Modifier
                .padding(bottom = 8.dp),
            style = UnfoldTheme.typography.bodyBook
        )
        Text(
            text = state.uiResources.emptyStateDescription,
            modifier = Modifier
                .padding(bottom = 24.dp),
            style = UnfoldTheme.typography.captionBookSecondary
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.offeringsList(
    offerings: List<BioSiteDraftOffering>,
    editModeActive: Boolean,
    uiResources: OfferingSectionEditorScreenState.Resources,
    onPickImageClick: (offeringId: String) -> Unit = {},
    onRemoveImageClick: (offeringId: String) -> Unit = {},
    onOfferingItemClicked: (offeringId: String) -> Unit,
    onDeleteOfferingItemClicked: (offeringId: String) -> Unit,
) {
    // The label resource is uppercased at display time, so uiResources can hold it in normal case.
    item {
        Text(
            text = uiResources.offeringsListLabel.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            style = UnfoldTheme.typography.label,
            textAlign = TextAlign.Start
        )
    }
    // Keying each row by offering id lets animateItem animate inserts, removals and moves, and
    // ties each row's remembered state to its offering. Ids must be unique, because LazyColumn
    // rejects a key used twice. In the modifier chain, the outer bottom padding leaves an
    // uncoloured 8dp gap between cards, and the clickable sits inside the 12dp inner padding.
    items(
        items = offerings,
        key = { it.id }
    ) { offering ->
        Row(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .height(68.dp)
                .background(UnfoldTheme.colors.secondaryBackground, UnfoldTheme.shapes.largeRoundedCornerShape)
                .padding(12.dp)
                .clickable { onOfferingItemClicked(offering.id) }
                .animateItem(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The delete circle appears and disappears with edit mode, pushing the thumbnail and
            // texts sideways as it does.
            AnimatedVisibility(visible = editModeActive) {
                offeringDeleteAction(
                    onDeleteOfferingItemClicked = onDeleteOfferingItemClicked,
                    offering = offering
                )
            }
            // Taps on the image report the offering id to onPickImageClick, and the remove control
            // is hidden. Both image callbacks default to no-ops, and ContentTabPage passes
            // neither.
            ThumbnailPicker(
                imageUrl = offering.thumbnail,
                onOpenGallery = { onPickImageClick(offering.id) },
                onRemoveIconClick = { onRemoveImageClick(offering.id) },
                modifier = Modifier.padding(end = 12.dp).size(44.dp),
                corners = ThumbnailPicker.Corners(),
                removeIconVisible = false
            )
            // weight(1f) gives this column all leftover width, which keeps the trailing icon
            // pinned to the card's end however long the texts are.
            Column(
                modifier = Modifier.padding(end = 12.dp).weight(1f).wrapContentHeight(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Absolute.spacedBy(4.dp)
            ) {
                // A null title is shown as the required-title error message in UniversalRed
                // instead of a blank line.
                Text(
                    text = offering.title ?: stringResource(R.string.bio_site_products_error_message_title_required),
                    style = if (offering.title != null) UnfoldTheme.typography.bodyBook else UnfoldTheme.typography.bodyBook.copy(color = UniversalRed)
                )
                // Keyed on the offering, so the secondary text is rebuilt only when the row
                // receives an offering that differs by equality.
                val secondaryText by remember(offering) { derivedStateOf { offering.buildOfferingSecondaryText() } }
                // A null secondary text means the builder found nothing to show, and the
                // URL-required error is shown in red instead.
                Text(
                    text = secondaryText ?: stringResource(R.string.links_error_message_url_required),
                    style = if (secondaryText != null) UnfoldTheme.typography.label else UnfoldTheme.typography.label.copy(color = UniversalRed)
                )
            }
            Box(modifier = Modifier.padding(end = 12.dp), contentAlignment = Alignment.Center) {
                // Animates the swap between the menu icon and the chevron each time edit mode
                // toggles; the label is only used by Compose tooling.
                AnimatedContent(
                    targetState = editModeActive,
                    content = { state -> offeringListActionIcon(reorderModeActive = state) },
                    label = "Swapping reorder/navigation icons for offering items list edit mode"
                )
            }
        }
    }
}

/**
 * One tab per entry of the state's tabs, titled by its string resource; the unspecified text colour
 * lets each tab apply its selected or unselected content colour.
 */
@Composable
private fun offeringSectionTabs(
    state: OfferingSectionEditorScreenState,
    onTabSelected: (OfferingSectionEditorTab) -> Unit,
) {
    // Tabs that are not UnfoldTabItemState.Local, or that have no titleRes, get an empty title
    // rather than failing.
    for (tab in state.tabState.tabs) {
        Tab(
            selected = tab.isSelected,
            onClick = { onTabSelected(tab.item) },
            text = {
                Text(
                    text = (tab as? UnfoldTabItemState.Local)?.titleRes?.let { stringResource(id = it) }.orEmpty(),
                    style = UnfoldTheme.typography.subtitleMedium.copy(color = Color.Unspecified)
                )
            },
            selectedContentColor = UnfoldTheme.colors.primaryText,
            unselectedContentColor = UnfoldTheme.colors.secondaryText
        )
    }
}

/**
 * A filled button with a leading plus; its 12dp bottom padding separates it from the import button
 * below.
 */
@Composable
private fun offeringAddButton(state: OfferingSectionEditorScreenState, onAddClicked: () -> Unit) {
    UnfoldButton(
        text = state.uiResources.startAddingButtonText,
        onClick = onAddClicked,
        style = UnfoldButton.Style.Filled,
        modifier = Modifier.padding(bottom = 12.dp),
        leadingIcon = UnfoldTheme.icons.plus,
        textAlign = TextAlign.Start,
    )
}

/**
 * An outlined button placed last in the content list, so it reads as secondary to the filled add
 * button.
 */
@Composable
private fun offeringImportButton(state: OfferingSectionEditorScreenState, onImportClicked: () -> Unit) {
    UnfoldButton(
        text = state.uiResources.startImportingButtonText,
        onClick = onImportClicked,
        style = UnfoldButton.Style.Outlined(),
        textAlign = TextAlign.Start,
    )
}

/**
 * The red minus circle before an offering in edit mode; only the 24dp circle takes taps, and only
 * the offering's id reaches the callback.
 */
@Composable
private fun offeringDeleteAction(
    onDeleteOfferingItemClicked: (String) -> Unit,
    offering: BioSiteDraftOffering,
) {
    // The padding comes first, so the 12dp gap before the thumbnail lies outside the red circle.
    // showRipple gives tap feedback on the circle.
    Box(
        modifier = Modifier
            .padding(end = 12.dp)
            .background(color = UniversalRed, shape = CircleShape)
            .size(24.dp)
            .clickable(showRipple = true) { onDeleteOfferingItemClicked(offering.id) },
        contentAlignment = Alignment.Center
    ) {
        UnfoldIcon(painter = UnfoldTheme.icons.minusSmall)
    }
}

/** The menu icon in reorder mode, else the arrow to the offering's editor. */
@Composable
private fun offeringListActionIcon(reorderModeActive: Boolean) {
    UnfoldIcon(
        painter = if (reorderModeActive) UnfoldTheme.icons.menu else UnfoldTheme.icons.chevronRight
    )
}

/**
 * Delegates to an OfferingSecondaryText built for this offering and invoked as a function. Its
 * null result drives the red URL-required message in the row.
 */
private fun BioSiteDraftOffering.buildOfferingSecondaryText(): String? = OfferingSecondaryText(this)()

// region PREVIEW
@ThemePreviews
@Composable
private fun OfferingSectionEditorScreenPreview(
    @PreviewParameter(OfferingSectionEditorScreenPreviewProvider::class)
    previewData: OfferingSectionEditorScreenPreviewProvider.StateProvider
) {
    // The provider resolves string resource ids through stringResource, so preview texts match the
    // app's strings, and its result splits into screen state and snapshot.
    val (state, snapshotState) = previewData.retrieve { stringResource(it) }
    UnfoldPreviewTheme {
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = UnfoldTheme.colors.primaryBackground)
        ) {
            // Uses the stateless overload with edit mode off and default no-op callbacks, so no
            // view model or Hilt graph is needed to render it.
            OfferingSectionEditorScreen(state = state, items = snapshotState.items, editModeActive = false)
        }
    }
}
// endregion
