/*
 * Suspending action that delegates abandoned-data cleanup to the activity's presenter.
 */
package com.torlavio.unfold

internal class CleanAbandonedDataAction(private val activity: EditActivity) {

    suspend operator fun invoke() {
        activity.presenter.cleanAbandonedData()
    }
}
