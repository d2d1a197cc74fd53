/*
 * A callable that, when invoked, launches the trimmed-video update in the given scope with the
 * stored output path and start and end durations.
 */
package com.torlavio.unfold

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoTrimmedResumedBlock(
    private val scope: CoroutineScope,
    private val activity: EditActivity,
    private val transcodedOutput: String?,
    private val start: Duration,
    private val end: Duration
) : () -> Unit {
    override fun invoke() {
        // invoke does not wait for the update, and a failure surfaces inside the launched
        // coroutine instead.
        scope.launch {
            activity.updateTrimmedVideo(transcodedOutput, start, end)
        }
    }
}
