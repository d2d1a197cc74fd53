/*
 * Draws a box styled as a text field that cannot be typed into and only reports clicks, showing
 * the text or else the placeholder. It colours the text by error, content and active state. Two
 * previews render the empty and the filled case.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun BioSiteEditorFakeTextField(
    text: String,
    placeholder: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    shape: Shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
    isActive: Boolean = true,
    isError: Boolean = false,
    height: Dp = 40.dp,
) {
    // The height is only a minimum, so a box with maxLines above one can grow. isActive is passed
    // as the clickable's enabled flag.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = height)
            .clickable(enabled = isActive, onClick = onClick)
            .background(
                color = Gray800,
                shape = shape,
            )
    ) {
        // ifBlank falls back to the placeholder for empty or whitespace-only text, so "  " shows
        // the placeholder.
        Text(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            text = text.ifBlank { placeholder },
            style = UnfoldTheme.typography.bodyBook.copy(
                letterSpacing = 0.02.sp,
            ),
            color = when {
                // The error colour is checked first, so an empty field in error shows its
                // placeholder in the error colour.
                isError -> UnfoldTheme.colors.textFieldError
                // Placeholders, and real text while inactive, both get the secondary colour. For
                // example, "New name" with isActive false renders secondary.
                text.isNotBlank() && isActive -> UnfoldTheme.colors.primaryText
                else -> UnfoldTheme.colors.secondaryText
            },
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Blank text, so the placeholder renders in the secondary colour.
 */
@ThemePreviews
@Composable
private fun EmptyFakeTextFieldPreview() {
    UnfoldPreviewTheme {
        BioSiteEditorFakeTextField(
            text = "",
            placeholder = "Placeholder",
            onClick = {}
        )
    }
}

/**
 * Non-blank text with the default isActive renders in the primary colour.
 */
@ThemePreviews
@Composable
private fun NonEmptyFakeTextFieldPreview() {
    UnfoldPreviewTheme {
        BioSiteEditorFakeTextField(
            text = "New name",
            placeholder = "Placeholder",
            onClick = {}
        )
    }
}
