/*
 * Draws the logout confirmation sheet: a fixed message, the handle of the linked account, and a
 * row with the two action buttons. It keeps no state of its own. Both button clicks go straight to
 * the callbacks the host passes in, and the host decides what cancelling or confirming does.
 * Cancel uses the filled style and the logout action uses the outlined gray style.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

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
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun LinkedSocialGridLogoutScreen(
    username: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    UnfoldBottomSheetLayout {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.bio_site_linked_social_grid_logout_message),
                style = UnfoldTheme.typography.bodyBook,
            )

            // The "@" is added here, so callers pass the bare handle; for example, "sample_user"
            // is shown as "@sample_user".
            Text(
                text = "@$username",
                style = UnfoldTheme.typography.subtitleMedium,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 28.dp, end = 0.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons have weight 1f, so they share the row's width equally after the
                // 12dp gap. On a 360dp-wide sheet the column loses 20dp on each side, leaving
                // 320dp; subtracting the 12dp gap leaves 308dp, so each button is 154dp wide.
                UnfoldButton(
                    text = stringResource(id = R.string.bio_site_action_cancel),
                    onClick = onCancel,
                    style = UnfoldButton.Style.Filled,
                    modifier = Modifier.weight(weight = 1f),
                )

                UnfoldButton(
                    text = stringResource(id = R.string.bio_site_linked_social_grid_logout_action),
                    onClick = onConfirm,
                    style = UnfoldButton.Style.OutlinedGray,
                    modifier = Modifier.weight(weight = 1f),
                )
            }
        }
    }
}

/**
 * Preview with a sample handle and no-op callbacks, so the layout can be checked without a hosting
 * dialog.
 */
@ThemePreviews
@Composable
private fun SocialMediaErrorScreenPreview() {
    UnfoldPreviewTheme {
        LinkedSocialGridLogoutScreen(
            username = "sample_user",
            onCancel = {},
            onConfirm = {},
        )
    }
}
