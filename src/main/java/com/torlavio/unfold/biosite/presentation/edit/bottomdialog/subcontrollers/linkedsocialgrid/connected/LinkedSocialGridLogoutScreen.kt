/*
 * Draws the content of the logout confirmation sheet: a message, the handle that will be logged
 * out, and a row of two equal buttons. The composable keeps no state of its own and only forwards
 * the two clicks to the lambdas it is given, which the hosting dialog turns into hiding the sheet
 * or posting its result.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.UnfoldFilledTextButton
import com.torlavio.unfold.library.design.compose.button.UnfoldOutlinedGrayTextButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun LinkedSocialGridLogoutScreen(
    username: String,
    onCancelClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    UnfoldBottomSheetLayout {
        // Padding is 20 dp on the sides and bottom only; no top padding is added here.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(
                    id = R.string.bio_site_linked_social_grid_logout_message
                ),
                style = UnfoldTheme.typography.bodyBook
            )
            // The handle gets a leading @, so username renders as @username, and a value that
            // already starts with @ would show two.
            Text(
                text = "@$username",
                style = UnfoldTheme.typography.subtitleMedium
            )

            // The 28 dp top padding separates the buttons from the text, and 12 dp sits between
            // the two buttons.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, so each gets half of the row width left after the
                // 12 dp gap; for a 320 dp row, each button is (320 − 12) / 2 = 154 dp.
                UnfoldFilledTextButton(
                    text = stringResource(
                        id = R.string.bio_site_action_cancel
                    ),
                    onClick = onCancelClick,
                    modifier = Modifier.weight(1f)
                )
                UnfoldOutlinedGrayTextButton(
                    text = stringResource(
                        R.string.bio_site_linked_social_grid_logout_action
                    ),
                    onClick = onLogoutClick,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Preview with empty click handlers and a fixed sample name.
 */
@ThemePreviews
@Composable
private fun SocialMediaErrorScreenPreview() {
    UnfoldPreviewTheme {
        LinkedSocialGridLogoutScreen(
            username = "username",
            onCancelClick = {},
            onLogoutClick = {}
        )
    }
}
