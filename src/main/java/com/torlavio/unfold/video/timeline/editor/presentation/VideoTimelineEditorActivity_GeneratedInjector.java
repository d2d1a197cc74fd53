/*
 * Entry point the activity component implements so Hilt_VideoTimelineEditorActivity can inject the
 * activity.
 */
package com.torlavio.unfold.video.timeline.editor.presentation;

public interface VideoTimelineEditorActivity_GeneratedInjector {
  void injectVideoTimelineEditorActivity(
      VideoTimelineEditorActivity videoTimelineEditorActivity);
}
