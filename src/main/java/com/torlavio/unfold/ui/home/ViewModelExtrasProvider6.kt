/*
 * Picks view model creation extras at call time, taking the optional producer's non-null result
 * first and the activity's default creation extras in every other case.
 */
package com.torlavio.unfold.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProvider6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return if (extrasProducer != null) {
            (extrasProducer.invoke()) ?: this.activity.defaultViewModelCreationExtras
        } else {
            this.activity.defaultViewModelCreationExtras
        }
    }
}
