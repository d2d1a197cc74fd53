/*
 * Opens the music scrubbing dialog and logs the view, but only when no other dialog fragment is
 * already showing.
 */
package com.torlavio.unfold

import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicDialog
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.tracker.ContentType

internal suspend fun EditActivity.showScrubbingMusicDialog(
    parameter: ScrubbingMusicParameter,
    contentType: ContentType,
) {
    if (isShowingAnyDialogFragment()) {
        return
    }
    // If the track file is missing, no dialog opens and nothing is logged.
    if (musicTrackFileExists(parameter)) {
        ScrubbingMusicDialog
            .newInstance(parameter)
            .show(supportFragmentManager)
        logScrubbingEditorViewed(parameter, contentType)
    }
}
