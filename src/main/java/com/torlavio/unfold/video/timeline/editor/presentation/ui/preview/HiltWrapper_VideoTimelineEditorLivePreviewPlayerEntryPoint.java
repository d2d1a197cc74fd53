/*
 * Adds no members; it re-exposes VideoTimelineEditorLivePreviewPlayerEntryPoint under another
 * interface.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview;

public interface HiltWrapper_VideoTimelineEditorLivePreviewPlayerEntryPoint extends VideoTimelineEditorLivePreviewPlayerEntryPoint {
}
