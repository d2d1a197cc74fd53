/*
 * Creates SduiPreferences objects from an Android Context and a CoroutineDispatchers instance,
 * each resolved from its provider when get() runs. create() only stores the two providers and does
 * not touch them.
 */
package com.torlavio.unfold.sdui.data.preferences;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiPreferences_Factory implements Factory<SduiPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SduiPreferences_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SduiPreferences get() {
    // Context is resolved before dispatchers, and both are passed in that order to the
    // two-argument constructor. Each call returns a new SduiPreferences.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static SduiPreferences_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SduiPreferences_Factory(contextProvider, dispatchersProvider);
  }

  public static SduiPreferences newInstance(Context context, CoroutineDispatchers dispatchers) {
    return new SduiPreferences(context, dispatchers);
  }
}
