/*
 * Dagger factory for ImageCopyHelper. create stores a Context provider and a CoroutineDispatchers
 * provider; each get resolves both and builds the helper through newInstance.
 */
package com.torlavio.unfold.biosite.presentation.edit.helpers;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageCopyHelper_Factory implements Factory<ImageCopyHelper> {
  /**
   * The helper receives whatever Context this provider returns; nothing here wraps or changes it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ImageCopyHelper_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ImageCopyHelper get() {
    // Each call builds a new ImageCopyHelper from the values the providers return at that moment.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static ImageCopyHelper_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ImageCopyHelper_Factory(contextProvider, dispatchersProvider);
  }

  public static ImageCopyHelper newInstance(Context context, CoroutineDispatchers dispatchers) {
    return new ImageCopyHelper(context, dispatchers);
  }
}
