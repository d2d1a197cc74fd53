/*
 * Hands Dagger a fresh OnBottomMenuConfirmButtonClickedEventHandler on each get call, with no
 * dependencies to resolve.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.bottommenu;

import dagger.internal.Factory;

public final class OnBottomMenuConfirmButtonClickedEventHandler_Factory implements Factory<OnBottomMenuConfirmButtonClickedEventHandler> {
  @Override
  public OnBottomMenuConfirmButtonClickedEventHandler get() {
    return newInstance();
  }

  public static OnBottomMenuConfirmButtonClickedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBottomMenuConfirmButtonClickedEventHandler newInstance() {
    return new OnBottomMenuConfirmButtonClickedEventHandler();
  }

  /**
   * Nested holder delays creating the single factory until create first reads INSTANCE, and class
   * initialisation makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    static final OnBottomMenuConfirmButtonClickedEventHandler_Factory INSTANCE = new OnBottomMenuConfirmButtonClickedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
