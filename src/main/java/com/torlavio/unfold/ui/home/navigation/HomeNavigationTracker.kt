/*
 * Declares the single analytics hook called when a new project is created.
 */
package com.torlavio.unfold.ui.home.navigation

import com.torlavio.unfold.models.Story

interface HomeNavigationTracker {
    fun userCreatedNewProject(project: Story)
}
