/*
 * Supplies OnProjectTrackSelectedEventHandler objects, which take no dependencies. create always
 * returns one shared factory, and each get call on it builds a new handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project;

import dagger.internal.Factory;

public final class OnProjectTrackSelectedEventHandler_Factory implements Factory<OnProjectTrackSelectedEventHandler> {
  @Override
  public OnProjectTrackSelectedEventHandler get() {
    return newInstance();
  }

  public static OnProjectTrackSelectedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnProjectTrackSelectedEventHandler newInstance() {
    return new OnProjectTrackSelectedEventHandler();
  }

  /**
   * Holder idiom: the JVM runs this class's initialiser once, on the first read of INSTANCE, so
   * the shared factory is created lazily without locks.
   */
  public static final class InstanceHolder {
    static final OnProjectTrackSelectedEventHandler_Factory INSTANCE = new OnProjectTrackSelectedEventHandler_Factory();

    private InstanceHolder() {}
  }
}
