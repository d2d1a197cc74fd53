/*
 * Prebuilt composable lambdas for the bio site section manager's edit screen: a divider and an
 * "add more sections" heading for lazy list items, and icon content for animated content and
 * visibility blocks. Each lambda is stored once as a val in a single object, so every caller
 * reuses the same instance. Two of them embed the view-based PlusBadgeView through AndroidView.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView

internal object ComposableSingletonsEditBioSiteSectionManagerScreen {

    /**
     * The LazyItemScope receiver means this can only be passed as item content of a lazy list.
     */
    internal val sectionDivider: @Composable LazyItemScope.() -> Unit = {
        UnfoldDivider(
            modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
            color = Gray700
        )
    }

    /**
     * The copy keeps the rest of the largeTitleBook style and only sets a 21sp size and white
     * color. The text is read from resources at composition, so it follows the current locale.
     */
    internal val addMoreSectionsLabel: @Composable LazyItemScope.() -> Unit = {
        Text(
            style = UnfoldTheme.typography.largeTitleBook.copy(
                fontSize = 21.sp,
                color = Color.White
            ),
            text = stringResource(R.string.section_manager_add_more_sections_label),
            modifier = Modifier.fillMaxWidth().padding(
                start = 20.dp,
                top = 32.dp,
                end = 20.dp,
                bottom = 16.dp
            )
        )
    }

    // Shows a check icon while editing, otherwise a pencil icon.
    internal val checkOrPencilIcon: @Composable AnimatedContentScope.(Boolean) -> Unit = { isEditing ->
        val icon = if (isEditing) {
            UnfoldTheme.icons.check
        } else {
            UnfoldTheme.icons.pencil
        }
        UnfoldIcon(icon)
    }

    // Shows the plus badge when true, otherwise a plain plus icon.
    internal val plusOrBadgeIcon: @Composable AnimatedContentScope.(Boolean) -> Unit = { showBadge ->
        if (showBadge) {
            // The factory runs only when the view is first created. With no update block, nothing
            // is pushed into the badge afterwards. The 2dp padding on each side of the 20dp width
            // leaves 16dp for the view.
            AndroidView(
                factory = { context ->
                    PlusBadgeView(context)
                },
                modifier = Modifier.width(20.dp).padding(horizontal = 2.dp)
            )
        } else {
            val plusIcon = UnfoldTheme.icons.plus
            // This branch is 24dp wide and the badge branch 20dp, so the slot changes width by 4dp
            // when the flag flips.
            UnfoldIcon(plusIcon, Modifier.width(24.dp))
        }
    }

    /**
     * A fixed 20dp square with padding only at the end. The AnimatedVisibilityScope receiver ties
     * it to AnimatedVisibility content.
     */
    internal val plusBadgeView: @Composable AnimatedVisibilityScope.() -> Unit = {
        AndroidView(
            factory = { context ->
                PlusBadgeView(context)
            },
            modifier = Modifier.size(20.dp).padding(end = 2.dp)
        )
    }
}
