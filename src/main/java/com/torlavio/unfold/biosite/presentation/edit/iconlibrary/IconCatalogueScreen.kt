/*
 * Shows a full-screen catalogue of icons grouped by category, where the user picks a colour style
 * and then taps an icon. The public composable reads state from a Hilt-provided view model and
 * asks it to load data once. It passes that state to a private stateless screen. That screen uses
 * ConstraintLayout to place a close button, a title and a content area, then picks what fills the
 * content area from the ComponentState: a spinner while loading, the grid on success, or an error
 * panel. The error panel's retry button sends the same LoadData interaction again. The chosen
 * style is held only inside the grid and is passed along with the icon when one is clicked.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.architecture.ComponentState
import coil3.compose.rememberAsyncImagePainter
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.SegmentedControl
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicator
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

import java.util.Locale

/**
 * Stateful entry point that connects the view model to the stateless screen below. Callers supply
 * only navigation callbacks.
 */
@Composable
internal fun IconCatalogueScreen(
    iconCatalogueViewModel: IconCatalogueViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onItemClick: (AvailableIcon, style: AvailableIcon.Style) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted in the background shows up on return.
    val state by iconCatalogueViewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so recomposition does not repeat the load. If the screen leaves composition
    // and comes back, LoadData is sent again.
    LaunchedEffect(Unit) { iconCatalogueViewModel.interact(IconCatalogueInteraction.LoadData) }
    IconCatalogueScreen(
        state = state,
        onBackClick = onBackClick,
        onRetryClick = { iconCatalogueViewModel.interact(IconCatalogueInteraction.LoadData) },
        onItemClick = onItemClick
    )
}

/**
 * Stateless overload driven only by its parameters, which lets the previews feed it fixed states.
 */
@Composable
private fun IconCatalogueScreen(
    state: ComponentState<Map<AvailableIcon.Category, List<AvailableIcon>>>,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onItemClick: (AvailableIcon, style: AvailableIcon.Style) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize().background(UnfoldTheme.colors.primaryBackground)) {
        val (backReference, titleReference, contentReference) = createRefs()
        IconButton(
            modifier = Modifier.constrainAs(backReference) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }.padding(bottom = 12.dp),
            onClick = onBackClick,
        ) {
            Icon(painter = painterResource(id = R.drawable.image_picker_close), contentDescription = null)
        }
        Text(
            text = stringResource(id = R.string.bio_site_image_picker_icon_library),
            style = UnfoldTheme.typography.title,
            modifier = Modifier.constrainAs(titleReference) {
                // Linking both top and bottom to the back button centres the title vertically on
                // the button's row.
                top.linkTo(backReference.top)
                bottom.linkTo(backReference.bottom)
                centerHorizontallyTo(parent)
            }.padding(bottom = 12.dp),
        )
        // The content fills the space from the title's bottom to the parent's bottom.
        // fillToConstraints makes it take that size instead of wrapping its content. All three
        // branches share this modifier, so every state fills the same area.
        val contentModifier = Modifier.constrainAs(contentReference) {
            top.linkTo(titleReference.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        // Binding the state to a local lets the Success branch read result through a smart cast.
        when (val safeState = state) {
            is ComponentState.Loading -> Box(
                modifier = contentModifier,
                contentAlignment = Alignment.Center,
            ) {
                UnfoldCircularProgressIndicator(size = 40.dp)
            }
            is ComponentState.Success -> IconCatalogue(safeState.result, onItemClick, contentModifier)
            is ComponentState.Error -> IconCatalogueError(onRetryClick, contentModifier)
        }
    }
}

@Composable
private fun IconCatalogue(
    categories: Map<AvailableIcon.Category, List<AvailableIcon>>,
    onIconSelected: (AvailableIcon, style: AvailableIcon.Style) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The style starts as DEFAULT and resets whenever IconCatalogue leaves composition. Changing
    // it recomposes every card, so each card asks for the URL of the new style.
    var selectedStyle by remember { mutableStateOf(AvailableIcon.Style.DEFAULT) }
    val colorStyleTitle = stringResource(id = R.string.bio_site_image_picker_icon_style_color)
    val lightStyleTitle = stringResource(id = R.string.bio_site_image_picker_icon_style_light)
    val darkStyleTitle = stringResource(id = R.string.bio_site_image_picker_icon_style_dark)
    Column(modifier = modifier) {
        // remember has no keys, so the items keep the titles read on first composition. Later
        // changes to those strings do not reach them until this composable is composed anew.
        val variantItems = remember {
            listOf(
                SegmentedControl.Item(colorStyleTitle, AvailableIcon.Style.DEFAULT),
                SegmentedControl.Item(lightStyleTitle, AvailableIcon.Style.LIGHT),
                SegmentedControl.Item(darkStyleTitle, AvailableIcon.Style.DARK),
            )
        }
        // The selection lambda stores the item's data, which is the Style paired with each title
        // above.
        SegmentedControl(
            variantItems,
            { selectedStyle = it.data },
            modifier = Modifier.padding(start = 22.dp, top = 20.dp, end = 22.dp),
        )
        // Five fixed columns. The content padding adds the navigation bar inset to 22dp on each
        // side and 40dp at the bottom. For example, a 48dp bar gives 88dp of bottom padding, so
        // the last row clears the system bar.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            contentPadding = WindowInsets.navigationBars.add(
                WindowInsets(left = 22.dp, right = 22.dp, bottom = 40.dp)
            ).asPaddingValues(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Map iteration order sets the order of the categories. Each category adds one
            // full-width header, then its icons. Header keys (category.name) and icon keys (id)
            // share the grid's key space, so no key may repeat across the whole grid.
            categories.forEach { (category, icons) ->
                // Category header spans the whole row
                item(key = category.name, span = { GridItemSpan(maxLineSpan) }) {
                    // The when supplies a value, so it must be exhaustive. Adding a Category
                    // constant needs a new branch here.
                    val categoryTitle = when (category) {
                        AvailableIcon.Category.SOCIAL -> stringResource(id = R.string.bio_site_image_picker_icon_group_social)
                        AvailableIcon.Category.VIDEO -> stringResource(id = R.string.bio_site_image_picker_icon_group_video)
                        AvailableIcon.Category.MUSIC -> stringResource(id = R.string.bio_site_image_picker_icon_group_music)
                        AvailableIcon.Category.SUPPORT -> stringResource(id = R.string.bio_site_image_picker_icon_group_support)
                        AvailableIcon.Category.OTHER -> stringResource(id = R.string.bio_site_image_picker_icon_group_other)
                    }
                    // Locale.ROOT keeps the uppercase mapping the same on every device locale, so
                    // a Turkish locale cannot change how a letter like i is uppercased.
                    Text(
                        text = categoryTitle.uppercase(Locale.ROOT),
                        modifier = Modifier.padding(top = 30.dp),
                        style = UnfoldTheme.typography.label,
                    )
                }
                // The click lambda reads selectedStyle when it runs, so the style reported is the
                // one chosen at tap time.
                items(icons, key = { it.id }) { icon ->
                    Card(
                        onClick = { onIconSelected(icon, selectedStyle) },
                        modifier = Modifier.fillMaxWidth(),
                        elevation = CardDefaults.elevatedCardElevation(1.dp),
                    ) {
                        // The painter is built from the URL for the current style, so switching
                        // styles makes each card load a different image.
                        Icon(
                            painter = rememberAsyncImagePainter(icon.getUrl(selectedStyle)),
                            contentDescription = null,
                            modifier = Modifier.padding(18.dp),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun IconCatalogueError(onRetryClick: () -> Unit, modifier: Modifier = Modifier) {
    // The padding is appended to the constraint modifier passed in, so it insets the panel inside
    // the area the parent assigned.
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = stringResource(id = R.string.bio_site_image_picker_icon_library_error), style = UnfoldTheme.typography.subtitleMedium)
        Text(
            text = stringResource(id = R.string.bio_site_loading_error_internet),
            modifier = Modifier.padding(top = 12.dp),
            style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.secondaryText),
        )
        // In the stateful screen, onRetryClick sends LoadData again, and the resulting state
        // replaces this panel.
        UnfoldButton(
            text = stringResource(id = R.string.retry),
            onClick = onRetryClick,
            style = UnfoldButton.Style.Filled,
            modifier = Modifier.padding(top = 24.dp),
        )
    }
}

/**
 * The map lists OTHER before SUPPORT, so the preview shows that insertion order, not enum order,
 * decides the order of the headers.
 */
@ThemePreviews
@Composable
private fun IconCatalogueScreenPreview() {
    UnfoldPreviewTheme {
        IconCatalogueScreen(
            ComponentState.Success(
                mapOf(
                    AvailableIcon.Category.OTHER to listOf(
                        AvailableIcon("canvas", "Canvas", AvailableIcon.Category.OTHER, "", "", ""),
                        AvailableIcon("camera", "Camera", AvailableIcon.Category.OTHER, "", "", ""),
                        AvailableIcon("painting", "Painting", AvailableIcon.Category.OTHER, "", "", ""),
                    ),
                    AvailableIcon.Category.SUPPORT to listOf(
                        AvailableIcon("discount", "Discount", AvailableIcon.Category.SUPPORT, "", "", ""),
                        AvailableIcon("shop", "Shop", AvailableIcon.Category.SUPPORT, "", "", ""),
                        AvailableIcon("wallet", "Wallet", AvailableIcon.Category.SUPPORT, "", "", ""),
                    )
                )
            ),
            {},
            {},
            { _, _ -> }
        )
    }
}

@ThemePreviews
@Composable
private fun IconCatalogueScreenErrorPreview() {
    UnfoldPreviewTheme {
        // Error preview: only the retry panel shows under the header row.
        IconCatalogueScreen(ComponentState.Error(), {}, {}, { _, _ -> })
    }
}

@ThemePreviews
@Composable
private fun IconCatalogueScreenLoadingPreview() {
    UnfoldPreviewTheme {
        // Loading preview: uses the FromEmpty loading state, which shows the centred spinner.
        IconCatalogueScreen(ComponentState.Loading.FromEmpty, {}, {}, { _, _ -> })
    }
}
