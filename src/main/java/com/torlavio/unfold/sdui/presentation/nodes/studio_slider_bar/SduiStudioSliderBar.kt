/*
 * Renders a horizontally scrolling row of studio buttons from a server-driven state and reports
 * each tap through one callback. SduiStudioSliderBar walks state.buttons in order and picks a
 * composable for each entry by its concrete type: a fixed-size, icon-only plus button or a
 * shortcut button whose width follows its icon and title. Both buttons turn a string icon key into
 * a drawable through the current Context, choose colors from the active theme, and draw a shadow
 * only in the light theme. A tapped button hands its own state object, unchanged, to
 * onItemClicked, so the caller decides what the tap does.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.color.Gray950
import com.torlavio.unfold.library.design.compose.color.White10Alpha
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.shadow.mediumShadowWhite
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.library.design.extension.getDrawableIdentifierByKey

/**
 * The output follows the order of state.buttons. Each entry becomes one item, so an empty list
 * shows an empty row that still takes up its padding. Adding a new button state type needs a
 * matching branch in the when below.
 */
@Composable
fun SduiStudioSliderBar(
    state: SduiStudioSliderBarState,
    onItemClicked: (SduiStudioSliderBarButtonState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding sits inside the scrollable area, so the first and last buttons start 12dp in
    // from the row's edges. Neighbouring buttons are spaced 8dp apart.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No key is given, so items are tracked by their position. If the list is reordered, item
        // state follows indices rather than buttons.
        items(
            state.buttons
        ) { button ->
            when (button) {
                is SduiStudioSliderBarPlusButtonState -> {
                    SliderPlusButton(
                        state = button,
                        onItemClicked = onItemClicked,
                    )
                }

                is SduiStudioSliderBarShortcutButtonState -> {
                    SliderShortcutButton(
                        state = button,
                        onItemClicked = onItemClicked,
                    )
                }
            }
        }
    }
}

/**
 * Only the icon key and the first StartFromScratchTemplateInfo argument change between entries.
 * The shortcut button shows that first argument as templateInfo.title, and this file reads no
 * other field of the template info.
 */
@ThemePreviews
@Composable
fun SduiStudioSliderBarPreview() {
    UnfoldPreviewTheme {
        SduiStudioSliderBar(
            state = SduiStudioSliderBarState(
                buttons = listOf(
                    SduiStudioSliderBarPlusButtonState(
                        iconIdentifier = "ic_unfold_plus",
                    ),
                    SduiStudioSliderBarShortcutButtonState(
                        iconIdentifier = "ic_unfold_reels",
                        templateInfo = StartFromScratchTemplateInfo(
                            "Reel",
                            null,
                            "SFS-Reel",
                            ProductType.FREE,
                            0,
                            "SFS",
                            "9:16",
                            DiscoveryTemplateMediaPreview(),
                            DiscoveryTemplateMediaPreview(),
                            emptyList()
                        )
                    ),
                    SduiStudioSliderBarShortcutButtonState(
                        iconIdentifier = "ic_unfold_story",
                        templateInfo = StartFromScratchTemplateInfo(
                            "Story",
                            null,
                            "SFS-Reel",
                            ProductType.FREE,
                            0,
                            "SFS",
                            "9:16",
                            DiscoveryTemplateMediaPreview(),
                            DiscoveryTemplateMediaPreview(),
                            emptyList()
                        )
                    ),
                    SduiStudioSliderBarShortcutButtonState(
                        iconIdentifier = "ic_unfold_instagram",
                        templateInfo = StartFromScratchTemplateInfo(
                            "Post",
                            null,
                            "SFS-Reel",
                            ProductType.FREE,
                            0,
                            "SFS",
                            "9:16",
                            DiscoveryTemplateMediaPreview(),
                            DiscoveryTemplateMediaPreview(),
                            emptyList()
                        )
                    ),
                    SduiStudioSliderBarShortcutButtonState(
                        iconIdentifier = "ic_unfold_carousel_small",
                        templateInfo = StartFromScratchTemplateInfo(
                            "Carousel",
                            null,
                            "SFS-Reel",
                            ProductType.FREE,
                            0,
                            "SFS",
                            "9:16",
                            DiscoveryTemplateMediaPreview(),
                            DiscoveryTemplateMediaPreview(),
                            emptyList()
                        )
                    ),
                )
            ),
            onItemClicked = {},
        )
    }
}

/**
 * An icon-only button fixed at 54x44dp. Its height and 12dp corner shape match the shortcut
 * buttons, so they line up in the row.
 */
@Composable
private fun SliderPlusButton(
    state: SduiStudioSliderBarPlusButtonState,
    onItemClicked: (SduiStudioSliderBarButtonState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The container and icon colors are chosen as an inverted pair. The dark theme uses a white
    // container with a Gray900 icon, and the light theme uses a Gray950 container with a white
    // icon, so the icon always contrasts with its background.
    val containerColor = if (isDarkTheme()) {
        Color.White
    } else {
        Gray950
    }
    val iconTint = if (isDarkTheme()) {
        Gray900
    } else {
        Color.White
    }
    // Only the container color is overridden in buttonColors. The icon gets its color from the
    // explicit tint passed below.
    Button(
        onClick = { onItemClicked(state) },
        modifier = modifier
            // The shadow is only drawn in the light theme.
            .then(
                if (!isDarkTheme()) {
                    // The shadow uses the same 12dp rounded shape as the button, so its outline
                    // follows the container's corners.
                    Modifier.mediumShadowWhite(8.dp, RoundedCornerShape(12.dp))
                } else {
                    Modifier
                }
            )
            .width(54.dp)
            .height(44.dp)
            .testTag("StudioSliderPlusButton"),
        border = null,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        ),
        elevation = UnfoldButton.noElevation(),
        contentPadding = UnfoldButton.contentPadding,
    ) {
        // The key from the state is resolved to a drawable id through the current Context on every
        // composition. The server value must therefore name a drawable that ships with the app.
        UnfoldIcon(
            painter = painterResource(
                id = LocalContext.current.getDrawableIdentifierByKey(
                    key = state.iconIdentifier,
                )
            ),
            contentDescription = null,
            tint = iconTint
        )
    }
}

/**
 * Shows an icon, an 8dp gap and the template title in a button 44dp high. Its width wraps this
 * content, so a longer title makes a wider button.
 */
@Composable
private fun SliderShortcutButton(
    state: SduiStudioSliderBarShortcutButtonState,
    onItemClicked: (SduiStudioSliderBarButtonState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The dark theme uses the translucent White10Alpha container, so the dark background shows
    // through. The light theme uses a solid white container and relies on the shadow to stand out.
    val containerColor = if (isDarkTheme()) {
        White10Alpha
    } else {
        Color.White
    }
    // One color serves both the icon tint and the title text, so they always match. In the
    // example, the dark theme gives white on translucent white, and the light theme gives Gray600
    // on white.
    val contentColor = if (isDarkTheme()) {
        Color.White
    } else {
        Gray600
    }
    Button(
        onClick = { onItemClicked(state) },
        modifier = modifier
            // The shadow is only drawn in the light theme.
            .then(
                if (!isDarkTheme()) {
                    Modifier.mediumShadowWhite(8.dp, RoundedCornerShape(12.dp))
                } else {
                    Modifier
                }
            )
            .wrapContentWidth()
            .height(44.dp),
        border = null,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        ),
        elevation = UnfoldButton.noElevation(),
        contentPadding = UnfoldButton.contentPadding,
    ) {
        UnfoldIcon(
            painter = painterResource(
                id = LocalContext.current.getDrawableIdentifierByKey(
                    key = state.iconIdentifier,
                )
            ),
            contentDescription = null,
            tint = contentColor
        )
        // This fixed 8dp gap is part of the wrapped width. For example, a 20dp icon and a 40dp
        // title give 68dp of content, before the button's content padding is added.
        Spacer(
            modifier = Modifier
                .width(8.dp)
        )
        // The title copies the theme's label style but replaces its color and sets a fixed 20sp
        // line height. Any other change to the label style in the theme still applies here.
        VerticalOffsetText(
            text = state.templateInfo.title,
            style = UnfoldTheme.typography.label.copy(
                color = contentColor,
                lineHeight = 20.sp
            )
        )
    }
}
