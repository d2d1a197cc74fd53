/*
 * Holds two fixed composable lambdas that serve as rows of a lazy list of email automations. One
 * is a header with a localized title and a badge, and the other is a loading row that delegates to
 * the shared section indicator. Both are top-level values with no parameters, so each is created
 * once and can be passed straight to a lazy list's item slot.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

// Header row of the email automations list: title followed by a "BETA" badge
internal val emailAutomationsHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 30.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title and badge share the row's vertical centering, and spacedBy puts an 8dp gap
        // between them.
        Text(
            text = stringResource(R.string.bio_site_email_automations_title),
            color = UnfoldTheme.colors.primaryText,
            style = UnfoldTheme.typography.subtitleMedium
        )
        // The background is applied before the padding, so the filled rounded shape reaches 8dp
        // past the text on each side and 4dp above and below it. The badge text is a literal
        // rather than a string resource.
        Text(
            text = "BETA",
            modifier = Modifier
                .background(
                    UnfoldTheme.colors.buttonFilledBackground,
                    UnfoldTheme.shapes.smallRoundedCornerShape
                )
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .align(Alignment.CenterVertically),
            color = UnfoldTheme.colors.buttonFilledText,
            style = UnfoldTheme.typography.captionSmallBook
        )
    }
}

// Loading row shown while the email automations are being fetched
internal val emailAutomationsLoadingItem: @Composable LazyItemScope.() -> Unit = {
    SectionLoadingIndicator()
}
