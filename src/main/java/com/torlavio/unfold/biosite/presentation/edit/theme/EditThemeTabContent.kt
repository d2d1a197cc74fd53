/*
 * Renders the body of one theme-editing tab. The tab's category picks one of two layouts: a
 * horizontally scrolling row of pre-made theme tiles, or a row of custom tiles for text,
 * background, button, button text and an optional from-image asset. Both layouts draw each tile
 * through ThemeItem, which stacks a background asset, a circular swatch and a label.
 * ThemeItemAsset turns a ColorThemeAsset (solid color, gradient, image or video poster) into
 * pixels, parsing hex strings with android.graphics.Color.parseColor as it draws. Selection,
 * loading and the custom colors arrive as parameters, and every tile tap leaves through a
 * callback, so no composable here keeps its own theme state.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.ColorThemeAsset
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Compares tab.category with the custom category string, and any other value, including an unknown
 * one, falls through to the pre-made list. colors, actions, isLoading and the custom click
 * callbacks are read only on the custom path, and onThemeSelected only on the pre-made path.
 */
@Composable
fun EditThemeTabContent(
    tab: EditThemeTab,
    onThemeSelected: (AvailableColorTheme) -> Unit,
    colors: AvailableColorTheme.Colors,
    onTextClick: () -> Unit,
    onBackgroundClick: () -> Unit,
    onButtonClick: () -> Unit,
    onButtonTextClick: () -> Unit,
    actions: EditThemeViewModel.CustomThemeQuickActions,
    onFromImageClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
            ) {
        when (tab.category) {
            EditThemeTab.KnownCategories.CUSTOM.category -> {
                CustomThemePicker(
                    textColor = colors.text,
                    onTextClick = onTextClick,
                    background = colors.background,
                    onBackgroundClick = onBackgroundClick,
                    buttonColor = colors.buttonBackground,
                    onButtonClick = onButtonClick,
                    buttonTextColor = colors.buttonText,
                    onButtonTextClick = onButtonTextClick,
                    fromImage = actions.fromImage,
                    onFromImageClick = onFromImageClick,
                    isLoading = isLoading,
                )
            }
            else -> {
                PreMadeThemePicker(
                    category = tab.category,
                    availableThemes = tab.items,
                    onThemeSelected = onThemeSelected,
                )
            }
        }
    }
}

/**
 * The highlight on a tile comes from theme.isSelected, not from local state, so a tap only moves
 * the ring once the caller passes back a list with the new selection.
 */
@Composable
private fun PreMadeThemePicker(
    category: String,
    availableThemes: List<AvailableColorTheme>,
    onThemeSelected: (AvailableColorTheme) -> Unit,
    modifier: Modifier = Modifier,
) {

    val lazyListState = rememberLazyListState()
    // Scroll to the selected theme (or the first one) whenever the category changes
    LaunchedEffect(category) {
        // indexOfFirst gives -1 when nothing is selected, and coerceAtLeast(0) turns that into 0.
        // For example, a selected theme at position 3 scrolls to item 3, while no selection
        // scrolls to the first item.
        val index = availableThemes
            .indexOfFirst { it.isSelected }
            .coerceAtLeast(0)
        lazyListState.animateScrollToItem(index)
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each tile uses icon.onBackgroundColor both as its swatch and as its label color, over
        // icon.background. No overlay is passed, so the default overlay equals the tile background
        // and is dropped. testTag(theme.id) lets UI tests find a tile by its id.
        items(availableThemes) { theme ->
            ThemeItem(
                asset = theme.icon.onBackgroundColor,
                label = theme.name,
                textColor = theme.icon.onBackgroundColor,
                background = theme.icon.background,
                selected = theme.isSelected,
                modifier = Modifier
                    .clickable(onClick = {
                        onThemeSelected(theme)
                    })
                    .testTag(theme.id),
            )
        }
    }
}

/**
 * Shows four fixed tiles and an optional fifth. Each one has a #1B1B1B fill, a white label and a
 * Gray700 ring around its swatch. selected is always false, so the white selection ring never
 * appears here.
 */
@Composable
fun CustomThemePicker(
    textColor: ColorThemeAsset.Color,
    onTextClick: () -> Unit,
    background: ColorThemeAsset,
    onBackgroundClick: () -> Unit,
    buttonColor: ColorThemeAsset.Color,
    onButtonClick: () -> Unit,
    buttonTextColor: ColorThemeAsset.Color,
    onButtonTextClick: () -> Unit,
    fromImage: ColorThemeAsset?,
    onFromImageClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        ThemeItem(
            asset = textColor,
            label = stringResource(R.string.bio_site_edit_theme_custom_text_label),
            textColor = ColorThemeAsset.Color("#FFFFFF"),
            background = ColorThemeAsset.Color("#1B1B1B"),
            selected = false,
            modifier = Modifier.clickable(onClick = onTextClick),
            borderColor = Gray700
        )
        ThemeItem(
            asset = background,
            label = stringResource(R.string.bio_site_edit_theme_custom_background_label),
            textColor = ColorThemeAsset.Color("#FFFFFF"),
            background = ColorThemeAsset.Color("#1B1B1B"),
            selected = false,
            modifier = Modifier.clickable(onClick = onBackgroundClick),
            borderColor = Gray700
        )
        // Passing the page background as overlay draws it beneath the button color inside the
        // swatch. Because the color fills the whole circle, the background shows through only
        // where that color is translucent, as with an #AARRGGBB value.
        ThemeItem(
            asset = buttonColor,
            label = stringResource(R.string.bio_site_edit_theme_custom_button_label),
            textColor = ColorThemeAsset.Color("#FFFFFF"),
            background = ColorThemeAsset.Color("#1B1B1B"),
            selected = false,
            modifier = Modifier.clickable(onClick = onButtonClick),
            borderColor = Gray700,
            overlay = background
        )
        ThemeItem(
            asset = buttonTextColor,
            label = stringResource(R.string.bio_site_edit_theme_custom_button_text_label),
            textColor = ColorThemeAsset.Color("#FFFFFF"),
            background = ColorThemeAsset.Color("#1B1B1B"),
            selected = false,
            modifier = Modifier.clickable(onClick = onButtonTextClick),
            borderColor = Gray700
        )
        // This tile appears only when actions.fromImage is non-null. It is the only tile that
        // receives isLoading, so the spinner can only ever cover its swatch.
        fromImage?.let {
            ThemeItem(
                asset = it,
                label = stringResource(R.string.bio_site_edit_theme_custom_from_image_label),
                textColor = ColorThemeAsset.Color("#FFFFFF"),
                background = ColorThemeAsset.Color("#1B1B1B"),
                selected = false,
                modifier = Modifier.clickable(onClick = onFromImageClick),
                borderColor = Gray700,
                isLoading = isLoading,
            )
        }
    }
}

/**
 * Draws one tile: a 102x72dp card clipped to the large rounded shape with a Gray700 edge,
 * surrounded by a 3dp gap and an outer 11dp-rounded ring that marks selection.
 */
@Composable
private fun ThemeItem(
    asset: ColorThemeAsset,
    label: String,
    textColor: ColorThemeAsset.Color,
    background: ColorThemeAsset,
    selected: Boolean,
    modifier: Modifier = Modifier,
    borderColor: Color = Color.Transparent,
    overlay: ColorThemeAsset? = background,
    isLoading: Boolean = false,
) {
    // Animates the ring between white and transparent, so selecting or clearing a tile fades the
    // ring in or out instead of switching it instantly.
    val selectionColor = animateColorAsState(
        targetValue = if (selected) Color.White else Color.Transparent,
        label = "ThemeItem_SelectionColor"
    )
    // The caller's modifier, and so its clickable, comes first. The outer border and the tap area
    // therefore cover the full padded size of 102+6 by 72+6, which is 108x78dp.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = selectionColor.value,
                shape = RoundedCornerShape(size = 11.dp)
            )
            .padding(all = 3.dp)
            .width(102.dp)
            .height(72.dp)
            .border(
                width = 1.dp,
                color = Gray700,
                shape = UnfoldTheme.shapes.largeRoundedCornerShape
            )
            .clip(UnfoldTheme.shapes.largeRoundedCornerShape),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first at full size, so the Column below sits on top of the background asset.
        ThemeItemAsset(
            asset = background,
            modifier = Modifier.fillMaxSize()
        )
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 10.dp, end = 10.dp, start = 10.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 30dp circular swatch, with its border drawn before the clip so the ring stays
            // visible at the circle's edge.
            ThemeItemAsset(
                asset = asset,
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = CircleShape
                    )
                    .size(30.dp)
                    .clip(CircleShape),
                // The item background is already drawn behind, so it is not repeated as overlay
                overlay = overlay.takeIf { it != background },
                isLoading = isLoading,
            )
            // The label color comes from parsing the hex string, and parseColor throws
            // IllegalArgumentException on a malformed value. Long labels wrap to two lines and
            // then end in an ellipsis.
            AutoSizeText(
                text = label,
                style = UnfoldTheme.typography.captionSmallMedium.copy(color = Color(android.graphics.Color.parseColor(textColor.color))),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Paints up to three layers in one Box, in this order: the optional overlay, the asset itself,
 * then a loading scrim on top.
 */
@Composable
private fun ThemeItemAsset(
    asset: ColorThemeAsset,
    modifier: Modifier = Modifier,
    overlay: ColorThemeAsset? = null,
    isLoading: Boolean = false,
) {
    Box(
        modifier = modifier,
    ) {
        // The nested call passes no overlay and no loading flag, so it recurses only one level and
        // never stacks a second spinner.
        overlay?.let {
            ThemeItemAsset(
                asset = it,
                modifier = Modifier.fillMaxSize()
            )
        }
        when (asset) {
            is ColorThemeAsset.Color -> {
                Box(
                    modifier = Modifier.fillMaxSize().background(Color(android.graphics.Color.parseColor(asset.color)))
                )
            }
            is ColorThemeAsset.Gradient -> {
                // Keyed on asset, so the hex strings are parsed again only when the asset changes.
                // Each pair is a stop position and a color: for example, (0f, "#000000") and (1f,
                // "#FFFFFF") give black to white along the chosen axis.
                val gradientColors = remember(asset) {
                    asset.colors.map {
                        it.first to Color(android.graphics.Color.parseColor(it.second))
                    }.toTypedArray()
                }
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        brush = when (asset.axis) {
                            ColorThemeAsset.Gradient.Axis.HORIZONTAL -> Brush.horizontalGradient(*gradientColors)
                            ColorThemeAsset.Gradient.Axis.VERTICAL -> Brush.verticalGradient(*gradientColors)
                        }
                    )
                )
            }
            is ColorThemeAsset.Image -> {
                // Loads thumbnailUrl rather than the full url, cropped to fill the area.
                AsyncImage(
                    model = asset.thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            is ColorThemeAsset.Video -> {
                // A video asset shows only its mobile poster image as a still, and nothing is
                // played.
                AsyncImage(
                    model = asset.mobile.posterImgUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // A half-transparent primaryBackground scrim dims the asset. The spinner is inset by 8dp,
        // so in a 30dp swatch it is 30-16=14dp across.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = UnfoldTheme.colors.primaryBackground.copy(alpha = 0.5f))
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    color = UnfoldTheme.colors.primaryIcon,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}

/**
 * Shows the custom row in dark theme, with all four color tiles and a from-image tile, not
 * loading.
 */
@Preview
@Composable
private fun CustomThemePickerPreview() {
    UnfoldTheme(darkTheme = true) {
        CustomThemePicker(
            textColor = ColorThemeAsset.Color("#ffffff"),
            onTextClick = {},
            background = ColorThemeAsset.Color("#000000"),
            onBackgroundClick = {},
            buttonColor = ColorThemeAsset.Color("#9013FE"),
            onButtonClick = {},
            buttonTextColor = ColorThemeAsset.Color("#ffffff"),
            onButtonTextClick = {},
            fromImage = ColorThemeAsset.Image(
                id = null,
                url = "https://media.example/images/sample.jpg",
                thumbnailUrl = "https://media.example/images/sample.jpg"
            ),
            onFromImageClick = {},
            isLoading = false,
        )
    }
}

@Preview
@Composable
private fun PreMadeThemePickerPreview() {
    // Builds five themes with the same look but different ids, light-0 to light-4, so each tile
    // gets a distinct testTag.
    val themes = (0..4).map {
        AvailableColorTheme(
            id = "light-$it",
            defaultCategoryName = "light-$it",
            category = "light",
            name = "Light",
            icon = AvailableColorTheme.Icon(
                background = ColorThemeAsset.Color("#ffffff"),
                onBackgroundColor = ColorThemeAsset.Color("#000000"),
            ),
            colors = AvailableColorTheme.Colors(
                background = ColorThemeAsset.Color("#F9F9F9"),
                buttonBackground = ColorThemeAsset.Color("#000000"),
                buttonText = ColorThemeAsset.Color("#FFFFFF"),
                text = ColorThemeAsset.Color("#000000"),
            ),
        )
    }
    // Dark theme over a Gray900 box, with the category fixed at "light", so the scroll effect runs
    // once when the preview is first composed.
    UnfoldTheme (darkTheme = true){
        Box(
            modifier = Modifier.background(Gray900)
        ) {
            PreMadeThemePicker(
                category = "light",
                availableThemes = themes,
                onThemeSelected = {},
            )
        }
    }
}
