/*
 * Gives Dagger one shared, stateless factory for TransitionRegistry, and each get() builds a new
 * registry.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx.registry;

import dagger.internal.Factory;

public final class TransitionRegistry_Factory implements Factory<TransitionRegistry> {
  @Override
  public TransitionRegistry get() {
    return newInstance();
  }

  public static TransitionRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransitionRegistry newInstance() {
    return new TransitionRegistry();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE. The JVM's class
   * initialization then makes that single creation thread-safe without locking.
   */
  public static final class InstanceHolder {
    static final TransitionRegistry_Factory INSTANCE = new TransitionRegistry_Factory();

    private InstanceHolder() {}
  }
}
