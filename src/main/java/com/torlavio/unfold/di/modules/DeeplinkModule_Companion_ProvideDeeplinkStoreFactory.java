/*
 * Hands Dagger a DeeplinkStore taken from the DeeplinkModule companion object and rejects a null
 * result. The factory keeps no fields, so create returns one shared instance to every caller.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.util.deeplink.DeeplinkStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeeplinkModule_Companion_ProvideDeeplinkStoreFactory implements Factory<DeeplinkStore> {
  @Override
  public DeeplinkStore get() {
    return provideDeeplinkStore();
  }

  public static DeeplinkModule_Companion_ProvideDeeplinkStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkStore provideDeeplinkStore() {
    return Preconditions.checkNotNullFromProvides(DeeplinkModule.Companion.provideDeeplinkStore());
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE only when create first touches this class, and that
   * initialization is thread-safe without explicit locks.
   */
  public static final class InstanceHolder {
    static final DeeplinkModule_Companion_ProvideDeeplinkStoreFactory INSTANCE = new DeeplinkModule_Companion_ProvideDeeplinkStoreFactory();

    private InstanceHolder() {
    }
  }
}
