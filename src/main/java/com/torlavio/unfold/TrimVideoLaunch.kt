/*
 * When invoked, launches the activity's video trimmer flow in a coroutine on the held scope.
 */
package com.torlavio.unfold

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TrimVideoLaunch(
    private val scope: CoroutineScope,
    private val activity: EditActivity,
) : () -> Unit {
    override fun invoke() {
        scope.launch { activity.trimSelectedVideo() }
    }
}
