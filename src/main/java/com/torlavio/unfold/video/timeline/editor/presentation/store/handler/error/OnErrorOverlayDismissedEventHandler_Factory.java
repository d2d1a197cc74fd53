/*
 * Gives Dagger a new OnErrorOverlayDismissedEventHandler on every get call; the handler has no
 * injected dependencies.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.error;

import dagger.internal.Factory;

public final class OnErrorOverlayDismissedEventHandler_Factory implements Factory<OnErrorOverlayDismissedEventHandler> {
  @Override
  public OnErrorOverlayDismissedEventHandler get() {
    return newInstance();
  }

  public static OnErrorOverlayDismissedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnErrorOverlayDismissedEventHandler newInstance() {
    return new OnErrorOverlayDismissedEventHandler();
  }

  /**
   * Because the factory carries no state, one instance, created on first access to this holder,
   * serves every create call.
   */
  public static final class InstanceHolder {
    static final OnErrorOverlayDismissedEventHandler_Factory INSTANCE = new OnErrorOverlayDismissedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
