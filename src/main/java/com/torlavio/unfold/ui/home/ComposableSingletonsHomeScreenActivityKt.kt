/*
 * Holds four reusable composable lambdas: the side menu and its toggle button, each bare and each
 * wrapped in UnfoldTheme.
 */
package com.torlavio.unfold.ui.home

import androidx.compose.runtime.Composable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenu
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuToggleButton

object ComposableSingletonsHomeScreenActivityKt {
    internal val lambda_1: @Composable () -> Unit = {
        SideMenu()
    }

    /**
     * The themed variants pass the bare lambda as theme content instead of building a new one.
     */
    internal val lambda_2: @Composable () -> Unit = {
        UnfoldTheme(content = ComposableSingletonsHomeScreenActivityKt.lambda_1)
    }

    internal val lambda_3: @Composable () -> Unit = {
        SideMenuToggleButton()
    }

    internal val lambda_4: @Composable () -> Unit = {
        UnfoldTheme(content = ComposableSingletonsHomeScreenActivityKt.lambda_3)
    }

}
