/*
 * Exposes a composable lambda that renders the editor screen with default state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = { VideoTimelineEditorScreen(VideoTimelineEditorState()) }
