/*
 * Builds four composable preview lambdas that render SduiRecentProjectsContainer with the shared
 * previewData narrowed to different project subsets, each on the theme's primary background.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Preview contents showing the recent projects container with different subsets of the preview projects.
 */
val RenderTakeLast3Preview = @Composable {
    // copy swaps only the projects list, so other previewData fields stay shared; takeLast(3)
    // keeps the final three entries, or all of them if fewer exist.
    SduiRecentProjectsContainer(
        previewData.copy(projects = previewData.projects.takeLast(3)),
        modifier = Modifier.background(UnfoldTheme.colors.primaryBackground),
    )
}

/**
 * takeLast(2) keeps the last two projects.
 */
val RenderTakeLast2Preview = @Composable {
    SduiRecentProjectsContainer(
        previewData.copy(projects = previewData.projects.takeLast(2)),
        modifier = Modifier.background(UnfoldTheme.colors.primaryBackground),
    )
}

/**
 * take(1) keeps only the first project, or none if the list is empty.
 */
val RenderTake1Preview = @Composable {
    SduiRecentProjectsContainer(
        previewData.copy(projects = previewData.projects.take(1)),
        modifier = Modifier.background(UnfoldTheme.colors.primaryBackground),
    )
}

/**
 * take(4) keeps at most the first four projects.
 */
val RenderTake4Preview = @Composable {
    SduiRecentProjectsContainer(
        previewData.copy(projects = previewData.projects.take(4)),
        modifier = Modifier.background(UnfoldTheme.colors.primaryBackground),
    )
}
