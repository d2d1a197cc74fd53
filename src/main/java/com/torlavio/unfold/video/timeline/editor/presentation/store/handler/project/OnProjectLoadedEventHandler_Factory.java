/*
 * Supplies OnProjectLoadedEventHandler objects, which take no dependencies. create always returns
 * one shared factory, and each get call on it builds a new handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project;

import dagger.internal.Factory;

public final class OnProjectLoadedEventHandler_Factory implements Factory<OnProjectLoadedEventHandler> {
  @Override
  public OnProjectLoadedEventHandler get() {
    return newInstance();
  }

  public static OnProjectLoadedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnProjectLoadedEventHandler newInstance() {
    return new OnProjectLoadedEventHandler();
  }

  /**
   * INSTANCE is built once, lazily and thread-safely, through JVM class initialisation.
   */
  public static final class InstanceHolder {
    static final OnProjectLoadedEventHandler_Factory INSTANCE = new OnProjectLoadedEventHandler_Factory();

    private InstanceHolder() {}
  }
}
