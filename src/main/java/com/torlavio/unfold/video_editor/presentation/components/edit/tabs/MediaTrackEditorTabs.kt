/*
 * Draws a row of editor tabs above a bottom divider, with an optional more-options icon at the end
 * of the row. MediaTrackEditorTabs reads the tab list, the selected tab and the icon flag from
 * state, and passes clicks out through its two callbacks. Each tab shows a title whose alpha
 * animates with selection and an underline that appears only under the selected tab. A themed
 * preview shows every tab entry with the first one selected.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit.tabs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Applied on both sides of the row, so it counts twice in the per-tab width budget.
 */
private val HORIZONTAL_PADDING = 20.dp
private val MORE_OPTIONS_SIZE = 24.dp

@Composable
fun MediaTrackEditorTabs(
    state: MediaTrackEditorTabsState,
    modifier: Modifier = Modifier,
    onTabSelected: (MediaTrackEditorTabsState.Tab) -> Unit = {},
    onMoreOptionsClick: () -> Unit = {}
) = BoxWithConstraints {
    // Space left for the tabs once the side padding and the more-options icon are taken out
    val itemWidth = (maxWidth - HORIZONTAL_PADDING * 2 - MORE_OPTIONS_SIZE) / state.tabs.size

    // Pinned to the bottom of the outer box and drawn before the Row, so the tabs and their
    // underlines draw over it.
    UnfoldDivider(
        modifier = Modifier.align(Alignment.BottomCenter)
    )

    // The caller's modifier goes on this Row, not on the outer box. SpaceBetween spreads the tabs
    // and the icon across the padded width.
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = HORIZONTAL_PADDING),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // itemWidth is only a maximum, so a short title keeps its natural width. For example,
        // 360dp wide with four tabs gives (360 - 40 - 24) / 4 = 74dp. With no tabs this loop draws
        // nothing, so the divided width is never used.
        state.tabs.forEach { tab ->
            MediaTrackEditorTab(
                tab = tab,
                isSelected = tab == state.selected,
                modifier = Modifier
                    .widthIn(min = 0.dp, max = itemWidth)
                    .clickable {
                        // Fires on every click, including a click on the tab that is already
                        // selected.
                        onTabSelected(tab)
                    }
            )
        }
        // The icon's width is taken out of the tab budget even when this flag is false.
        if (state.showMoreOptions) {
            UnfoldIcon(
                painter = UnfoldTheme.icons.moreOptionsHorizontal,
                modifier = Modifier
                    .size(MORE_OPTIONS_SIZE)
                    .clickable(
                        showRipple = true,
                        bounded = false,
                        onClick = onMoreOptionsClick
                    ),
            )
        }
    }
}

@Composable
private fun MediaTrackEditorTab(
    tab: MediaTrackEditorTabsState.Tab,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) = ConstraintLayout(modifier = modifier) {
    val (title, indicator) = createRefs()

    // Alpha is 1 when the tab is selected and 0.5 otherwise, and it fades between the two when
    // selection changes.
    val titleColor by animateColorAsState(
        targetValue = UnfoldTheme.colors.primaryText.copy(
            alpha = if (isSelected) 1F else 0.5F
        ),
        label = "Tab title color"
    )

    VerticalOffsetText(
        text = stringResource(tab.titleRes),
        style = UnfoldTheme.typography.subtitleBook.copy(color = titleColor),
        modifier = Modifier
            .constrainAs(title) {
                // The title sits on the parent's bottom, and its 16dp bottom padding leaves room
                // for the underline below it.
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
            }
            .padding(bottom = 16.dp),
        textAlign = TextAlign.Center,
        maxLines = 1,
    )

    AnimatedVisibility(
        visible = isSelected,
        modifier = Modifier
            .height(1.5.dp)
            .constrainAs(indicator) {
                // With both sides linked to the title's edges, fillToConstraints makes the
                // underline exactly as wide as the title.
                width = Dimension.fillToConstraints
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(title)
            }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(UnfoldTheme.colors.primaryText)
        )
    }
}


@ThemePreviews
@Composable
private fun MediaTrackEditorBottomSheetLayoutPreview() {
    UnfoldPreviewTheme {
        // Uses every Tab entry, so this preview grows with the enum.
        MediaTrackEditorTabs(
            state = MediaTrackEditorTabsState(
                tabs = MediaTrackEditorTabsState.Tab.entries,
                selected = MediaTrackEditorTabsState.Tab.entries.first(),
                showMoreOptions = true
            )
        )
    }
}
