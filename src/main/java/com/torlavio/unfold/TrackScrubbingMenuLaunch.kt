/*
 * When invoked, launches a coroutine in the held scope that shows the scrubbing dialog with the
 * stored arguments.
 */
package com.torlavio.unfold

import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.tracker.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TrackScrubbingMenuLaunch(
    private val scope: CoroutineScope,
    private val activity: EditActivity,
    private val parameter: ScrubbingMusicParameter,
    private val contentType: ContentType,
) : () -> Unit {
    override fun invoke() {
        // The launch lets a plain, non-suspending callback call the suspending dialog function.
        scope.launch {
            activity.showScrubbingMusicDialog(
                parameter = parameter,
                contentType = contentType,
            )
        }
    }
}
