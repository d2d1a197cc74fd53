/*
 * Supplies tab-container hydrators without dependencies. create() always returns the one
 * holder-kept factory, and get() delegates to newInstance() for a new hydrator each time.
 */
package com.torlavio.unfold.sdui.data.hydration;

import dagger.internal.Factory;

public final class SduiTabContainerHydrator_Factory implements Factory<SduiTabContainerHydrator> {
  @Override
  public SduiTabContainerHydrator get() {
    return newInstance();
  }

  public static SduiTabContainerHydrator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SduiTabContainerHydrator newInstance() {
    return new SduiTabContainerHydrator();
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first initialized, which the JVM does once
   * even under concurrent create() calls.
   */
  public static final class InstanceHolder {
    static final SduiTabContainerHydrator_Factory INSTANCE = new SduiTabContainerHydrator_Factory();

    private InstanceHolder() {}
  }
}
