/*
 * Returns a new OnExportRequestedEventHandler for each Dagger get call; the handler has no
 * constructor dependencies.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export;

import dagger.internal.Factory;

public final class OnExportRequestedEventHandler_Factory implements Factory<OnExportRequestedEventHandler> {
  @Override
  public OnExportRequestedEventHandler get() {
    return newInstance();
  }

  public static OnExportRequestedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnExportRequestedEventHandler newInstance() {
    return new OnExportRequestedEventHandler();
  }

  /**
   * One stateless factory is enough, so it is built once on first use of this holder and reused.
   */
  public static final class InstanceHolder {
    static final OnExportRequestedEventHandler_Factory INSTANCE = new OnExportRequestedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
