/*
 * Supplies AppResourceProvider instances to Dagger by reading the Context provider on each get
 * call and passing the result to the constructor through newInstance; create only stores the
 * provider.
 */
package com.torlavio.unfold.biosite.domain.biosite.resourceprovider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppResourceProvider_Factory implements Factory<AppResourceProvider> {
  private final Provider<Context> contextProvider;

  private AppResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppResourceProvider get() {
    // Builds a new AppResourceProvider on every call, and nothing is kept between calls.
    return newInstance(contextProvider.get());
  }

  public static AppResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new AppResourceProvider_Factory(contextProvider);
  }

  public static AppResourceProvider newInstance(Context context) {
    return new AppResourceProvider(context);
  }
}
