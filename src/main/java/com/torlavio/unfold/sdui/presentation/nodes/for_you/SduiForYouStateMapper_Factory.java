/*
 * Supplies SduiForYouStateMapper to Dagger from a Context provider. create stores the provider,
 * and each get resolves the Context and passes it to newInstance, which constructs a new mapper
 * every time.
 */
package com.torlavio.unfold.sdui.presentation.nodes.for_you;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiForYouStateMapper_Factory implements Factory<SduiForYouStateMapper> {
  private final Provider<Context> contextProvider;

  private SduiForYouStateMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SduiForYouStateMapper get() {
    return newInstance(contextProvider.get());
  }

  public static SduiForYouStateMapper_Factory create(Provider<Context> contextProvider) {
    return new SduiForYouStateMapper_Factory(contextProvider);
  }

  public static SduiForYouStateMapper newInstance(Context context) {
    return new SduiForYouStateMapper(context);
  }
}
