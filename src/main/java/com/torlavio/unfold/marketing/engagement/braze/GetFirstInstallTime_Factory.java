/*
 * Builds GetFirstInstallTime objects from a Context that is taken from its provider each time
 * get() is called. create stores the provider and newInstance wraps the constructor call.
 */
package com.torlavio.unfold.marketing.engagement.braze;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFirstInstallTime_Factory implements Factory<GetFirstInstallTime> {
  private final Provider<Context> contextProvider;

  private GetFirstInstallTime_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFirstInstallTime get() {
    // Nothing is cached here, so every get() yields a new GetFirstInstallTime.
    return newInstance(contextProvider.get());
  }

  public static GetFirstInstallTime_Factory create(Provider<Context> contextProvider) {
    return new GetFirstInstallTime_Factory(contextProvider);
  }

  public static GetFirstInstallTime newInstance(Context context) {
    return new GetFirstInstallTime(context);
  }
}
