/*
 * Shows a centred error message with a retry button beneath it for a home tab whose content failed
 * to load; the caller's onRetry goes straight to the button and no state is kept here.
 */
package com.torlavio.unfold.biosite.presentation.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * A home tab whose content failed to load: the general error and a button that loads it again.
 */
@Composable
fun TabContentError(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, and full width plus this padding are
    // appended after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.bio_site_error_general_error),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.errorText),
        )
        UnfoldButton(
            text = stringResource(R.string.bio_site_try_again),
            onClick = onRetry,
            style = UnfoldButton.Style.OutlinedGray,
            modifier = Modifier.padding(top = 16.dp),
        )
    }
}
