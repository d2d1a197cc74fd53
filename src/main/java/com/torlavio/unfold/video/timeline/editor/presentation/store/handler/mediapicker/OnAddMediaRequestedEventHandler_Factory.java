/*
 * Supplies OnAddMediaRequestedEventHandler objects to Dagger. The handler needs no dependencies,
 * so create always returns one shared factory, and each get call on it builds a new handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker;

import dagger.internal.Factory;

public final class OnAddMediaRequestedEventHandler_Factory implements Factory<OnAddMediaRequestedEventHandler> {
  @Override
  public OnAddMediaRequestedEventHandler get() {
    return newInstance();
  }

  public static OnAddMediaRequestedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnAddMediaRequestedEventHandler newInstance() {
    return new OnAddMediaRequestedEventHandler();
  }

  /**
   * Holder-class idiom: the JVM initialises INSTANCE only when create first reads it, and class
   * initialisation runs once and is thread-safe, so no locking is needed.
   */
  public static final class InstanceHolder {
    static final OnAddMediaRequestedEventHandler_Factory INSTANCE = new OnAddMediaRequestedEventHandler_Factory();

    private InstanceHolder() {}
  }
}
