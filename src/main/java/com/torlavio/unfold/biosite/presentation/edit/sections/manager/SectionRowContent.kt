/*
 * Draws one section row inside a Box: an icon, a single-line name, optional extra info and
 * trailing space. The class holds the row's UI model, and invoke is a BoxScope extension, so
 * callers run it as content within a Box.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel
import com.torlavio.unfold.biosite.presentation.edit.sections.getAdditionalInfo
import com.torlavio.unfold.biosite.presentation.edit.sections.getDisplayName
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

internal class SectionRowContent(private val item: SectionUiModel) {
    @Composable
    operator fun BoxScope.invoke() {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The name resource goes to the icon even when a display name replaces the visible
            // text.
            SectionIcon(item.iconUrl, stringResource(item.name))
            Spacer(modifier = Modifier.size(12.dp))
            // A non-null display name wins; otherwise the name resource is shown. Weight 1f gives
            // the text all room left after the icon, extra info and spacers.
            AutoSizeText(
                text = item.getDisplayName() ?: stringResource(id = item.name),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textStyle = UnfoldTheme.typography.bodyBook
            )
            // The extra info and its leading spacer appear only when getAdditionalInfo returns
            // non-null.
            item.getAdditionalInfo()?.let {
                Spacer(modifier = Modifier.size(12.dp))
                Text(
                    text = it,
                    style = UnfoldTheme.typography.bodyBook
                )
            }
            Spacer(modifier = Modifier.size(12.dp))
        }
    }
}
