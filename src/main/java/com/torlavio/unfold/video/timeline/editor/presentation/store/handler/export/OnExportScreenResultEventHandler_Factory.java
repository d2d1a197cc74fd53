/*
 * Gives Dagger OnExportScreenResultEventHandler instances; with nothing to inject, get calls the
 * no-argument constructor each time.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export;

import dagger.internal.Factory;

public final class OnExportScreenResultEventHandler_Factory implements Factory<OnExportScreenResultEventHandler> {
  @Override
  public OnExportScreenResultEventHandler get() {
    return newInstance();
  }

  public static OnExportScreenResultEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnExportScreenResultEventHandler newInstance() {
    return new OnExportScreenResultEventHandler();
  }

  /**
   * Holds the single reusable factory, initialised by the JVM when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final OnExportScreenResultEventHandler_Factory INSTANCE = new OnExportScreenResultEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
