/*
 * Supplies OnReorderTracksRequestedEventHandler objects through Dagger's Factory interface.
 * create() returns one shared factory because there is no provider to store, and get() forwards to
 * newInstance(), which builds a fresh handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.submenu;

import dagger.internal.Factory;

public final class OnReorderTracksRequestedEventHandler_Factory implements Factory<OnReorderTracksRequestedEventHandler> {
  @Override
  public OnReorderTracksRequestedEventHandler get() {
    // There is no caching here, so two get() calls return two distinct handlers.
    return newInstance();
  }

  public static OnReorderTracksRequestedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnReorderTracksRequestedEventHandler newInstance() {
    return new OnReorderTracksRequestedEventHandler();
  }

  /**
   * The holder class postpones creating INSTANCE until create() is first called.
   */
  public static final class InstanceHolder {
    static final OnReorderTracksRequestedEventHandler_Factory INSTANCE = new OnReorderTracksRequestedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
