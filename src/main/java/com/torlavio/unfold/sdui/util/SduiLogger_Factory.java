/*
 * Dagger factory for SduiLogger; because the logger has no dependencies, every create call returns
 * one shared factory, yet get builds a new logger each time.
 */
package com.torlavio.unfold.sdui.util;

import dagger.internal.Factory;

public final class SduiLogger_Factory implements Factory<SduiLogger> {
  @Override
  public SduiLogger get() {
    return newInstance();
  }

  public static SduiLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SduiLogger newInstance() {
    return new SduiLogger();
  }

  /**
   * Class loading initializes INSTANCE only on first access.
   */
  public static final class InstanceHolder {
    static final SduiLogger_Factory INSTANCE = new SduiLogger_Factory();

    private InstanceHolder() {}
  }
}
