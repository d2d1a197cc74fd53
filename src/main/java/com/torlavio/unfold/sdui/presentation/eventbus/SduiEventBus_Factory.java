/*
 * Supplies SduiEventBus objects to Dagger through one shared factory that holds no state. Each get
 * call builds a new bus, so any sharing of one bus must come from scoping outside this class.
 */
package com.torlavio.unfold.sdui.presentation.eventbus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SduiEventBus_Factory implements Factory<SduiEventBus> {
  @Override
  public SduiEventBus get() {
    return newInstance();
  }

  public static SduiEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SduiEventBus newInstance() {
    return new SduiEventBus();
  }

  // Holds the single factory so it is created only when create first touches this class.
  public static final class InstanceHolder {
    static final SduiEventBus_Factory INSTANCE = new SduiEventBus_Factory();

    private InstanceHolder() {
    }
  }
}
