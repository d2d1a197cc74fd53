/*
 * Supplies an OkHttp Cache that CommonNetworkModule.unfoldCache builds from an Android Context.
 * get() fetches the Context from its provider on every call and routes it through the static
 * unfoldCache helper, which throws NullPointerException if the module returns null.
 */
package com.torlavio.unfold.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class CommonNetworkModule_UnfoldCacheFactory implements Factory<Cache> {
  private final CommonNetworkModule module;

  private final Provider<Context> contextProvider;

  private CommonNetworkModule_UnfoldCacheFactory(CommonNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Nothing is kept between calls, so every get() asks the module for a Cache again.
    return unfoldCache(module, contextProvider.get());
  }

  public static CommonNetworkModule_UnfoldCacheFactory create(CommonNetworkModule module,
      Provider<Context> contextProvider) {
    return new CommonNetworkModule_UnfoldCacheFactory(module, contextProvider);
  }

  public static Cache unfoldCache(CommonNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.unfoldCache(context));
  }
}
