/*
 * Builds EpidemicSoundsFilterDataSource from an Android Context and an EpidemicSoundsApi: get()
 * resolves both providers and hands them to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.sounds.data.sources.filter;

import android.content.Context;

import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpidemicSoundsFilterDataSource_Factory implements Factory<EpidemicSoundsFilterDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<EpidemicSoundsApi> epidemicSoundsApiProvider;

  private EpidemicSoundsFilterDataSource_Factory(Provider<Context> contextProvider,
      Provider<EpidemicSoundsApi> epidemicSoundsApiProvider) {
    this.contextProvider = contextProvider;
    this.epidemicSoundsApiProvider = epidemicSoundsApiProvider;
  }

  @Override
  public EpidemicSoundsFilterDataSource get() {
    // Both providers are queried on each call and a fresh data source is returned; this factory
    // holds no instance between calls.
    return newInstance(contextProvider.get(), epidemicSoundsApiProvider.get());
  }

  public static EpidemicSoundsFilterDataSource_Factory create(Provider<Context> contextProvider,
      Provider<EpidemicSoundsApi> epidemicSoundsApiProvider) {
    return new EpidemicSoundsFilterDataSource_Factory(contextProvider, epidemicSoundsApiProvider);
  }

  public static EpidemicSoundsFilterDataSource newInstance(Context context,
      EpidemicSoundsApi epidemicSoundsApi) {
    // newInstance performs no null check, unlike the module-backed factories that use
    // checkNotNullFromProvides.
    return new EpidemicSoundsFilterDataSource(context, epidemicSoundsApi);
  }
}
