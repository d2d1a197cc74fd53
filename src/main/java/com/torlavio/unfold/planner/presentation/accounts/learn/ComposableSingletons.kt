/*
 * Keeps one lambda that calls the Learn More composable, so every caller shares that single
 * instance.
 */
package com.torlavio.unfold.planner.presentation.accounts.learn

import androidx.compose.runtime.Composable

/**
 * Static singletons for composable components.
 */
object ComposableSingletons {
    val renderLearnMoreMenu: @Composable () -> Unit = { LearnMoreAboutInstagramPersonalAccountsMenu() }
}
