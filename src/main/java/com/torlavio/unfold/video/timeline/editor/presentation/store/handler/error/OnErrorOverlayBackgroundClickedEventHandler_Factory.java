/*
 * Supplies OnErrorOverlayBackgroundClickedEventHandler to Dagger; with no dependencies, each get
 * call yields a new handler from the no-argument constructor.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.error;

import dagger.internal.Factory;

public final class OnErrorOverlayBackgroundClickedEventHandler_Factory implements Factory<OnErrorOverlayBackgroundClickedEventHandler> {
  @Override
  public OnErrorOverlayBackgroundClickedEventHandler get() {
    return newInstance();
  }

  public static OnErrorOverlayBackgroundClickedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnErrorOverlayBackgroundClickedEventHandler newInstance() {
    return new OnErrorOverlayBackgroundClickedEventHandler();
  }

  /**
   * Holds the sole factory, created lazily by JVM class initialisation the first time create reads
   * it, so no locking is needed.
   */
  public static final class InstanceHolder {
    static final OnErrorOverlayBackgroundClickedEventHandler_Factory INSTANCE = new OnErrorOverlayBackgroundClickedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
