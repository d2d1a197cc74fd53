/*
 * Awaits both deferred inputs and has the template compute the slideshow cut time in milliseconds.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.Template
import kotlinx.coroutines.Deferred

internal suspend fun slideshowCutTime(
    filledMediaFieldIds: Deferred<Set<String>>,
    fullAnimationDurationMillis: Deferred<Long>,
    template: Template
): Long {
    val filledIds = filledMediaFieldIds.await()
    // With no filled media fields, the cut time is the whole animation duration and the template
    // is never asked.
    if (filledIds.isEmpty()) return fullAnimationDurationMillis.await()
    val fullDuration = fullAnimationDurationMillis.await()
    return template.calculateSlideshowCutTimeMillis(filledIds, fullDuration)
}
