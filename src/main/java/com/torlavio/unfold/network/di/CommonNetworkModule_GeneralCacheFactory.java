/*
 * Supplies an OkHttp Cache that CommonNetworkModule.generalCache builds from an Android Context.
 * get() fetches the Context from its provider on every call and routes it through the static
 * generalCache helper, which throws NullPointerException if the module returns null.
 */
package com.torlavio.unfold.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class CommonNetworkModule_GeneralCacheFactory implements Factory<Cache> {
  private final CommonNetworkModule module;

  private final Provider<Context> contextProvider;

  private CommonNetworkModule_GeneralCacheFactory(CommonNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Nothing is kept between calls, so every get() asks the module for a Cache again.
    return generalCache(module, contextProvider.get());
  }

  public static CommonNetworkModule_GeneralCacheFactory create(CommonNetworkModule module,
      Provider<Context> contextProvider) {
    return new CommonNetworkModule_GeneralCacheFactory(module, contextProvider);
  }

  public static Cache generalCache(CommonNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.generalCache(context));
  }
}
