/*
 * Supplies an OkHttp Cache by resolving an Android Context on each get and handing it to the
 * module's provideRemoteRendererCache.
 */
package com.torlavio.unfold.biosite.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class BioSiteNetworkModule_ProvideRemoteRendererCacheFactory implements Factory<Cache> {
  private final BioSiteNetworkModule module;

  private final Provider<Context> contextProvider;

  private BioSiteNetworkModule_ProvideRemoteRendererCacheFactory(BioSiteNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is fetched on every call and the module is invoked each time, so any single
    // shared Cache has to come from scoping outside this class.
    return provideRemoteRendererCache(module, contextProvider.get());
  }

  public static BioSiteNetworkModule_ProvideRemoteRendererCacheFactory create(
      BioSiteNetworkModule module, Provider<Context> contextProvider) {
    return new BioSiteNetworkModule_ProvideRemoteRendererCacheFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Cache provideRemoteRendererCache(BioSiteNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteRendererCache(context));
  }
}
