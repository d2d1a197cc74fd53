/*
 * Renders the product section editor as a tab row above a horizontal pager, with one page per tab.
 * The first overload reads the view model's state and turns each callback into an
 * EditBioSiteProductsInteraction passed to interact. The second overload draws only from a
 * ProductsSectionEditorScreenState, so the preview can call it with sample data. A tab tap only
 * reports the tab. The pager moves only when a later state carries a new selectedIndex, so the
 * state's tab data drives both the tab row and the page shown.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.torlavio.unfold.library.design.compose.button.UnfoldButtonDimens
import com.torlavio.unfold.library.design.compose.button.UnfoldFilledTextButton
import com.torlavio.unfold.library.design.compose.button.UnfoldOutlinedTextButton
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.tabs.asLocal
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Maps the add, import and tab callbacks one-to-one onto interactions. The model defaults to the
 * instance supplied by hiltViewModel.
 */
@Composable
fun ProductSectionEditorScreen(
    model: EditBioSiteProductsViewModel = hiltViewModel()
) {
    ProductSectionEditorScreen(
        state = model.state.value,
        onTabSelected = { tab ->
            model.interact(interaction = EditBioSiteProductsInteraction.OnTabSelected(tab))
        },
        onAddClicked = { model.interact(interaction = EditBioSiteProductsInteraction.AddItemsClicked) },
        onImportClicked = { model.interact(interaction = EditBioSiteProductsInteraction.ImportItemsClicked) }
    )
}

/**
 * The callbacks default to no-ops, so a caller that only needs rendering, like the preview below,
 * can pass the state alone.
 */
@Composable
fun ProductSectionEditorScreen(
    state: ProductsSectionEditorScreenState,
    onTabSelected: (ProductsSectionEditorTab) -> Unit = {},
    onAddClicked: () -> Unit = {},
    onImportClicked: () -> Unit = {}
) {
    // The page count is passed as a lambda over state.tabState.count, so the pager reads the count
    // itself instead of taking a number fixed at this call.
    val pagerState = rememberPagerState(pageCount = { state.tabState.count })

    // Keeps the pager on the page of the selected tab.
    LaunchedEffect(state.tabState.selectedIndex) {
        // scrollToPage jumps straight to the page with no animation. It runs once on first
        // composition and again whenever selectedIndex changes.
        pagerState.scrollToPage(page = state.tabState.selectedIndex)
    }

    Column {
        // An empty divider removes the line under the tabs. The transparent background lets the
        // parent's background show through, as in the preview.
        TabRow(
            selectedTabIndex = state.tabState.selectedIndex,
            backgroundColor = Color.Transparent,
            contentColor = UnfoldTheme.colors.primaryIcon,
            divider = {},
        ) {
            // Each tab's highlight comes from its own isSelected flag, while the row's indicator
            // follows selectedIndex. The state has to keep the two in agreement.
            state.tabState.tabs.forEach { tab ->
                Tab(
                    selected = tab.isSelected,
                    onClick = { onTabSelected(tab.item) },
                    text = {
                        Text(
                            text = stringResource(id = tab.asLocal().titleRes),
                            style = UnfoldTheme.typography.subtitleMedium.copy(color = Color.Unspecified),
                        )
                    },
                    selectedContentColor = UnfoldTheme.colors.primaryText,
                    unselectedContentColor = UnfoldTheme.colors.secondaryText,
                )
            }
        }
        HorizontalPager(state = pagerState) { page ->
            val tab = state.tabState.tabs[page]
            // The when covers each of the three tabs by name, so a new tab value needs its own
            // branch here.
            when (tab.item) {
                ProductsSectionEditorTab.CONTENT -> {
                    ContentTabPage(
                        state = state,
                        onAddClicked = onAddClicked,
                        onImportClicked = onImportClicked,
                    )
                }

                ProductsSectionEditorTab.DETAILS -> DetailsTabPage()
                ProductsSectionEditorTab.DESIGN -> DesignTabPage()
            }
        }
    }
}

/**
 * Shows the empty-state prompt: a title, a description and two action buttons. All texts are
 * string resource ids taken from state.uiResources.
 */
@Composable
fun ContentTabPage(
    state: ProductsSectionEditorScreenState,
    onAddClicked: () -> Unit,
    onImportClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding calls stack: 28dp on each side, then 32dp above and 54dp below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 28.dp)
            .padding(top = 32.dp, bottom = 54.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(state.uiResources.emptyStateTitle),
            modifier = Modifier.padding(bottom = 8.dp),
            style = UnfoldTheme.typography.bodyBook,
        )
        Text(
            text = stringResource(state.uiResources.emptyStateDescription),
            modifier = Modifier.padding(bottom = 24.dp),
            style = UnfoldTheme.typography.captionBookSecondary,
        )
        // The filled button triggers adding and the outlined one importing. Both use the plus icon
        // and the same 48dp custom dimensions, so they line up.
        UnfoldFilledTextButton(
            text = stringResource(state.uiResources.startAddingButtonText),
            onClick = onAddClicked,
            modifier = Modifier.padding(bottom = 12.dp),
            startIcon = UnfoldTheme.icons.plus,
            textAlign = TextAlign.Start,
            buttonDimens = UnfoldButtonDimens.Custom(height = 48.dp, horizontalPadding = 24.dp, iconSize = 24.dp),
        )
        UnfoldOutlinedTextButton(
            text = stringResource(state.uiResources.startImportingButtonText),
            onClick = onImportClicked,
            startIcon = UnfoldTheme.icons.plus,
            textAlign = TextAlign.Start,
            buttonDimens = UnfoldButtonDimens.Custom(height = 48.dp, horizontalPadding = 24.dp, iconSize = 24.dp),
        )
    }
}

@Composable
fun DesignTabPage(modifier: Modifier = Modifier) {
    // A fixed 200dp box keeps this placeholder page a stable height inside the pager.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "Design tab",
            style = UnfoldTheme.typography.subtitleMedium,
        )
    }
}

@Composable
fun DetailsTabPage(modifier: Modifier = Modifier) {
    // Same fixed-height placeholder layout as the design page.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "Details tab",
            style = UnfoldTheme.typography.subtitleMedium,
        )
    }
}

/**
 * Renders one preview per value from the provider under each theme. The solid background gives the
 * transparent tab row something to draw over.
 */
@ThemePreviews
@Composable
private fun ProductSectionEditorScreenPreview(
    @PreviewParameter(ProductsSectionEditorScreenPreviewProvider::class)
    previewData: ProductsSectionEditorScreenState,
) {
    UnfoldPreviewTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(UnfoldTheme.colors.primaryBackground),
        ) {
            ProductSectionEditorScreen(state = previewData)
        }
    }
}
