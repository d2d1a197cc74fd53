/*
 * Declares the sealed root type for every event the editor store accepts.
 */
package com.torlavio.unfold.video.timeline.editor.presentation

sealed interface VideoTimelineEditorEvent
