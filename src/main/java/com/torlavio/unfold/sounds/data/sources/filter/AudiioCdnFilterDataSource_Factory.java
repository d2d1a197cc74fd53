/*
 * Builds AudiioCdnFilterDataSource from an Android Context, an AudiioCdnApi and an
 * AudiioCdnResponseMapper. get() resolves the three providers in constructor order and passes them
 * to newInstance, which calls the constructor directly. create wraps the providers without
 * resolving any of them.
 */
package com.torlavio.unfold.sounds.data.sources.filter;

import android.content.Context;

import com.torlavio.unfold.sounds.data.api.AudiioCdnApi;
import com.torlavio.unfold.sounds.data.api.responses.audiio_cdn.AudiioCdnResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudiioCdnFilterDataSource_Factory implements Factory<AudiioCdnFilterDataSource> {
  /**
   * None of the three providers is touched until get() runs, so creating this factory does not
   * build the API or the mapper.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AudiioCdnApi> audiioCdnApiProvider;

  private final Provider<AudiioCdnResponseMapper> audiioCdnResponseMapperProvider;

  private AudiioCdnFilterDataSource_Factory(Provider<Context> contextProvider,
      Provider<AudiioCdnApi> audiioCdnApiProvider,
      Provider<AudiioCdnResponseMapper> audiioCdnResponseMapperProvider) {
    this.contextProvider = contextProvider;
    this.audiioCdnApiProvider = audiioCdnApiProvider;
    this.audiioCdnResponseMapperProvider = audiioCdnResponseMapperProvider;
  }

  @Override
  public AudiioCdnFilterDataSource get() {
    // Returns a new data source on each call; arguments are fetched in the order context, API,
    // mapper.
    return newInstance(contextProvider.get(), audiioCdnApiProvider.get(), audiioCdnResponseMapperProvider.get());
  }

  public static AudiioCdnFilterDataSource_Factory create(Provider<Context> contextProvider,
      Provider<AudiioCdnApi> audiioCdnApiProvider,
      Provider<AudiioCdnResponseMapper> audiioCdnResponseMapperProvider) {
    return new AudiioCdnFilterDataSource_Factory(contextProvider, audiioCdnApiProvider, audiioCdnResponseMapperProvider);
  }

  public static AudiioCdnFilterDataSource newInstance(Context context, AudiioCdnApi audiioCdnApi,
      AudiioCdnResponseMapper audiioCdnResponseMapper) {
    return new AudiioCdnFilterDataSource(context, audiioCdnApi, audiioCdnResponseMapper);
  }
}
