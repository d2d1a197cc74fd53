/*
 * Renders a tappable side-menu card with a muted remote video above a title, a description and a
 * right arrow. Tapping it opens a fixed external web link and then reports the tap through a
 * callback. The video and placeholder addresses are built by joining the caller's base URLs with
 * the relative paths held in the private constants.
 */
package com.torlavio.unfold.ui.home.sidemenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.uicomponent.video_player.compose.RemoteVideoComposable
import timber.log.Timber

/**
 * Opened unchanged by the card's click handler; no query values are added at runtime.
 */
private const val SQSP_CROSS_SELL_URL = "https://www.lorroza.com/templates/get-started/?channel=in_product&subchannel=unfold&source=link&campaign=menu&subcampaign=v1&utm_medium=in_product&utm_source=unfold&utm_content=link&utm_campaign=menu&utm_term=v1"

/**
 * Joined after baseVideoUrl with a slash inserted between them, so a base ending in a slash yields
 * a double slash.
 */
private const val VIDEO_URL = "cross-sell/side_menu/small/prog_index.m3u8"

private const val IMAGE_URL = "cross-sell/side-menu/placeholder.png"

/**
 * onCrossedSell runs after every tap, whether or not the link could be opened.
 */
@Composable
fun SideMenuCrossSellCard(
    baseUrl: String,
    baseVideoUrl: String,
    onCrossedSell: () -> Unit,
) {
    val urlHandler = LocalUriHandler.current
    Column(
        modifier = Modifier
            .sizeIn(
                minWidth = 300.dp,
                minHeight = 260.dp,
            )
            .shadow(
                elevation = 10.dp,
                shape = RoundedCornerShape(12.dp),
            )
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = UnfoldTheme.colors.containerBackground)
            .clickable(debounce = true) {
                // The platform URI handler throws IllegalArgumentException when nothing can open
                // the link; the error is logged and swallowed so the tap still completes.
                try {
                    urlHandler.openUri(SQSP_CROSS_SELL_URL)
                } catch (error: IllegalArgumentException) {
                    Timber.w(error, "No browser available to open cross-sell URL")
                }
                // Runs after the open attempt, including when that attempt failed.
                onCrossedSell()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Volume 0f mutes playback; the height is fixed at 158 dp while the width follows the
        // card, which is at least 300 dp wide.
        RemoteVideoComposable(
            modifier = Modifier
                .fillMaxWidth()
                .height(158.dp),
            videoUrl = "$baseVideoUrl/$VIDEO_URL",
            placeholderUrl = "$baseUrl$IMAGE_URL",
            volume = 0f,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 22.dp),
            horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text the width left after the icon and the 16 dp gap, so long
            // copy wraps instead of pushing the arrow out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Absolute.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalOffsetText(
                    text = stringResource(R.string.side_menu_cross_sell_title),
                    style = UnfoldTheme.typography.title,
                )
                VerticalOffsetText(
                    text = stringResource(R.string.side_menu_cross_sell_description),
                    style = UnfoldTheme.typography.bodyBookSecondary,
                )

            }

            // The arrow has no click handler of its own; the whole card handles taps.
            UnfoldIcon(UnfoldTheme.icons.arrowRight)
        }
    }
}

// region Previews
@Composable
@ThemePreviews
private fun SideMenuCrossSellCardPreview() {
    UnfoldPreviewTheme {
        // Empty base URLs leave only the relative paths for the video player.
        SideMenuCrossSellCard(
            baseUrl = "",
            baseVideoUrl = "",
            onCrossedSell = {},
        )
    }
}
//endregion
