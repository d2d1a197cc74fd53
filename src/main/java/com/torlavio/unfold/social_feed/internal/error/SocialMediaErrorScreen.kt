/*
 * Renders the error bottom sheet shown when a social media login or logout fails. The platform
 * selects a display name, and the operation selects the title and body string resources; both
 * strings are formatted with that name. The cancel and retry buttons pass taps straight to the
 * caller's callbacks. The screen keeps no state of its own, so closing the sheet or retrying is
 * left to whoever supplies the callbacks. Two previews render the login and logout variants.
 */
package com.torlavio.unfold.social_feed.internal.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.social_feed.R
import com.torlavio.unfold.social_feed.SocialMediaErrorDialog
import com.torlavio.unfold.social_feed.SocialMediaPlatform

/**
 * Unfold bottom sheet with error details and retry/cancel actions for social media operations.
 */
@Composable
internal fun SocialMediaErrorScreen(
    platform: SocialMediaPlatform,
    operation: SocialMediaErrorDialog.Operation,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    UnfoldBottomSheetLayout {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 20.dp,
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            // This `when` is used as an expression over an enum, so it must be exhaustive. Adding
            // a platform value will not compile until a display name is mapped here.
            val name = when (platform) {
                SocialMediaPlatform.INSTAGRAM -> stringResource(R.string.social_media_platform_name_instagram)
                SocialMediaPlatform.TIKTOK -> stringResource(R.string.social_media_platform_name_tiktok)
            }
            // Each resource takes the platform name as its format argument. For example, INSTAGRAM
            // with LOGIN formats social_media_connect_error_title with the Instagram name.
            val titleRes = when (operation) {
                SocialMediaErrorDialog.Operation.LOGIN -> R.string.social_media_connect_error_title
                SocialMediaErrorDialog.Operation.LOGOUT -> R.string.social_media_logout_error_title
            }
            Text(
                text = stringResource(titleRes, name),
                style = UnfoldTheme.typography.title,
            )
            // The body is chosen by a second `when` over the same operation. A new Operation value
            // must be added both here and in the title mapping above.
            val bodyRes = when (operation) {
                SocialMediaErrorDialog.Operation.LOGIN -> R.string.social_media_connect_error_body
                SocialMediaErrorDialog.Operation.LOGOUT -> R.string.social_media_logout_error_body
            }
            Text(
                text = stringResource(bodyRes, name),
                modifier = Modifier.padding(top = 16.dp),
                style = UnfoldTheme.typography.subtitleBook,
            )
            // Both buttons take weight 1f, so they split the row width equally after the 12 dp gap
            // between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel uses the outlined gray style and retry uses the filled style, which marks
                // retry as the primary action.
                UnfoldButton(
                    text = stringResource(R.string.social_media_action_cancel),
                    onClick = onCancel,
                    style = UnfoldButton.Style.OutlinedGray,
                    modifier = Modifier.weight(1f),
                )
                UnfoldButton(
                    text = stringResource(R.string.social_media_action_retry),
                    onClick = onRetry,
                    style = UnfoldButton.Style.Filled,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * Previews the login error for Instagram, using the empty callbacks that previews need.
 */
@Composable
@ThemePreviews
private fun SocialMediaErrorScreenLoginPreview() {
    UnfoldPreviewTheme {
        SocialMediaErrorScreen(
            platform = SocialMediaPlatform.INSTAGRAM,
            operation = SocialMediaErrorDialog.Operation.LOGIN,
            onCancel = {},
            onRetry = {},
        )
    }
}

/**
 * Previews the logout error for TikTok, so the two previews together cover both operations and
 * both platforms.
 */
@Composable
@ThemePreviews
private fun SocialMediaErrorScreenLogoutPreview() {
    UnfoldPreviewTheme {
        SocialMediaErrorScreen(
            platform = SocialMediaPlatform.TIKTOK,
            operation = SocialMediaErrorDialog.Operation.LOGOUT,
            onCancel = {},
            onRetry = {},
        )
    }
}
