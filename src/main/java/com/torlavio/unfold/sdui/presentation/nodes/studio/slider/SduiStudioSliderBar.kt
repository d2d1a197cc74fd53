/*
 * Renders a horizontally scrolling row of studio buttons from a state list and reports taps
 * through one shared callback. Each entry goes to one of two private button composables according
 * to its runtime type. Both variants use a 12dp rounded shape, 44dp height, no elevation and a
 * white shadow in the light theme only. Their colors and tints swap with isDarkTheme. A preview
 * builds one plus button and four shortcut buttons to show the layout.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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

@Composable
internal fun SduiStudioSliderBar(
    state: SduiStudioSliderBarState,
    onItemClicked: (SduiStudioSliderBarButtonState) -> Unit,
    modifier: Modifier = Modifier
) = LazyRow(
    modifier = modifier,
    contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp)
) {
    // Entries are matched by type, and both branches pass the same callback, so the caller tells
    // buttons apart by the state object it gets back. An empty buttons list draws no buttons.
    items(state.buttons) { button ->
        when (button) {
            is SduiStudioSliderBarPlusButtonState -> {
                SliderPlusButton(button, onItemClicked)
            }

            is SduiStudioSliderBarShortcutButtonState -> {
                SliderShortcutButton(button, onItemClicked)
            }
        }
    }
}

@ThemePreviews
@Composable
fun SduiStudioSliderBarPreview() = UnfoldPreviewTheme {
    // The plus button comes first here, and the 8dp spacing set on the row separates it from the
    // shortcuts.
    val buttons = listOf(
        SduiStudioSliderBarPlusButtonState("ic_unfold_plus"),
        SduiStudioSliderBarPreviewShortcutButton("ic_unfold_reels", "Reel"),
        SduiStudioSliderBarPreviewShortcutButton("ic_unfold_story", "Story"),
        SduiStudioSliderBarPreviewShortcutButton("ic_unfold_instagram", "Post"),
        SduiStudioSliderBarPreviewShortcutButton("ic_unfold_carousel_small", "Carousel")
    )
    SduiStudioSliderBar(
        state = SduiStudioSliderBarState(buttons = buttons),
        onItemClicked = {}
    )
}

/**
 * Only the icon key and title vary between preview buttons. The template info is otherwise filled
 * with fixed values, and its title becomes the label in SliderShortcutButton.
 */
private fun SduiStudioSliderBarPreviewShortcutButton(iconIdentifier : String, title: String) = SduiStudioSliderBarShortcutButtonState(
    iconIdentifier = iconIdentifier,
    StartFromScratchTemplateInfo(title,null,"SFS-Reel", ProductType.FREE,0,
        "SFS","9:16", DiscoveryTemplateMediaPreview(), DiscoveryTemplateMediaPreview(), listOf())
)

/**
 * This button has a fixed 54dp by 44dp size, while the shortcut button wraps its width around the
 * icon and label.
 */
@Composable
private fun SliderPlusButton(
    state: SduiStudioSliderBarPlusButtonState,
    onItemClicked: (SduiStudioSliderBarButtonState) -> Unit,
    modifier: Modifier = Modifier
) = Button(
    onClick = { onItemClicked(state) },
    modifier = modifier
        // The shadow is only drawn in the light theme
        .then(if (isDarkTheme()) Modifier else Modifier.mediumShadowWhite(spread = 8.dp, shape = RoundedCornerShape(12.dp)))
        .width(54.dp)
        .height(44.dp),
    elevation = UnfoldButton.noElevation(),
    shape = RoundedCornerShape(12.dp),
    colors = ButtonDefaults.buttonColors(
        backgroundColor = if (isDarkTheme()) Color.White else Gray950
    )
) {
    // The drawable is looked up at composition from the string key through
    // getDrawableIdentifierByKey, so the key must name an existing drawable for painterResource to
    // load.
    UnfoldIcon(
        painter = painterResource(id = LocalContext.current.getDrawableIdentifierByKey(state.iconIdentifier)),
        contentDescription = null,
        tint = if (isDarkTheme()) Gray900 else Color.White
    )
}

/**
 * This is the same tap contract as the plus button, but the width follows the content.
 */
@Composable
private fun SliderShortcutButton(
    state: SduiStudioSliderBarShortcutButtonState,
    onItemClicked: (SduiStudioSliderBarButtonState) -> Unit,
    modifier: Modifier = Modifier
) = Button(
    onClick = { onItemClicked(state) },
    modifier = modifier
        .then(if (isDarkTheme()) Modifier else Modifier.mediumShadowWhite(spread = 8.dp, shape = RoundedCornerShape(12.dp)))
        .wrapContentWidth()
        .height(44.dp),
    elevation = UnfoldButton.noElevation(),
    shape = RoundedCornerShape(12.dp),
    colors = ButtonDefaults.buttonColors(
        backgroundColor = if (isDarkTheme()) White10Alpha else Color.White
    ),
    contentPadding = PaddingValues(horizontal = 16.dp)
) {
    // The icon and the label share one tint so they always match. In the light theme both are
    // Gray600 on a white background.
    val tintColor = if (isDarkTheme()) Color.White else Gray600
    UnfoldIcon(
        painter = painterResource(
            id = LocalContext.current.getDrawableIdentifierByKey(
                state.iconIdentifier
            )
        ),
        contentDescription = null,
        tint = tintColor
    )
    // Together with the 16dp horizontal content padding, the width works out to 16 + icon + 8 +
    // label + 16 dp.
    Spacer(modifier = Modifier.width(8.dp))
    // The label's line height is set to 20sp on a copy of the theme's label style, and the theme
    // style itself stays unchanged.
    VerticalOffsetText(
        text = state.templateInfo.title,
        style = UnfoldTheme.typography.label.copy(color = tintColor, lineHeight = 20.sp),
    )
}
