/*
 * Renders a scrollable bottom-sheet explainer for locked links: a centred title, a remote
 * illustration, body text, four bullet lines and a pair of equal-width Close and Learn More
 * buttons. The screen keeps no state of its own. The caller supplies the assets base URL and both
 * click callbacks, and each button only invokes its callback. The image address is derived from
 * the context and the base URL, and the private bullet helper gives every bullet the same
 * dot-plus-text layout.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.platform.extension.getDensityAwareRemoteImageUrl
import com.torlavio.unfold.library.design.compose.button.UnfoldFilledTextButton
import com.torlavio.unfold.library.design.compose.button.UnfoldOutlinedTextButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
private fun LearnMoreBullet(@StringRes stringId: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 5.dp box painted with a circular background forms the bullet dot. It is vertically
        // centred against the text's line box by the row's alignment.
        Box(
            modifier = Modifier
                .background(UnfoldTheme.colors.secondaryText, CircleShape)
                .size(5.dp),
        )
        // weight(1f) gives the text whatever width is left after the dot and the 8.dp gap, so long
        // strings wrap inside the row instead of overflowing it.
        Text(
            text = stringResource(id = stringId),
            modifier = Modifier.weight(1f),
            style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.secondaryText),
        )
    }
}

@Composable
fun LinkPaywallLearnMoreScreen(
    mobileAssetsUrl: String,
    onCloseClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
) {
    UnfoldBottomSheetLayout {
        // nestedScroll with the interop connection comes before verticalScroll, so this column's
        // scroll deltas are reported to a hosting View parent that can coordinate sheet dragging
        // with content scrolling. Padding comes after the scroll, so it scrolls with the content
        // rather than staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(
                    connection = rememberNestedScrollInteropConnection(),
                )
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 22.dp,
                    end = 22.dp,
                    bottom = 30.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The extra 20.dp horizontal padding on top of the column's 22.dp narrows the title,
            // so its centred lines wrap sooner than the body text.
            Text(
                text = stringResource(id = R.string.links_paywall_learn_more_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.largeTitleMedium,
            )
            val context = LocalContext.current
            // Keyed on mobileAssetsUrl, the URL is recomputed only when the base changes, not on
            // every recomposition. Context is not a key, so a new context alone does not refresh
            // it.
            val imageUrl = remember(mobileAssetsUrl) {
                context.getDensityAwareRemoteImageUrl(
                    baseUrl = mobileAssetsUrl,
                    path = "biosites/images/locked-links/locked-links-explainer",
                )
            }
            // FillBounds stretches the image to the full width and a fixed 200.dp height without
            // keeping its aspect ratio. The clip then rounds the corners of that sized area.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.FillBounds,
            )
            Text(
                text = stringResource(id = R.string.links_paywall_learn_more_body),
                modifier = Modifier.fillMaxWidth(),
                style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.secondaryText),
            )
            // Arrangement.Top with no spacing stacks the bullets flush against each other. The
            // 8.dp inset indents them relative to the body text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                LearnMoreBullet(stringId = R.string.links_paywall_learn_more_bullet_1)
                LearnMoreBullet(stringId = R.string.links_paywall_learn_more_bullet_2)
                LearnMoreBullet(stringId = R.string.links_paywall_learn_more_bullet_3)
                LearnMoreBullet(stringId = R.string.links_paywall_learn_more_bullet_4)
            }
            // Both buttons carry weight(1f), so they split the row width evenly after the 12.dp
            // gap, whatever their label lengths.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                UnfoldOutlinedTextButton(
                    text = stringResource(id = R.string.bio_site_action_close),
                    onClick = onCloseClick,
                    modifier = Modifier.weight(1f),
                )
                UnfoldFilledTextButton(
                    text = stringResource(id = R.string.learn_more),
                    onClick = onLearnMoreClick,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@ThemePreviews
@Composable
private fun LinkPaywallLearnMoreScreenPreview() {
    UnfoldPreviewTheme {
        // The preview passes no-op callbacks, so the buttons render but do nothing when tapped.
        LinkPaywallLearnMoreScreen(
            mobileAssetsUrl = "",
            onCloseClick = {},
            onLearnMoreClick = {},
        )
    }
}
