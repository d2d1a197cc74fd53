/*
 * Supplies the held activity's default view model provider factory, reading it at each call
 * instead of at construction.
 */
package com.torlavio.unfold.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
