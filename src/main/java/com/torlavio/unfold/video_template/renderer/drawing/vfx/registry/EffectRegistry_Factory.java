/*
 * Gives Dagger one stateless factory for EffectRegistry. Each get() or newInstance() call builds a
 * new registry.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx.registry;

import dagger.internal.Factory;

public final class EffectRegistry_Factory implements Factory<EffectRegistry> {
  @Override
  public EffectRegistry get() {
    return newInstance();
  }

  public static EffectRegistry_Factory create() {
    // Returns one shared factory every time. Sharing works because the factory keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static EffectRegistry newInstance() {
    return new EffectRegistry();
  }

  public static final class InstanceHolder {
    static final EffectRegistry_Factory INSTANCE = new EffectRegistry_Factory();

    private InstanceHolder() {}
  }
}
