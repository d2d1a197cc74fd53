/*
 * Suspending EditActivity extension that passes the trimmed output and its start and end times to
 * the presenter for the selected media field.
 */
package com.torlavio.unfold

import kotlin.time.Duration

internal suspend fun EditActivity.updateTrimmedVideo(transcodedOutput: String?, start: Duration, end: Duration) {
    // If no media field is selected, the update is skipped.
    val mediaField = actionButtonViewModel.selectedMediaField ?: return

    // The page is the pager's current item, and a null transcodedOutput makes requireNotNull throw
    // IllegalArgumentException.
    presenter.updateTrimmedVideoMetadata(
        binding.layoutPager.currentItem,
        mediaField,
        requireNotNull(transcodedOutput),
        start,
        end
    )
}
