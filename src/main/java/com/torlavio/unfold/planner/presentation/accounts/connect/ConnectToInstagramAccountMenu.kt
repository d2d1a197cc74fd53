/*
 * Shows a bottom-sheet prompt to connect an Instagram account: a title, a body in secondary text
 * color, a filled confirm button and a centered tappable learn-more line, stacked top to bottom.
 * Every parameter has a default, so it can be shown with no arguments, as the preview does. The
 * caller handles what each tap does through the two click lambdas, which default to doing nothing.
 */
package com.torlavio.unfold.planner.presentation.accounts.connect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.planner.presentation.R

/**
 * The default strings are read with stringResource during composition, so they follow the current
 * configuration; passing a string replaces that resource.
 */
@Composable
fun ConnectToInstagramAccountMenu(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.planner_connect_to_instagram),
    body: String = stringResource(id = R.string.planner_connect_to_instagram_body_message),
    confirmLabel: String = stringResource(id = R.string.connect),
    learnMoreLabel: String = stringResource(id = R.string.planner_connect_to_instagram_learn_more_label_text),
    onConfirmClick: () -> Unit = {},
    onLearnMoreClick: () -> Unit = {},
) {
    UnfoldBottomSheetLayout {
        // The caller's modifier is applied to this column, not to the sheet, and the 20dp side
        // padding insets every child.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalOffsetText(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = UnfoldTheme.typography.title
            )
            VerticalOffsetText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = body,
                style = UnfoldTheme.typography.subtitleBook.copy(
                    color = UnfoldTheme.colors.secondaryText
                )
            )
            // No width modifier is passed here, so the button's width comes from UnfoldButton
            // itself within the start-aligned column.
            UnfoldButton(
                modifier = Modifier.padding(top = 32.dp),
                onClick = onConfirmClick,
                text = confirmLabel,
                style = UnfoldButton.Style.Filled
            )
            // Padding comes before clickable, so the 24dp gap above is not tappable. fillMaxWidth
            // makes the tap area span the row, and TextAlign.Center centers the label within it.
            VerticalOffsetText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .clickable(
                        enabled = true,
                        showRipple = true,
                        onClick = onLearnMoreClick
                    ),
                text = learnMoreLabel,
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.bodyMedium,
            )
        }
    }
}

@ThemePreviews
@Composable
private fun ConnectToInstagramAccountMenuPreview() {
    UnfoldPreviewTheme {
        ConnectToInstagramAccountMenu()
    }
}
