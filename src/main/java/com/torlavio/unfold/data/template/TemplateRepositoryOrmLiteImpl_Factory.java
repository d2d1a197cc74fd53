/*
 * Builds TemplateRepositoryOrmLiteImpl instances for Dagger from three providers: a
 * DatabaseHelper, a CoroutineDispatcher and an ElementRepository. create wraps the providers once.
 * Each get call then reads every provider and hands the three values to newInstance, which calls
 * the repository constructor directly.
 */
package com.torlavio.unfold.data.template;

import com.torlavio.unfold.data.element.ElementRepository;
import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TemplateRepositoryOrmLiteImpl_Factory implements Factory<TemplateRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private TemplateRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElementRepository> elementRepositoryProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
  }

  @Override
  public TemplateRepositoryOrmLiteImpl get() {
    // All three providers are queried again on every call and nothing is cached here, so each get
    // returns a new repository. Whether repositories share a helper, dispatcher or element
    // repository depends only on what the providers return.
    return newInstance(dbHelperProvider.get(), dispatcherProvider.get(), elementRepositoryProvider.get());
  }

  public static TemplateRepositoryOrmLiteImpl_Factory create(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElementRepository> elementRepositoryProvider) {
    return new TemplateRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatcherProvider, elementRepositoryProvider);
  }

  public static TemplateRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatcher dispatcher, ElementRepository elementRepository) {
    return new TemplateRepositoryOrmLiteImpl(dbHelper, dispatcher, elementRepository);
  }
}
