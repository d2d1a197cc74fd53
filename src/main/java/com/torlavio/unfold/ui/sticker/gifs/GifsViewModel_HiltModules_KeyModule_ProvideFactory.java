/*
 * Exposes the GifsViewModel KeyModule marker as a Factory. get boxes provide, which forwards to
 * KeyModule.provide and so returns true, and create returns the single instance built lazily in
 * InstanceHolder.
 */
package com.torlavio.unfold.ui.sticker.gifs;

import dagger.internal.Factory;

public final class GifsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GifsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GifsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final GifsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GifsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
