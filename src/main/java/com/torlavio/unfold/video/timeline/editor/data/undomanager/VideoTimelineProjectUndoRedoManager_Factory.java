/*
 * Dagger Factory for VideoTimelineProjectUndoRedoManager with no dependencies; create hands out a
 * single factory held in InstanceHolder.
 */
package com.torlavio.unfold.video.timeline.editor.data.undomanager;

import dagger.internal.Factory;

public final class VideoTimelineProjectUndoRedoManager_Factory implements Factory<VideoTimelineProjectUndoRedoManager> {
  @Override
  public VideoTimelineProjectUndoRedoManager get() {
    // Every call returns a fresh manager, so instances are shared only if something caches the
    // result.
    return newInstance();
  }

  public static VideoTimelineProjectUndoRedoManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoTimelineProjectUndoRedoManager newInstance() {
    return new VideoTimelineProjectUndoRedoManager();
  }

  public static final class InstanceHolder {
    static final VideoTimelineProjectUndoRedoManager_Factory INSTANCE = new VideoTimelineProjectUndoRedoManager_Factory();

    private InstanceHolder() {
    }
  }
}
