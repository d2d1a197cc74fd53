/*
 * Creates ConcurrentFileStore objects for Dagger by wrapping a FileStore provider; create only
 * captures the provider, and get resolves it and passes the result to newInstance.
 */
package com.torlavio.unfold.sdui.data.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConcurrentFileStore_Factory implements Factory<ConcurrentFileStore> {
  private final Provider<FileStore> fileStoreProvider;

  private ConcurrentFileStore_Factory(Provider<FileStore> fileStoreProvider) {
    this.fileStoreProvider = fileStoreProvider;
  }

  @Override
  public ConcurrentFileStore get() {
    // The FileStore is fetched on every call, so each new store wraps whatever the provider
    // returns at that moment.
    return newInstance(fileStoreProvider.get());
  }

  public static ConcurrentFileStore_Factory create(Provider<FileStore> fileStoreProvider) {
    return new ConcurrentFileStore_Factory(fileStoreProvider);
  }

  public static ConcurrentFileStore newInstance(FileStore fileStore) {
    return new ConcurrentFileStore(fileStore);
  }
}
