/*
 * Provides OnToggleVideoTimelinePlaybackEventHandler objects with no injected dependencies. create
 * always returns one shared factory, and each get call on it constructs a new handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback;

import dagger.internal.Factory;

public final class OnToggleVideoTimelinePlaybackEventHandler_Factory implements Factory<OnToggleVideoTimelinePlaybackEventHandler> {
  @Override
  public OnToggleVideoTimelinePlaybackEventHandler get() {
    return newInstance();
  }

  public static OnToggleVideoTimelinePlaybackEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnToggleVideoTimelinePlaybackEventHandler newInstance() {
    return new OnToggleVideoTimelinePlaybackEventHandler();
  }

  /**
   * INSTANCE is created on first access to this holder, which first happens in create; the JVM
   * runs that initialisation once.
   */
  public static final class InstanceHolder {
    static final OnToggleVideoTimelinePlaybackEventHandler_Factory INSTANCE = new OnToggleVideoTimelinePlaybackEventHandler_Factory();

    private InstanceHolder() {}
  }
}
