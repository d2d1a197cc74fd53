/*
 * Keeps two composable lambdas as single shared instances. The second lambda renders the discover
 * tabs from the first one inside the app theme, so callers can pass one ready-made themed block.
 */
package com.torlavio.unfold.ui.home.discover

import androidx.compose.runtime.Composable
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabs
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Suppress("ClassName")
internal object ComposableSingletons {
    internal object HomeDiscoverContainerFragmentKt {

        internal val lambda1: @Composable () -> Unit = {
            DiscoverTabs()
        }

        /**
         * Reads lambda1 when it is invoked, not when it is created, so the declaration order of
         * the two fields does not matter.
         */
        internal val lambda2: @Composable () -> Unit = {
            UnfoldTheme(
                content = ComposableSingletons.HomeDiscoverContainerFragmentKt.lambda1
            )
        }
    }
}
