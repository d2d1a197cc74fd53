/*
 * Keeps two composable lambdas as object fields so a menu entry can reuse them: a text label and a
 * plus icon, each wrapped in a Box. The label Box fixes only its height at 32 dp and aligns the
 * text to the start. The icon Box fixes both sides at 32 dp and centers the icon.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Shared content of the bio site selector overflow menu.
 */
internal object ComposableSingletonsBioSiteSelectorOverflowMenuKt {

    // "Create new" label of the menu entry
    internal val createNewLabel: @Composable () -> Unit = {
        Box(modifier = Modifier.height(32.dp), contentAlignment = Alignment.CenterStart) {
            // The text comes from a string resource, so it follows the app's localized strings.
            AutoSizeText(
                stringResource(R.string.bio_site_create_new),
                style = UnfoldTheme.typography.bodyMedium
            )
        }
    }

    // Plus icon of the menu entry
    internal val plusIcon: @Composable () -> Unit = {
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
            // The icon is read from the theme's icon set.
            UnfoldIcon(UnfoldTheme.icons.plus)
        }
    }
}
