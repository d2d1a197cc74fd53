/*
 * Adapts ProNetworkModule.fileStorageApi(Retrofit) to Dagger's Factory<FileStorageApi>. create()
 * stores the module instance and a Retrofit provider. Each get() pulls a Retrofit from that
 * provider and passes both to the static fileStorageApi, which calls the module and rejects a null
 * result. Callers that already hold both values can call the static method directly.
 */
package com.torlavio.unfold.pro.data.di;

import com.torlavio.unfold.pro.data.api.FileStorageApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProNetworkModule_FileStorageApiFactory implements Factory<FileStorageApi> {
  private final ProNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ProNetworkModule_FileStorageApiFactory(ProNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileStorageApi get() {
    // Asks the provider for Retrofit on every call; whether the same instance comes back depends
    // on that provider's scope.
    return fileStorageApi(module, retrofitProvider.get());
  }

  public static ProNetworkModule_FileStorageApiFactory create(ProNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ProNetworkModule_FileStorageApiFactory(module, retrofitProvider);
  }

  public static FileStorageApi fileStorageApi(ProNetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so no consumer receives a null FileStorageApi.
    return Preconditions.checkNotNullFromProvides(instance.fileStorageApi(retrofit));
  }
}
