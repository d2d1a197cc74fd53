/*
 * Builds UploadAssetsDataParser instances for Dagger from two providers, one for a Context and one
 * for CoroutineDispatchers. create() stores the providers, and each get() takes one value from
 * each and passes them to newInstance, which calls the parser's constructor.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadAssetsDataParser_Factory implements Factory<UploadAssetsDataParser> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private UploadAssetsDataParser_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UploadAssetsDataParser get() {
    // Each call builds a new parser, and asks the providers again in constructor order, context
    // first.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static UploadAssetsDataParser_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UploadAssetsDataParser_Factory(contextProvider, dispatchersProvider);
  }

  public static UploadAssetsDataParser newInstance(Context context,
      CoroutineDispatchers dispatchers) {
    return new UploadAssetsDataParser(context, dispatchers);
  }
}
