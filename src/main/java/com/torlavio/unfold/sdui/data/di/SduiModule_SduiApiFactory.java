/*
 * Supplies SduiApi to Dagger by passing the Retrofit instance from its provider to
 * SduiModule.sduiApi. get() resolves Retrofit again on every call and holds no result of its own.
 */
package com.torlavio.unfold.sdui.data.di;

import com.torlavio.unfold.sdui.data.api.SduiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SduiModule_SduiApiFactory implements Factory<SduiApi> {
  private final SduiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private SduiModule_SduiApiFactory(SduiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SduiApi get() {
    return sduiApi(module, retrofitProvider.get());
  }

  public static SduiModule_SduiApiFactory create(SduiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SduiModule_SduiApiFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null when the module's sduiApi yields null.
   */
  public static SduiApi sduiApi(SduiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.sduiApi(retrofit));
  }
}
