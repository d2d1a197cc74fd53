/*
 * Renders a server-driven section with a title above a horizontally scrolling row of tool cards,
 * plus a preview built from sample data. SduiToolsCarousel lays out the title and a LazyRow and
 * hands each SduiToolsCarouselItemState to the private ToolCard, along with the click callback.
 * ToolCard places an icon, a remote graphic, a title, a subtitle and a tappable action text inside
 * a fixed 200 by 330 dp ConstraintLayout, and chains each element's top to the element above it. A
 * tap on the action text passes that item's deepLink up to onItemClicked, and the card keeps no
 * state of its own.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.White10Alpha
import com.torlavio.unfold.library.design.compose.color.White50Alpha
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.library.design.extension.getDrawableIdentifierByKey
import com.torlavio.unfold.sdui.presentation.components.RemoteGraphicPlayer
import com.torlavio.unfold.sdui.presentation.components.RemoteGraphicState

/**
 * The callback receives the tapped item's deepLink, not its id. Cards appear in list order, and an
 * empty tools list leaves only the title, the spacer and the row's padding.
 */
@Composable
fun SduiToolsCarousel(
    state: SduiToolsCarouselState,
    onItemClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only top padding is set here, so the LazyRow spans the full width and cards scroll to the
    // screen edge while the title gets its own 16dp inset.
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(top = 16.dp),
    ) {
        VerticalOffsetText(
            text = state.title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = UnfoldTheme.typography.title,
        )

        // This 4dp plus the row's 16dp top content padding gives a 20dp gap between the title and
        // the cards.
        Spacer(modifier = Modifier.height(4.dp))

        // PaddingValues(16.dp) pads all four sides, which lines the first card up with the title's
        // 16dp inset. spacedBy adds gaps only between cards, so three cards take
        // 16+200+12+200+12+200+16 = 656dp of content width.
        LazyRow(
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // No key is passed, so items are keyed by position rather than by their id.
            items(
                state.tools,
                itemContent = { tool ->
                    ToolCard(
                        state = tool,
                        onPrimaryButtonClicked = onItemClicked,
                    )
                })
        }
    }
}

@Composable
private fun ToolCard(
    state: SduiToolsCarouselItemState,
    onPrimaryButtonClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card size is fixed, and the vertical offsets below are sized to fit inside its 330dp
    // height.
    ConstraintLayout(
        modifier = modifier
            .background(
                color = if (isDarkTheme()) White10Alpha else Color.White,
                shape = RoundedCornerShape(6.dp),
            )
            .height(330.dp)
            .width(200.dp),
    ) {
        // titleColor is used only as the icon tint; the title text takes its color from the
        // typography style.
        val titleColor = if (isDarkTheme()) Color.White else Gray500
        val subtitleColor = if (isDarkTheme()) White50Alpha else Gray600

        // Each of these references must be bound by exactly one constrainAs below, because later
        // elements link to earlier ones by reference.
        val (icon, previewContainer, title, subtitle, button) = createRefs()

        val context = LocalContext.current
        UnfoldIcon(
            painter = painterResource(id = context.getDrawableIdentifierByKey(state.iconIdentifier)),
            modifier = Modifier
                .size(24.dp)
                .constrainAs(icon) {
                    // The icon sits in the top-end corner, spanning x 164..188 and y 12..36 on a
                    // 200dp card, which ends exactly where the graphic's top begins.
                    end.linkTo(parent.end, 12.dp)
                    top.linkTo(parent.top, 12.dp)
                },
            tint = titleColor
        )

        RemoteGraphicPlayer(
            state = state.graphic,
            modifier = Modifier
                .size(132.dp)
                .constrainAs(previewContainer) {
                    // Linking both start and end to the parent centers the 132dp graphic, so it
                    // spans x 34..166.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, 36.dp)
                }
        )

        // The fixed 24dp height with wrapContentHeight centers the text vertically in a box from
        // 196 to 220dp, so the rows below stay in place whatever the text's own line height.
        VerticalOffsetText(
            text = state.title,
            modifier = Modifier
                .height(24.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .constrainAs(title) {
                    // Title top = 36 (graphic top) + 132 (graphic height) + 28 = 196dp.
                    top.linkTo(previewContainer.bottom, 28.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            style = UnfoldTheme.typography.bodyMedium,
        )

        // fillMaxWidth then 20dp horizontal padding leaves 160dp for the text. The box is 40dp
        // tall with maxLines 3 and minFontSize 8sp, and it starts at 220 + 10 = 230dp.
        AutoSizeText(
            text = state.subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(40.dp)
                .constrainAs(subtitle) {
                    top.linkTo(title.bottom, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            style = UnfoldTheme.typography.captionBook.copy(
                color = subtitleColor,
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            maxLines = 3,
            minFontSize = 8.sp,
        )

        // The click handler is applied before sizing, so the whole full-width, 38dp-tall strip
        // reacts to taps. Its top is 270 + 10 = 280dp, so it ends at 318dp, which leaves 12dp
        // above the card's bottom edge.
        VerticalOffsetText(
            text = state.primaryButtonText,
            modifier = Modifier
                .clickable { onPrimaryButtonClicked(state.deepLink) }
                .fillMaxWidth()
                .height(38.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .constrainAs(button) {
                    top.linkTo(subtitle.bottom, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            style = UnfoldTheme.typography.action,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
@ThemePreviews
private fun SduiToolsCarouselPreview() {
    // Fills the fields that are the same for every sample tool. Every sample uses a Lottie
    // graphic, the same button text and an empty deepLink.
    fun buildTool(
        iconIdentifier: String,
        graphicUrl: String,
        graphicAnimationUrl: String,
        title: String,
        description: String,
    ): SduiToolsCarouselItemState {
        // The id is derived from the title, so "ADD EFFECTS" becomes "add effects".
        return SduiToolsCarouselItemState(
            id = title.lowercase(),
            iconIdentifier = iconIdentifier,
            graphic = RemoteGraphicState.Lottie(graphicUrl, graphicAnimationUrl),
            title = title,
            subtitle = description,
            primaryButtonText = "TRY IT",
            deepLink = "",
        )
    }

    // The carousel's modifier paints the theme's primary background behind everything, so the
    // cards' white or translucent fill shows against it. onItemClicked does nothing in the
    // preview.
    UnfoldPreviewTheme {
        SduiToolsCarousel(
            state = SduiToolsCarouselState(
                title = "Tools",
                tools = listOf(
                    buildTool(
                        iconIdentifier = "ic_unfold_carousel",
                        graphicUrl = "https://cdn.example/studio/home/tools/carousel.png",
                        graphicAnimationUrl = "https://cdn.example/studio/home/tools/carousel.json",
                        title = "CAROUSEL",
                        description = "Have control on the layout from screen to screen.",
                    ),
                    buildTool(
                        iconIdentifier = "ic_unfold_effects",
                        graphicUrl = "https://cdn.example/studio/home/tools/add_effects.png",
                        graphicAnimationUrl = "https://cdn.example/studio/home/tools/add_effects.json",
                        title = "ADD EFFECTS",
                        description = "Add a touch of your style to your videos.",
                    ),
                    buildTool(
                        iconIdentifier = "ic_unfold_brand_kit",
                        graphicUrl = "https://cdn.example/studio/home/tools/brand_kit.png",
                        graphicAnimationUrl = "https://cdn.example/studio/home/tools/brand_kit.json",
                        title = "BRAND KIT",
                        description = "Import your custom fonts, colors, and stickers.",
                    ),
                )
            ),
            onItemClicked = {},
            modifier = Modifier.background(UnfoldTheme.colors.primaryBackground),
        )
    }
}
