/*
 * Supplies OnBottomMenuActionButtonClickedEventHandler to Dagger; the handler takes no constructor
 * arguments, so get just calls newInstance and returns a new handler each time.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.bottommenu;

import dagger.internal.Factory;

public final class OnBottomMenuActionButtonClickedEventHandler_Factory implements Factory<OnBottomMenuActionButtonClickedEventHandler> {
  @Override
  public OnBottomMenuActionButtonClickedEventHandler get() {
    return newInstance();
  }

  public static OnBottomMenuActionButtonClickedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBottomMenuActionButtonClickedEventHandler newInstance() {
    return new OnBottomMenuActionButtonClickedEventHandler();
  }

  /**
   * Keeps one shared factory, initialised by the JVM on the first create call, since a factory
   * with no fields never needs a second copy.
   */
  public static final class InstanceHolder {
    static final OnBottomMenuActionButtonClickedEventHandler_Factory INSTANCE = new OnBottomMenuActionButtonClickedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
