/*
 * Dagger Factory for the DatabaseHelper. create keeps a Context provider, and each get asks it for
 * a context and calls the companion's providesDatabaseHelper.
 */
package com.torlavio.unfold.di.modules;

import android.content.Context;
import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_Companion_ProvidesDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final Provider<Context> contextProvider;

  private RepositoryModule_Companion_ProvidesDatabaseHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Calls the provides method afresh on every get. The singleton reuse comes from the component
    // that holds this factory; the annotation above only records the scope.
    return providesDatabaseHelper(contextProvider.get());
  }

  public static RepositoryModule_Companion_ProvidesDatabaseHelperFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_Companion_ProvidesDatabaseHelperFactory(contextProvider);
  }

  public static DatabaseHelper providesDatabaseHelper(Context context) {
    // A null result throws a NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.providesDatabaseHelper(context));
  }
}
