/*
 * Shows a full-screen root access warning made of an icon, a title, three centred text blocks and
 * a row of two buttons. It holds no state. Its only output is forwarding the two button clicks to
 * the callbacks the caller supplies, so leaving the screen or contacting support is decided
 * entirely by the caller. The private preview renders it with empty callbacks.
 */
package com.torlavio.unfold.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Renders the screen with no-op callbacks inside the preview theme, so tapping either button in a
 * preview does nothing.
 */
@ThemePreviews
@Composable
private fun RootAccessWarningPreview() {
    UnfoldPreviewTheme {
        RootAccessWarningScreen(
            onEmergencyClose = {},
            onContactSupportClick = {},
        )
    }
}
@Composable
fun RootAccessWarningScreen(
    onEmergencyClose: () -> Unit,
    onContactSupportClick: () -> Unit,
) {
    // Children sit 16dp apart, and the whole group is centred vertically when it is shorter than
    // the screen. The 32dp padding applies on every side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the icon whatever height is left after the texts and buttons are
        // measured. Since the column does not scroll, a small screen shrinks the icon rather than
        // pushing the buttons off-screen.
        UnfoldIcon(
            painter = painterResource(id = R.drawable.ic_launcher_foreground),
            modifier = Modifier.fillMaxWidth().weight(1f)
        )

        // The 32dp bottom padding adds to the column's 16dp spacing, giving a 48dp gap between the
        // title and the description.
        AutoSizeText(
            text = stringResource(id = R.string.root_access_warning_title),
            modifier = Modifier.padding(bottom = 32.dp),
            style = UnfoldTheme.typography.largeTitleMedium,
            textAlign = TextAlign.Center
        )

        AutoSizeText(
            text = stringResource(id = R.string.root_access_warning_description),
            style = UnfoldTheme.typography.subtitleBook,
            textAlign = TextAlign.Center
        )

        AutoSizeText(
            text = stringResource(id = R.string.root_access_warning_recovery_instruction),
            style = UnfoldTheme.typography.subtitleMedium,
            textAlign = TextAlign.Center
        )

        AutoSizeText(
            text = stringResource(id = R.string.root_access_warning_contact_support),
            style = UnfoldTheme.typography.subtitleBook,
            textAlign = TextAlign.Center
        )

        // Likewise, 32dp top padding plus 16dp spacing puts the buttons 48dp below the last text.
        Row(
            modifier = Modifier.padding(top = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons carry weight(1f), so they split the row's width equally after the 16dp
            // gap between them.
            UnfoldButton(
                text = stringResource(id = R.string.close),
                style = UnfoldButton.Style.Outlined(),
                modifier = Modifier.weight(1f),
                onClick = onEmergencyClose
            )
            UnfoldButton(
                text = stringResource(id = R.string.support_contact),
                style = UnfoldButton.Style.Filled,
                modifier = Modifier.weight(1f),
                onClick = onContactSupportClick
            )
        }
    }
}
