/*
 * Supplies the client that the bio site code injects under its own qualifier. get() takes the
 * app's client from the wrapped provider and routes it through the module's provides method, which
 * returns that same client. Instances come only from create().
 */
package com.torlavio.unfold.di.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BioSiteUnfoldModule_ProvidesBioSiteOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> clientProvider;

  private BioSiteUnfoldModule_ProvidesBioSiteOkHttpClientFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesBioSiteOkHttpClient(clientProvider.get());
  }

  public static BioSiteUnfoldModule_ProvidesBioSiteOkHttpClientFactory create(Provider<OkHttpClient> clientProvider) {
    return new BioSiteUnfoldModule_ProvidesBioSiteOkHttpClientFactory(clientProvider);
  }

  public static OkHttpClient providesBioSiteOkHttpClient(OkHttpClient client) {
    // A null from the module fails here rather than reaching the client's users.
    return Preconditions.checkNotNullFromProvides(BioSiteUnfoldModule.INSTANCE.providesBioSiteOkHttpClient(client));
  }
}
