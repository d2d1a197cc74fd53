/*
 * Supplies QuickstartRepositoryImpl objects to Dagger from a single QuickstartApi provider, which
 * is read afresh on each get call and handed to newInstance.
 */
package com.torlavio.unfold.biosite.data.quickstart;

import com.torlavio.unfold.biosite.data.quickstart.remote.api.QuickstartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickstartRepositoryImpl_Factory implements Factory<QuickstartRepositoryImpl> {
  /**
   * Holds the QuickstartApi provider whose value newInstance receives as its remoteDataSource
   * argument.
   */
  private final Provider<QuickstartApi> remoteDataSourceProvider;

  private QuickstartRepositoryImpl_Factory(Provider<QuickstartApi> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public QuickstartRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static QuickstartRepositoryImpl_Factory create(
      Provider<QuickstartApi> remoteDataSourceProvider) {
    // No API is obtained here, because resolution waits until get.
    return new QuickstartRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static QuickstartRepositoryImpl newInstance(QuickstartApi remoteDataSource) {
    return new QuickstartRepositoryImpl(remoteDataSource);
  }
}
