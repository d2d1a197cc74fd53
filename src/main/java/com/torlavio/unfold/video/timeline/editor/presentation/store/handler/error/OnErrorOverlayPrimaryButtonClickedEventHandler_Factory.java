/*
 * Builds OnErrorOverlayPrimaryButtonClickedEventHandler for Dagger; nothing is injected, so get
 * always constructs a fresh handler through newInstance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.error;

import dagger.internal.Factory;

public final class OnErrorOverlayPrimaryButtonClickedEventHandler_Factory implements Factory<OnErrorOverlayPrimaryButtonClickedEventHandler> {
  @Override
  public OnErrorOverlayPrimaryButtonClickedEventHandler get() {
    return newInstance();
  }

  public static OnErrorOverlayPrimaryButtonClickedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnErrorOverlayPrimaryButtonClickedEventHandler newInstance() {
    return new OnErrorOverlayPrimaryButtonClickedEventHandler();
  }

  /**
   * Lazy holder: the single factory exists only after create first reads INSTANCE, and the JVM
   * guarantees it is built once.
   */
  public static final class InstanceHolder {
    static final OnErrorOverlayPrimaryButtonClickedEventHandler_Factory INSTANCE = new OnErrorOverlayPrimaryButtonClickedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
