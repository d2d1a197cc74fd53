package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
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

/**
 * Shows the placeholder for an empty list of current sections, inset 20 dp on both sides; the
 * LazyItemScope receiver means it can only be called from a lazy list item.
 */
@Composable
internal fun LazyItemScope.renderEmptyPlaceholder() {
    CurrentSectionsEmptyPlaceholder(
        modifier = Modifier
            .padding(horizontal = 20.dp)
    )
}

@Composable
internal fun LazyItemScope.renderSectionDivider() {
    // Full-width Gray700 divider; the 30 dp top padding puts space between it and the items above.
    UnfoldDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp),
        color = Gray700
    )
}

@Composable
internal fun LazyItemScope.renderAddMoreSectionsLabel() {
    // Heading over the list of sections to add, in white at 21 sp, which replaces the colour and
    // size of the theme's largeTitleBook style.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 16.dp),
        text = stringResource(id = R.string.section_manager_add_more_sections_label),
        style = UnfoldTheme.typography.largeTitleBook.copy(
            color = Color.White,
            fontSize = 21.sp
        )
    )
}

/**
 * The AnimatedContentScope receiver ties this to an AnimatedContent block, so flipping
 * canEnableSection animates between the check icon (true) and the pencil icon (false).
 */
@Composable
internal fun AnimatedContentScope.renderCheckOrPencilIcon(
    canEnableSection: Boolean,
) {
    val icon = if (canEnableSection) UnfoldTheme.icons.check else UnfoldTheme.icons.pencil
    UnfoldIcon(painter = icon)
}

@Composable
internal fun AnimatedContentScope.renderPlusOrBadgeIcon(isEnabled: Boolean) {
    // When enabled, this shows the view-based PlusBadgeView at 20 dp wide; otherwise it shows the
    // theme's plus icon at 24 dp wide.
    if (isEnabled) {
        // The factory builds the PlusBadgeView from the Context it is given; no update lambda is
        // passed, so recomposition does not reconfigure the view.
        AndroidView(
            factory = { PlusBadgeView(it) },
            modifier = Modifier
                .width(20.dp)
                .padding(horizontal = 2.dp)
        )
    } else {
        UnfoldIcon(
            modifier = Modifier
                .width(24.dp),
            painter = UnfoldTheme.icons.plus
        )
    }
}

/**
 * Shows the same badge view at a fixed 20 dp size with 2 dp end padding, for content inside
 * AnimatedVisibility.
 */
@Composable
internal fun AnimatedVisibilityScope.renderPlusBadgeView() {
    AndroidView(
        modifier = Modifier
            .size(20.dp)
            .padding(end = 2.dp),
        factory = { PlusBadgeView(it) }
    )
}
