/*
 * Supplies a Gson from the InfrastructureModule companion object to Dagger and throws on null. The
 * factory has no state, so create hands out one shared instance.
 */
package com.torlavio.unfold.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructureModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static InfrastructureModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    // Each provision calls the companion method again, so this factory does not itself make Gson a
    // singleton.
    return Preconditions.checkNotNullFromProvides(InfrastructureModule.Companion.providesGson());
  }

  public static final class InstanceHolder {
    static final InfrastructureModule_Companion_ProvidesGsonFactory INSTANCE = new InfrastructureModule_Companion_ProvidesGsonFactory();

    private InstanceHolder() {
    }
  }
}
