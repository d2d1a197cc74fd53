/*
 * Lays out a labelled field. A full-width, start-aligned column shows the title in upper case as a
 * secondary caption with an 8dp gap below it, then the caller's content.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun FieldItem(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // uppercase() does not depend on the device locale, so a title of "name" shows as "NAME".
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = title.uppercase(),
            style = UnfoldTheme.typography.captionBookSecondary
        )
        // content runs in ColumnScope, so its children stack below the title and can use column
        // modifiers.
        content()
    }
}
