/*
 * Provides OnVideoTimelineOffsetChangeEventHandler objects that need no dependencies. create
 * always returns one shared factory, and each get call on it constructs a new handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback;

import dagger.internal.Factory;

public final class OnVideoTimelineOffsetChangeEventHandler_Factory implements Factory<OnVideoTimelineOffsetChangeEventHandler> {
  @Override
  public OnVideoTimelineOffsetChangeEventHandler get() {
    return newInstance();
  }

  public static OnVideoTimelineOffsetChangeEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Works without a factory, and get relies on it, so a new handler results from each call.
   */
  public static OnVideoTimelineOffsetChangeEventHandler newInstance() {
    return new OnVideoTimelineOffsetChangeEventHandler();
  }

  /**
   * Class-holder idiom: the single factory is built thread-safely on the first read of INSTANCE.
   */
  public static final class InstanceHolder {
    static final OnVideoTimelineOffsetChangeEventHandler_Factory INSTANCE = new OnVideoTimelineOffsetChangeEventHandler_Factory();

    private InstanceHolder() {}
  }
}
