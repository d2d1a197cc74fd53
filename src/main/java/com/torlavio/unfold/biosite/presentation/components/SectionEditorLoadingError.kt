/*
 * Draws a centered error block for the section editor. It has a title, an optional gray
 * description and a fixed-width filled retry button that calls onRetryClick.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * The caller's modifier comes first, so the full width and padding set here are added after it.
 * Children are centered horizontally and vertically within the column.
 */
@Composable
fun SectionEditorLoadingError(
    title: String,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String = ""
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(
            start = 20.dp,
            top = 12.dp,
            end = 20.dp,
            bottom = 24.dp
        ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Text(
        text = title,
        textAlign = TextAlign.Center,
        style = UnfoldTheme.typography.subtitleMedium
    )

    // A blank description, the default, leaves out both the text and its 12dp top gap.
    if (description.isNotBlank()) {
        Text(
            text = description,
            modifier = Modifier.padding(top = 12.dp),
            color = Gray500,
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.bodyBook
        )
    }

    // The label comes from the retry string resource. The 24dp gap above the button is padding
    // applied after the 162dp width on the button's own modifier.
    UnfoldButton(
        text = stringResource(R.string.retry),
        onClick = onRetryClick,
        style = UnfoldButton.Style.Filled,
        modifier = Modifier
            .width(162.dp)
            .padding(top = 24.dp)
    )
}

@Preview
@Composable
private fun SectionEditorLoadingErrorPreview() = UnfoldTheme(
    darkTheme = true
) {
    // The title is empty and the description is left at its default, so the preview shows only the
    // retry button on the dark theme.
    SectionEditorLoadingError(
        title = "",
        onRetryClick = {}
    )
}
