/*
 * Composable that renders ConnectToInstagramAccountMenu using its default arguments.
 */
package com.torlavio.unfold.planner.presentation.accounts.connect

import androidx.compose.runtime.Composable

@Composable
internal fun renderMenu() {
    ConnectToInstagramAccountMenu()
}
