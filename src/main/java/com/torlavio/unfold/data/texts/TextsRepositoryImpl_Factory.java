/*
 * Supplies TextsRepositoryImpl instances for Dagger, built from a TextContainers provider and a
 * CoroutineDispatchers provider. create stores the two providers, and get reads both on every
 * call. get then passes them to newInstance, which calls the constructor, so each get yields a new
 * repository.
 */
package com.torlavio.unfold.data.texts;

import com.torlavio.unfold.db.TextContainers;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TextsRepositoryImpl_Factory implements Factory<TextsRepositoryImpl> {
  private final Provider<TextContainers> textsDaoProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TextsRepositoryImpl_Factory(Provider<TextContainers> textsDaoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.textsDaoProvider = textsDaoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TextsRepositoryImpl get() {
    return newInstance(textsDaoProvider.get(), dispatchersProvider.get());
  }

  public static TextsRepositoryImpl_Factory create(Provider<TextContainers> textsDaoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TextsRepositoryImpl_Factory(textsDaoProvider, dispatchersProvider);
  }

  public static TextsRepositoryImpl newInstance(TextContainers textsDao,
      CoroutineDispatchers dispatchers) {
    // newInstance skips the providers, so callers that already hold both dependencies can build
    // the repository directly.
    return new TextsRepositoryImpl(textsDao, dispatchers);
  }
}
