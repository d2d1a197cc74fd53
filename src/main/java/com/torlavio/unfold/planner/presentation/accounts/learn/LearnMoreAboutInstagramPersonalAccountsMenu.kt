/*
 * Shows a bottom-sheet panel with a title, a body message and a row of two buttons. Every text
 * defaults to a string resource, so callers pass only what they want to change. The panel holds no
 * state of its own: both click handlers default to empty lambdas, so closing the sheet or opening
 * more information happens only when the caller supplies them.
 */
package com.torlavio.unfold.planner.presentation.accounts.learn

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

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.planner.presentation.R

/**
 * The default strings are read with stringResource while composing, so they follow the current
 * locale. Passing an explicit string replaces the resource.
 */
@Composable
fun LearnMoreAboutInstagramPersonalAccountsMenu(
    modifier: Modifier = Modifier,
    title: String = stringResource(
        id = R.string.planner_personal_instagram_account_deprecation_title
    ),
    body: String = stringResource(
        id = R.string.planner_personal_instagram_account_deprecation_message
    ),
    closeLabel: String = stringResource(
        id = R.string.close
    ),
    learnMoreLabel: String = stringResource(
        id = R.string.planner_learn_more
    ),
    onClose: () -> Unit = {},
    onLearnMoreClick: () -> Unit = {}
) {
    UnfoldBottomSheetLayout {
        // The caller's modifier is applied to this Column rather than to the sheet wrapper. The
        // 20dp side padding is chained after it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            VerticalOffsetText(
                text = title,
                style = UnfoldTheme.typography.title,
                modifier = Modifier
                    .fillMaxWidth()
            )

            // The subtitle style is copied only to switch its colour to secondary text, so size
            // and weight still come from the theme.
            VerticalOffsetText(
                text = body,
                style = UnfoldTheme.typography.subtitleBook
                    .copy(color = UnfoldTheme.colors.secondaryText),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            )

            // Both buttons carry weight 1f, so they share the row's width equally after the 12dp
            // gap.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier
                    .padding(top = 32.dp)
            ) {

                // The learn-more button comes first, so it sits at the start edge with the
                // outlined style. Close follows with the filled style.
                UnfoldButton(
                    text = learnMoreLabel,
                    onClick = onLearnMoreClick,
                    style = UnfoldButton.Style.OutlinedGray,
                    modifier = Modifier.weight(1f)
                )

                UnfoldButton(
                    text = closeLabel,
                    onClick = onClose,
                    style = UnfoldButton.Style.Filled,
                    modifier = Modifier.weight(1f)
                )

            }

        }
    }
}

@Composable
@ThemePreviews
private fun LearnMoreAboutInstagramPersonalAccountsMenuPreview() {
    UnfoldPreviewTheme {
        // Called with every default, so the preview shows the resource strings and has no-op
        // clicks.
        LearnMoreAboutInstagramPersonalAccountsMenu()
    }
}
