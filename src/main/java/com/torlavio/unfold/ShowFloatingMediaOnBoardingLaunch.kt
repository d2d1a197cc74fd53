/*
 * Turns the suspending tooltip call into a plain callback run in the given scope.
 */
package com.torlavio.unfold

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowFloatingMediaOnBoardingLaunch(
    private val scope: CoroutineScope,
    private val activity: EditActivity,
    private val view: View
) : () -> Unit {

    /**
     * let discards the Job so the function returns Unit.
     */
    override fun invoke() = scope.launch { activity.showFloatingMediaOnBoardingAnnouncement(view) }.let { Unit }
}
