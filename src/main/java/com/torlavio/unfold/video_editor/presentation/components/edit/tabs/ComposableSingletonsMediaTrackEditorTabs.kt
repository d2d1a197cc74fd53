/*
 * Keeps composable lambdas in object vals, so each one is created once and the same instance is
 * reused. The indicator fills its scope with the theme's primary text colour and slightly rounded
 * corners. tabsContent draws the tabs from default state, and tabsPreview places that content in
 * the app surface.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit.tabs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

internal object ComposableSingletonsMediaTrackEditorTabs {
    // Indicator drawn under the selected tab
    internal val selectedTabIndicator: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = UnfoldTheme.colors.primaryText,
                        shape = RoundedCornerShape(0.75.dp),
                    )
            )
        }
    /**
     * With default state this is one Effects tab, already selected, with more options hidden.
     */
    internal val tabsContent: @Composable () -> Unit =
        {
            MediaTrackEditorTabs(MediaTrackEditorTabsState())
        }
    internal val tabsPreview: @Composable () -> Unit =
        {
            UnfoldSurface(content = tabsContent)
        }
}
