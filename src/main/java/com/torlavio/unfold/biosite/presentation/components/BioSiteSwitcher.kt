/*
 * Draws a pressable pill that shows a bio site's thumbnail and its name and handle, and renders it
 * in a preview next to a round more-options button. BioSiteSwitcher owns the press state and
 * animates two shadows against each other, then hands the same site to SwitcherThumbnail and
 * SwitcherTexts. SwitcherThumbnail keeps a per-site brush taken from the loaded photo's average
 * color and paints a small dot beside the thumbnail with it. If no color is available, the dot
 * falls back to the theme's primary icon color.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.getAverageColor

/**
 * Runs once for each site the provider supplies and places the switcher at the start of a 600dp
 * row, with a 44dp shadowed pill button at the far end.
 */
@Composable
@ThemePreviews
private fun BioSiteSiteSwitcherPreview(
    @PreviewParameter(SiteSwitcherPreviewProvider::class) site: BioSite
) {
    UnfoldPreviewTheme {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .width(600.dp)
                .background(UnfoldTheme.colors.primaryBackground)
                .padding(start = 28.dp, top = 26.dp, end = 36.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BioSiteSwitcher(site = site, onClick = {})
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .shadow(8.dp, UnfoldTheme.shapes.pillShape)
                    .background(
                        color = UnfoldTheme.colors.containerBackground,
                        shape = UnfoldTheme.shapes.pillShape
                    )
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                UnfoldIcon(
                    painter = UnfoldTheme.icons.moreOptionsHorizontal
                )
            }
        }
    }
}

@Composable
fun BioSiteSwitcher(
    site: BioSite,
    onClick: () -> Unit
) {
    // The same source is passed to clickable below, so the pressed state collected here follows
    // taps on the inner Row.
    val interactionSource = remember { MutableInteractionSource() }
    val isSelected by interactionSource.collectIsPressedAsState()
    // Alpha eases from 1 at rest to 0 while pressed. At rest the drop shadow has a 2dp radius and
    // a 1dp offset and the inner shadow is zero. When pressed the two swap, so the pill looks
    // pushed in. Halfway, at 0.5, both shadows have a 1dp radius and the inner spread is 0.5dp.
    val alpha by animateFloatAsState(if (isSelected) 0f else 1f)

    // The drop shadow comes before the background so it is drawn behind the pill. The inner shadow
    // comes after it so it is drawn over the fill.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .dropShadow(
                shape = UnfoldTheme.shapes.pillShape,
                shadow = Shadow(
                    radius = (2.dp * alpha),
                    color = UnfoldTheme.colors.baseShadow,
                    spread = 0.dp,
                    offset = DpOffset(1.dp * alpha, 1.dp * alpha)
                )
            )
            .background(
                color = UnfoldTheme.colors.containerBackground,
                shape = UnfoldTheme.shapes.pillShape
            )
            .innerShadow(
                shape = UnfoldTheme.shapes.pillShape,
                shadow = Shadow(
                    radius = (2.dp * (1 - alpha)),
                    color = UnfoldTheme.colors.baseShadow,
                    spread = (1.dp * (1 - alpha)),
                    offset = DpOffset(1.dp * (1 - alpha), 1.dp * (1 - alpha))
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping before clickable keeps the bounded ripple inside the pill shape. Padding after
        // clickable keeps the padded area tappable.
        Row(
            modifier = Modifier
                .height(50.dp)
                .wrapContentWidth()
                .clip(UnfoldTheme.shapes.pillShape)
                .clickable(
                    interactionSource = interactionSource,
                    showRipple = true,
                    bounded = true,
                    onClick = onClick
                )
                .padding(start = 10.dp, end = 30.dp),
            horizontalArrangement = Arrangement.Absolute.spacedBy(space = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SwitcherThumbnail(site = site)
            SwitcherTexts(site = site)
        }
    }
}

@Composable
fun SwitcherTexts(
    site: BioSite
) {
    // The fixed 96dp width limits both single-line texts, so AutoSizeText has a known width to fit
    // into.
    Column(
        modifier = Modifier.width(96.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null name and an empty name both fall back to "Bio Site".
        val title = (site.header.name ?: "").ifEmpty { "Bio Site" }
        AutoSizeText(
            text = title,
            style = UnfoldTheme.typography.title,
            maxLines = 1
        )

        // A null or empty handle skips this text entirely, leaving only the title. Otherwise the
        // marquee scrolls overflowing text without end, waiting 2 seconds before the first pass
        // and 5 seconds between passes.
        site.handle?.takeIf { it.isNotEmpty() }?.let { handle ->
            AutoSizeText(
                modifier = Modifier.basicMarquee(
                    iterations = Integer.MAX_VALUE,
                    repeatDelayMillis = 5000,
                    initialDelayMillis = 2000
                ),
                text = handle,
                style = UnfoldTheme.typography.label.copy(color = UnfoldTheme.colors.secondaryText),
                maxLines = 1
            )
        }
    }
}

@Composable
fun SwitcherThumbnail(
    site: BioSite,
) {
    // Keyed on site, so a different site starts again with no color until its own image loads.
    val thumbnailAverageColor = remember(site) { mutableStateOf<Brush?>(null) }

    Row(
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start
    ) {
        // In preview tooling a site with a photo gets a gradient circle instead of a network image
        // load.
        val shouldShowPreviewThumbnail = site.header.profilePhoto != null && LocalInspectionMode.current

        if (shouldShowPreviewThumbnail) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(UnfoldTheme.gradients.gradient5, CircleShape)
            )

            // The dot takes the same gradient as the placeholder circle, so both match in
            // previews.
            thumbnailAverageColor.value = UnfoldTheme.gradients.gradient5
        } else if (site.header.profilePhoto != null) {
            // Only this branch reads the context, to build the image request.
            val context = LocalContext.current
            val request = ImageRequest.Builder(context)
                .data(site.header.profilePhoto)
                .allowHardware(false) // Hardware bitmaps can't be read for the average color.
                .build()

            // onSuccess converts the loaded image to a bitmap and averages its pixels into a solid
            // brush. If loading fails, the state stays null and the dot keeps the fallback color.
            AsyncImage(
                model = request,
                contentDescription = null,
                onSuccess = {
                    thumbnailAverageColor.value = SolidColor(
                        Color(it.result.image.toBitmap().getAverageColor())
                    )
                },
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
            )
        } else {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(UnfoldTheme.colors.primaryIcon, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Shows the first character of the name in upper case, for example "mia" becomes
                // "M". A null name shows "B".
                AutoSizeText(
                    text = site.header.name?.take(1)?.uppercase() ?: "B",
                    style = UnfoldTheme.typography.bodyBook.copy(
                        color = UnfoldTheme.colors.buttonFilledText
                    )
                )
            }
        }

        // The 6dp dot sits bottom-aligned after the thumbnail. It uses the derived brush when one
        // is set and otherwise the primary icon color.
        Box(
            modifier = Modifier
                .size(6.dp)
                .background(
                    thumbnailAverageColor.value ?: SolidColor(
                        UnfoldTheme.colors.primaryIcon
                    ),
                    CircleShape
                )
        )
    }
}
