/*
 * Creates UriMediaTypeIdentifier objects for Dagger from a single Context provider, resolving the
 * Context on each get call and passing it through newInstance to the constructor.
 */
package com.torlavio.unfold.data.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UriMediaTypeIdentifier_Factory implements Factory<UriMediaTypeIdentifier> {
  private final Provider<Context> contextProvider;

  private UriMediaTypeIdentifier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriMediaTypeIdentifier get() {
    return newInstance(contextProvider.get());
  }

  public static UriMediaTypeIdentifier_Factory create(Provider<Context> contextProvider) {
    return new UriMediaTypeIdentifier_Factory(contextProvider);
  }

  /**
   * Constructs directly from a given Context, without a provider.
   */
  public static UriMediaTypeIdentifier newInstance(Context context) {
    return new UriMediaTypeIdentifier(context);
  }
}
