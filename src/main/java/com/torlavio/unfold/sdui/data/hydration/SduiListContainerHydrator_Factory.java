/*
 * Supplies list-container hydrators, which take no dependencies. One shared factory object answers
 * every create() call, while each get() or newInstance() call builds a fresh hydrator.
 */
package com.torlavio.unfold.sdui.data.hydration;

import dagger.internal.Factory;

public final class SduiListContainerHydrator_Factory implements Factory<SduiListContainerHydrator> {
  @Override
  public SduiListContainerHydrator get() {
    return newInstance();
  }

  public static SduiListContainerHydrator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SduiListContainerHydrator newInstance() {
    return new SduiListContainerHydrator();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE. JVM class
   * initialization runs that single construction once and thread-safely.
   */
  public static final class InstanceHolder {
    static final SduiListContainerHydrator_Factory INSTANCE = new SduiListContainerHydrator_Factory();

    private InstanceHolder() {}
  }
}
