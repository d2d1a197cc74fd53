/*
 * Draws a bottom sheet that asks the user to confirm logging out of a social media account. It
 * shows a message, then the account handle, then Cancel and Logout buttons side by side. The
 * screen keeps no state of its own. The caller passes in the username, both click callbacks and
 * the loading flag, and handles each click. A themed preview draws the sheet with sample values.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.social_feed.R

/**
 * Only the Logout button reacts to isLoading, by showing a circular loading indicator. The Cancel
 * button does not change.
 */
@Composable
fun SocialMediaAccountLogoutScreen(
    username: String,
    onCancel: () -> Unit,
    onLogout: () -> Unit,
    isLoading: Boolean,
) = UnfoldBottomSheetLayout {
    // Padding is added on the start, end and bottom only. No top padding is set here.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                bottom = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.social_media_logout_message),
            style = UnfoldTheme.typography.bodyBook,
        )

        // The username is shown as given, with "@" in front. For example, "sample_user" is drawn
        // as "@sample_user", and an empty username shows only "@".
        Text(
            text = "@$username",
            style = UnfoldTheme.typography.subtitleMedium,
        )

        // Both buttons have weight 1F, so they share the row width equally, with a 12.dp gap
        // between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            UnfoldButton(
                text = stringResource(id = R.string.social_media_action_cancel),
                style = UnfoldButton.Style.Filled,
                modifier = Modifier.weight(1F),
                onClick = onCancel,
            )

            UnfoldButton(
                text = stringResource(id = R.string.social_media_action_logout),
                style = UnfoldButton.Style.OutlinedGray,
                modifier = Modifier.weight(1F),
                onClick = onLogout,
                isLoading = isLoading,
                loadingType = UnfoldButton.LoadingType.Circular,
            )
        }
    }
}

/**
 * The preview shows the idle state, with isLoading false and empty callbacks.
 */
@ThemePreviews
@Composable
private fun SocialMediaErrorScreenPreview() = UnfoldPreviewTheme {
    SocialMediaAccountLogoutScreen(
        username = "sample_user",
        onCancel = {},
        onLogout = {},
        isLoading = false,
    )
}
