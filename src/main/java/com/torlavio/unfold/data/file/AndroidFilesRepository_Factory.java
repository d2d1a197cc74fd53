/*
 * Creates AndroidFilesRepository objects for Dagger from a Context provider and a
 * CoroutineDispatchers provider. get pulls one value from each provider per call and passes them
 * through newInstance to the constructor, so a new repository is built every time get is called.
 */
package com.torlavio.unfold.data.file;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidFilesRepository_Factory implements Factory<AndroidFilesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AndroidFilesRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AndroidFilesRepository get() {
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static AndroidFilesRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AndroidFilesRepository_Factory(contextProvider, dispatchersProvider);
  }

  /**
   * Direct entry point that skips the providers; the arguments reach the constructor in the same
   * order.
   */
  public static AndroidFilesRepository newInstance(Context context,
      CoroutineDispatchers dispatchers) {
    return new AndroidFilesRepository(context, dispatchers);
  }
}
