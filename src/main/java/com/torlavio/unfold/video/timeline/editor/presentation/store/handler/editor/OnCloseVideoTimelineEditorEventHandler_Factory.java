/*
 * Creates OnCloseVideoTimelineEditorEventHandler for Dagger; since the handler needs nothing
 * injected, get calls the no-argument constructor every time.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.editor;

import dagger.internal.Factory;

public final class OnCloseVideoTimelineEditorEventHandler_Factory implements Factory<OnCloseVideoTimelineEditorEventHandler> {
  @Override
  public OnCloseVideoTimelineEditorEventHandler get() {
    return newInstance();
  }

  public static OnCloseVideoTimelineEditorEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnCloseVideoTimelineEditorEventHandler newInstance() {
    return new OnCloseVideoTimelineEditorEventHandler();
  }

  /**
   * The one factory object lives here so every create call returns the same instance, built when
   * this class is first touched.
   */
  public static final class InstanceHolder {
    static final OnCloseVideoTimelineEditorEventHandler_Factory INSTANCE = new OnCloseVideoTimelineEditorEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
