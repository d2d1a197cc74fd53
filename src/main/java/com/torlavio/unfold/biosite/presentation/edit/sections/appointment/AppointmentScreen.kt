/*
 * Shows the appointment step of the bio site editor as a bottom sheet with a title, a
 * secondary-colored description and a row holding a back button and an open button.
 * AppointmentScreen wraps the private AppointmentContent in UnfoldBottomSheetLayout and passes
 * both callbacks straight to the buttons. The screen keeps no state, so the caller decides what
 * back and open do.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.appointment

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun AppointmentScreen(
    onBack: () -> Unit,
    onOpen: () -> Unit,
) {
    // The 20 dp horizontal padding is set here and passed in through the content's modifier
    // parameter, so the content itself adds no side inset.
    UnfoldBottomSheetLayout {
        AppointmentContent(
            onBack = onBack,
            onOpen = onOpen,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
    }
}

@Composable
private fun AppointmentContent(
    onBack: () -> Unit,
    onOpen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before fillMaxWidth, so the padding insets the full-width
    // column. The 20 dp spacing separates the title, the description and the button row.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.edit_bio_site_title_appointment),
            style = UnfoldTheme.typography.largeTitleBook
        )
        Text(
            text = stringResource(R.string.bio_site_appointment_section_description),
            color = UnfoldTheme.colors.secondaryText,
            style = UnfoldTheme.typography.bodyBook
        )
        // Each button has weight 1f, so the two split the width left after the 20 dp gap equally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            UnfoldButton(
                text = stringResource(R.string.bio_site_action_back),
                style = UnfoldButton.Style.OutlinedGray,
                modifier = Modifier.weight(1f),
                onClick = onBack,
            )
            UnfoldButton(
                text = stringResource(R.string.bio_site_action_open),
                style = UnfoldButton.Style.Filled,
                modifier = Modifier.weight(1f),
                onClick = onOpen,
            )
        }
    }
}

/**
 * Renders the whole screen, sheet layout included, in dark theme with callbacks that do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun AppointmentContentPreview() {
    UnfoldTheme(darkTheme = true) {
        AppointmentScreen(
            onBack = {},
            onOpen = {}
        )
    }
}
