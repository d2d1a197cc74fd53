/*
 * Supplies NftGalleryRepositoryImpl objects by holding four providers, for the gallery API, the
 * local data source, the coroutine dispatchers and the encryption, and resolving all of them at
 * each get call. The static create method is the entry point for wiring the factory, while
 * newInstance lets callers that already hold the four dependencies build the repository directly,
 * without any provider lookup.
 */
package com.torlavio.unfold.biosite.data.biosite.nftgallery;

import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryLocalDataSource;
import com.torlavio.unfold.biosite.data.biosite.nftgallery.remote.NftGalleryApi;
import com.torlavio.unfold.encryption.Encryption;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NftGalleryRepositoryImpl_Factory implements Factory<NftGalleryRepositoryImpl> {
  private final Provider<NftGalleryApi> nftGalleryApiProvider;

  private final Provider<NftGalleryLocalDataSource> localDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Encryption> encryptionProvider;

  /**
   * Private, so instances come only through create.
   */
  private NftGalleryRepositoryImpl_Factory(Provider<NftGalleryApi> nftGalleryApiProvider,
      Provider<NftGalleryLocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Encryption> encryptionProvider) {
    this.nftGalleryApiProvider = nftGalleryApiProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public NftGalleryRepositoryImpl get() {
    // Each call resolves all four providers anew and constructs a new repository, so any reuse of
    // one repository must come from the scope of the binding or a wrapper around this factory.
    return newInstance(nftGalleryApiProvider.get(), localDataSourceProvider.get(), dispatchersProvider.get(), encryptionProvider.get());
  }

  public static NftGalleryRepositoryImpl_Factory create(
      Provider<NftGalleryApi> nftGalleryApiProvider,
      Provider<NftGalleryLocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Encryption> encryptionProvider) {
    return new NftGalleryRepositoryImpl_Factory(nftGalleryApiProvider, localDataSourceProvider, dispatchersProvider, encryptionProvider);
  }

  public static NftGalleryRepositoryImpl newInstance(NftGalleryApi nftGalleryApi,
      NftGalleryLocalDataSource localDataSource, CoroutineDispatchers dispatchers,
      Encryption encryption) {
    return new NftGalleryRepositoryImpl(nftGalleryApi, localDataSource, dispatchers, encryption);
  }
}
