/*
 * Supplies the held activity's view model store, read from the activity each time it is called.
 */
package com.torlavio.unfold.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider11(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
