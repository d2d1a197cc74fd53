/*
 * Supplies SduiRestoreStateMapper objects, which need no dependencies. create() always returns the
 * one shared factory held in InstanceHolder, while each get() still builds a new mapper.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore;

import dagger.internal.Factory;

public final class SduiRestoreStateMapper_Factory implements Factory<SduiRestoreStateMapper> {
  @Override
  public SduiRestoreStateMapper get() {
    return newInstance();
  }

  public static SduiRestoreStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SduiRestoreStateMapper newInstance() {
    return new SduiRestoreStateMapper();
  }

  /**
   * The holder's static field is initialized on first access, and the JVM makes that
   * initialization thread-safe.
   */
  public static final class InstanceHolder {
    static final SduiRestoreStateMapper_Factory INSTANCE = new SduiRestoreStateMapper_Factory();

    private InstanceHolder() {}
  }
}
