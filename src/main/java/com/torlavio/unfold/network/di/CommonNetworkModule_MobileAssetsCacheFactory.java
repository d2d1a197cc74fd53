/*
 * Supplies an OkHttp Cache that CommonNetworkModule.mobileAssetsCache builds from an Android
 * Context. get() fetches the Context from its provider on every call and routes it through the
 * static mobileAssetsCache helper, which throws NullPointerException when the module returns null.
 */
package com.torlavio.unfold.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class CommonNetworkModule_MobileAssetsCacheFactory implements Factory<Cache> {
  private final CommonNetworkModule module;

  private final Provider<Context> contextProvider;

  private CommonNetworkModule_MobileAssetsCacheFactory(CommonNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Nothing is kept between calls, so every get() asks the module for a Cache again.
    return mobileAssetsCache(module, contextProvider.get());
  }

  public static CommonNetworkModule_MobileAssetsCacheFactory create(CommonNetworkModule module,
      Provider<Context> contextProvider) {
    return new CommonNetworkModule_MobileAssetsCacheFactory(module, contextProvider);
  }

  public static Cache mobileAssetsCache(CommonNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.mobileAssetsCache(context));
  }
}
