/*
 * Supplies OnProjectFatalErrorEventHandler objects, which take no dependencies. create always
 * returns one shared factory, and each get call on it builds a new handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project;

import dagger.internal.Factory;

public final class OnProjectFatalErrorEventHandler_Factory implements Factory<OnProjectFatalErrorEventHandler> {
  @Override
  public OnProjectFatalErrorEventHandler get() {
    return newInstance();
  }

  public static OnProjectFatalErrorEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnProjectFatalErrorEventHandler newInstance() {
    return new OnProjectFatalErrorEventHandler();
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, once and only on first use.
   */
  public static final class InstanceHolder {
    static final OnProjectFatalErrorEventHandler_Factory INSTANCE = new OnProjectFatalErrorEventHandler_Factory();

    private InstanceHolder() {}
  }
}
