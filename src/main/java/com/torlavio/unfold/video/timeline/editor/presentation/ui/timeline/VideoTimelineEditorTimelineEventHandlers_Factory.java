/*
 * Creates VideoTimelineEditorTimelineEventHandlers, which takes no dependencies: get delegates to
 * newInstance, so each call builds a new handlers object.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline;

import dagger.internal.Factory;

public final class VideoTimelineEditorTimelineEventHandlers_Factory implements Factory<VideoTimelineEditorTimelineEventHandlers> {
  @Override
  public VideoTimelineEditorTimelineEventHandlers get() {
    return newInstance();
  }

  public static VideoTimelineEditorTimelineEventHandlers_Factory create() {
    // The factory holds no state, so one shared instance, made when InstanceHolder is first
    // loaded, serves every create call.
    return InstanceHolder.INSTANCE;
  }

  public static VideoTimelineEditorTimelineEventHandlers newInstance() {
    return new VideoTimelineEditorTimelineEventHandlers();
  }

  public static final class InstanceHolder {
    static final VideoTimelineEditorTimelineEventHandlers_Factory INSTANCE = new VideoTimelineEditorTimelineEventHandlers_Factory();

    private InstanceHolder() {}
  }
}
