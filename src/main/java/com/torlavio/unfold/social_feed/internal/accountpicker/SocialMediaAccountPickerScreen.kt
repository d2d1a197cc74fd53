/*
 * Renders a bottom-sheet picker that lists social media accounts and offers Cancel and Add-account
 * buttons below the list. The screen holds no state: the account list and the loading flag come in
 * as parameters, and every user action is passed back through a callback. Each row reports its own
 * account, so callers can tell which entry was tapped for selection and which for more options.
 * While isLoading is true, the Add button shows a spinner instead of its label and ignores taps.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.social_feed.R
import com.torlavio.unfold.social_feed.SocialMediaAccount

/**
 * One tappable card per account, showing an avatar, the username and a more-options icon.
 */
@Composable
private fun SocialMediaAccountItem(
    account: SocialMediaAccount,
    onSelect: () -> Unit,
    onMoreOptions: () -> Unit
) {
    // Tapping anywhere on the card calls onSelect. The 52dp minimum height keeps rows a steady
    // size even when the content is smaller.
    UnfoldSurface(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .clickable(onClick = onSelect),
        shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the URL is null or empty, a plain gray 34dp circle stands in for the avatar. It
            // matches the image size, so usernames line up across rows.
            if (account.profilePictureUrl.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .background(Gray500, CircleShape)
                        .size(34.dp)
                )
            } else {
                // The avatar is loaded asynchronously from the URL, clipped to a circle, and
                // hidden from accessibility services because its content description is null.
                AsyncImage(
                    model = account.profilePictureUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(34.dp)
                        .clip(CircleShape)
                )
            }

            // The weight makes the username take all the leftover width, which pushes the icon to
            // the row's end.
            Text(
                text = account.username,
                modifier = Modifier.weight(1f),
                style = UnfoldTheme.typography.subtitleMedium
            )

            // The icon has its own click handler, so it reports onMoreOptions separately from the
            // card's onSelect.
            UnfoldIcon(
                painter = UnfoldTheme.icons.moreOptionsHorizontal,
                modifier = Modifier
                    .clickable(onClick = onMoreOptions)
            )
        }
    }
}

/**
 * Lays out the scrolling account list above a row of two buttons. Each callback that takes an
 * account receives the one whose row was tapped.
 */
@Composable
internal fun SocialMediaAccountPickerScreen(
    list: List<SocialMediaAccount>,
    onAccountSelected: (SocialMediaAccount) -> Unit,
    onMoreOptionsClick: (SocialMediaAccount) -> Unit,
    onCancel: () -> Unit,
    onAdd: () -> Unit,
    isLoading: Boolean
) {
    UnfoldBottomSheetLayout(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The interop connection lets scrolling in this list cooperate with an enclosing
                // View-based nested-scrolling parent instead of fighting it.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                    contentPadding = PaddingValues(vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each row's lambdas capture that row's account, so both callbacks receive the
                    // account that was displayed.
                    items(list) { account ->
                        SocialMediaAccountItem(
                            account = account,
                            onSelect = { onAccountSelected(account) },
                            onMoreOptions = { onMoreOptionsClick(account) }
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel and the Add box each take weight 1f, so they split the row's width
                    // evenly.
                    UnfoldButton(
                        text = stringResource(R.string.social_media_action_cancel),
                        onClick = onCancel,
                        style = UnfoldButton.Style.OutlinedGray,
                        modifier = Modifier.weight(1f)
                    )

                    // The Box stacks the spinner over the Add button, both centered, so the button
                    // keeps its size while loading.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // During loading, the label is blanked and the click handler returns
                        // early, so onAdd cannot run while a previous add is in progress.
                        UnfoldButton(
                            text = if (isLoading) "" else stringResource(R.string.social_media_action_add_account),
                            onClick = {
                                if (isLoading) return@UnfoldButton

                                onAdd()
                            },
                            style = UnfoldButton.Style.Filled,
                            modifier = Modifier.fillMaxWidth()
                        )

                        if (isLoading) {
                            // The 20dp white spinner is drawn on top of the filled button, in
                            // place of the blanked label.
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = Color.White,
                                strokeWidth = 2.dp
                            )
                        }
                    }
                }
            }
        }
    )
}

@ThemePreviews
@Composable
private fun SocialMediaAccountPickerScreenPreview() {
    // The preview applies the theme but has no content inside it.
    UnfoldPreviewTheme {
    }
}
