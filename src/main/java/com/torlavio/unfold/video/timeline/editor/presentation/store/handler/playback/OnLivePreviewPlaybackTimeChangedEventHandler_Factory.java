/*
 * Supplies OnLivePreviewPlaybackTimeChangedEventHandler objects that take no dependencies. create
 * always returns one shared factory, and each get call on it builds a new handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback;

import dagger.internal.Factory;

public final class OnLivePreviewPlaybackTimeChangedEventHandler_Factory implements Factory<OnLivePreviewPlaybackTimeChangedEventHandler> {
  @Override
  public OnLivePreviewPlaybackTimeChangedEventHandler get() {
    return newInstance();
  }

  public static OnLivePreviewPlaybackTimeChangedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnLivePreviewPlaybackTimeChangedEventHandler newInstance() {
    return new OnLivePreviewPlaybackTimeChangedEventHandler();
  }

  /**
   * Defers building the shared factory until create is first called; JVM class initialisation
   * makes that single construction thread-safe.
   */
  public static final class InstanceHolder {
    static final OnLivePreviewPlaybackTimeChangedEventHandler_Factory INSTANCE = new OnLivePreviewPlaybackTimeChangedEventHandler_Factory();

    private InstanceHolder() {}
  }
}
