/*
 * Hands Dagger new OnLivePreviewPlayerStateChangedEventHandler objects through one stateless
 * factory instance, since the handler constructor takes no arguments.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback;

import dagger.internal.Factory;

public final class OnLivePreviewPlayerStateChangedEventHandler_Factory implements Factory<OnLivePreviewPlayerStateChangedEventHandler> {
  @Override
  public OnLivePreviewPlayerStateChangedEventHandler get() {
    return newInstance();
  }

  public static OnLivePreviewPlayerStateChangedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get delegates here, and callers may also call it directly to build a handler without the
   * factory.
   */
  public static OnLivePreviewPlayerStateChangedEventHandler newInstance() {
    return new OnLivePreviewPlayerStateChangedEventHandler();
  }

  /**
   * Lazily holds the one factory instance; the private constructor stops the holder itself from
   * being instantiated.
   */
  public static final class InstanceHolder {
    static final OnLivePreviewPlayerStateChangedEventHandler_Factory INSTANCE = new OnLivePreviewPlayerStateChangedEventHandler_Factory();

    private InstanceHolder() {}
  }
}
