/*
 * Sends a new project's id, as text, and its converted aspect ratio to Amplitude's story tracker.
 */
package com.torlavio.unfold.ui.home.navigation

import com.torlavio.unfold.models.Story
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.type.AspectRatio

import javax.inject.Inject

class HomeNavigationTrackerImpl @Inject constructor() : HomeNavigationTracker {
    override fun userCreatedNewProject(project: Story) {
        Analytics.Amplitude.StoryTracker
            .userCreatedNewStory(
                project.id.toString(),
                AspectRatio.from(checkNotNull(project.aspectRatio)),
            )
    }
}
