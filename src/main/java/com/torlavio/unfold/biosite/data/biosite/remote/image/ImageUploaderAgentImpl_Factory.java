/*
 * Builds ImageUploaderAgentImpl objects from three dependencies: the draft API, the draft-asset
 * DAO and the coroutine dispatchers. create stores one provider per dependency; get pulls a value
 * from each and hands them to newInstance, which calls the constructor in the same argument order.
 * No state is kept besides the three providers, so one factory can serve any number of get calls.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.image;

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao;
import com.torlavio.unfold.biosite.data.biosite.remote.api.BioSiteDraftApi;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageUploaderAgentImpl_Factory implements Factory<ImageUploaderAgentImpl> {
  private final Provider<BioSiteDraftApi> draftApiProvider;

  private final Provider<BioSiteDraftAssetDao> localCacheDaoProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private ImageUploaderAgentImpl_Factory(Provider<BioSiteDraftApi> draftApiProvider,
      Provider<BioSiteDraftAssetDao> localCacheDaoProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.draftApiProvider = draftApiProvider;
    this.localCacheDaoProvider = localCacheDaoProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public ImageUploaderAgentImpl get() {
    // Values come out in the order draft API, DAO, dispatchers, matching the constructor, and each
    // call yields a new agent.
    return newInstance(draftApiProvider.get(), localCacheDaoProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ImageUploaderAgentImpl_Factory create(
      Provider<BioSiteDraftApi> draftApiProvider,
      Provider<BioSiteDraftAssetDao> localCacheDaoProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ImageUploaderAgentImpl_Factory(draftApiProvider, localCacheDaoProvider, coroutineDispatchersProvider);
  }

  public static ImageUploaderAgentImpl newInstance(BioSiteDraftApi draftApi,
      BioSiteDraftAssetDao localCacheDao, CoroutineDispatchers coroutineDispatchers) {
    return new ImageUploaderAgentImpl(draftApi, localCacheDao, coroutineDispatchers);
  }
}
