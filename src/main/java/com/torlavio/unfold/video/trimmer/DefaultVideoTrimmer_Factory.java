/*
 * Builds a DefaultVideoTrimmer from a Context and CoroutineDispatchers. get() resolves both
 * providers in that order and passes them to newInstance, which calls the constructor. The
 * qualifier metadata names the Hilt ApplicationContext qualifier, so the Context injected here is
 * the one bound under that qualifier.
 */
package com.torlavio.unfold.video.trimmer;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultVideoTrimmer_Factory implements Factory<DefaultVideoTrimmer> {
  // Bound under the ApplicationContext qualifier, so an unqualified Context binding would not
  // satisfy this provider.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public DefaultVideoTrimmer_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultVideoTrimmer get() {
    // Context is resolved before the dispatchers. Both are fetched each call, so this factory
    // never reuses a trimmer between calls.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static DefaultVideoTrimmer_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DefaultVideoTrimmer_Factory(contextProvider, dispatchersProvider);
  }

  public static DefaultVideoTrimmer newInstance(Context context, CoroutineDispatchers dispatchers) {
    // Direct construction path for callers that already have both dependencies.
    return new DefaultVideoTrimmer(context, dispatchers);
  }
}
